/*
 * Draws a fixed row of five shortcuts from two parallel arrays. Each item shows the first
 * character of its name on a tinted badge, with the name below. A tap routes by position to
 * QiandaoActivity, MoneyCardActivity, InMoneyListActivity, GetListActivity and
 * WodeDingdanActivity, in that order.
 */
package com.example.hz.getmoney.IndexFragment.NewFunction.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.hz.getmoney.IndexFragment.GetListActivity;
import com.example.hz.getmoney.IndexFragment.InMoneyListActivity;
import com.example.hz.getmoney.IndexFragment.MoneyCardActivity;
import com.example.hz.getmoney.IndexFragment.NewFunction.Activity.QiandaoActivity;
import com.example.hz.getmoney.IntegralFragment.Activity.WodeDingdanActivity;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;

/**
 * The home tab's row of five shortcuts, each opening one of the tab's screens.
 */
public class IndexTopAdapter extends RecyclerView.Adapter<IndexTopAdapter.ViewHolder> {
    /**
     * NAMES and COLORS must stay the same length and in step: the item count comes from NAMES, and
     * both are indexed by position.
     */
    private static final String[] NAMES = {"每日签到", "银行卡", "收入明细", "提现记录", "我的订单"};
    private static final int[] COLORS = {0xFFFF5A56, 0xFF2D7BF0, 0xFFFF7A22, 0xFF19B36B, 0xFF8A5CF5};

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_index_top, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.mIcon.setText(NAMES[position].substring(0, 1));
        // mutate gives this badge its own drawable state, so the tint does not carry over to other
        // items sharing the same background.
        holder.mIcon.getBackground().mutate().setTint(COLORS[position]);
        holder.mName.setText(NAMES[position]);
        holder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Context context = v.getContext();
                // The cases must follow the order of NAMES: position 2, "收入明细", opens
                // InMoneyListActivity, and any position from 4 up falls to the orders screen.
                switch (position) {
                    case 0:
                        QiandaoActivity.IntentTo(context);
                        break;
                    case 1:
                        MoneyCardActivity.IntentTo(context);
                        break;
                    case 2:
                        InMoneyListActivity.IntenntTo(context);
                        break;
                    case 3:
                        GetListActivity.IntentTo(context);
                        break;
                    default:
                        // Unlike the other targets, this starts the activity directly, without
                        // adding NEW_TASK.
                        context.startActivity(new Intent(context, WodeDingdanActivity.class));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return NAMES.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mIcon;
        TextView mName;

        ViewHolder(View view) {
            super(view);
            mIcon = view.findViewById(R.id.item_icon);
            mName = view.findViewById(R.id.item_name);
        }
    }
}
