/*
 * Shows three summary totals and an expandable list of groups, filtered by a two-tab status
 * selector. On creation the views are bound, the refresh listener and tabs are set up, and two
 * independent GET requests load the totals and the list. Pull-to-refresh repeats both requests,
 * but a tab change reloads only the list. The shared code field carries the selected status ("0"
 * for tab 0, "1" for tab 1) into the list request as isFlag and into the adapter.
 */
package com.example.hz.getmoney.GetMoneyFragment.Fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.example.hz.getmoney.GetMoneyFragment.API.GetAllMoneyAPI;
import com.example.hz.getmoney.GetMoneyFragment.API.YuangongLIstAPI;
import com.example.hz.getmoney.GetMoneyFragment.Adapter.YuangongAdapterFather;
import com.example.hz.getmoney.GetMoneyFragment.Bean.TopMoneyBean;
import com.example.hz.getmoney.GetMoneyFragment.Bean.YuangongListBean;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import top.onehundred.ppapi.APIListener;

public class YuangongFragment extends Fragment {
    @BindView(R.id.leiji)
    TextView mLeiji;
    @BindView(R.id.benzhou)
    TextView mBenzhou;
    @BindView(R.id.benyue)
    TextView mBenyue;
    @BindView(R.id.tablayout)
    TabLayout mTablayout;
    @BindView(R.id.listview)
    ExpandableListView mListview;
    @BindView(R.id.Swipe)
    SwipeRefreshLayout mSwipe;

    /**
     * Replaced on every successful list reply by the newly parsed list, which is then handed to a
     * new adapter.
     */
    List<YuangongListBean> mList = new ArrayList<YuangongListBean>();
    private YuangongAdapterFather mAdapter;
    /**
     * Changed only by the tab listener; the default "0" matches tab position 0, which the first
     * load uses.
     */
    public String code = "0";  //0未完成 1 已完成

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_yuangong, container, false);
        ButterKnife.bind(this, view);
        // Registering this before the first load is harmless, since it only fires on a user's pull
        // gesture.
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initdata();
            }
        });
        initview();
        initdata();
        return view;
    }

    private void initview() {
        mTablayout.addTab(mTablayout.newTab());
        mTablayout.addTab(mTablayout.newTab());
        mTablayout.getTabAt(0).setText("进行中");
        mTablayout.getTabAt(1).setText("已完成");

        mTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    code = "0";
                } else if (tab.getPosition() == 1) {
                    code = "1";
                }
                getListData();

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }

    private void initdata() {
        /**
         * 最上边三局数据
         */
        getTopData();
        /**
         * list数据
         */
        getListData();
    }

    private void getListData() {
        YuangongLIstAPI api = new YuangongLIstAPI(getContext(), "1");
        // A reply for a tab no longer selected is dropped.
        final String isFlag = code;
        api.isFlag = isFlag;
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String result) {
                if (!isFlag.equals(code)) {
                    return;
                }
                // The spinner stops before parsing, so a parse error still clears it.
                mSwipe.setRefreshing(false);
                // This empties the list still held by the previous adapter before the freshly
                // parsed list takes its place.
                mList.clear();
                mList = JSON.parseArray(result, YuangongListBean.class);
                mAdapter = new YuangongAdapterFather(getContext(), mList, code);
                mListview.setAdapter(mAdapter);
                // The listener is registered again with each new adapter. On each expand it walks
                // every group and collapses all the others, so only the newly expanded group stays
                // open; for example, with 4 groups, expanding group 2 collapses 0, 1 and 3.
                mListview.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                    @Override
                    public void onGroupExpand(int groupPosition) {
                        // The count is read from the list view's current adapter at expand time,
                        // so it matches the latest list.
                        int count = mListview.getExpandableListAdapter().getGroupCount();
                        for (int i = 0; i< count;i++){
                            if (groupPosition != i){
                                mListview.collapseGroup(i);
                            }
                        }
                    }
                });

            }

            @Override
            public void onFail(int errCode, String errMessage) {
                // The error is logged under the tag "yan" and also shown as a centered toast.
                Log.e("yan", errMessage);
                mSwipe.setRefreshing(false);
                ToastUtil.Toastcenter(getContext(), errMessage);
            }
        });
    }

    private void getTopData() {
        GetAllMoneyAPI api = new GetAllMoneyAPI(getContext(), "1");
        // userType "0" selects which totals come back from the same API that DailiFragment calls
        // with "1".
        api.userType = "0";
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String result) {
                TopMoneyBean bean = JSON.parseObject(result, TopMoneyBean.class);
                // An empty string is shown as "0.00"; any other value is shown verbatim.
                if (bean.allFee.equals("")){
                    mLeiji.setText("0.00");
                }else {
                    mLeiji.setText(bean.allFee);
                }

                if (bean.monthFee.equals("")){
                    mBenyue.setText("0.00");
                }else {
                    mBenyue.setText(bean.monthFee);
                }
                if (bean.weekFee.equals("")){
                    mBenzhou.setText("0.00");
                }else {
                    mBenzhou.setText(bean.weekFee);
                }
            }

            // On failure nothing changes, so the previous totals stay visible.
            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });
    }
}
