// Stand-in for the maker's sign-in library (not served by any registry).
package com.snmi.login.ui.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

public class AppUtilsDevices {
    public static boolean hasSimCard(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager.getSimState() == TelephonyManager.SIM_STATE_READY;
    }
}
