package com.example.a14409.overtimerecord.ui.activity;

import android.app.Activity;

/**
 * A screen the My page opens; its own content is not part of this code. The manifest gives its label.
 */
public class CheckingActivity extends Activity {
}
