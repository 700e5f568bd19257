/*
 * Static helpers over one private preferences file named "motanzhang", plus request signing.
 * getSign reads the token through those preferences, so both share the stored keys.
 */
package com.tm.motanzhang.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.lzy.okgo.model.HttpParams;
import com.tm.motanzhang.common.AppContext;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

public class Tools {

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("motanzhang", Context.MODE_PRIVATE);
    }

    /** The stored text, or "" when unset. */
    public static String getSharedPreferencesValues(Context context, String key) {
        return preferences(context).getString(key, "");
    }

    public static int getSharedPreferencesValues(Context context, String key, int defValue) {
        return preferences(context).getInt(key, defValue);
    }

    public static void setSharedPreferencesValues(Context context, String key, String value) {
        // apply writes to disk in the background, while the new value is readable at once from
        // memory.
        preferences(context).edit().putString(key, value).apply();
    }

    public static void setSharedPreferencesValues(Context context, String key, int value) {
        preferences(context).edit().putInt(key, value).apply();
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /**
     * Adds the stored token and a timestamp, then "sign": the MD5 of every param as key=value&,
     * in key order.
     */
    public static void getSign(HttpParams params) {
        // Token and timestamp go in first so that the hash covers them; callers must therefore put
        // all their own params before calling this.
        params.put("token", getSharedPreferencesValues(AppContext.applicationContext, "token"));
        // The timestamp is in seconds, not milliseconds, so 12345 ms becomes "12".
        params.put("timestamp", "" + System.currentTimeMillis() / 1000);
        StringBuilder text = new StringBuilder();
        // The TreeMap orders keys, so for example {user_id=7, token=t, timestamp=12} gives
        // "timestamp=12&token=t&user_id=7&", with the trailing & included.
        for (Map.Entry<String, String> param : new TreeMap<>(params).entrySet())
            text.append(param.getKey()).append('=').append(param.getValue()).append('&');
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
            // BigInteger drops leading zero bytes, and %032x pads the result back to 32 hex
            // digits.
            params.put("sign", String.format("%032x", new BigInteger(1, digest)));
        } catch (NoSuchAlgorithmException e) {
            // Every Java runtime must provide MD5, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
