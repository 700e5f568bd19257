/*
 * A centred popup with two buttons, each of which dismisses it and passes its type to the
 * listener.
 */
package com.tm.motanzhang.view.popwindows;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.tm.motanzhang.R;

/**
 * Shown over the given view as soon as it is built. "充值会员" answers type 2, "返回大厅" type 1;
 * either closes it.
 */
public class WalkPopWiondow extends PopupWindow {
    public interface Tg_listener {
        void Onclick(int type);
    }

    private Tg_listener tg_listener;

    public WalkPopWiondow(Activity activity, View parent) {
        this(activity, parent, 2, 1);
    }

    /**
     * Package-private so that subclasses in this package can choose the two answers, as
     * CategoryPopWiondow does.
     */
    WalkPopWiondow(Activity activity, View parent, int payType, int backType) {
        super(activity.getLayoutInflater().inflate(R.layout.pop_window, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        getContentView().findViewById(R.id.pop_pay).setOnClickListener(v -> answer(payType));
        getContentView().findViewById(R.id.pop_back).setOnClickListener(v -> answer(backType));
        // The popup is shown from the constructor, so set the listener right after building it; a
        // tap before that only dismisses.
        showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    private void answer(int type) {
        // Dismisses first, so the popup is gone even if the listener opens another screen or
        // throws.
        dismiss();
        if (tg_listener != null) tg_listener.Onclick(type);
    }

    public void setTg_listener(Tg_listener tg_listener) {
        this.tg_listener = tg_listener;
    }
}
