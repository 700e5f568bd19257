package com.tm.motanzhang.view.popwindows;

import android.app.Activity;
import android.view.View;

/**
 * The member popup: "充值会员" answers type 1, "返回大厅" the type it was built with.
 */
public class CategoryPopWiondow extends WalkPopWiondow {
    public CategoryPopWiondow(Activity activity, View parent, int type) {
        super(activity, parent, 1, type);
    }
}
