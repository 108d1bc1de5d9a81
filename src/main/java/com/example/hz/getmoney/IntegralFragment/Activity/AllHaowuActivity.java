/*
 * Shows the full goods list and lets the user switch its order between price sort and
 * recommendation. Each choice updates type, restyles the header controls and replaces the list in
 * R.id.fragment with a new AllHaowuListFragment built from type, so the list on screen matches the
 * latest choice.
 */
package com.example.hz.getmoney.IntegralFragment.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hz.getmoney.IntegralFragment.Fragment.AllHaowuListFragment;
import com.example.hz.getmoney.R;

/**
 * 全部好物
 **/
public class AllHaowuActivity extends AppCompatActivity {

    public String type = "0";//0、1为价格排序   2为推荐
    @BindView(R.id.tuijian)
    TextView mTuijian;
    @BindView(R.id.paixu_img)
    ImageView mPaixuImg;
    @BindView(R.id.text)
    TextView mText;
    @BindView(R.id.paixu)
    RelativeLayout mPaixu;
    @BindView(R.id.fragment)
    FrameLayout mFragment;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this screen be started from a Context that is not an Activity.
     */
    public static void IntentTo(Context context) {
        Intent intent = new Intent(context, AllHaowuActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        (context).startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_haowu);

        ButterKnife.bind(this);

        // The first list uses the initial type "0". All three places that build the list pass an
        // empty string as the second argument.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment,new AllHaowuListFragment(type,""))
                .commit();
    }


    @OnClick({R.id.paixu, R.id.tuijian})
    public void onViewClicked(View view) {
        // The price control toggles. "1" becomes "0" with the hongxia icon, and any other value,
        // including "2" after recommendation, becomes "1" with hongshang. From a fresh start the
        // first tap gives "1" and the second gives "0".
        switch (view.getId()) {
            case R.id.paixu:
                //价格排序
                if (type.equals("1")){
                    mTuijian.setTextColor(Color.parseColor("#333333"));
                    mPaixuImg.setImageResource(R.mipmap.hongxia);
                    mText.setTextColor(Color.parseColor("#FF4650"));
                    //获取排序

                    type = "0";

                }else {
                    mTuijian.setTextColor(Color.parseColor("#333333"));
                    mPaixuImg.setImageResource(R.mipmap.hongshang);
                    mText.setTextColor(Color.parseColor("#FF4650"));
                    //获取排序
                    type = "1";

                }
                // This runs after either branch, so the new fragment gets the type just chosen.
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment,new AllHaowuListFragment(type,""))
                        .commit();
                break;
            // Recommendation always sets "2" and rebuilds the list, even when it is already
            // selected, and turns the price text back to #333333.
            case R.id.tuijian:
                mTuijian.setTextColor(Color.parseColor("#FF4650"));
                mPaixuImg.setImageResource(R.mipmap.quanhei);
                mText.setTextColor(Color.parseColor("#333333"));
                type = "2";
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment,new AllHaowuListFragment(type,""))
                        .commit();
                break;
        }
    }
}
