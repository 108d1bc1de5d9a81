/*
 * Loads one month's entries page by page for the shared paging list: loadData posts the user id,
 * page index and date to GetMoneyListAPI, parses the reply with fastjson into GetMoneyBean and
 * hands its logs to onLoaded, or passes the error text to onError; getAdapter wraps the rows in
 * GetMonetAdapter.
 */
package com.example.hz.getmoney.IndexFragment;

import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.example.hz.getmoney.IndexFragment.API.GetMoneyListAPI;
import com.example.hz.getmoney.IndexFragment.adapter.GetMonetAdapter;
import com.example.hz.getmoney.api.User;
import com.hz.lib.paging.ListPagingFragment;

import java.util.List;

import top.onehundred.ppapi.APIListener;

public class GetMoneyListFragment extends ListPagingFragment {
    /**
     * Sent as yearMonth; stays null when the fragment was built with the no-argument constructor.
     */
    String date;

    /**
     * Used by the system to rebuild the fragment after a state restore; the host replaces it.
     */
    public GetMoneyListFragment() {
    }

    public GetMoneyListFragment(String date) {
        this.date= date;
    }

    @Override
    protected void loadData(int pageIndex, int pageSize) {
        final GetMoneyListAPI api = new GetMoneyListAPI(getContext());
        api.userId= User.getInstance().userId;
        api.page="" + pageIndex;
        api.yearMonth= date;

        api.doPost(new APIListener() {
            @Override
            public void onSuccess(String result) {
                GetMoneyBean bean= JSON.parseObject(result,GetMoneyBean.class);
                onLoaded(bean.logs);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                onError(errMessage);
            }
        });
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List list) {
        return new GetMonetAdapter(list,getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from another screen shows fresh data.
        refreshData();
    }
}
