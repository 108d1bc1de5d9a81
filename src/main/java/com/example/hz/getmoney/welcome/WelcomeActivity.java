/*
 * Chooses between a splash sequence and a timed welcome screen. onCreate binds views, runs load,
 * and wires the skip button. load reads the "isfer" flag from the "is" preferences, defaulting to
 * true. If the flag is set, it forwards to SplashActivity and finishes; otherwise it shows the
 * skip button and starts a three-second countdown. The Done flag, set by skip, makes the timer's
 * finish return early.
 */
package com.example.hz.getmoney.welcome;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.hz.getmoney.MainActivity;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.base.BaseActivity;

public class WelcomeActivity extends BaseActivity {

    @BindView(R.id.iv_welcome)
    ImageView ivWelcome;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.fl_skip)
    FrameLayout flSkip;
    int toMainCount = 0;

    private int recLen = 3;

    String ad;
    boolean adDone = false;
    boolean allDone = false;
    boolean Done = false;
    private String link = "";
    private CountDownTimer timer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        ButterKnife.bind(this);
        load();
        flSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before navigating so a later onFinish or onResume can see that skip was
                // pressed.
                Done = true;
                MainActivity.IntentTo(WelcomeActivity.this);
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Once skip has been pressed, resuming this activity opens the main screen again.
        if (Done)
            MainActivity.IntentTo(this);
    }


    private void load() {
        // The guard makes load do its work at most once per activity instance.
        if (allDone)
            return;
        allDone = true;
        SharedPreferences shared = getSharedPreferences("is", Context.MODE_PRIVATE);
        boolean isfer = shared.getBoolean("isfer", true);
        SharedPreferences.Editor editor = shared.edit();
        if (isfer) {
            SplashActivity.intentTo(this);
            finish();
            editor.putBoolean("isfer", true);
            editor.commit();
        } else {
            flSkip.setVisibility(View.VISIBLE);
            // Ticks every 1000 ms for 3000 ms in total, then onFinish moves on to the main screen.
            timer = new CountDownTimer(3000, 1000) { //倒计时3秒

                public void onTick(long millisUntilFinished) {
                    // Integer division truncates, so 2400 ms left shows "2".
                    tvCount.setText(millisUntilFinished / 1000 + "");
                }

                public void onFinish() {
                    // The skip button has already opened the main screen.
                    if (Done)
                        return;
                    MainActivity.IntentTo(WelcomeActivity.this);
                    finish();
                }

            }.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving the screen before the countdown ends opens nothing more.
        if (timer != null) {
            timer.cancel();
        }
    }
}
