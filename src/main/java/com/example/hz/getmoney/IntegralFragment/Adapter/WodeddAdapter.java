/*
 * Binds WodeDingdanBean orders to rows of order number, goods image and name, points price,
 * quantity, time and delivery text; the rows have no click handling. The list is read by position
 * at bind time, and a null list shows nothing.
 */
package com.example.hz.getmoney.IntegralFragment.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.hz.getmoney.IntegralFragment.Bean.WodeDingdanBean;
import com.example.hz.getmoney.R;

import java.util.List;

/**
 * My orders rows: order number, goods, points, amount, time and where it goes (pickup point or
 * phone, resveredField01).
 */
public class WodeddAdapter extends RecyclerView.Adapter<WodeddAdapter.ViewHolder> {
    List<WodeDingdanBean> mList;
    Context mContext;

    public WodeddAdapter(List<WodeDingdanBean> list, Context context) {
        mList = list;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wodedd, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        WodeDingdanBean bean = mList.get(position);
        holder.mOrderNo.setText("订单号：" + bean.orderNo);
        // resveredField02 holds the goods image; resveredField01, used below, holds the delivery
        // text.
        Glide.with(mContext).load(bean.resveredField02).into(holder.mImg);
        holder.mName.setText(bean.goodsName);
        // goodsPrice is labelled as points, e.g. "200" becomes "200积分", and goodsAmount shows as a
        // quantity such as "x2".
        holder.mJifen.setText(bean.goodsPrice + "积分");
        holder.mAmount.setText("x" + bean.goodsAmount);
        holder.mTime.setText(bean.addTime);
        holder.mAddress.setText(bean.resveredField01);
        // The delivery line is hidden when resveredField01 is null or empty and shown otherwise.
        // Both cases are needed because a recycled holder keeps the previous row's visibility.
        holder.mAddress.setVisibility(bean.resveredField01 == null || bean.resveredField01.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        TextView mOrderNo, mName, mJifen, mAmount, mTime, mAddress;

        ViewHolder(View view) {
            super(view);
            mOrderNo = view.findViewById(R.id.orderNo);
            mImg = view.findViewById(R.id.img);
            mName = view.findViewById(R.id.name);
            mJifen = view.findViewById(R.id.jifen);
            mAmount = view.findViewById(R.id.amount);
            mTime = view.findViewById(R.id.time);
            mAddress = view.findViewById(R.id.address);
        }
    }
}
