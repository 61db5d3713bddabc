// Stand-in for the Pangle ad SDK (not served by any registry here): the entry point. Without a network a load fails; else a rewarded ad is loaded and cached at
// once, as no video can be fetched here.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import com.blankj.utilcode.util.NetworkUtils;

public class TTAdSdk {

    public interface TTAdManager {
        TTAdNative createAdNative(Context context);
    }

    public static TTAdManager getAdManager() {
        return context -> (adSlot, listener) -> {
            if (!NetworkUtils.isConnected()) {
                listener.onError(-1, "network unavailable");
                return;
            }
            TTRewardVideoAd ad = new TTRewardVideoAd();
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        };
    }
}
