/*
 * Adapter for the message list. Each row shows one MsgBean.Msg with a title chosen by msgType, its
 * createTime and an optional amount. Tapping a row starts a detail screen chosen by the same
 * msgType rule, passing the whole Msg under "list" and its time under "time". The list is held as
 * given rather than copied, so the caller must notify the adapter after changing it.
 */
package com.example.hz.getmoney.MsgFragment;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.hz.getmoney.MsgFragment.Activity.MessageDetailsActivity2;
import com.example.hz.getmoney.MsgFragment.Activity.MsgDetailsActivity3;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;

import java.util.List;

/**
 * 消息列表：每行一条 MsgBean.Msg，标题按 msgType（同首页滚动消息），点击按类型打开详情。
 */
public class MsgAdapter extends RecyclerView.Adapter<MsgAdapter.ViewHolder> {
    /**
     * The caller's own list object; getItemCount reads its size on every call.
     */
    List<MsgBean.Msg> mList;
    /**
     * Used to start the detail activities. A context that is not an Activity would need
     * FLAG_ACTIVITY_NEW_TASK, which is not set here.
     */
    Context mContext;

    public MsgAdapter(List<MsgBean.Msg> data, Context context) {
        mList = data;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_msg, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MsgBean.Msg item = mList.get(position);
        holder.mTitle.setText(title(item));
        holder.mTime.setText(item.createTime);
        // An empty or null money shows nothing instead of a bare currency sign; "12.5" shows as
        // "¥12.5".
        holder.mMoney.setText(TextUtils.isEmpty(item.money) ? "" : "¥" + item.money);
        // A new listener is made on every bind and captures this row's item, so a recycled holder
        // opens the item it currently shows.
        holder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Class<?> screen;
                // Types "1" and "5" each get their own screen; any other value, null included,
                // goes to MsgDetailsActivity3. Putting the constant first avoids a
                // NullPointerException when msgType is null.
                if ("1".equals(item.msgType)) {
                    screen = MsgDetailsActivity.class;
                } else if ("5".equals(item.msgType)) {
                    screen = MessageDetailsActivity2.class;
                } else {
                    screen = MsgDetailsActivity3.class;
                }
                Intent intent = new Intent(mContext, screen);
                // This putExtra overload only compiles because Msg is Serializable or Parcelable.
                intent.putExtra("list", item);
                intent.putExtra("time", item.createTime);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Type "1" always uses the fixed income text plus companyName. Type "5" and all other types
     * use details when it is present, otherwise a fixed text plus companyName. For example, type
     * "7" with empty details and companyName "A" gives "返费到账通知-A".
     */
    private String title(MsgBean.Msg item) {
        if ("1".equals(item.msgType)) {
            return "收益到账通知-" + item.companyName;
        } else if ("5".equals(item.msgType)) {
            return TextUtils.isEmpty(item.details) ? "返费目标达成通知-" + item.companyName : item.details;
        } else {
            return TextUtils.isEmpty(item.details) ? "返费到账通知-" + item.companyName : item.details;
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTitle;
        TextView mTime;
        TextView mMoney;

        ViewHolder(View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.msg_title);
            mTime = itemView.findViewById(R.id.msg_time);
            mMoney = itemView.findViewById(R.id.msg_money);
        }
    }
}
