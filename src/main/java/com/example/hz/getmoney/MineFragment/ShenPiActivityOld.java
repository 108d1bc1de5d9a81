/*
 * Hosts a two-tab approval list. The "flag" extra chooses the title: "1" gives the salary-approval
 * title, and any other value the advance-payment title. The same flag is passed unchanged to every
 * ShenpiListFragmentOld created here. Each tab click restyles both tab labels and replaces the
 * fragment in the frame with a new one for tab "1" or "2".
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

public class ShenPiActivityOld extends BaseActivity {

    @BindView(R.id.fragment)
    FrameLayout mFragment;
    @BindView(R.id.daishenpi)
    TextView mDaishenpi;
    @BindView(R.id.yishenpi)
    TextView mYishenpi;
    @BindView(R.id.titleview)
    TitleView mTitleview;
    /**
     * Copied from the "flag" extra in onCreate and never changed afterwards.
     */
    private String mFlge;

    /**
     * Puts flag under the key "flag", the only extra onCreate reads.
     */
    public static void IntentTo(Context context, String flag) {
        Intent intent = new Intent(context, ShenPiActivityOld.class);
        intent.putExtra("flag", flag);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shen_pi_old);
        ButterKnife.bind(this);
        mFlge = getIntent().getStringExtra("flag");
        if (mFlge.equals("1")) {
            mTitleview.setTitle("工资审批");
        } else {
            mTitleview.setTitle("垫付审批");
        }
        // The first fragment uses tab "1", matching the daishenpi tab. replace keeps a single list
        // in the frame.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment, new ShenpiListFragmentOld("1", mFlge)).commit();
    }

    @OnClick({R.id.daishenpi, R.id.yishenpi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The clicked tab gets white text on colorMain, and the other tab gets red text on
            // white. A new fragment is built even when the current tab is clicked again.
            case R.id.daishenpi:
                mDaishenpi.setTextColor(Color.WHITE);
                mDaishenpi.setBackgroundResource(R.color.colorMain);

                mYishenpi.setTextColor(Color.RED);
                mYishenpi.setBackgroundResource(R.color.white);
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment, new ShenpiListFragmentOld("1", mFlge)).commit();
                break;
            case R.id.yishenpi:
                mYishenpi.setTextColor(Color.WHITE);
                mYishenpi.setBackgroundResource(R.color.colorMain);

                mDaishenpi.setTextColor(Color.RED);
                mDaishenpi.setBackgroundResource(R.color.white);
                // The yishenpi tab passes "2" as the first argument; the flag is the same one used
                // for the other tab.
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment, new ShenpiListFragmentOld("2", mFlge)).commit();

                break;
        }
    }
}
