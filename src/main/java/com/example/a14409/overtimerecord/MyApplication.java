/*
 * Sets up the app-wide state when the process starts: the static instance, the utility library and
 * the Room database.
 */
package com.example.a14409.overtimerecord;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.example.a14409.overtimerecord.entity.DB;

public class MyApplication extends Application {
    private static MyApplication instance;

    public static Context getAppContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the inits so that getAppContext() works from then on; before onCreate it
        // returns null.
        instance = this;
        Utils.init(this);
        DB.init(this);
    }
}
