package com.example.a14409.overtimerecord.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.a14409.overtimerecord.utils.RewardUtils;

/**
 * Shows the page of extra "url" under extra "title". When extra "class" names a bridge (Sm), an
 * instance of it, made with this activity and the WebView, is the page's JavaScript interface under
 * the class's simple name, and the reward video is preloaded for the page.
 */
public class WebviewActivity extends Activity {
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        Class<?> bridge = (Class<?>) getIntent().getSerializableExtra("class");
        if (bridge != null) {
            try {
                Object instance = bridge.getConstructor(Activity.class, WebView.class).newInstance(this, webView);
                webView.addJavascriptInterface(instance, bridge.getSimpleName());
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("no bridge " + bridge.getName(), e);
            }
            RewardUtils.initGDTAd(this, webView);
            RewardUtils.getHttpSMRewardVideo(this);
        }
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from the rewarded ad: hand the coins to the page once.
        if (RewardUtils.isShowed) {
            RewardUtils.isShowed = false;
            RewardUtils.AddUserCoin();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fallback video was watched to its end.
        if (requestCode == 10010 && resultCode == RESULT_OK) {
            RewardUtils.AddUserCoin();
        }
    }
}
