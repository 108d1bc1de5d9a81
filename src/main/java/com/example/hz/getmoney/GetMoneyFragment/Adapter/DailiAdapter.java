/*
 * Shows one row per month from a list handed in by the caller, with the month text and two amounts
 * prefixed by ¥. Tapping a row opens FirmListActivity with the adapter's code and that row's
 * month, so both travel together to the next screen.
 */
package com.example.hz.getmoney.GetMoneyFragment.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.hz.getmoney.GetMoneyFragment.Activity.FirmListActivity;
import com.example.hz.getmoney.GetMoneyFragment.Bean.DailiListBean;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;

import java.util.List;

/**
 * 代理返费按月列表：月份、已返费、剩余；点一行打开该月的公司列表。
 */
public class DailiAdapter extends RecyclerView.Adapter<DailiAdapter.ViewHolder> {
    Context mContext;
    String code;
    /**
     * The list is used as given, not copied; a null list shows no rows.
     */
    List<DailiListBean.ListBean> mList;

    public DailiAdapter(Context context, String code, List<DailiListBean.ListBean> list) {
        mContext = context;
        this.code = code;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_daili, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // bean is final so the click listener set below opens the month of the row bound now, even
        // after the holder is reused.
        final DailiListBean.ListBean bean = mList.get(position);
        holder.date.setText(bean.dateStr);
        holder.in.setText("¥" + bean.inAmount);
        holder.end.setText("¥" + bean.endAmount);
        holder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(mContext, FirmListActivity.class);
                // The extras are keyed "type" and "date", and FirmListActivity must read them
                // under the same keys.
                intent.putExtra("type", code);
                intent.putExtra("date", bean.dateStr);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView date, in, end;

        ViewHolder(View view) {
            super(view);
            date = view.findViewById(R.id.date);
            in = view.findViewById(R.id.yifanfei_j);
            end = view.findViewById(R.id.shengyu);
        }
    }
}
