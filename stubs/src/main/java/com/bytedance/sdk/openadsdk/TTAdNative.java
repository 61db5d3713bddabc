// Stand-in for the Pangle ad SDK (not served by any registry here): loads ads.
package com.bytedance.sdk.openadsdk;

public interface TTAdNative {

    interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener);
}
