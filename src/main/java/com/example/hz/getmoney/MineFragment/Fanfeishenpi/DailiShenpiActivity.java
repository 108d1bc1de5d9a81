/*
 * Shows the agency payment approval list for the logged-in user. Each onResume calls
 * DailiFukuanAPI with the user id, replaces the whole list with the response's spList, and
 * notifies the inner Adapter, which reads the same mList. Tapping a row starts
 * DailiDetailsActivity with the row's batch code and two reserved fields as extras. No page number
 * is sent, and each load replaces everything that was shown.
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
import com.example.hz.getmoney.MineFragment.Fanfeishenpi.API.DailiFukuanAPI;
import com.example.hz.getmoney.MineFragment.Fanfeishenpi.bean.DailiBean;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;
import com.example.hz.getmoney.api.User;
import com.example.hz.getmoney.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import top.onehundred.ppapi.APIListener;

/**
 * 代理付款审批列表：DailiFukuanAPI 读取当前用户的付款单，点击进入 DailiDetailsActivity。
 */
public class DailiShenpiActivity extends BaseActivity {
    /**
     * Shared by the network callback and the inner Adapter. It is final and only ever cleared and
     * refilled, so the adapter never needs a new list reference.
     */
    private final List<DailiBean.SpListDTO> mList = new ArrayList<>();
    private RecyclerView mRecycleView;
    private TextView mEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shenpi_list);
        ((com.example.hz.getmoney.Views.TitleView) findViewById(R.id.titleview)).setTitle("代理付款审批");
        mEmpty = findViewById(R.id.empty);
        mRecycleView = findViewById(R.id.recycleView);
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.setAdapter(new Adapter());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume rather than onCreate means that coming back from the detail screen
        // triggers a fresh load.
        DailiFukuanAPI api = new DailiFukuanAPI(this);
        api.userCode = User.getInstance().userId;
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String result) {
                DailiBean bean = JSON.parseObject(result, DailiBean.class);
                // The list is cleared before the null checks, so a response without spList empties
                // the screen instead of leaving stale rows.
                mList.clear();
                if (bean != null && bean.spList != null) {
                    mList.addAll(bean.spList);
                }
                // The empty hint is updated only after a successful load. On failure a message is
                // shown and the previous rows stay.
                mEmpty.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
                mRecycleView.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onFail(int errCode, String errMessage) {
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
            // The name is the factory and the batch joined by a space. Status codes "10", "20" and
            // "30" get the same three labels as ShenpiAdapter.stateText, and any other code shows
            // blank.
            final DailiBean.SpListDTO item = mList.get(position);
            // Views are looked up by id on every bind, because the plain anonymous ViewHolder
            // caches nothing.
            View v = holder.itemView;
            ((TextView) v.findViewById(R.id.name)).setText(item.factoryName + " " + item.batchName);
            ((TextView) v.findViewById(R.id.money)).setText(item.refundAmount + "元");
            ((TextView) v.findViewById(R.id.time)).setText(item.addTime);
            ((TextView) v.findViewById(R.id.state)).setText("10".equals(item.refundStatus) ? "待审批"
                    : "20".equals(item.refundStatus) ? "已通过" : "30".equals(item.refundStatus) ? "已拒绝" : "");
            v.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    Intent intent = new Intent(getContext(), DailiDetailsActivity.class);
                    // Extras are read back by key, so the detail screen must use these exact
                    // strings.
                    intent.putExtra("batchCode", item.batchCode);
                    intent.putExtra("resveredField06", item.resveredField06);
                    intent.putExtra("resveredField10", item.resveredField10);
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
