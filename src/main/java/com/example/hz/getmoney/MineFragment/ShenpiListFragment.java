/*
 * Paged approval list. For each page, loadData sends a ShenpiAPI request with code as type plus
 * flag, then passes the parsed spList to onLoaded or the failure message to onError. ShenpiAdapter
 * draws the rows using the same code and flag.
 */
package com.example.hz.getmoney.MineFragment;

import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.example.hz.getmoney.MineFragment.API.ShenpiAPI;
import com.example.hz.getmoney.MineFragment.Adapter.ShenpiAdapter;
import com.hz.lib.paging.ListPagingFragment;

import java.util.List;

import top.onehundred.ppapi.APIListener;

public class ShenpiListFragment extends ListPagingFragment {
    public String code;
    public String flag;

    public ShenpiListFragment() {
    }

    /**
     * code and flag stay null when the fragment is built through the empty constructor.
     */
    public ShenpiListFragment(String code, String flag) {
        this.code = code;
        this.flag = flag;
    }

    @Override
    protected void loadData(int pageNum, int pageSize) {
        // api is final so the anonymous listener can read api.mBean after the call.
        final ShenpiAPI api = new ShenpiAPI(getActivity());
        api.type = code;
        // The page number is sent as text, e.g. 3 becomes "3".
        api.pageNum = pageNum + "";
        api.flag = flag;
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String result) {
                Log.e("yan",result);
                onLoaded(api.mBean.spList);
            }

            @Override
            public void onFail(int code, String msg) {
                onError(msg);
            }
        });
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List data) {
        return new ShenpiAdapter(getContext(), data, code, flag);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the list is refetched after returning from another screen.
        refreshData();
    }
}
