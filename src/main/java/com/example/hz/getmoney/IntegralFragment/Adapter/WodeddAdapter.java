package com.example.hz.getmoney.IntegralFragment.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.hz.getmoney.IntegralFragment.Bean.WodeDingdanBean;
import com.example.hz.getmoney.R;

import java.util.List;

/**
 * Order rows: goods, time, points price and order number.
 */
public class WodeddAdapter extends RecyclerView.Adapter<WodeddAdapter.ViewHolder> {
    private final List<WodeDingdanBean> mList;
    private final Context mContext;

    public WodeddAdapter(List list, Context context) {
        mList = list;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_index_money, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        WodeDingdanBean bean = mList.get(position);
        holder.mTitle.setText(bean.goodsName);
        holder.mTime.setText(bean.addTime);
        holder.mMoney.setText(bean.goodsPrice);
        holder.mState.setText(bean.orderNo);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTitle;
        TextView mTime;
        TextView mMoney;
        TextView mState;

        ViewHolder(View view) {
            super(view);
            mTitle = view.findViewById(R.id.item_title);
            mTime = view.findViewById(R.id.item_time);
            mMoney = view.findViewById(R.id.item_money);
            mState = view.findViewById(R.id.item_state);
        }
    }
}
