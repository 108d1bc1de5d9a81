/*
 * Shows a paged two-column grid of goods, filtered by name and a type flag. For each page the base
 * class asks for, loadData sends one AllHaowuAPI request, then passes the decoded list to onLoaded
 * or the error text to onError. onResume calls refreshData each time the fragment resumes.
 */
package com.example.hz.getmoney.IntegralFragment.Fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.example.hz.getmoney.IntegralFragment.API.AllHaowuAPI;
import com.example.hz.getmoney.IntegralFragment.Adapter.AllhaowuAdapter;
import com.hz.lib.paging.ListPagingFragment;

import java.util.List;

import top.onehundred.ppapi.APIListener;

public class AllHaowuListFragment extends ListPagingFragment {
    public String type;
    public String goodsName;

    /**
     * Used by the system to rebuild the fragment after a state restore; the host replaces it.
     */
    public AllHaowuListFragment() {
    }

    /**
     * type is sent as the request's isFlag, and goodsName as its name filter.
     */
    public AllHaowuListFragment(String type, String goodsName) {
        this.type = type;
        this.goodsName = goodsName;
    }

    @Override
    protected void loadData(int pageIndex, int pageSize) {
        AllHaowuAPI api = new AllHaowuAPI(getActivity(), "1");
        api.pageNum = pageIndex + "";
        // The page size sent is always 10; for example, pageIndex 3 sends pageNum "3" and pageSize
        // "10".
        api.pageSize = 10 + "";
        // This list sends "0" here, while AllQuanyiListFragment sends "1" to the same API.
        api.resveredField03 = "0";
        api.goodsName = goodsName;
        api.isFlag = type;
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String results) {
                // The raw results string is not used; the page is taken from api.bean.data.
                onLoaded(api.bean.data);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                onError(errMessage);
            }
        });
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        return layoutManager;
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List dataList) {
        return new AllhaowuAdapter(dataList, getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }
}
