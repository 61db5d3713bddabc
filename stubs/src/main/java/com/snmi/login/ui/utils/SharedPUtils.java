// Stand-in for the maker's sign-in library (not served by any registry): keeps the signed-in user
// and the VIP flag in SharedPreferences. Nothing here makes a user VIP.
package com.snmi.login.ui.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.snmi.login.ui.bean.UserBean;

public class SharedPUtils {
    public static final String NAME = "snmi_login";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static boolean getIsVip(Context context) {
        return sp(context).getBoolean("is_vip", false);
    }

    public static boolean getUserSuccess(Context context) {
        return sp(context).getBoolean("user_success", false);
    }

    public static void setUserSuccess(Context context, boolean success) {
        sp(context).edit().putBoolean("user_success", success).apply();
    }

    /**
     * The stored user, or null when none is stored.
     */
    public static UserBean.User getUserLogin(Context context) {
        SharedPreferences sp = sp(context);
        String userid = sp.getString("userid", "");
        if (TextUtils.isEmpty(userid)) {
            return null;
        }
        return new UserBean.User(userid, sp.getString("nickname", ""), sp.getString("sex", ""),
                sp.getString("headimgurl", ""), sp.getString("mobile", ""));
    }

    public static void setUserLogin(Context context, String userid, String nickname, String sex, String headimgurl, String mobile) {
        sp(context).edit().putString("userid", userid).putString("nickname", nickname).putString("sex", sex)
                .putString("headimgurl", headimgurl).putString("mobile", mobile).apply();
    }
}
