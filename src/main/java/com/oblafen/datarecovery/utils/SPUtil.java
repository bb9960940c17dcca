package com.oblafen.datarecovery.utils;

import android.content.Context;

/**
 * The app's settings in the SharedPreferences file "sp_data". Every value is stored as its
 * toString(); a null value removes the key, so a later get returns the default.
 */
public class SPUtil {
    public static final String FILE_NAME = "sp_data";

    public static void put(Context context, String key, Object object) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit()
                .putString(key, object == null ? null : object.toString()).apply();
    }

    public static Object get(Context context, String key, Object defaultObject) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
                .getString(key, (String) defaultObject);
    }
}
