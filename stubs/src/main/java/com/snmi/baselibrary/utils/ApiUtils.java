// Stand-in for the maker's analytics reporting (not served by any registry): logs each event.
package com.snmi.baselibrary.utils;

import android.util.Log;

public class ApiUtils {
    public static final String TAG = "ApiUtils";

    public static void report(String event) {
        Log.i(TAG, event);
    }
}
