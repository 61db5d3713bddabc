package com.example.a14409.overtimerecord.utils;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.snmi.lib.ad.AdManager;
import com.snmi.lib.ad.BannerAdView;

public class AdUtils {

    /**
     * Puts a banner for the page named key into container, with closeView to close it. While the
     * user is ad-free the container stays empty.
     */
    public static void showBannerAd(Activity activity, String key, FrameLayout container, ImageView closeView) {
        container.removeAllViews();
        if (AdManager.isAdFree) {
            closeView.setVisibility(View.GONE);
            return;
        }
        container.addView(new BannerAdView(activity, key));
        closeView.setVisibility(View.VISIBLE);
        closeView.setOnClickListener(v -> {
            container.removeAllViews();
            closeView.setVisibility(View.GONE);
        });
    }
}
