/*
 * Stores string values in the app-private preferences file named by NAME; apply writes them
 * asynchronously.
 */
package com.example.a14409.overtimerecord.utils;

import android.content.Context;

public class SaveShare {
    public static final String NAME = "save_share";

    public static void saveValue(Context context, String key, String value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
