/*
 * Shows order lines page by page. Each loadData call sends a MyDingdanAPI request for one page of
 * 10. On success it parses the raw response as a JSON array of WodeDingdanBean with fastjson and
 * passes that list to onLoaded; on failure it passes the error text to onError. onResume calls
 * refreshData each time.
 */
package com.example.hz.getmoney.IntegralFragment.Fragment;

import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.example.hz.getmoney.IntegralFragment.API.MyDingdanAPI;
import com.example.hz.getmoney.IntegralFragment.Adapter.WodeddAdapter;
import com.example.hz.getmoney.IntegralFragment.Bean.WodeDingdanBean;
import com.hz.lib.paging.ListPagingFragment;

import java.util.ArrayList;
import java.util.List;

import top.onehundred.ppapi.APIListener;

public class WodeddListFragment extends ListPagingFragment {
    /**
     * mList is replaced by each page's parsed list, so it holds only the latest page, not every
     * page loaded.
     */
    List<WodeDingdanBean> mList = new ArrayList<>();

    @Override
    protected void loadData(int pageIndex, int pageSize) {
        MyDingdanAPI api = new MyDingdanAPI(getActivity(), "1");
        api.pageNum = pageIndex + "";
        api.pageSize = 10 + "";
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String results) {
                mList = JSON.parseArray(results, WodeDingdanBean.class);
                onLoaded(mList);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                onError(errMessage);
            }
        });
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List dataList) {
        return new WodeddAdapter(dataList, getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }
}
