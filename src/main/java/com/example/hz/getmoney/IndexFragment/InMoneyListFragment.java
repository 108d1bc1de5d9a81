/*
 * Pages a month's income rows: loadData sends the page index, user id and date through
 * InMoneyListAPI, and on success reads the rows the API object has already parsed into its mList,
 * not the raw result string; getAdapter wraps them in InmoneyAdapter.
 */
package com.example.hz.getmoney.IndexFragment;

import android.support.v7.widget.RecyclerView;

import com.example.hz.getmoney.IndexFragment.API.InMoneyListAPI;
import com.example.hz.getmoney.IndexFragment.adapter.InmoneyAdapter;
import com.example.hz.getmoney.api.User;
import com.hz.lib.paging.ListPagingFragment;

import java.util.List;

import top.onehundred.ppapi.APIListener;

public class InMoneyListFragment extends ListPagingFragment {

    /**
     * Sent as yearMonth; null if the no-argument constructor was used.
     */
    public String date;

    /**
     * Used by the system to rebuild the fragment after a state restore; the host replaces it.
     */
    public InMoneyListFragment() {
    }

    public InMoneyListFragment(String date) {
        this.date = date;
    }

    @Override
    protected void loadData(int pageIndex, int pageSize) {
        InMoneyListAPI api = new InMoneyListAPI(getActivity());
        api.page = "" + pageIndex;
        api.userId = User.getInstance().userId;
        api.yearMonth = date;
        api.doPost(new APIListener() {
            @Override
            public void onSuccess(String result) {
                // Only the first element of api.mList is used; an empty mList makes get(0) throw.
                onLoaded(api.mList.get(0).incomeDetailList);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                onError(errMessage);
            }
        });
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List list) {
        return new InmoneyAdapter(list, getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }
}
