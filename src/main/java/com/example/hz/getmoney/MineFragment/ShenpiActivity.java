/*
 * Hosts the two-tab approval list with ShenpiListFragment. A "flag" extra of "1" gives the
 * salary-approval title, and any other value the advance-payment title. The flag is passed
 * unchanged to each fragment this screen creates. Clicking a tab swaps the highlight between the
 * two labels and replaces the framed list with a fresh fragment for tab "1" or "2".
 */
package com.example.hz.getmoney.MineFragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.TitleView;
import com.example.hz.getmoney.base.BaseActivity;

public class ShenpiActivity extends BaseActivity {

    @BindView(R.id.fragment)
    FrameLayout mFragment;
    @BindView(R.id.daishenpi)
    TextView mDaishenpi;
    @BindView(R.id.yishenpi)
    TextView mYishenpi;
    @BindView(R.id.titleview)
    TitleView mTitleview;
    /**
     * Set once from the "flag" extra and reused for every fragment this screen creates.
     */
    private String mFlge;

    /**
     * Passes the caller's flag under "flag", the key onCreate reads back.
     */
    public static void IntentTo(Context context, String flag) {
        Intent intent = new Intent(context, ShenpiActivity.class);
        intent.putExtra("flag", flag);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shenpi);
        ButterKnife.bind(this);
        mFlge = getIntent().getStringExtra("flag");
        if (mFlge.equals("1")) {
            mTitleview.setTitle("工资审批");
        } else {
            mTitleview.setTitle("垫付审批");
        }
        // Starts on tab "1", the daishenpi tab. replace means that at most one list fragment sits
        // in R.id.fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment, new ShenpiListFragment("1", mFlge)).commit();
    }

    @OnClick({R.id.daishenpi, R.id.yishenpi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Highlight rule: the selected tab gets white text on colorMain, the other red on
            // white. The list is then rebuilt with tab code "1".
            case R.id.daishenpi:
                mDaishenpi.setTextColor(Color.WHITE);
                mDaishenpi.setBackgroundResource(R.color.colorMain);

                mYishenpi.setTextColor(Color.RED);
                mYishenpi.setBackgroundResource(R.color.white);
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment, new ShenpiListFragment("1", mFlge)).commit();
                break;
            case R.id.yishenpi:
                mYishenpi.setTextColor(Color.WHITE);
                mYishenpi.setBackgroundResource(R.color.colorMain);

                mDaishenpi.setTextColor(Color.RED);
                mDaishenpi.setBackgroundResource(R.color.white);
                // Tab code "2" with the same flag. Each click builds a new fragment, so the list
                // reloads even if this tab was already showing.
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment, new ShenpiListFragment("2", mFlge)).commit();

                break;
        }
    }
}
