/*
 * Binds WodeJiangpinBean wheel prizes to rows of prize name, time and serial number, with a claim
 * button shown only for goods prizes. The button's label and enabled state follow the claim flag.
 * A tap hands the prize's image, name, points value and goods code to QuerenHaowuActivity under
 * type "2".
 */
package com.example.hz.getmoney.IntegralFragment.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.hz.getmoney.IndexFragment.NewFunction.Bean.WodeJiangpinBean;
import com.example.hz.getmoney.IntegralFragment.Activity.QuerenHaowuActivity;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;

import java.util.List;

/**
 * My wheel prizes. A goods prize (goods code in resveredField01) not yet claimed (resveredField02
 * "0") can be claimed through the wheel-prize branch of the goods confirm screen (points value in
 * resveredField03, image in resveredField04).
 */
public class WodejpAdapter extends RecyclerView.Adapter<WodejpAdapter.ViewHolder> {
    List<WodeJiangpinBean> mList;
    Context mContext;

    public WodejpAdapter(List<WodeJiangpinBean> list, Context context) {
        mList = list;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wodejp, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final WodeJiangpinBean bean = mList.get(position);
        holder.mName.setText(bean.integralTurntableName);
        holder.mTime.setText(bean.createTime);
        holder.mSerial.setText("编号：" + bean.serialNo);
        // A prize counts as goods only when resveredField01 is non-null and non-empty; other
        // prizes get no button at all.
        boolean goods = bean.resveredField01 != null && !bean.resveredField01.isEmpty();
        holder.mBtn.setVisibility(goods ? View.VISIBLE : View.GONE);
        // Only "0" means unclaimed. Any other value, null included, shows the claimed label and
        // disables the button, so a disabled button receives no clicks.
        boolean open = "0".equals(bean.resveredField02);
        holder.mBtn.setText(open ? "去领取" : "已领取");
        holder.mBtn.setEnabled(open);
        // The listener is attached on every bind, but it can only fire for a visible, enabled
        // button, which means an unclaimed goods prize.
        holder.mBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                QuerenHaowuActivity.IntentTo(mContext, "2", bean.resveredField04, bean.integralTurntableName,
                        bean.resveredField03, bean.resveredField01);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mName, mTime, mSerial, mBtn;

        ViewHolder(View view) {
            super(view);
            mName = view.findViewById(R.id.name);
            mTime = view.findViewById(R.id.time);
            mSerial = view.findViewById(R.id.serialNo);
            mBtn = view.findViewById(R.id.btn);
        }
    }
}
