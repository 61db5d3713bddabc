// Stand-in for the ad service's banner (not served by any registry): a plain coloured strip that
// says it is an ad; it loads nothing.
package com.snmi.lib.ad;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class BannerAdView extends TextView {
    public BannerAdView(Context context, String key) {
        super(context);
        setText("广告");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.rgb(0xE6, 0x7E, 0x22));
        setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
    }
}
