/*
 * Binds DouzaiwanBean draws to rows with a picture, a name, the price per try, a participation
 * count and a progress bar, plus a button whose state follows drawStatus. The button reports the
 * rowId through the optional OnItemSelectedListener. A tap elsewhere on the row starts
 * JifenChoujiangActivity with the rowId extra, so the two actions are handled by different owners.
 */
package com.example.hz.getmoney.IntegralFragment.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.hz.getmoney.IntegralFragment.Activity.JifenChoujiangActivity;
import com.example.hz.getmoney.IntegralFragment.Bean.DouzaiwanBean;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;

import java.util.List;

/**
 * Lottery list of the points tab. The row's button hands the row's rowId to the listener (take
 * part at once); the row itself opens the draw's detail.
 */
public class JifenZaiwanAdapter extends RecyclerView.Adapter<JifenZaiwanAdapter.ViewHolder> {
    Context mContext;
    List<DouzaiwanBean> mList;
    /**
     * This is optional; while it is unset, button taps are ignored.
     */
    private OnItemSelectedListener mListener;

    public JifenZaiwanAdapter(Context context, List<DouzaiwanBean> list) {
        mContext = context;
        mList = list;
    }

    /**
     * Calling this again replaces the previous listener.
     */
    public void setOnItemClickListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(View view, String rowId);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jifen_zaiwan, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final DouzaiwanBean bean = mList.get(position);
        Glide.with(mContext).load(bean.lotteryDrawPic).into(holder.mImg);
        holder.mName.setText(bean.lotteryDrawName);
        holder.mJifen.setText(bean.lotteryPrice + "积分/次");
        // The raw strings are shown as they are, e.g. drawTimes "35" and totalTimes "100" give
        // "35/100人次".
        holder.mCanyu.setText(bean.drawTimes + "/" + bean.totalTimes + "人次");
        // Max is set before progress so the new value is not clamped to the previous row's max.
        // With 35 of 100 the bar is 35% full, and counts that cannot be parsed fall back to 0.
        holder.mProgress.setMax(parse(bean.totalTimes));
        holder.mProgress.setProgress(parse(bean.drawTimes));
        // Only drawStatus "1" gives the active label and an enabled button; every other value
        // disables it. Both are set on each bind because holders are recycled.
        holder.mBtn.setText("1".equals(bean.drawStatus) ? "立即参与" : "已结束");
        holder.mBtn.setEnabled("1".equals(bean.drawStatus));
        holder.mBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (mListener != null) {
                    mListener.onItemSelected(v, bean.rowId);
                }
            }
        });
        holder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(mContext, JifenChoujiangActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The target screen reads the draw's id from the rowId extra, and
                // FLAG_ACTIVITY_NEW_TASK allows a context that is not an Activity to start it.
                intent.putExtra("rowId", bean.rowId);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Integer.parseInt throws NumberFormatException for null, empty or non-numeric text. That
     * exception is caught, so a bad count becomes 0 instead of crashing the bind.
     */
    private static int parse(String s) {
        try {
            return Integer.parseInt(s);
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        TextView mName, mJifen, mCanyu, mBtn;
        ProgressBar mProgress;

        ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.img);
            mName = view.findViewById(R.id.name);
            mJifen = view.findViewById(R.id.jifen);
            mCanyu = view.findViewById(R.id.canyu);
            mProgress = view.findViewById(R.id.progress);
            mBtn = view.findViewById(R.id.btn);
        }
    }
}
