/*
 * Binds JifenliebiaotBean.DataBean entries to rows of reason, time and signed points, with income
 * and spending in different colors. The list is read by position at bind time, and a null list
 * shows nothing.
 */
package com.example.hz.getmoney.IntegralFragment.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.hz.getmoney.IntegralFragment.Bean.JifenliebiaotBean;
import com.example.hz.getmoney.R;

import java.util.List;

/**
 * Points history rows: reason, time and the points, "+" for income (changeFlag "1"), "-" for
 * spending.
 */
public class JifenMingxiAdapter extends RecyclerView.Adapter<JifenMingxiAdapter.ViewHolder> {
    Context mContext;
    List<JifenliebiaotBean.DataBean> mList;

    public JifenMingxiAdapter(Context context, List<JifenliebiaotBean.DataBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jifen_mingxi, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        JifenliebiaotBean.DataBean bean = mList.get(position);
        holder.mName.setText(bean.changeReason);
        holder.mTime.setText(bean.changeTime);
        // Only changeFlag "1" counts as income; any other value, null included, is shown as
        // spending.
        boolean add = "1".equals(bean.changeFlag);
        // The sign goes in front of the raw changePoints text: "20" becomes "+20" for income or
        // "-20" for spending.
        holder.mJifen.setText((add ? "+" : "-") + bean.changePoints);
        // The color is set in both cases because a recycled holder keeps the color of the row it
        // showed before.
        holder.mJifen.setTextColor(add ? Color.parseColor("#FF4650") : Color.parseColor("#333333"));
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mName, mTime, mJifen;

        ViewHolder(View view) {
            super(view);
            mName = view.findViewById(R.id.name);
            mTime = view.findViewById(R.id.time);
            mJifen = view.findViewById(R.id.jifen);
        }
    }
}
