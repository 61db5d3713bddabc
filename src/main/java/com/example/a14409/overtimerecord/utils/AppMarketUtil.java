/*
 * Opens a store listing through a market URI, started from the application context.
 */
package com.example.a14409.overtimerecord.utils;

import android.content.Intent;
import android.net.Uri;

import com.example.a14409.overtimerecord.MyApplication;

public class AppMarketUtil {

    /**
     * Opens the app store's page of the package.
     */
    public static void goStore(String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // Needed because the application context is not an activity; without this flag,
        // startActivity throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getAppContext().startActivity(intent);
    }
}
