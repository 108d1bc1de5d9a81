/*
 * Lists one card per IndexTehuiBean, with its name and a picture that Glide loads from bannerUrl.
 * A tap opens WebViewActivity with the banner's name as the title and its skipUrl, but only when
 * that link is present.
 */
package com.example.hz.getmoney.IndexFragment.NewFunction.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.hz.getmoney.IndexFragment.NewFunction.Bean.IndexTehuiBean;
import com.example.hz.getmoney.MineFragment.WebViewActivity;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;

import java.util.List;

/**
 * The specials strip: one card per banner (picture and name); a banner with a link opens it.
 */
public class IndexBottomAdapter extends RecyclerView.Adapter<IndexBottomAdapter.ViewHolder> {
    /**
     * Kept as given, not copied; a null list yields zero cards.
     */
    private final List<IndexTehuiBean> mList;
    private final Context mContext;

    public IndexBottomAdapter(List<IndexTehuiBean> list, Context context) {
        mList = list;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against parent without attaching, so the RecyclerView adds the card itself with
        // the layout's sizes.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_index_bottom, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final IndexTehuiBean bean = mList.get(position);
        holder.mName.setText(bean.bannerName);
        // Each bind starts a new load into the reused image view, which replaces any load still
        // running for it.
        Glide.with(mContext).load(bean.bannerUrl).into(holder.mImg);
        holder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // A null or empty skipUrl makes the tap do nothing.
                if (bean.skipUrl != null && !bean.skipUrl.isEmpty()) {
                    WebViewActivity.intentTo(mContext, bean.bannerName, bean.skipUrl);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        TextView mName;

        ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.item_img);
            mName = view.findViewById(R.id.item_name);
        }
    }
}
