/*
 * Shows a result screen with the end_time image loaded through Glide, then after four seconds
 * opens SucceedActivity and finishes itself; onDestroy cancels the timer.
 */
package com.example.hz.getmoney.IndexFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.hz.getmoney.R;

public class GetSucceedActivity extends AppCompatActivity {


    ImageView mImg;
    /**
     * FLAG_ACTIVITY_NEW_TASK lets this be started from a context that is not an activity, such as
     * the application context.
     */
    public static void IntentTo(Context context) {
        Intent intent = new Intent(context, GetSucceedActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_succeed);
        ButterKnife.bind(this);
        Glide.with(this)
                .load(R.mipmap.end_time)
                .into(mImg);
        // Runs 4000 ms with 1000 ms ticks; the ticks do nothing, only onFinish matters.
        countDownTimer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // The application context is used here, which outlives this activity as it
                // finishes on the next line.
                SucceedActivity.IntentTo(getApplicationContext());
                GetSucceedActivity.this.finish();
            }
        };
        countDownTimer.start();
    }

    CountDownTimer countDownTimer;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving before the four seconds are up goes on to no other screen.
        countDownTimer.cancel();
    }

}
