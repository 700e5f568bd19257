/*
 * Shows a short toast through the application context, so callers need no Activity.
 */
package com.tm.motanzhang.common.utils;

import android.widget.Toast;

import com.tm.motanzhang.common.AppContext;

public class UIhelper {
    public static void ToastMessage(String msg) {
        Toast.makeText(AppContext.applicationContext, msg, Toast.LENGTH_SHORT).show();
    }
}
