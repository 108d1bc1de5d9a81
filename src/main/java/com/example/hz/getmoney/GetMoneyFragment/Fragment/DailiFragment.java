/*
 * Shows three summary totals, two list totals and a list of records, filtered by a two-tab status
 * selector. On creation the views are bound, two tabs are added, and two independent GET requests
 * run. One request fills the three summary fields. The other fills the two list totals and
 * rebuilds the RecyclerView adapter. Pull-to-refresh and a change of tab both repeat both
 * requests, and the shared code field carries the selected status ("0" for tab 0, "1" for tab 1)
 * into the list request and the adapter.
 */
package com.example.hz.getmoney.GetMoneyFragment.Fragment;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.example.hz.getmoney.GetMoneyFragment.API.DailiListAPI;
import com.example.hz.getmoney.GetMoneyFragment.API.GetAllMoneyAPI;
import com.example.hz.getmoney.GetMoneyFragment.Adapter.DailiAdapter;
import com.example.hz.getmoney.GetMoneyFragment.Bean.DailiListBean;
import com.example.hz.getmoney.GetMoneyFragment.Bean.TopMoneyBean;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.api.User;
import com.example.hz.getmoney.utils.ToastUtil;

import top.onehundred.ppapi.APIListener;

public class DailiFragment extends Fragment {
    @BindView(R.id.leiji_j)
    TextView mLeiji_j;
    @BindView(R.id.benzhou_j)
    TextView mBenzhou;
    @BindView(R.id.benyue_j)
    TextView mBenyue;
    @BindView(R.id.tablayout)
    TabLayout mTablayout;
    @BindView(R.id.yifanfei_j)
    TextView mYifanfei_j;
    @BindView(R.id.shengyu)
    TextView mShengyu;
    @BindView(R.id.dailirecycleView)
    RecyclerView mDailirecycleView;
    @BindView(R.id.test)
    AppBarLayout mTest;
    @BindView(R.id.Swipe)
    SwipeRefreshLayout mSwipe;

    private DailiAdapter mAdapter;
    /**
     * Changed only by the tab listener; the default "0" matches tab position 0, and the first load
     * in onCreateView uses it before any tab is selected.
     */
    public String code = "0";  //0未完成 1 已完成

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_daili, container, false);
        // Binding must come before initview and initdata, because both read the bound view fields
        // right away.
        ButterKnife.bind(this, view);
        initview();
        initdata();
        /**
         * 一级界面刷新
         */
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initdata();
            }
        });


        return view;
    }

    /**
     * 初始化数据
     */
    private void initdata() {
        /**
         * 请求顶部三局数据
         */
        gettopdata();
        /**
         * 条目3列数据
         */
        getlistdata();

    }

    /**
     * 条目3列数据
     */
    private void getlistdata() {
        DailiListAPI api = new DailiListAPI(getContext(), "1");
        // The phone stored on the User singleton is sent as the agent code, so the list is scoped
        // to that user.
        api.intermediaryAgentCode = User.getInstance().phone;
        // The current tab's code is read when the request is built, so the response is for the tab
        // that was selected at that moment; a reply for a tab no longer selected is dropped.
        final String status = code;
        api.status = status;
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String result) {
                if (!status.equals(code)) {
                    return;
                }
                DailiListBean mDailiListBean = JSON.parseObject(result, DailiListBean.class);
                // Both totals are shown as the response gives them, with a ¥ prefix and no number
                // formatting.
                mYifanfei_j.setText("¥" + mDailiListBean.totalInAmount);
                mShengyu.setText("¥" + mDailiListBean.totalEndAmount);
                // Each successful reply builds a new adapter and layout manager, so the whole list
                // is replaced rather than updated in place; the adapter also receives the current
                // code.
                mAdapter = new DailiAdapter(getContext(), code, mDailiListBean.list);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                mDailirecycleView.setLayoutManager(linearLayoutManager);
                mDailirecycleView.setAdapter(mAdapter);
                mSwipe.setRefreshing(false);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                // Stopping the spinner here means a failed refresh does not leave it spinning.
                mSwipe.setRefreshing(false);
                ToastUtil.Toastcenter(getContext(), errMessage);
            }
        });
    }

    private void gettopdata() {
        GetAllMoneyAPI api = new GetAllMoneyAPI(getContext(), "1");
        // userType "1" selects which totals come back from the same API that YuangongFragment
        // calls with "0".
        api.userType = "1";
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String result) {
                TopMoneyBean bean = JSON.parseObject(result, TopMoneyBean.class);
                // An empty string is shown as "0.00"; any other value is shown verbatim, without
                // the ¥ prefix used for the list totals.
                if (bean.allFee.equals("")) {
                    mLeiji_j.setText("0.00");
                } else {
                    mLeiji_j.setText(bean.allFee);
                }

                if (bean.monthFee.equals("")) {
                    mBenyue.setText("0.00");
                } else {
                    mBenyue.setText(bean.monthFee);
                }

                if (bean.weekFee.equals("")) {
                    mBenzhou.setText("0.00");
                } else {
                    mBenzhou.setText(bean.weekFee);
                }
            }

            // On failure nothing changes, so the previously shown totals stay on screen.
            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });
    }

    private void initview() {
        // The tabs are added before the listener is attached, so creating them fires no callback,
        // and onCreateView's own initdata call is the only initial load.
        mTablayout.addTab(mTablayout.newTab());
        mTablayout.addTab(mTablayout.newTab());
        mTablayout.getTabAt(0).setText("进行中");
        mTablayout.getTabAt(1).setText("已完成");
        mTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Either tab reloads both the summary totals and the list, although only the list
                // request reads code.
                if (tab.getPosition() == 0) {
                    code = "0";
                    initdata();
                } else if (tab.getPosition() == 1) {
                    code = "1";
                    initdata();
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
}
