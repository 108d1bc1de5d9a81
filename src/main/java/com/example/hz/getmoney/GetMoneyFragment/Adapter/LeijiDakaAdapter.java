/*
 * Shows list records in a RecyclerView, one row per dakaBean with name, employment status, dates,
 * user code, amount, and icons for sex and refund status. The adapter keeps the list reference it
 * was given, and the activity builds a new adapter for each response.
 */
package com.example.hz.getmoney.GetMoneyFragment.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.hz.getmoney.GetMoneyFragment.Bean.dakaBean;
import com.example.hz.getmoney.R;

import java.util.ArrayList;
import java.util.List;

public class LeijiDakaAdapter extends RecyclerView.Adapter<LeijiDakaAdapter.ViewHolder> {
    Context mContext;
    List<dakaBean> mList=new ArrayList<>();
    public LeijiDakaAdapter(Context context,List<dakaBean> list){
        mContext=context;
        mList=list;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
        // parameters and leaves attaching to the RecyclerView.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_leiji,parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Every field is set on each bind, so a recycled holder never keeps values from its
        // previous row.
        holder.mName.setText(mList.get(position).userName);
        holder.mZaizhi.setText(mList.get(position).zzStatus);
        holder.mShijianwancheng.setText(mList.get(position).targetCompleteTime);
        holder.mFanfeidaozhang.setText(mList.get(position).refundCompleteTime);
        holder.mIdcard.setText(mList.get(position).userCode);
        holder.mMoney.setText(mList.get(position).refundAmount);
        // Only the exact value 男 selects the male icon; any other value, including an empty one,
        // selects the female icon, and a null value throws.
        if (mList.get(position).userSex.equals("男")){
            holder.mSex.setImageResource(R.mipmap.icon_nan);
        }else {
            holder.mSex.setImageResource(R.mipmap.icon_nv);
        }
        // Only 已完成 shows the completed icon; any other value shows the in-progress icon.
        if (mList.get(position).ffStatus.equals("已完成")){
            holder.mType.setImageResource(R.mipmap.icon_yiwancheng);
        }else {
            holder.mType.setImageResource(R.mipmap.icon_jinxingzhong);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Its fields are filled by the generated binding while the holder is constructed, so they are
     * set before onBindViewHolder runs.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sex)
        ImageView mSex;
        @BindView(R.id.name)
        TextView mName;
        @BindView(R.id.zaizhi)
        TextView mZaizhi;
        @BindView(R.id.idcard)
        TextView mIdcard;
        @BindView(R.id.type)
        ImageView mType;
        @BindView(R.id.shijianwancheng)
        TextView mShijianwancheng;
        @BindView(R.id.fanfeidaozhang)
        TextView mFanfeidaozhang;
        @BindView(R.id.money)
        TextView mMoney;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
