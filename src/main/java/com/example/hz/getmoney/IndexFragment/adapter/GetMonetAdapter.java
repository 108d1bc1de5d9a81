/*
 * Inflates item_index_money for each row and binds to it the LogsBean at the same position in the
 * list. The list object is stored as passed, not copied, so whoever changes it must then call the
 * adapter's notify methods.
 */
package com.example.hz.getmoney.IndexFragment.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.hz.getmoney.IndexFragment.GetMoneyBean;
import com.example.hz.getmoney.R;

import java.util.List;

/**
 * Withdrawal rows: amount, time, card and state.
 */
public class GetMonetAdapter extends RecyclerView.Adapter<GetMonetAdapter.ViewHolder> {
    private final List<GetMoneyBean.LogsBean> mList;
    private final Context mContext;

    public GetMonetAdapter(List list, Context context) {
        mList = list;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_index_money, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GetMoneyBean.LogsBean bean = mList.get(position);
        // Only the last four card characters are shown, so "6222001234" gives "1234". A null card,
        // or one shorter than four characters, gives an empty string, and the title then ends in
        // "()".
        String card = bean.bankCard == null || bean.bankCard.length() < 4 ? "" : bean.bankCard.substring(bean.bankCard.length() - 4);
        // A null bank name is replaced by an empty string, so the title still reads as prefix plus
        // parentheses.
        holder.mTitle.setText("提现到" + (bean.bankName == null ? "" : bean.bankName) + "(" + card + ")");
        holder.mTime.setText(bean.createTime);
        holder.mMoney.setText("-" + bean.withdrawMoney);
        // applyStatus "1" means the money has arrived and "2" means the withdrawal failed. Any
        // other value, null included, shows as processing.
        holder.mState.setText("1".equals(bean.applyStatus) ? "已到账" : "2".equals(bean.applyStatus) ? "提现失败" : "处理中");
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never called on it.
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
