/*
 * Shows the current User's messages as a paged list. The paging base class calls loadData for each
 * page; loadData fetches that page through MsgAPI2 and passes the messages to onLoaded, or the
 * error text to onError.
 */
package com.example.hz.getmoney.MsgFragment;

import android.support.v7.widget.RecyclerView;

import com.example.hz.getmoney.api.User;
import com.hz.lib.paging.ListPagingFragment;

import java.util.List;

import top.onehundred.ppapi.APIListener;

public class MsgListFragment extends ListPagingFragment {

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes, so the list is fresh whenever it comes back to
        // the foreground.
        refreshData();
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List list) {
        return new MsgAdapter(list, getContext());
    }

    @Override
    protected void loadData(final int pageIndex, int pageSize) {
        // Passes "1" as the host code BaseAPI picks the hostname by.
        final MsgAPI2 api = new MsgAPI2(getActivity(),"1");
        api.userId = User.getInstance().userId;
        api.page = pageIndex + "";
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String result) {
                // The response is wrapped in a one-element list, so get(0) is the parsed MsgBean,
                // and its appMessageList holds this page's messages.
                onLoaded(api.mList.get(0).appMessageList);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                onError(errMessage);
            }
        });
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }
}
