/*
 * Shows DailiDetailsBean.ListDTO items in a RecyclerView. onCreateViewHolder inflates
 * item_daili_details, and the ViewHolder gets its nine TextViews through ButterKnife.
 * onBindViewHolder then copies one item's fields into them by position. The adapter keeps the
 * caller's list object itself, so later changes to that list appear only after the caller notifies
 * the adapter.
 */
package com.example.hz.getmoney.MineFragment.Fanfeishenpi.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.hz.getmoney.MineFragment.Fanfeishenpi.bean.DailiDetailsBean;
import com.example.hz.getmoney.R;

import java.util.ArrayList;
import java.util.List;

public class DailiDetailsAdapter extends RecyclerView.Adapter<DailiDetailsAdapter.ViewHolder> {
    List<DailiDetailsBean.ListDTO> mList = new ArrayList<>();
    Context mContext;

    public DailiDetailsAdapter(List<DailiDetailsBean.ListDTO> data, Context context) {
        // The list passed in replaces the empty default and must not be null, because getItemCount
        // and onBindViewHolder read it directly.
        mList = data;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is passed
        // only so the layout's parameters resolve against it.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_daili_details, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // RecyclerView passes a position from 0 to getItemCount() - 1, so get never goes out of
        // range while the list is unchanged.
        final DailiDetailsBean.ListDTO item = mList.get(position);
        // All nine views are set on every bind, so a recycled row keeps no text from the item it
        // showed before.
        holder.mShenfenzhenghao.setText(item.userCode);
        holder.mName.setText(item.userName);
        holder.mXingbie.setText(item.userSex);
        holder.mDanwei.setText(item.branch_office_name);
        holder.mKaoqinleixing.setText(item.refund_entry_name);
        holder.mTianshu.setText(item.resveredField09);
        holder.mJiage.setText(item.refund_amount1);
        holder.mJine.setText(item.refundAmount);
        holder.mBanci.setText(item.classesName);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The holder is static so it holds no reference to the adapter. Its fields are package-private
     * because the binding class in this package assigns them directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        TextView mName;
        @BindView(R.id.shenfenzhenghao)
        TextView mShenfenzhenghao;
        @BindView(R.id.xingbie)
        TextView mXingbie;
        @BindView(R.id.danwei)
        TextView mDanwei;
        @BindView(R.id.kaoqinleixing)
        TextView mKaoqinleixing;
        @BindView(R.id.tianshu)
        TextView mTianshu;
        @BindView(R.id.jiage)
        TextView mJiage;
        @BindView(R.id.jine)
        TextView mJine;
        @BindView(R.id.banci)
        TextView mBanci;

        ViewHolder(View itemView) {
            super(itemView);
            // This fills the @BindView fields from itemView and must finish before
            // onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
