// Stand-in for the maker's ad constants (not served by any registry): placeholders, no real ids.
package com.snmi.lib.ui.splash;

public class ADConstant {
    public static String WE_CHAT_ID = "YOUR_WECHAT_APP_ID";
    public static String KF_NUMBER = "YOUR_KF_NUMBER";
}
