// Stand-in for the maker's sign-in service (not served by any registry): a login page that takes a
// mobile number, stores that user as logged in and answers RESULT_OK. No server checks the number.
package com.snmi.login.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.snmi.login.ui.utils.SharedPUtils;

public class UserLoginActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("手机号登录");
        EditText etMobile = new EditText(this);
        etMobile.setId(android.R.id.edit);
        etMobile.setHint("请输入手机号");
        etMobile.setInputType(InputType.TYPE_CLASS_PHONE);
        Button btnLogin = new Button(this);
        btnLogin.setId(android.R.id.button1);
        btnLogin.setText("登录");
        btnLogin.setOnClickListener(v -> login(etMobile.getText().toString().trim()));
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(etMobile);
        layout.addView(btnLogin);
        setContentView(layout);
    }

    private void login(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        SharedPUtils.setUserLogin(this, "u" + mobile, "", "", "", mobile);
        SharedPUtils.setUserSuccess(this, true);
        setResult(RESULT_OK);
        finish();
    }
}
