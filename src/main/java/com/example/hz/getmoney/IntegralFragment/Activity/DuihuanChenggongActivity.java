/*
 * Shows a two-column grid of goods after a redemption. On create it binds the views and requests
 * the first page of ten items from AllHaowuAPI. On success it fills the RecyclerView with a
 * JifenXihuanAdapter, and a debounced tap on mWode opens WodeDingdanActivity.
 */
package com.example.hz.getmoney.IntegralFragment.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.hz.getmoney.IntegralFragment.API.AllHaowuAPI;
import com.example.hz.getmoney.IntegralFragment.Adapter.JifenXihuanAdapter;
import com.example.hz.getmoney.IntegralFragment.Bean.AllHaowuBean;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;
import com.example.hz.getmoney.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import top.onehundred.ppapi.APIListener;

public class DuihuanChenggongActivity extends BaseActivity {

    RecyclerView mRecycleView;
    TextView mWode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duihuan_chenggong);

        // Fills mRecycleView and mWode through DuihuanChenggongActivity_ViewBinding; it must run
        // before the request and the click listener below touch these fields.
        ButterKnife.bind(this);
        gethaowudata();
        mWode.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(getContext(), WodeDingdanActivity.class);
                startActivity(intent);
            }
        });
    }


    //获取好物
    private void gethaowudata() {
        final AllHaowuAPI api = new AllHaowuAPI(getActivity(), "1");
        api.pageNum = "1";
        api.pageSize = "10";
        api.isFlag = "2";
        // These request parameters match what HaowuDuihuanbangActivity sends when its code extra
        // is "0".
        api.resveredField03 = "0";
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String result) {
                List<AllHaowuBean.DataBean> haowuList = new ArrayList<>();
                haowuList = api.bean.data;
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
                mRecycleView.setLayoutManager(gridLayoutManager);
                JifenXihuanAdapter mXihuanAdapter = new JifenXihuanAdapter(haowuList, getContext());
                mRecycleView.setAdapter(mXihuanAdapter);
            }

            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });
    }
}
