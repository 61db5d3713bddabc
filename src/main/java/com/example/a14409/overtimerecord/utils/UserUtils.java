/*
 * Answers login-state questions from values stored by the login library and SharedPreferences,
 * opens the login screen, and keeps a local coin balance. isLogin is the strictest check: it adds
 * a stored build flag to the token-and-user check that isLoginFirst and isLoginWithoutBuild share.
 * The coin balance lives under the TaskCoinAccount key and never goes below zero.
 */
package com.example.a14409.overtimerecord.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.a14409.overtimerecord.MyApplication;
import com.example.a14409.overtimerecord.http.NetUtils;
import com.snmi.lib.ui.splash.ADConstant;
import com.snmi.login.ui.UserLoginActivity;
import com.snmi.login.ui.bean.UserBean;
import com.snmi.login.ui.utils.AppLoginUtils;
import com.snmi.login.ui.utils.AppUtilsDevices;
import com.snmi.login.ui.utils.SharedPUtils;

public class UserUtils {
    /**
     * SharedPreferences key of a boolean that isLogin also requires; a missing key reads as false.
     */
    public static String sp_buildUserInfoSuccess = "buildUserInfoSuccess";


    /**
     * 确保token验证通过  到获取到userInfo 再处理业务
     */
    public static boolean isLoginFirst() {
        // True only when the login-success flag is set and a stored user exists.
        return SharedPUtils.getUserSuccess(MyApplication.getAppContext()) && SharedPUtils.getUserLogin(MyApplication.getAppContext()) != null;
    }

    /**
     * Set true by goToLoginActivity, including when there is no network and no screen opens.
     */
    public static boolean openLoginActivity;

    /**
     * 登录状态,这里主要是确认用户信息已经获取到,不然业务会异常
     */
    public static boolean isLogin() {
        // Like isLoginWithoutBuild, but also requires the build flag under
        // sp_buildUserInfoSuccess.
        return SharedPUtils.getUserSuccess(MyApplication.getAppContext()) && SharedPUtils.getUserLogin(MyApplication.getAppContext()) != null && SPUtils.getInstance().getBoolean(sp_buildUserInfoSuccess);
    }

    /**
     * 登录状态,这里主要是确认用户token已经通过
     */
    public static boolean isLoginWithoutBuild() {
        return SharedPUtils.getUserSuccess(MyApplication.getAppContext()) && SharedPUtils.getUserLogin(MyApplication.getAppContext()) != null;
    }

    //未登录时返回空字符串
    public static String getUserId() {
        // A missing stored user gives the empty string, so callers cannot tell "not logged in"
        // from an empty id.
        UserBean.User user = SharedPUtils.getUserLogin(MyApplication.getAppContext());
        if (user != null) {
            return user.getUserid();
        }
        return "";
    }

    public static void goToLoginActivity(Activity activity) {
        // Cleared before opening the login screen, and done even when the network check fails.
        AppLoginUtils.showOneLogin=false;
        UserUtils.openLoginActivity = true;
        // With no connection only a toast is shown and no activity starts.
        if (!NetUtils.iConnected(activity)) {
            ToastUtils.showShort("当前网络不可用~");
        } else {
            Log.i("snmitest", "wxid=====" + ADConstant.WE_CHAT_ID);
            // Each branch starts the same login activity with the same WeChat app id extra and
            // request code 10010, so the SIM and mobile-data checks only choose which return path
            // is taken.
            if (!AppUtilsDevices.hasSimCard(activity)) {
                //用户没有sim卡的直接跳转登录页面
                Intent intent = new Intent(activity, UserLoginActivity.class);
                intent.putExtra("user_WxAppid", ADConstant.WE_CHAT_ID);
                activity.startActivityForResult(intent,10010);
                return;
            }
            if (!NetUtils.isMobileData(activity)) {
                //未使用移动数据的直接跳转登录页面
                Intent intent = new Intent(activity, UserLoginActivity.class);
                intent.putExtra("user_WxAppid", ADConstant.WE_CHAT_ID);
                activity.startActivityForResult(intent,10010);
                return;
            }
            Intent intent = new Intent(activity, UserLoginActivity.class);
            intent.putExtra("user_WxAppid", ADConstant.WE_CHAT_ID);
            activity.startActivityForResult(intent,10010);
        }
    }

    public static void goToTaskActivity(Context context, String type) {
        // These overloads fill in defaults, isCountDownView false and url empty, and end at the
        // four-argument version.
        goToTaskActivity(context, type, false);
    }

    public static void goToTaskActivity(Context context, String type, String url) {
        goToTaskActivity(context, type, false, url);
    }

    public static void goToTaskActivity(Context context, String type, boolean isCountDownView) {
        goToTaskActivity(context, type, isCountDownView, "");
    }

    /**
     * The body is empty, so every overload returns without doing anything.
     */
    public static void goToTaskActivity(Context context, String type, boolean isCountDownView, String url) {

    }

    public static void addCoin(int coin) {
        // The balance defaults to 0 when the key has never been written.
        int startCoin = SPStaticUtils.getInt("TaskCoinAccount", 0);
        Log.i("snmiteste", "addCoin1----" + startCoin);
        startCoin = startCoin + coin;
        // A negative total is stored as 0: a balance of 5 plus a coin of -8 gives -3, so 0 is
        // saved.
        if (startCoin >= 0) {
            SPStaticUtils.put("TaskCoinAccount", startCoin);
        } else {
            SPStaticUtils.put("TaskCoinAccount", 0);
        }
        Log.i("snmiteste", "addCoin2----" + getCoin());
    }

    public static int getCoin() {
        return SPStaticUtils.getInt("TaskCoinAccount", 0);
    }
}
