/*
 * Shows one lottery item's details. It reads the rowId extra, fetches the item with
 * ShishiShouqiDetailsAPI, and fills the name, points price, participant count, amount, images and
 * rules text from the parsed ShishouqiBean. Two tabs switch the lower area between the rules text
 * and the detail image. Scroll callbacks from TestScrollView drive the toolbar's background alpha
 * through onScroll.
 */
package com.example.hz.getmoney.IntegralFragment.Activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.example.hz.getmoney.IntegralFragment.API.ShishiShouqiDetailsAPI;
import com.example.hz.getmoney.IntegralFragment.Bean.ShishouqiBean;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;
import com.example.hz.getmoney.Views.TestScrollView;

import top.onehundred.ppapi.APIListener;

public class JifenChoujiangActivity extends AppCompatActivity implements TestScrollView.OnScrollListener {


    ImageView mImg;
    TextView mCanyu;
    ImageView mContentImg;
    TabLayout mTablayout;
    TestScrollView mScrollView;
    TextView mName;
    TextView mJifen;
    TextView mMoney;
    TextView mContentText;
    Toolbar mToolbar;
    ImageView mBack;

    private String mRowid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jifen_choujiang);
        ButterKnife.bind(this);
        // From here on, this activity receives the scroll position through its onScroll.
        mScrollView.setOnScrollListener(this);
        mRowid = getIntent().getStringExtra("rowId");
        initdata();
        Initview();
        mBack.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
    }

    private void initdata() {
        ShishiShouqiDetailsAPI api = new ShishiShouqiDetailsAPI(this, "1");
        api.rowId = mRowid;
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String result) {
                ShishouqiBean bean = new ShishouqiBean();
                // The result string is parsed into ShishouqiBean with fastjson, and each field
                // below is shown as received; text is appended only to the participant count and
                // the amount.
                bean = JSON.parseObject(result,ShishouqiBean.class);
                mName.setText(bean.lotteryDrawName);
                mJifen.setText(bean.lotteryPrice);
                mCanyu.setText(bean.drawTimes + "人参与");
                mMoney.setText(bean.resveredField02 + "元");
                Glide.with(JifenChoujiangActivity.this).load(bean.lotteryDrawPic).into(mImg);
                // lotteryDrawDesc is loaded as an image address into mContentImg, the view shown
                // on the second tab.
                Glide.with(JifenChoujiangActivity.this).load(bean.lotteryDrawDesc).into(mContentImg);
                mContentText.setText(bean.resveredField01);
            }

            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });
        Glide.with(this).load("https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=1844931562,3933625617&fm=26&gp=0.jpg").into(mContentImg);
    }

    private void Initview() {
        // The first added tab becomes selected automatically, before the listener below exists, so
        // the starting visibility of the text and the image comes from the layout, not from
        // onTabSelected.
        mTablayout.addTab(mTablayout.newTab());
        mTablayout.addTab(mTablayout.newTab());
        mTablayout.getTabAt(0).setText("抽奖规则");
        mTablayout.getTabAt(1).setText("宝贝详情");
        mTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 shows the rules text and position 1 the detail image, so after any
                // tab change only one of the two views is visible.
                if (tab.getPosition() == 0) {
                    mContentImg.setVisibility(View.GONE);
                    mContentText.setVisibility(View.VISIBLE);
                } else if (tab.getPosition() == 1) {
                    mContentImg.setVisibility(View.VISIBLE);
                    mContentText.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onScroll(int scrollY) {
        // From 30 to 50 the toolbar colour stays as it was; above that, scrollY becomes the
        // alpha, capped at 255, giving 51 to 255, and below 30 the toolbar turns transparent again.
        if (scrollY > 50 || scrollY < 30) {
            if (scrollY > 255) {
                scrollY = 255;
            } else if (scrollY < 30) {
                scrollY = 0;
            }
            // Red, green and blue stay fixed and only the alpha follows the scroll; for example,
            // scrollY 120 gives alpha 120, 400 gives 255 and 10 gives 0.
            mToolbar.setBackgroundColor(Color.argb(scrollY, 0xff, 0x5a, 0x56));
        }
    }
}
