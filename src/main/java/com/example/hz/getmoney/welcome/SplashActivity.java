/*
 * Guide screen: a ViewPager of PAGE_COUNT pages, each a new SplashFragmentB, linked to a
 * CirclePageIndicator. The enter button is shown only on the last page; it opens the login screen
 * and then closes this activity.
 */
package com.example.hz.getmoney.welcome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.ButterKnife;

import com.example.hz.getmoney.Login.LoginActivity;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.base.BaseActivity;
import com.example.hz.getmoney.welcome.fragment.SplashFragmentB;
import com.viewpagerindicator.CirclePageIndicator;

/**
 * 引导页：左右滑动的几页，最后一页的“立即体验”进入登录页。
 */
public class SplashActivity extends BaseActivity {
    /**
     * Sets both the page count and the last-page check, so changing it also moves the page where
     * the enter button appears.
     */
    public static final int PAGE_COUNT = 3;

    ViewPager vpSplash;
    CirclePageIndicator vtIndicator;

    public static void intentTo(Context context) {
        context.startActivity(new Intent(context, SplashActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        // FragmentPagerAdapter keeps the fragments it creates in the fragment manager, so getItem
        // normally runs once per position.
        vpSplash.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return new SplashFragmentB();
            }

            @Override
            public int getCount() {
                return PAGE_COUNT;
            }
        });
        vtIndicator.setViewPager(vpSplash);
        final android.view.View enter = findViewById(R.id.btn_enter);
        // The listener goes on the indicator because setViewPager makes the indicator the pager's
        // page listener, and the indicator forwards page events to this one.
        vtIndicator.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // This runs only on page changes, so the button's state on the first page comes
                // from the layout.
                enter.setVisibility(position == PAGE_COUNT - 1 ? android.view.View.VISIBLE : android.view.View.GONE);
            }
        });
        enter.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                LoginActivity.IntentTo(SplashActivity.this);
                // Finishing here means that going back from the login screen does not return to
                // the guide.
                finish();
            }
        });
    }
}
