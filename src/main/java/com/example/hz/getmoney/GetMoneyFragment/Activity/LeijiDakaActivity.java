/*
 * Shows the per-person records of one batch, filtered by class tab, an in-progress toggle and a
 * user code typed in the search box. onCreate reads the batch, factory and refund entry extras,
 * then initview requests the class types and registers the tab listener, and initclick wires the
 * toggle and the search key. Each filter change writes one of the shared fields typecode or
 * jinxingzhong, or changes the search text, and calls initdata. initdata sends all filters in one
 * list request and puts a new RecyclerView adapter over the result. Tabs and mlist share indexes,
 * so tab position i maps to mlist.get(i).
 */
package com.example.hz.getmoney.GetMoneyFragment.Activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.hz.getmoney.GetMoneyFragment.API.GetTypeAPI;
import com.example.hz.getmoney.GetMoneyFragment.API.LeijiDakalistAPI;
import com.example.hz.getmoney.GetMoneyFragment.Adapter.LeijiDakaAdapter;
import com.example.hz.getmoney.GetMoneyFragment.Bean.dakaBean;
import com.example.hz.getmoney.GetMoneyFragment.Bean.leijitypebean;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;
import com.example.hz.getmoney.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import top.onehundred.ppapi.APIListener;

public class LeijiDakaActivity extends BaseActivity {
    @BindView(R.id.tablayout)
    TabLayout mTablayout;
    @BindView(R.id.jinxingzhong_img)
    ImageView mJinxingzhongImg;
    @BindView(R.id.jinxingzhong)
    LinearLayout mJinxingzhong;
    @BindView(R.id.fragment)
    RecyclerView mFragment;
    @BindView(R.id.search)
    EditText mSearch;
    @BindView(R.id.back)
    ImageView mBack;
    /**
     * Extras from the launching intent, passed unchanged into the type and list requests;
     * getStringExtra yields null when an extra is absent.
     */
    private String mFactoryCode;
    private String mBatchcode;
    /**
     * Class types from the type request, in tab order; a selected tab's position is used as an
     * index into this list.
     */
    List<leijitypebean> mlist = new ArrayList<>();
    /**
     * Class code filter sent as classCode; stays empty until a tab is selected or the types
     * arrive.
     */
    String typecode = "";
    private LeijiDakaAdapter mAdapter;
    private String refundEntryName;
    /**
     * Status filter flipped by the jinxingzhong row: "1" while the selected image shows, ""
     * otherwise.
     */
    String jinxingzhong="";
    /**
     * Records from the latest list response; each load replaces the list rather than adding to it.
     */
    List<dakaBean> mList=new ArrayList<>();
    /**
     * The intent extras are read before initview because its requests send them as parameters; the
     * list itself loads when the first class tab is selected.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leiji_daka);
        ButterKnife.bind(this);
        mFactoryCode = getIntent().getStringExtra("factoryCode");
        mBatchcode = getIntent().getStringExtra("batchcode");
        refundEntryName = getIntent().getStringExtra("refundEntryName");
        initview();
        initclick();
    }

    private void initdata() {
        // A new request is built on every call, so the filters are read as they stand at that
        // moment; for example tab code A, toggle on and search text 123 send classCode A, status 1
        // and userCode 123.
        LeijiDakalistAPI mAPI = new LeijiDakalistAPI(getActivity(), "1");
        mAPI.refundEntryName = refundEntryName;
        mAPI.batchCode = mBatchcode;
        mAPI.status = jinxingzhong;
        mAPI.userCode = mSearch.getText().toString();
        mAPI.classCode = typecode;
        mAPI.doGet(new APIListener() {
            @Override
            public void onSuccess(String s) {
                mList.clear();
                mList = JSON.parseArray(s, dakaBean.class);
                // A fresh layout manager and adapter are set on every response, so the view is
                // rebuilt from the parsed list rather than updated in place.
                mFragment.setLayoutManager(new LinearLayoutManager(LeijiDakaActivity.this));
                mAdapter = new LeijiDakaAdapter(LeijiDakaActivity.this, mList);
                mFragment.setAdapter(mAdapter);
            }

            @Override
            public void onFail(int i, String s) {

            }
        });
    }


    private void initclick() {
        mJinxingzhong.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Each click flips the status filter between "" and "1", switches the image to
                // match and reloads with the new value.
                if (jinxingzhong.equals("")) {
                    mJinxingzhongImg.setImageResource(R.mipmap.select_t);
                    jinxingzhong="1";
                    initdata();
                } else {
                    mJinxingzhongImg.setImageResource(R.mipmap.select_f);
                    jinxingzhong="";
                    initdata();
                }
            }
        });
        mSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Only the key code is checked, not the action, so both the down and the up event
                // of one Enter press call initdata.
                if (i==keyEvent.KEYCODE_ENTER){
                    initdata();
                }
                // Returning false lets the EditText handle the key as well.
                return false;
            }
        });
    }

    /**
     * Tabs come from the type request. Adding the first tab selects it, which sets its class code
     * as the filter and loads the list.
     */
    private void initview() {
        GetTypeAPI mLeijitype = new GetTypeAPI(LeijiDakaActivity.this, "1");
        mLeijitype.batchCode = mBatchcode;
        mLeijitype.factoryCode = mFactoryCode;
        mLeijitype.doGet(new APIListener() {
            @Override
            public void onSuccess(String s) {
                mlist = JSON.parseArray(s, leijitypebean.class);
                for (int i = 0; i < mlist.size(); i++) {
                    // Tabs are created in mlist order so tab positions and list indexes line up;
                    // mlist is assigned before any tab exists because the selection listener
                    // indexes it.
                    mTablayout.addTab(mTablayout.newTab());
                    mTablayout.getTabAt(i).setText(mlist.get(i).className);
                }
                // A batch without types gets no tab to select, so its list loads unfiltered here.
                if (mlist.size() > 0) {
                    typecode=mlist.get(0).classCode;
                } else {
                    initdata();
                }
            }

            @Override
            public void onFail(int i, String s) {

            }
        });
        mTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Depends on the tab at this position having been built from mlist at the same
                // index; only the class filter changes, the status and search filters stay as they
                // are.
                typecode=mlist.get(tab.getPosition()).classCode;
                initdata();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Tapping the tab that is already selected does not reload.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        // Closes the screen; the generated binding calls this through a debouncing click listener
        // on the back image.
        finish();
    }

    /**
     * Pager adapter whose pages are the given views, titled from titleList at the same index.
     */
    public class ViewPagerAdapter extends PagerAdapter {

        private List<View> viewList;//页面视图列表
        private List<String> titleList;//标题列表

        //通过构造函数传入参数
        public ViewPagerAdapter(List<View> viewList, List<String> titleList) {
            this.viewList = viewList;
            this.titleList = titleList;
        }

        //滑动切换的时候销毁当前的组件
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view from the container; viewList keeps it, so the same object is
            // added again when the page returns.
            container.removeView(viewList.get(position));
        }

        //每次滑动的时候生成的组件
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(viewList.get(position));
            // The view itself serves as the page key, which isViewFromObject matches by identity.
            return viewList.get(position);
        }

        //设置标题名字
        @Override
        public CharSequence getPageTitle(int position) {
            return titleList.get(position);
        }

        //获得size
        @Override
        public int getCount() {
            // The count comes from titleList, so viewList must hold at least that many views or
            // instantiateItem fails on the missing index.
            return titleList.size();
        }

        //判断视图是否与对象对应
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
