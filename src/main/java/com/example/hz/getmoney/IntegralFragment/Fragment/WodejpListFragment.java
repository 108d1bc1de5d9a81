/*
 * Shows a paged list of WodeJiangpinBean records. Each loadData call sends a WodejiangpinAPI
 * request with only the page number set. On success it parses the response string as a JSON array
 * with fastjson and passes it to onLoaded; on failure it passes the error text to onError.
 * onResume calls refreshData each time.
 */
package com.example.hz.getmoney.IntegralFragment.Fragment;

import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.example.hz.getmoney.IndexFragment.NewFunction.API.WodejiangpinAPI;
import com.example.hz.getmoney.IndexFragment.NewFunction.Bean.WodeJiangpinBean;
import com.example.hz.getmoney.IntegralFragment.Adapter.WodejpAdapter;
import com.hz.lib.paging.ListPagingFragment;

import java.util.ArrayList;
import java.util.List;

import top.onehundred.ppapi.APIListener;

public class WodejpListFragment extends ListPagingFragment {

    List<WodeJiangpinBean> mList = new ArrayList<>();

    @Override
    protected void loadData(int pageIndex, int pageSize) {
        WodejiangpinAPI api = new WodejiangpinAPI(getActivity(), "1");
        // Unlike the other lists, this request sets no pageSize; pageNum is the page index as
        // text, so pageIndex 2 sends "2".
        api.pageNum = pageIndex + "";
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String results) {
                mList = JSON.parseArray(results, WodeJiangpinBean.class);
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
        return new WodejpAdapter(dataList, getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }
}
