/*
 * Hosts NewMyFragment in R.id.fl_main and keeps one OnActionClickListener set by callers; this
 * class itself never calls the listener.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.ui.fragment.NewMyFragment;

/**
 * The start: shows the My page.
 */
public class MainActivity extends FragmentActivity {

    public interface OnActionClickListener {
        void onActionClick(boolean isClick);
    }

    private OnActionClickListener onActionClickListener;

    public void setOnActionClickListener(OnActionClickListener listener) {
        onActionClickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Runs only on a fresh start. After recreation the fragment manager restores the fragment,
        // and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_main, new NewMyFragment())
                    .commit();
        }
    }
}
