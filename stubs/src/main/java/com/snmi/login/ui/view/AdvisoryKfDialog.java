// Stand-in for the maker's sign-in library (not served by any registry): shows the customer-service
// number.
package com.snmi.login.ui.view;

import android.app.Activity;
import android.app.AlertDialog;

public class AdvisoryKfDialog {
    private final String kfNumber;

    public AdvisoryKfDialog(Activity activity, String kfNumber) {
        this.kfNumber = kfNumber;
    }

    public void showDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("联系客服")
                .setMessage("客服微信：" + kfNumber)
                .setPositiveButton("知道了", null)
                .show();
    }
}
