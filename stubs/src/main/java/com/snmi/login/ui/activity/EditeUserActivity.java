// Stand-in for the maker's sign-in library (not served by any registry): shows the logged-in user.
package com.snmi.login.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.snmi.login.ui.bean.UserBean;
import com.snmi.login.ui.utils.SharedPUtils;

public class EditeUserActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("个人资料");
        TextView info = new TextView(this);
        UserBean.User user = SharedPUtils.getUserLogin(this);
        if (user != null) {
            info.setText("用户ID：" + user.getUserid() + "\n昵称：" + user.getNickname() + "\n手机号：" + user.getMobile());
        }
        setContentView(info);
    }
}
