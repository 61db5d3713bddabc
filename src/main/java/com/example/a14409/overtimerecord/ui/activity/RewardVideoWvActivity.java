/*
 * Builds a full-screen VideoView in code, plays the reward file from app-private storage, and
 * finishes with RESULT_OK on completion; WebviewActivity credits coins on that result.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.VideoView;

/**
 * Plays the downloaded reward video (files/reward.mp4) and answers RESULT_OK once it ends.
 */
public class RewardVideoWvActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView videoView = new VideoView(this);
        setContentView(videoView);
        videoView.setVideoPath(getFilesDir().getAbsolutePath() + "/reward.mp4");
        videoView.setOnCompletionListener(mp -> {
            // Leaving before the video ends sets no result, so the caller sees RESULT_CANCELED.
            setResult(RESULT_OK);
            finish();
        });
        videoView.start();
    }
}
