/*
 * Binds approval list rows (company, amount, time and status) and opens the detail screen when a
 * row is tapped. mFlag chooses which amount field is shown, and mCode holds the tab value. Both
 * are passed unchanged to ShenpiDetailsActivity.Intentto along with the row's own fields.
 */
package com.example.hz.getmoney.MineFragment.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.hz.getmoney.MineFragment.Bean.ShenpiBean;
import com.example.hz.getmoney.MineFragment.ShenpiDetailsActivity;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;

import java.util.List;

/**
 * 审批列表（工资 flag "1" / 垫付 flag "2"；code 为页签 "1" 待审批 / "2" 已审批），点击进入审批详情。
 */
public class ShenpiAdapter extends RecyclerView.Adapter<ShenpiAdapter.ViewHolder> {
    private final Context mContext;
    private final List<ShenpiBean.SpListBean> mList;
    private final String mCode;
    private final String mFlag;

    /**
     * The list comes in as a raw List and is stored as it is. It must be non-null and hold
     * SpListBean items, or getItemCount or the element assignment in onBindViewHolder fails.
     */
    public ShenpiAdapter(Context context, List list, String code, String flag) {
        mContext = context;
        mList = list;
        mCode = code;
        mFlag = flag;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shenpi, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ShenpiBean.SpListBean item = mList.get(position);
        holder.mName.setText(item.companyName);
        // Flag "1" shows money, and any other flag shows advanceAmount. In both cases "元" is
        // appended, so 500 is shown as "500元".
        holder.mMoney.setText(("1".equals(mFlag) ? item.money : item.advanceAmount) + "元");
        holder.mTime.setText(item.time);
        holder.mState.setText(ShenpiAdapter.stateText(item.examineStatus));
        // The listener is replaced on every bind and captures the final local item, so a recycled
        // row always opens the record it is showing now.
        holder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The arguments are positional, so their order must match the Intentto signature;
                // ShenpiAdapterOld puts its own fields into the same slots.
                ShenpiDetailsActivity.Intentto(mContext, item.code, mCode, mFlag, item.money, item.companyName,
                        item.payCount, item.excelName, item.excelAdress, item.time, item.oweMoney,
                        item.advanceAmount, item.examineStatus);
            }
        });
    }

    /** 审批状态 "10" 待审批、"20" 已通过、"30" 已拒绝 */
    static String stateText(String status) {
        // Calling equals on the literal means a null status does not throw. Any unlisted code,
        // null included, falls through to an empty string.
        if ("10".equals(status)) {
            return "待审批";
        } else if ("20".equals(status)) {
            return "已通过";
        } else if ("30".equals(status)) {
            return "已拒绝";
        }
        return "";
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mName, mMoney, mTime, mState;

        ViewHolder(View itemView) {
            super(itemView);
            mName = itemView.findViewById(R.id.name);
            mMoney = itemView.findViewById(R.id.money);
            mTime = itemView.findViewById(R.id.time);
            mState = itemView.findViewById(R.id.state);
        }
    }
}
