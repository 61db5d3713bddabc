// Stand-in for the maker's rewarded-video ad (not served by any registry). No video can play here:
// without a network it reports an error, else the video complete, the reward arrived and the close.
package com.snmi.lib.utils;

import com.blankj.utilcode.util.NetworkUtils;

public class VideoHelpAdUtils {

    public interface OnClickCallBack {
        void onRewardArrived(boolean rewarded);

        void onAdClose();

        void onAdCloseForResult(int i);

        void onError();

        void onVideoComplete();
    }

    public static void initVideoAd(OnClickCallBack callBack) {
        if (!NetworkUtils.isConnected()) {
            callBack.onError();
            return;
        }
        callBack.onVideoComplete();
        callBack.onRewardArrived(true);
        callBack.onAdClose();
    }
}
