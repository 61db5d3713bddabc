// Stand-in for the maker's ad service (not served by any registry): counts today's rewarded-video
// watches in preferences; one watch makes the user ad-free while the app runs.
package com.snmi.lib.ad;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.TimeUtils;

public class AdManager {
    public static boolean isAdFree;

    private static String todayKey() {
        return "ad_watch_count_" + TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyyMMdd"));
    }

    public static int getTodayAdCount() {
        return SPStaticUtils.getInt(todayKey(), 0);
    }

    public static void onAdWatched() {
        SPStaticUtils.put(todayKey(), getTodayAdCount() + 1);
        isAdFree = true;
    }
}
