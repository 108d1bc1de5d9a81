/*
 * Binds AllHaowuBean.DataBean rights to rows with an image, a name, the points price, the cash
 * value and the exchange count. A tapped row opens QuanyiDetailsActivity with type "1" and the
 * rowId. Unlike AllhaowuAdapter, the constructor takes the context first and the list second.
 */
package com.example.hz.getmoney.IntegralFragment.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.hz.getmoney.IntegralFragment.Activity.QuanyiDetailsActivity;
import com.example.hz.getmoney.IntegralFragment.Bean.AllHaowuBean;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;

import java.util.List;

/**
 * Rights list of AllQuanyiListFragment; a row opens the right's detail.
 */
public class QuanyiAdapter extends RecyclerView.Adapter<QuanyiAdapter.ViewHolder> {
    Context mContext;
    List<AllHaowuBean.DataBean> mList;

    public QuanyiAdapter(Context context, List<AllHaowuBean.DataBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quanyi, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final AllHaowuBean.DataBean bean = mList.get(position);
        // resveredField02 is the image that Glide loads into the row, and resveredField01, used
        // below, is the exchange count.
        Glide.with(mContext).load(bean.resveredField02).into(holder.mImg);
        holder.mName.setText(bean.goodsName);
        holder.mJifen.setText(bean.goodsPointsPrice + "积分");
        // goodsRealPrice is shown as a cash value next to the points price, e.g. "30" becomes
        // "价值30元".
        holder.mMoney.setText("价值" + bean.goodsRealPrice + "元");
        holder.mPeople.setText(bean.resveredField01 + "人已兑换");
        holder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Type "1" marks a right, the same code HaowuTopAdapter sends when its own type is
                // "1".
                QuanyiDetailsActivity.IntentTo(mContext, "1", bean.rowId);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        TextView mName, mJifen, mMoney, mPeople;

        ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.img);
            mName = view.findViewById(R.id.name);
            mJifen = view.findViewById(R.id.jifen);
            mMoney = view.findViewById(R.id.money);
            mPeople = view.findViewById(R.id.people);
        }
    }
}
