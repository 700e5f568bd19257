/*
 * One shared Gson instance for parsing backend replies.
 */
package com.tm.motanzhang.common.utils;

import com.google.gson.Gson;

public class GsonHelper {
    public static final Gson gson = new Gson();
}
