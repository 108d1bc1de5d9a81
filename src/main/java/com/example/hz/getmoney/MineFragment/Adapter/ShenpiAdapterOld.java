/*
 * Uses the same row layout and tap-to-detail path as ShenpiAdapter, but for items of the older
 * ShenpiBeanOld response. It reuses ShenpiAdapter.ViewHolder with item_shenpi and maps the old
 * field names onto the same detail-screen arguments.
 */
package com.example.hz.getmoney.MineFragment.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.hz.getmoney.MineFragment.Bean.ShenpiBeanOld;
import com.example.hz.getmoney.MineFragment.ShenpiDetailsActivity;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;

import java.util.List;

/**
 * 旧版审批列表（code "2" 服务器），点击进入审批详情。
 */
public class ShenpiAdapterOld extends RecyclerView.Adapter<ShenpiAdapter.ViewHolder> {
    private final Context mContext;
    private final List<ShenpiBeanOld.ApprovalListBean> mList;
    private final String mCode;
    private final String mFlag;

    public ShenpiAdapterOld(Context context, List list, String code, String flag) {
        mContext = context;
        mList = list;
        mCode = code;
        mFlag = flag;
    }

    @Override
    public ShenpiAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ShenpiAdapter.ViewHolder is a package-private static class, so it can be created here
        // only because both adapters share this package.
        return new ShenpiAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shenpi, parent, false));
    }

    @Override
    public void onBindViewHolder(ShenpiAdapter.ViewHolder holder, int position) {
        final ShenpiBeanOld.ApprovalListBean item = mList.get(position);
        holder.mName.setText(item.companyName);
        // Flag "1" shows salary, and any other flag shows advancedAmount, each followed by "元".
        holder.mMoney.setText(("1".equals(mFlag) ? item.salary : item.advancedAmount) + "元");
        holder.mTime.setText(item.salaryTime);
        // Text supplied by the server takes priority. The code is mapped through stateText only
        // when approvalStatusValue is null, so an empty string from the server is shown as empty.
        holder.mState.setText(item.approvalStatusValue != null ? item.approvalStatusValue : ShenpiAdapter.stateText(item.approvalStatus));
        holder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The old fields fill the Intentto slots of the new ones: id as code, salary as
                // money, salaryCount as payCount, fileName and picUrl as the file name and
                // address, salaryTime as time, historyArrearsAmount as the owed amount, and
                // approvalStatus as the status.
                ShenpiDetailsActivity.Intentto(mContext, item.id, mCode, mFlag, item.salary, item.companyName,
                        item.salaryCount, item.fileName, item.picUrl, item.salaryTime, item.historyArrearsAmount,
                        item.advancedAmount, item.approvalStatus);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
