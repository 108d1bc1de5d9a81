/*
 * Base for paged lists. onCreateView builds a SwipeRefreshLayout around a RecyclerView whose
 * adapter wraps one shared list. Pulling to refresh calls refreshData and reaching the bottom
 * calls loadMore, and both call the subclass's loadData. The subclass must answer each request
 * with onLoaded or onError, which clear mLoading, stop the spinner and redraw the list.
 */
package com.hz.lib.paging;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页列表：下拉刷新，滑到底部加载下一页。页码从 1 开始，每页 PAGE_SIZE 条。
 */
public abstract class ListPagingFragment extends Fragment {
    public static final int PAGE_SIZE = 10;

    protected SwipeRefreshLayout mSwipe;
    protected RecyclerView mRecyclerView;
    /**
     * Owned here and passed to getAdapter. Only onLoaded changes it, so the adapter must read from
     * this list rather than from a copy.
     */
    private final List mList = new ArrayList();
    private RecyclerView.Adapter mAdapter;
    /**
     * The last page that loaded successfully.
     */
    private int mPageIndex = 1;
    /**
     * The page of the request in flight; onLoaded reads it to choose between replacing and
     * appending.
     */
    private int mRequested = 1;
    private boolean mLoading;
    private boolean mHasMore = true;

    protected abstract void loadData(int pageIndex, int pageSize);

    protected abstract RecyclerView.Adapter getAdapter(List list);

    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    public RecyclerView.ItemDecoration getItemDecoration() {
        return new android.support.v7.widget.DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mSwipe = new SwipeRefreshLayout(getContext());
        mRecyclerView = new RecyclerView(getContext());
        mSwipe.addView(mRecyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mRecyclerView.setLayoutManager(getLayoutManager());
        RecyclerView.ItemDecoration decoration = getItemDecoration();
        if (decoration != null) {
            mRecyclerView.addItemDecoration(decoration);
        }
        mAdapter = getAdapter(mList);
        mRecyclerView.setAdapter(mAdapter);
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false at the bottom. This fires repeatedly while the
                // list stays there, and the mLoading and mHasMore checks in loadMore stop
                // duplicate requests.
                if (!recyclerView.canScrollVertically(1)) {
                    loadMore();
                }
            }
        });
        return mSwipe;
    }

    public void refreshData() {
        // Refresh skips the mLoading check, so it can start while a load-more is pending, and
        // mRequested then becomes 1.
        mRequested = 1;
        mLoading = true;
        loadData(mRequested, PAGE_SIZE);
    }

    public void loadMore() {
        if (mLoading || !mHasMore) {
            return;
        }
        mLoading = true;
        // Asks for the page after the last one loaded; after page 2 it asks for 3. mPageIndex
        // moves only when onLoaded runs, so a failed request is retried with the same page.
        mRequested = mPageIndex + 1;
        loadData(mRequested, PAGE_SIZE);
    }

    protected void onLoaded(List page) {
        // Page 1 replaces the whole list; every other page is appended.
        if (mRequested == 1) {
            mList.clear();
        }
        if (page != null) {
            mList.addAll(page);
        }
        mPageIndex = mRequested;
        // A short or null page ends paging. With PAGE_SIZE 10, a page of 7 sets mHasMore false,
        // while a page of exactly 10 allows another request, which may come back empty.
        mHasMore = page != null && page.size() >= PAGE_SIZE;
        finishLoad();
    }

    /**
     * An error leaves mPageIndex and mHasMore unchanged, so the next loadMore asks for the same
     * page again.
     */
    protected void onError(String msg) {
        finishLoad();
        if (getContext() != null) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The null checks let a result arrive safely even when the view or the adapter has not been
     * created.
     */
    private void finishLoad() {
        mLoading = false;
        if (mSwipe != null) {
            mSwipe.setRefreshing(false);
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }
}
