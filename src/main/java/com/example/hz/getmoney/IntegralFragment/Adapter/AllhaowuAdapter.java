/*
 * Binds AllHaowuBean.DataBean items to grid cells that show an image, a name, the points price and
 * the exchange count. A tapped cell is sent to QuanyiDetailsActivity with the goods type and the
 * item's rowId. The list is read by position at bind time, so the caller owns it and must notify
 * the adapter after changing it.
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
import com.example.hz.getmoney.IntegralFragment.Activity.QuanyiDetailsActivity;
import com.example.hz.getmoney.IntegralFragment.Bean.AllHaowuBean;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;

import java.util.List;

/**
 * All goods grid (two columns) of AllHaowuListFragment; a cell opens the goods detail.
 */
public class AllhaowuAdapter extends RecyclerView.Adapter<AllhaowuAdapter.ViewHolder> {
    List<AllHaowuBean.DataBean> mList;
    Context mContext;

    public AllhaowuAdapter(List<AllHaowuBean.DataBean> list, Context context) {
        mList = list;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_allhaowu, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final AllHaowuBean.DataBean bean = mList.get(position);
        // resveredField02 carries the image address and resveredField01 carries the exchange
        // count, the same fields that HaowuTopAdapter and QuanyiAdapter read.
        Glide.with(mContext).load(bean.resveredField02).into(holder.mImg);
        holder.mName.setText(bean.goodsName);
        holder.mJifen.setText(bean.goodsPointsPrice + "积分");
        holder.mPeople.setText(bean.resveredField01 + "人已兑换");
        holder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Type "2" marks goods; QuanyiAdapter sends "1" for rights.
                QuanyiDetailsActivity.IntentTo(mContext, "2", bean.rowId);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty grid instead of failing.
        return mList == null ? 0 : mList.size();
    }

    /**
     * The fields are package-visible so that JifenXihuanAdapter, which subclasses this adapter,
     * can hide mPeople after the base bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        TextView mName, mJifen, mPeople;

        ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.img);
            mName = view.findViewById(R.id.name);
            mJifen = view.findViewById(R.id.jifen);
            mPeople = view.findViewById(R.id.people);
        }
    }
}
