/*
 * Returns the current display width in pixels from the resources' display metrics.
 */
package com.tm.motanzhang.textpic;

import android.content.Context;

public class ScreenUtil {
    public static int getScreenWidthPix(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
