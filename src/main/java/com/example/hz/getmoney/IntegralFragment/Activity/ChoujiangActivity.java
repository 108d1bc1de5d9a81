/*
 * Runs the points prize wheel screen. On creation it shows today's free draw count from
 * MianfeiCishuAPI and loads ChoujiangFragment into fl2. A tap on the draw button calls
 * ChoujiangAPI. On success the wheel spins, a first two-second timer stops it on the won slot, and
 * a second two-second timer re-enables the button, refreshes the counts and shows a prize or
 * no-prize dialog. The timers share the reply fields mWinningNum, mPrizeObject, mAwardIcon and
 * mWinPrize. Leaving by the back icon, back press or destroy cancels both timers.
 */
package com.example.hz.getmoney.IntegralFragment.Activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.hz.getmoney.IndexFragment.NewFunction.Fragment.ChoujiangFragment;
import com.example.hz.getmoney.IntegralFragment.API.ChoujiangAPI;
import com.example.hz.getmoney.IntegralFragment.API.MianfeiCishuAPI;
import com.example.hz.getmoney.IntegralFragment.choujiang.LuckyMonkeyPanelView;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;
import com.example.hz.getmoney.base.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

import top.onehundred.ppapi.APIListener;

/**
 * 抽奖转盘
 **/
public class ChoujiangActivity extends BaseActivity {

