/*
 * Drives the daily sign-in screen. On creation it binds views, wires the sign-in and back buttons,
 * then fires three requests: one for the streak and button state, one for the total points, and
 * one for a seven-day row of rewards. Each request reports through its own APIListener and updates
 * only its own views, so none depends on another's result. A successful sign-in POST greys the
 * button, re-runs all three requests so the screen reflects the new state, and shows a top-aligned
 * dialog with the server's describe text. Scrolling the TestScrollView fades in the toolbar
 * background by changing only its alpha.
 */
package com.example.hz.getmoney.IndexFragment.NewFunction.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.example.hz.getmoney.IndexFragment.NewFunction.API.IsQiandaoAPI;
import com.example.hz.getmoney.IndexFragment.NewFunction.API.QitianAPI;
import com.example.hz.getmoney.IndexFragment.NewFunction.API.qiandaoAPI;
import com.example.hz.getmoney.IndexFragment.NewFunction.Bean.QitianBean;
import com.example.hz.getmoney.IntegralFragment.API.IntegralTotalAPI;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;
import com.example.hz.getmoney.Views.TestScrollView;
import com.example.hz.getmoney.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import top.onehundred.ppapi.APIListener;

/**
 * description: 每日签到
 */

public class QiandaoActivity extends BaseActivity implements TestScrollView.OnScrollListener {

    /**
     * Reports scroll offsets to onScroll once onCreate registers this activity as its listener.
     */
    TestScrollView mScrollView;

    Toolbar mToolbar;//设置动态渐变高度的toolbar
    /**
     * Sign-in button; its label, background and clickability come from the queryLoginState check
     * and change again after a successful POST.
     */
    Button mQiandaoBtn;
    /**
     * Shows the dayNum value from the sign-in state request.
     */
    TextView mDay;
    /**
     * Shows totalPoints from IntegralTotalAPI.
     */
    TextView mJifen;
    ImageView mBack;
    /**
     * The seven groups from mYi* to mQi* each hold a background layout, an icon, a points label
     * and a title; qitiandata fills mYi from list entry 0, mEr from 1, mSan from 2, mSi from 3,
     * mWu from 4, mLiu from 5 and mQi from 6.
     */
    ImageView mYiImg;
    TextView mYiName;
    ImageView mErImg;
    TextView mErName;
    ImageView mSanImg;
    TextView mSanName;
    ImageView mSiImg;
    TextView mSiName;
    ImageView mWuImg;
    TextView mWuName;
    ImageView mLiuImg;
    TextView mLiuName;
    TextView mQiName;
    ImageView mQiImg;
    /**
     * Backgrounds that qitiandata switches between color_circular_red and color_circular_hui for
     * each day.
     */
    LinearLayout mYiLIN;
    LinearLayout mErLIN;
    LinearLayout mSanLIN;
    LinearLayout mSiLin;
    LinearLayout mWuLIN;
    LinearLayout mLiuLin;
    LinearLayout mQiLin;
    /**
     * Titles that turn white on a signed day and #333333 otherwise, together with the matching
     * points label.
     */
    TextView mYiTitle;
    TextView mErTitle;
    TextView mSanTitle;
    TextView mSiTitle;
    TextView mWuTitle;
    TextView mLiuTitle;
    TextView mQiTitle;


