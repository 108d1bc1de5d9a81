/*
 * Shows the rebate approval list for the logged-in user, loading it one page at a time. onResume
 * always reloads page 1. Scrolling to the bottom asks for the next page, but only while the last
 * response said more pages exist and no request is running. load tracks the current page, whether
 * a next page exists and whether a request is in flight. Its callback replaces mList for page 1
 * and appends to it for later pages, and the inner Adapter reads that same list.
 */
package com.example.hz.getmoney.MineFragment.Fanfeishenpi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.example.hz.getmoney.MineFragment.Fanfeishenpi.API.ShenpiListAPI;
import com.example.hz.getmoney.MineFragment.Fanfeishenpi.bean.fanfeiBean;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;
import com.example.hz.getmoney.api.User;
import com.example.hz.getmoney.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import top.onehundred.ppapi.APIListener;

/**
 * 返费审批列表：ShenpiListAPI 分页读取当前用户的待办，点击进入 FanfeiDetailsActivity。
 */
public class FanfeiShenpiActivity extends BaseActivity {
    private final List<fanfeiBean.ListDTO> mList = new ArrayList<>();
    private RecyclerView mRecycleView;
    private TextView mEmpty;
    /**
     * The last page that loaded successfully. It starts at 1 and changes only in onSuccess, so a
     * failed request is retried with the same page number on the next scroll.
     */
    private int mPage = 1;
    /**
     * False until a response sets it, so no next-page load can start before page 1 has arrived.
     */
    private boolean mHasNext;
    /**
     * Set when a request starts and cleared in both callbacks. It stops repeated onScrolled calls
     * at the bottom from requesting the same page twice.
     */
    private boolean mLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shenpi_list);
        ((com.example.hz.getmoney.Views.TitleView) findViewById(R.id.titleview)).setTitle("返费审批");
        mEmpty = findViewById(R.id.empty);
        mRecycleView = findViewById(R.id.recycleView);
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.setAdapter(new Adapter());
        mRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false once the list cannot move further down, meaning
                // the last row is in view. For example, after page 1 returns with hasNextPage
                // "true", reaching the bottom calls load(2).
                if (!recyclerView.canScrollVertically(1) && mHasNext && !mLoading) {
                    load(mPage + 1);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page 1 is reloaded every time, so returning from the detail screen shows fresh data. The
        // rows from earlier pages are dropped by the clear in onSuccess.
        load(1);
    }

    private void load(final int page) {
        mLoading = true;
        final ShenpiListAPI api = new ShenpiListAPI(this);
        api.examineUserNo = User.getInstance().userId;
        api.pageNum = page + "";
        api.doPost(new APIListener() {
            @Override
            public void onSuccess(String result) {
                mLoading = false;
                fanfeiBean bean = JSON.parseObject(result, fanfeiBean.class);
                // Only page 1 clears the list. Later pages are appended, so rows keep their order
                // across pages.
                if (page == 1) {
                    mList.clear();
                }
                if (bean != null && bean.list != null) {
                    mList.addAll(bean.list);
                }
                mPage = page;
                // hasNextPage is compared with the string "true". Any other value, or a null bean,
                // stops further paging.
                mHasNext = bean != null && "true".equals(bean.hasNextPage);
                mEmpty.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
                mRecycleView.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                mLoading = false;
                showMessage(errMessage);
            }
        });
    }

    class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shenpi, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final fanfeiBean.ListDTO item = mList.get(position);
            // The shared item_shenpi layout is reused, and its money field shows the orderDesc
            // text here. Views are looked up by id on every bind.
            View v = holder.itemView;
            ((TextView) v.findViewById(R.id.name)).setText(item.orderName);
            ((TextView) v.findViewById(R.id.money)).setText(item.orderDesc);
            ((TextView) v.findViewById(R.id.time)).setText(item.addTime);
            ((TextView) v.findViewById(R.id.state)).setText("10".equals(item.examineStatus) ? "待审批"
                    : "20".equals(item.examineStatus) ? "已通过" : "30".equals(item.examineStatus) ? "已拒绝" : "");
            v.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    Intent intent = new Intent(getContext(), FanfeiDetailsActivity.class);
                    // The field names differ from the extra keys: projectCode is sent as
                    // "branchCode", orderId as "batchCode" and the status code as "type".
                    intent.putExtra("branchCode", item.projectCode);
                    intent.putExtra("batchCode", item.orderId);
                    intent.putExtra("type", item.examineStatus);
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }
    }
}
