// Stand-in for the maker's sign-in library (not served by any registry): logging out forgets the user.
package com.snmi.login.ui.utils;

import android.app.Activity;

public class AppLogOutUtils {
    public static void AppLogOut(Activity activity) {
        SharedPUtils.setUserSuccess(activity, false);
        SharedPUtils.setUserLogin(activity, "", "", "", "", "");
    }
}
