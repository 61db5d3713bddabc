// Billing stand-in for the maker's VIP purchase page (not served by any registry): no payment can
// be made here, so every purchase answers unpaid and nobody becomes VIP.
package com.snmi.login.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.Toast;

public class VipActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("开通VIP");
        Button buy = new Button(this);
        buy.setText("立即开通");
        buy.setOnClickListener(v -> Toast.makeText(this, "支付未完成", Toast.LENGTH_SHORT).show());
        setContentView(buy);
    }
}
