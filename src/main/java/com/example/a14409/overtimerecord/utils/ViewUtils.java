package com.example.a14409.overtimerecord.utils;

import android.view.View;

import com.blankj.utilcode.util.BarUtils;

public class ViewUtils {

    /**
     * Moves a page's content below the status bar, as the page draws its own title.
     */
    public static void configTitle(View view) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + BarUtils.getStatusBarHeight(),
                view.getPaddingRight(), view.getPaddingBottom());
    }
}
