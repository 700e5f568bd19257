package com.tm.motanzhang.view.activity.login;

import android.content.Context;
import android.content.Intent;

import com.tm.motanzhang.common.base.PlainActivity;
import com.tm.motanzhang.utils.Tools;

/**
 * Stand-in for the sign-in service: its screen signs nobody in. A user counts as signed in while
 * a non-empty "token" is stored.
 */
public class Login_Activity extends PlainActivity {

    public static boolean isLogin(Context context) {
        return !Tools.isEmpty(Tools.getSharedPreferencesValues(context, "token"));
    }

    /** Opens the sign-in screen when nobody is signed in. */
    public static boolean checkLogin(Context context) {
        if (isLogin(context)) return true;
        context.startActivity(new Intent(context, Login_Activity.class));
        return false;
    }
}
