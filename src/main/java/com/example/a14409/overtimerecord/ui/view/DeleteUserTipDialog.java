/*
 * Wraps an AlertDialog whose two buttons forward to the caller's OnClick; it holds no state beyond
 * the activity and the listener.
 */
package com.example.a14409.overtimerecord.ui.view;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Asks before the account is deleted: the left button confirms, the right one cancels.
 */
public class DeleteUserTipDialog {

    public interface OnClick {
        void onLeft();

        void onRight();
    }

    private final Activity activity;
    private final OnClick onClick;

    public DeleteUserTipDialog(Activity activity, OnClick onClick) {
        this.activity = activity;
        this.onClick = onClick;
    }

    public void show() {
        // The confirming action sits on the negative button and calls onLeft; cancel sits on the
        // positive button and calls onRight. Dismissing with back or an outside tap calls neither.
        new AlertDialog.Builder(activity)
                .setTitle("注销账号")
                .setMessage("注销后，账号及本机的加班、计划记录将被删除，且无法恢复。")
                .setNegativeButton("确认注销", (dialog, which) -> onClick.onLeft())
                .setPositiveButton("取消", (dialog, which) -> onClick.onRight())
                .show();
    }
}
