/*
 * Paged approval list backed by ShenpiAPIOld. Each page is requested under the "page" key with
 * host code "2", the reply's approvalList goes to onLoaded, failures go to onError, and
 * ShenpiAdapterOld draws the rows with code and flag.
 */
package com.example.hz.getmoney.MineFragment;

import android.support.v7.widget.RecyclerView;

import com.example.hz.getmoney.MineFragment.API.ShenpiAPIOld;
import com.example.hz.getmoney.MineFragment.Adapter.ShenpiAdapterOld;
import com.hz.lib.paging.ListPagingFragment;

import java.util.List;

import top.onehundred.ppapi.APIListener;

public class ShenpiListFragmentOld extends ListPagingFragment {
    public String code;
    public String flag;

    public ShenpiListFragmentOld() {
    }

    /**
     * Without this constructor, code and flag remain null.
     */
    public ShenpiListFragmentOld(String code, String flag) {
        this.code = code;
        this.flag = flag;
    }

    @Override
    protected void loadData(int pageNum, int pageSize) {
        // "2" is passed through to BaseAPI as the host code that selects the hostname.
        final ShenpiAPIOld api = new ShenpiAPIOld(getActivity(),"2");
        api.type = code;
        api.page = pageNum + "";
        api.flag = flag;
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String result) {
                onLoaded(api.mBean.approvalList);
            }

            @Override
            public void onFail(int code, String msg) {
                onError(msg);
            }
        });
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List data) {
        return new ShenpiAdapterOld(getContext(), data, code, flag);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches the list whenever the fragment resumes.
        refreshData();
    }
}
