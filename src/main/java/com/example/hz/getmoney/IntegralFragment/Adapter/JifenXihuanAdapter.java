package com.example.hz.getmoney.IntegralFragment.Adapter;

import android.content.Context;
import android.view.View;

import com.example.hz.getmoney.IntegralFragment.Bean.AllHaowuBean;

import java.util.List;

/**
 * "Guess you like" goods grid (two columns): the goods cells without the exchange count.
 */
public class JifenXihuanAdapter extends AllhaowuAdapter {

    public JifenXihuanAdapter(List<AllHaowuBean.DataBean> list, Context context) {
        super(list, context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Runs after the parent bind, which never touches this view's visibility, so the count
        // stays hidden.
        holder.mPeople.setVisibility(View.GONE);
    }
}
