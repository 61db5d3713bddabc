/*
 * Starts other screens and apps from an Activity: the VIP page with a from extra, and a view
 * intent for a group link. checkApkInstalled tells whether a package is present.
 */
package com.example.a14409.overtimerecord.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.snmi.login.ui.activity.VipActivity;

public class ServiceUtils {

    /**
     * Opens the VIP purchase page; from tells which button led there.
     */
    public static void goToVIP(Activity activity, String from) {
        Intent intent = new Intent(activity, VipActivity.class);
        intent.putExtra("from", from);
        activity.startActivity(intent);
    }

    public static boolean checkApkInstalled(Activity activity, String packageName) {
        try {
            // A missing package throws NameNotFoundException, which becomes false.
            activity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Asks QQ to join the group of key.
     */
    public static void joinQQGroup(Activity activity, String key) {
        // key is appended to the encoded query without being encoded itself. startActivity throws
        // ActivityNotFoundException if no app handles the scheme.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        activity.startActivity(intent);
    }
}