    /**
     * Starts this screen from any Context; FLAG_ACTIVITY_NEW_TASK lets a non-Activity context,
     * such as the application context, start an activity without Android throwing.
     */
    public static void IntentTo(Context context) {
        Intent intent = new Intent(context, QiandaoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up every view id
        // in it and fails on any id that is missing.
        setContentView(R.layout.activity_qiandao);
        //绑定事件
        ButterKnife.bind(this);
        // initclick and initdata both touch bound views, so they must run after bind; calling them
        // earlier would hit null fields.
        initclick();
        initdata();
        //给自定义控件设置监听器
        mScrollView.setOnScrollListener(this);
    }

    /**
     * 获取数据
     */
    private void initdata() {

        //		1,判断是否签到
        qiandao();
        //		2,获取签到积分总数
        getjifen();
        //		3，请求七天数据
        qitiandata();
        //		4，点击事件
        mBack.setOnClickListener(new NoDoubleClickListener() {
            // A tap on back finishes the activity, returning to whatever started it; initdata
            // re-attaches this listener each time it runs.
            @Override
            protected void onNoDoubleClick(View v) {
//				退出activity
                QiandaoActivity.this.finish();
            }
        });

    }

    /**
     * 签到积分
     */
    private void qitiandata() {
        // GETs the seven-day list from baspoint/queryList through QitianAPI.
        QitianAPI api = new QitianAPI(this, "1");
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String jsonObject) {
                Log.e("yan", jsonObject);
                // fastjson's parseArray replaces this empty list with one QitianBean per array
                // element.
                List<QitianBean> mlist = new ArrayList<QitianBean>();
                //fastjson解析json
                mlist = JSON.parseArray(jsonObject, QitianBean.class);
                // The row has exactly seven slots, so a list of any other length leaves all seven
                // untouched instead of indexing past the end; a six-element response, for example,
                // changes nothing.
                if (mlist.size() != 7) {
                    return;
                }

                //修改布局颜色
                //给七天赋值
                if (mlist.get(0).isIsLogin()) {
                    // Signed days get a red circle with white text and unsigned days get grey with
                    // #333333 text; entries 1 to 6 below repeat the same pattern.
                    mYiName.setTextColor(Color.parseColor("#ffffff"));
                    mYiTitle.setTextColor(Color.parseColor("#ffffff"));
                    mYiLIN.setBackgroundResource(R.drawable.color_circular_red);
                } else {
                    mYiLIN.setBackgroundResource(R.drawable.color_circular_hui);
                    mYiName.setTextColor(Color.parseColor("#333333"));
                    mYiTitle.setTextColor(Color.parseColor("#333333"));
                }
                // Glide loads the day's icon from getQueryIcon, with the request tied to this
                // activity's lifecycle.
                Glide.with(QiandaoActivity.this).load(mlist.get(0).getQueryIcon()).into(mYiImg);
                // Shows that day's points; for example, seven entries with isLogin true for only
                // the first three turn mYi, mEr and mSan red and leave the other four grey.
                mYiName.setText(mlist.get(0).getDayPoint());

                if (mlist.get(1).isIsLogin()) {
                    mErName.setTextColor(Color.parseColor("#ffffff"));
                    mErTitle.setTextColor(Color.parseColor("#ffffff"));
                    mErLIN.setBackgroundResource(R.drawable.color_circular_red);
                } else {
                    mErName.setTextColor(Color.parseColor("#333333"));
                    mErTitle.setTextColor(Color.parseColor("#333333"));
                    mErLIN.setBackgroundResource(R.drawable.color_circular_hui);
                }
                Glide.with(QiandaoActivity.this).load(mlist.get(1).getQueryIcon()).into(mErImg);
                mErName.setText(mlist.get(1).getDayPoint());

                if (mlist.get(2).isIsLogin()) {
                    mSanName.setTextColor(Color.parseColor("#ffffff"));
                    mSanTitle.setTextColor(Color.parseColor("#ffffff"));
                    mSanLIN.setBackgroundResource(R.drawable.color_circular_red);
                } else {
                    mSanName.setTextColor(Color.parseColor("#333333"));
                    mSanTitle.setTextColor(Color.parseColor("#333333"));
                    mSanLIN.setBackgroundResource(R.drawable.color_circular_hui);
                }
                Glide.with(QiandaoActivity.this).load(mlist.get(2).getQueryIcon()).into(mSanImg);
                mSanName.setText(mlist.get(2).getDayPoint());

                if (mlist.get(3).isIsLogin()) {
                    mSiName.setTextColor(Color.parseColor("#ffffff"));
                    mSiTitle.setTextColor(Color.parseColor("#ffffff"));
                    mSiLin.setBackgroundResource(R.drawable.color_circular_red);
                } else {
                    mSiName.setTextColor(Color.parseColor("#333333"));
                    mSiTitle.setTextColor(Color.parseColor("#333333"));
                    mSiLin.setBackgroundResource(R.drawable.color_circular_hui);
                }
                Glide.with(QiandaoActivity.this).load(mlist.get(3).getQueryIcon()).into(mSiImg);
                mSiName.setText(mlist.get(3).getDayPoint());

                if (mlist.get(4).isIsLogin()) {
                    mWuName.setTextColor(Color.parseColor("#ffffff"));
                    mWuTitle.setTextColor(Color.parseColor("#ffffff"));
                    mWuLIN.setBackgroundResource(R.drawable.color_circular_red);
                } else {
                    mWuName.setTextColor(Color.parseColor("#333333"));
                    mWuTitle.setTextColor(Color.parseColor("#333333"));
                    mWuLIN.setBackgroundResource(R.drawable.color_circular_hui);
                }
                Glide.with(QiandaoActivity.this).load(mlist.get(4).getQueryIcon()).into(mWuImg);
                mWuName.setText(mlist.get(4).getDayPoint());
                if (mlist.get(5).isIsLogin()) {
                    mLiuName.setTextColor(Color.parseColor("#ffffff"));
                    mLiuTitle.setTextColor(Color.parseColor("#ffffff"));
                    mLiuLin.setBackgroundResource(R.drawable.color_circular_red);
                } else {
                    mLiuName.setTextColor(Color.parseColor("#333333"));
                    mLiuTitle.setTextColor(Color.parseColor("#333333"));
                    mLiuLin.setBackgroundResource(R.drawable.color_circular_hui);
                }
                Glide.with(QiandaoActivity.this).load(mlist.get(5).getQueryIcon()).into(mLiuImg);
                mLiuName.setText(mlist.get(5).getDayPoint());

                if (mlist.get(6).isIsLogin()) {
                    mQiName.setTextColor(Color.parseColor("#ffffff"));
                    mQiTitle.setTextColor(Color.parseColor("#ffffff"));
                    mQiLin.setBackgroundResource(R.drawable.color_circular_red);
                } else {
                    mQiName.setTextColor(Color.parseColor("#333333"));
                    mQiTitle.setTextColor(Color.parseColor("#333333"));
                    mQiLin.setBackgroundResource(R.drawable.color_circular_hui);
                }
                Glide.with(QiandaoActivity.this).load(mlist.get(6).getQueryIcon()).into(mQiImg);
                mQiName.setText(mlist.get(6).getDayPoint());

            }

            // Failures change nothing, so the row keeps the layout defaults or the last successful
            // response.
            @Override
            public void onFail(int code, String s) {

            }
        });

    }


    /**
     * 获取签到的总积分
     */
    private void getjifen() {
        // Fetches the user's point total with IntegralTotalAPI and shows its totalPoints field.
        IntegralTotalAPI api = new IntegralTotalAPI(getContext(), "1");
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String jsonObject) {
                //获取签到总积分
                try {
                    // getString throws JSONException if totalPoints is absent, and the catch then
                    // leaves mJifen with its previous text; {"totalPoints":120} shows 120, because
                    // org.json returns numbers as strings here.
                    String mAlljifen = new JSONObject(jsonObject).getString("totalPoints");
                    mJifen.setText(mAlljifen);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            // Failures are ignored, so the total keeps its last value.
            @Override
            public void onFail(int i, String s) {

            }
        });
    }

    /**
     * 是否签到，连续签到的天数
     */
    private void qiandao() {
        // Reads today's sign-in state and the streak length from loguserpoint/continuousMap.
        IsQiandaoAPI api = new IsQiandaoAPI(getContext(), "1");
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String jsonObject) {
                try {

                    JSONObject json = new JSONObject(jsonObject);

                    // Both keys are read before any view changes, so a response missing either one
                    // leaves mDay and the button as they were.
                    String queryLoginState = json.getString("queryLoginState");
                    String dayNum = json.getString("dayNum");
                    mDay.setText(dayNum);
                    //0是未签到   1是已签到
                    if (queryLoginState.equals("0")) {
                        // State "0" means not yet signed in, so the button gets the red background
                        // and the invitation label.
                        mQiandaoBtn.setText("签到领奖励");
                        mQiandaoBtn.setBackgroundResource(R.drawable.color_circular_red_40);
                    } else {
                        // Any value other than "0", including unexpected ones, counts as signed
                        // in: the button turns grey and stops taking clicks. For example,
                        // {"queryLoginState":"1","dayNum":"3"} shows 3 and a grey button.
                        mQiandaoBtn.setText("今日已签到");
                        mQiandaoBtn.setBackgroundResource(R.drawable.color_circular_hui_40);
                        mQiandaoBtn.setClickable(false);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onFail(int i, String s) {

            }
        });

    }


    /**
     * 按钮点击事件
     */
    private void initclick() {

        // setOnClickListener makes a view clickable again, so attaching it here, before initdata
        // runs, keeps it from undoing the setClickable(false) in qiandao.
        mQiandaoBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                //签到
                qiandaoAPI api = new qiandaoAPI(QiandaoActivity.this, "1");
                // POSTs to loguserpoint/add to record today's sign-in.
                api.doPost(new APIListener() {
                    @Override
                    public void onSuccess(String jsonObject) {
                        try {

                            //获取签到结果描述
                            String us = new JSONObject(jsonObject).getString("describe");

                            // describe is read before these steps, so a reply without it throws
                            // JSONException, skips them all and leaves the button enabled.
                            mQiandaoBtn.setBackgroundResource(R.drawable.color_circular_hui_40);
                            mQiandaoBtn.setClickable(false);
                            mQiandaoBtn.setText("已签到");

                            //		1,判断是否签到
                            initdata();

                            // The dialog opens after initdata has re-sent the state, total and
                            // seven-day requests, so the streak, points and highlighted day catch
                            // up with the new sign-in.
                            initqiandao(us);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }

                    @Override
                    public void onFail(int i, String s) {
                        // On failure the button is left as it was, so the user can tap again; 失败
                        // and the failure text s go to showCommitDialog.
                        showCommitDialog("失败", s);
                    }
                });

            }
        });
    }


    /**
     * Toolbar alpha follows scroll. Nothing changes from 30 to 50, below 30 the toolbar is
     * transparent again, and the alpha is capped at 255, e.g. 120 gives alpha 120 and 400 gives 255.
     */
    @Override
    public void onScroll(int scrollY) {
        //设置toolbar渐变
        if (scrollY > 50 || scrollY < 30) {
            // Color.argb accepts alpha only from 0 to 255, so offsets past 255 are held at full
            // opacity.
            if (scrollY > 255) {
                scrollY = 255;
            } else if (scrollY < 30) {
                // Under 30 the toolbar snaps to fully transparent instead of using tiny alpha
                // values.
                scrollY = 0;
            }
            // Only alpha varies, while the RGB stays 255, 90, 86; because 30 to 50 is skipped,
            // crossing 50 jumps straight to alpha 51.
            mToolbar.setBackgroundColor(Color.argb(scrollY, 255, 90, 86));

        }
    }

    /**
     * 签到成功弹窗
     */
    private void initqiandao(String us) {
        // Inflating with a null parent means the layout params of the layout's root are not
        // applied.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_qiandaochenggong, null);
        TextView textView = (TextView) view.findViewById(R.id.text);
        // Shows the describe text from the sign-in response.
        textView.setText(us);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.Translucent_NoTitle);
        builder.setView(view);
        // dialog is final because the anonymous listener below closes over it in order to dismiss
        // it.
        final AlertDialog dialog = builder.create();

        // Tapping the img layout is the dialog's only close control set up here.
        LinearLayout img = (LinearLayout) view.findViewById(R.id.img);
        img.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dialog.dismiss();
            }
        });
        //弹窗显示在顶部
        dialog.getWindow().setGravity(Gravity.TOP);
        // Gravity is set on the window before show, so the dialog appears at the top from its
        // first frame.
        dialog.show();
    }
}