    private CountDownTimer mTimer = null;
    private CountDownTimer mTimer1 = null;
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.lucky_panel)
    LuckyMonkeyPanelView mLuckyPanel;
    @BindView(R.id.btn_action)
    LinearLayout mBtnAction;
    @BindView(R.id.wode)
    TextView mWode;
    @BindView(R.id.mianfen)
    TextView mMianfen;
    @BindView(R.id.xiaofei)
    TextView mXiaofei;
    @BindView(R.id.fl2)
    FrameLayout mFl2;
    /**
     * These fields hold the reply from the draw request until the second timer ends. They start
     * empty and each successful draw overwrites them.
     */
    private String mPrizeObject = "";
    private String mAwardIcon = "";
    private String mWinPrize = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choujiang);

        ButterKnife.bind(this);

        // initclick runs after bind, which sets the views it attaches the draw and prize-list
        // listeners to.
        initclick();

        initdata();

        ChoujiangFragment choujiangFragment = new ChoujiangFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl2, choujiangFragment)
                .commit();

    }

    /**
     * Fills the free-count text and the cost label. freeDraw is compared as a string, so the free
     * case is any value other than exactly "0". For example, freeDraw "2" shows 2 free draws and
     * (本次免费), while freeDraw "0" with consumeDraw "10" shows (消耗10积分). It runs again after each
     * draw and from the no-prize dialog, so the labels follow the new count.
     */
    private void initdata() {
        MianfeiCishuAPI api = new MianfeiCishuAPI(ChoujiangActivity.this, "1");
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // getString throws JSONException if either key is absent, and then neither
                    // label changes.
                    String consumeDraw = jsonObject.getString("consumeDraw");
                    String freeDraw = jsonObject.getString("freeDraw");

                    mMianfen.setText("今日抽奖免费次数"+freeDraw+"次");
                    if (!freeDraw.equals("0")) {
                        //可免费抽奖
                        mXiaofei.setText("(本次免费)");
                    }else{
                        mXiaofei.setText("(消耗"+consumeDraw+"积分)");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            // A failed request leaves both labels as they were and shows no message.
            @Override
            public void onFail(int code, String message) {

            }
        });

    }

    private void initclick() {

        mWode.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

                WodeJIangpinActivity.IntentTo(ChoujiangActivity.this);
            }
        });

        mBtnAction.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                getchoujiang();
            }
        });
    }

    /**
     * Holds the reply's winningNum. TimeCount passes it minus one to tryToStop, so winningNum 3
     * becomes tryToStop(2).
     */
    public int mWinningNum = 0;

    /**
     * The wheel starts only after the server accepts the draw. The button is then disabled and is
     * re-enabled by TimeCount2, or at once with the wheel stopped when the reply cannot be read.
     */
    private void getchoujiang() {
        ChoujiangAPI api = new ChoujiangAPI(ChoujiangActivity.this, "1");
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String data) {
                // The wheel starts only if it is not already spinning, so a reply that arrives
                // while it turns does not restart it.
                if (!mLuckyPanel.isGameRunning()){
                    mLuckyPanel.startGame();
                }
                mBtnAction.setClickable(false);
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // getInt and each getString throw JSONException if their key is missing.
                    // Fields read before the failing key keep this reply's values, while later
                    // ones keep the previous draw's values.
                    mWinningNum = jsonObject.getInt("winningNum");
                    mPrizeObject = jsonObject.getString("prizeObject");
                    mAwardIcon = jsonObject.getString("awardIcon");
                    mWinPrize = jsonObject.getString("winPrize");

                    // mTime1 holds the first-stage TimeCount and mTime holds the second-stage
                    // TimeCount2. Only onFinish does work; the 1000 ms tick does nothing.
                    mTime1 = new TimeCount(2000, 1000);//构造CountDownTimer对象
                    mTime1.start();

                } catch (JSONException e) {
                    e.printStackTrace();
                    mLuckyPanel.tryToStop(-1);
                    mBtnAction.setClickable(true);
                    showCommitDialog("失败", "JSON数据异常");
                }

            }

            @Override
            public void onFail(int code, String message) {
                // On failure the wheel was never started and the button was never disabled, so the
                // user can retry after the dialog.
                showCommitDialog("失败", message);

            }
        });
    }

    private TimeCount mTime1;

    /**
     * First stage: two seconds after a successful reply, it stops the wheel on the won slot and
     * starts the second stage. As an inner class, it reads the activity's fields when it finishes,
     * not when it is created.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {//计时完毕时触发
            mLuckyPanel.tryToStop(mWinningNum - 1);

            mTime = new TimeCount2(2000, 1000);//构造CountDownTimer对象
            mTime.start();
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }
    }

    private TimeCount2 mTime;

    /**
     * Second stage: two seconds after the stop call, it refreshes the counts and picks the result
     * dialog.
     */
    class TimeCount2 extends CountDownTimer {
        public TimeCount2(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {//计时完毕时触发
            initdata();
            mBtnAction.setClickable(true);
            // Only the exact text 抱歉，您未中奖 counts as no prize. Any other winPrize opens the prize
            // dialog with prizeObject as the name and awardIcon as the image.
            if (mWinPrize.equals("抱歉，您未中奖")) {
                weizhongjiang();
            }else{
                initchoujiang(mPrizeObject, mAwardIcon);
            }

        }

        @Override
        public void onTick(long millisUntilFinished) {

        }
    }

    /**
     * Cancels both timers so that no stage callback shows a dialog on the destroyed activity.
     */
    @Override
    protected void onDestroy() {
        if (mTime != null) {
            mTime.cancel();
        }
        if (mTime1 != null) {
            mTime1.cancel();
        }
        super.onDestroy();
    }

    /**
     * Shows the prize dialog at the top of the screen. Glide loads zhongjiangimg into the image,
     * and choujianginfo becomes the name.
     */
    private void initchoujiang(String choujianginfo, String zhongjiangimg) {
        View contentview = LayoutInflater.from(getContext()).inflate(R.layout.dialog_choujiang, null);
        ImageView mImg = contentview.findViewById(R.id.img);
        TextView mName = contentview.findViewById(R.id.name);
        TextView mbtn = contentview.findViewById(R.id.btn);

        Glide.with(this).load(zhongjiangimg).into(mImg);
        mName.setText(choujianginfo);

        // The button opens the prize list and cancels both timers; it does not dismiss this
        // dialog.
        mbtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                WodeJIangpinActivity.IntentTo(ChoujiangActivity.this);
                if (mTime != null) {
                    mTime.cancel();
                }
                if (mTime1 != null) {
                    mTime1.cancel();
                }
            }
        });

        // Translucent_NoTitle is the dialog theme. The window gravity is set before show, so the
        // dialog appears at the top.
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getContext(), R.style.Translucent_NoTitle);
        builder.setView(contentview);
        android.support.v7.app.AlertDialog dialog = builder.create();


        Window window = dialog.getWindow();
        //设置弹出位置
        window.setGravity(Gravity.TOP);

        dialog.show();

    }

    /**
     * Shows the no-prize dialog at the top. Its button refreshes the counts and dismisses it, and
     * dialog is final so the listener can reach it.
     */
    private void weizhongjiang() {
        View contentview = LayoutInflater.from(getContext()).inflate(R.layout.dialog_weizhongjiang, null);
        ImageView mImg = contentview.findViewById(R.id.img);
        TextView mName = contentview.findViewById(R.id.name);
        TextView mbtn = contentview.findViewById(R.id.btn);


        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getContext(), R.style.Translucent_NoTitle);
        builder.setView(contentview);
        final android.support.v7.app.AlertDialog dialog = builder.create();


        Window window = dialog.getWindow();
        //设置弹出位置
        window.setGravity(Gravity.TOP);
        mbtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                initdata();
                dialog.dismiss();
            }
        });

        dialog.show();

    }


    /**
     * The back icon, wired by ChoujiangActivity_ViewBinding. Both timers are cancelled first so
     * their onFinish does not run after finish.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        if (mTime != null) {
            mTime.cancel();
        }
        if (mTime1 != null) {
            mTime1.cancel();
        }
        finish();
    }

    /**
     * Handled like the back icon: both timers are cancelled and finish is called instead of
     * super.onBackPressed().
     */
    @Override
    public void onBackPressed() {
        if (mTime != null) {
            mTime.cancel();
        }
        if (mTime1 != null) {
            mTime1.cancel();
        }
        finish();
    }

}
