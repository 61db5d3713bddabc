// Stand-in for the maker's feedback library (not served by any registry): a feedback form. It sends
// nothing anywhere: on submit it makes the class named by extra "clzName" and tells it the feedback
// was taken, or refused when the form is empty.
package com.snmi.snmi_sugg;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.snmi.snmi_sugg.Interface.SuggestionInterface;

public class SuggestionActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("意见反馈");
        TextView kf = new TextView(this);
        kf.setText("客服：" + getIntent().getStringExtra("kfNumber"));
        EditText content = new EditText(this);
        content.setId(android.R.id.edit);
        content.setHint("请输入您的意见或建议");
        Button submit = new Button(this);
        submit.setId(android.R.id.button1);
        submit.setText("提交");
        submit.setOnClickListener(v -> submit(content.getText().toString().trim()));
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(kf);
        layout.addView(content);
        layout.addView(submit);
        setContentView(layout);
    }

    private void submit(String content) {
        SuggestionInterface callback;
        try {
            callback = (SuggestionInterface) Class.forName(getIntent().getStringExtra("clzName"))
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (content.isEmpty()) {
            callback.doReqFailed(this);
        } else {
            callback.doReqSuccessed(this);
        }
    }
}
