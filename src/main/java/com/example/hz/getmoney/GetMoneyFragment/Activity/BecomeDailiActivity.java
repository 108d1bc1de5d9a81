/*
 * Shows a scrolling screen whose toolbar fades in as the content scrolls, with a button that opens
 * BecomeDetails. The activity listens to its own TestScrollView and turns each reported offset
 * into the toolbar's background alpha.
 */
package com.example.hz.getmoney.GetMoneyFragment.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;
import com.example.hz.getmoney.Views.TestScrollView;
import com.example.hz.getmoney.base.BaseActivity;

public class BecomeDailiActivity extends BaseActivity implements TestScrollView.OnScrollListener {

    Toolbar mToolbar;
    TestScrollView mScrollView;
    ImageView mBtn;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_become_daili);
        // Fills the three view fields, so it must run before the listeners below use them.
        ButterKnife.bind(this);
        mScrollView.setOnScrollListener(this);
        mBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent=new Intent(BecomeDailiActivity.this,BecomeDetails.class);
                startActivity(intent);
                // finish removes this screen from the back stack, so backing out of BecomeDetails
                // skips it.
                finish();
            }
        });
    }

    @Override
    public void onScroll(int scrollY) {
        // Offsets from 30 to 50 leave the colour as it was. For example, 120 gives alpha 120, 400
        // is capped to 255, and 10 becomes 0, fully transparent.
        if(scrollY>50 || scrollY<30) {
            if (scrollY > 255)
                scrollY = 255;
            else if (scrollY<30)
                scrollY=0;
            mToolbar.setBackgroundColor(Color.argb(scrollY, 22, 27, 46));
        }
    }
}
