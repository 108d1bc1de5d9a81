/*
 * Binds income records from a list supplied by the caller into item_index_money, the row layout
 * the withdrawal adapter also uses, one InMonetBean.list per row at the same position. The list is
 * held by reference, so changes to it need a notify call on the adapter.
 */
package com.example.hz.getmoney.IndexFragment.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.hz.getmoney.IndexFragment.InMonetBean;
import com.example.hz.getmoney.R;

import java.util.List;

/**
 * Income rows: what was paid, when, the amount received and the pay state.
 */
public class InmoneyAdapter extends RecyclerView.Adapter<InmoneyAdapter.ViewHolder> {
    private final List<InMonetBean.list> mList;
    private final Context mContext;

    public InmoneyAdapter(List list, Context context) {
        mList = list;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_index_money, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        InMonetBean.list bean = mList.get(position);
        // A null or empty note falls back to the fixed 工资收入 label.
        holder.mTitle.setText(bean.note == null || bean.note.isEmpty() ? "工资收入" : bean.note);
        holder.mTime.setText(bean.addTime);
        // realSalary is printed after a plus sign, the counterpart of the minus sign on withdrawal
        // rows.
        holder.mMoney.setText("+" + bean.realSalary);
        // Only payStatus "1" counts as paid. Anything else, null included, reads as pending.
        holder.mState.setText("1".equals(bean.payStatus) ? "已发放" : "待发放");
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTitle;
        TextView mTime;
        TextView mMoney;
        TextView mState;

        ViewHolder(View view) {
            super(view);
            mTitle = view.findViewById(R.id.item_title);
            mTime = view.findViewById(R.id.item_time);
            mMoney = view.findViewById(R.id.item_money);
            mState = view.findViewById(R.id.item_state);
        }
    }
}
