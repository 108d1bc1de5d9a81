/*
 * Shows a paged list from the same goods API as AllHaowuListFragment, with resveredField03 set to
 * "1", isFlag left empty and goodsName as the only filter. loadData requests each page and passes
 * the result to onLoaded or the error text to onError, and onResume calls refreshData each time.
 */
package com.example.hz.getmoney.IntegralFragment.Fragment;

import android.support.v7.widget.RecyclerView;

import com.example.hz.getmoney.IntegralFragment.API.AllHaowuAPI;
import com.example.hz.getmoney.IntegralFragment.Adapter.QuanyiAdapter;
import com.hz.lib.paging.ListPagingFragment;

import java.util.List;

import top.onehundred.ppapi.APIListener;

public class AllQuanyiListFragment extends ListPagingFragment {
    public String goodsName;

    /**
     * goodsName stays null when the fragment is built this way.
     */
    public AllQuanyiListFragment() {
    }

    public AllQuanyiListFragment(String goodsName) {
        this.goodsName = goodsName;
    }

    @Override
    protected void loadData(int pageIndex, int pageSize) {
        AllHaowuAPI api = new AllHaowuAPI(getActivity(), "1");
        api.pageNum = pageIndex + "";
        api.pageSize = 10 + "";
        api.isFlag = "";
        api.goodsName = goodsName;
        api.resveredField03 = "1";
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String results) {
                onLoaded(api.bean.data);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                onError(errMessage);
            }
        });
    }

    /**
     * No layout manager is overridden here, so this list keeps the base class's default layout
     * rather than a grid.
     */
    @Override
    protected RecyclerView.Adapter getAdapter(List dataList) {
        return new QuanyiAdapter(getContext(),dataList);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }
}
