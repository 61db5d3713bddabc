package com.example.a14409.overtimerecord.javascript;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.example.a14409.overtimerecord.utils.RewardUtils;
import com.example.a14409.overtimerecord.utils.UserUtils;

/**
 * The draw page's JavaScript bridge. The page asks for a rewarded video worth some coins; when the
 * reward is done the page's handlePlayCallBack() is called.
 */
public class Sm {
    private final Activity activity;
    private final WebView webView;

    public Sm(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    @JavascriptInterface
    public void showRewardVideo(int coins) {
        // A second tap within a second is ignored.
        if (RewardUtils.isFastClick()) {
            RewardUtils.ShowRewardVideo(activity, UserUtils.getUserId(), webView, coins);
        }
    }
}
