/*
 * Main screen with five bottom tabs. onViewClicked maps a tab's view id to a new page fragment,
 * recolors every tab so only the pressed one is highlighted, and replaces the contents of
 * fl_container. onCreate calls it with the home tab so a page shows at start. The activity stays
 * registered with EventBus from onCreate until onDestroy and closes itself when a User event
 * arrives.
 */
package com.example.hz.getmoney;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.hz.getmoney.api.User;
import com.example.hz.getmoney.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 主界面：底部五个标签，fl_container 显示选中标签的页面。
 */
public class MainActivity extends BaseActivity {
    FrameLayout mFlContainer;
    ImageView mIvIndex, mIvMsg, mIvMine, mIvFanfei, mIvJifen;
    TextView mTvIndex, mTvMsg, mTvMine, mTvFanfei, mTvJifen;
    LinearLayout mLlIndex, mLlMsg, mLlMine, mLlFanfei, mLlJifen;
    LinearLayout mLlBottom;

    /**
     * Starts MainActivity in the caller's task with no intent flags.
     */
    public static void IntentTo(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // This registration is paired with the unregister in onDestroy; without the pair, the bus
        // would keep a reference to a destroyed activity.
        EventBus.getDefault().register(this);
        onViewClicked(mLlIndex);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** 被迫下线（BaseAPI 发出 User）时关闭主界面 */
    @Subscribe
    public void onLogout(User user) {
        finish();
    }

    public void onViewClicked(View view) {
        // This stays null for a view id outside the five tabs. In that case every tab is drawn
        // unselected and the page shown is left alone.
        Fragment fragment = null;
        switch (view.getId()) {
            case R.id.ll_index:
                // Each tab press builds a new fragment instance, so a page's state is not kept
                // when switching away and back.
                fragment = new com.example.hz.getmoney.IndexFragment.IndexFragment();
                break;
            case R.id.ll_msg:
                fragment = new com.example.hz.getmoney.MsgFragment.MsgListFragment();
                break;
            case R.id.ll_fanfei:
                fragment = new com.example.hz.getmoney.GetMoneyFragment.GetMoneyFragment();
                break;
            case R.id.ll_jifen:
                fragment = new com.example.hz.getmoney.IntegralFragment.IntegralFragment();
                break;
            case R.id.ll_mine:
                fragment = new com.example.hz.getmoney.MineFragment.MineFragment();
                break;
        }
        select(mIvIndex, mTvIndex, view == mLlIndex);
        select(mIvMsg, mTvMsg, view == mLlMsg);
        select(mIvFanfei, mTvFanfei, view == mLlFanfei);
        select(mIvJifen, mTvJifen, view == mLlJifen);
        select(mIvMine, mTvMine, view == mLlMine);
        if (fragment != null) {
            // commitAllowingStateLoss lets the switch run even after the activity's state was
            // saved, at the cost that the change may be lost if the activity is later restored.
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commitAllowingStateLoss();
        }
    }

    private void select(ImageView icon, TextView text, boolean selected) {
        // Selected tabs use colorMain and the others use Color.GRAY. The color tints the icon
        // through a color filter and colors the label, and the selected flag lets state-list
        // resources switch too.
        int color = selected ? getResources().getColor(R.color.colorMain) : Color.GRAY;
        icon.setColorFilter(color);
        text.setTextColor(color);
        icon.setSelected(selected);
        text.setSelected(selected);
    }
}
