/*
 * Lists the approval steps of one record in a RecyclerView, one row per step with the approver's
 * name, the status text and the time. The status text comes from ShenpiAdapter.stateText, and the
 * same status code also sets the text colour.
 */
package com.example.hz.getmoney.MineFragment.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.hz.getmoney.MineFragment.Bean.ShenpiDetails;
import com.example.hz.getmoney.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 审批进度：每一步的审批人、结果和时间。
 */
public class JinduAdapter extends RecyclerView.Adapter<JinduAdapter.ViewHolder> {
    private final List<ShenpiDetails.ListBean> mList;
    private final Context mContext;

    public JinduAdapter(List<ShenpiDetails.ListBean> list, Context context) {
        // A null list is replaced by an empty one, so getItemCount returns 0 instead of throwing.
        mList = list == null ? new ArrayList<ShenpiDetails.ListBean>() : list;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_jindu, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ShenpiDetails.ListBean item = mList.get(position);
        holder.mName.setText(item.examineUserName);
        // stateText is a package-private static method of ShenpiAdapter, so this adapter has to
        // stay in the same package to call it.
        holder.mState.setText(ShenpiAdapter.stateText(item.examineStatus));
        // "30" (rejected) is red, "20" (passed) is green, and every other value, including "10"
        // and null, is blue. The colour is set on every bind because a recycled row keeps the
        // colour of the item it showed before.
        holder.mState.setTextColor("30".equals(item.examineStatus) ? Color.RED
                : "20".equals(item.examineStatus) ? Color.parseColor("#2BA245") : Color.BLUE);
        holder.mTime.setText(item.addTime);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mName, mState, mTime;

        ViewHolder(View itemView) {
            super(itemView);
            mName = itemView.findViewById(R.id.name);
            mState = itemView.findViewById(R.id.state);
            mTime = itemView.findViewById(R.id.time);
        }
    }
}
