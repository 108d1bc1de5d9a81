/*
 * Builds a short ranking list. Row 0 is a header whose title and tap target depend on type, and
 * rows 1 to 3 show the first three list entries in the order given. Positions map to list indexes
 * by subtracting one, so getItemViewType, onBindViewHolder and getItemCount must keep the same
 * header offset. type also chooses the detail type sent on a tap and is passed to
 * HaowuDuihuanbangActivity as the code extra.
 */
package com.example.hz.getmoney.IntegralFragment.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.hz.getmoney.IntegralFragment.Activity.HaowuDuihuanbangActivity;
import com.example.hz.getmoney.IntegralFragment.Activity.QuanyiDetailsActivity;
import com.example.hz.getmoney.IntegralFragment.Bean.AllHaowuBean;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;

import java.util.List;

/**
 * Top goods ("0") or rights ("1") of the points tab: the ranking entry first, then the three most
 * exchanged items. An item opens its detail; the entry opens the exchange ranking.
 */
public class HaowuTopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TOP = 3;
    List<AllHaowuBean.DataBean> mList;
    Context mContext;
    String type;

    public HaowuTopAdapter(List<AllHaowuBean.DataBean> list, Context context, String type) {
        mList = list;
        mContext = context;
        this.type = type;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            // RecyclerView.ViewHolder is abstract, so the header uses an empty anonymous subclass;
            // its views are looked up at bind time.
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_haowu_top_bang, parent, false)) {
            };
        }
        return new ViewHolder(inflater.inflate(R.layout.item_haowu_top, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            TextView title = holder.itemView.findViewById(R.id.name);
            // Only "1" gives the rights title; any other type, null included, gives the goods
            // title.
            title.setText("1".equals(type) ? "权益兑换榜" : "好物兑换榜");
            holder.itemView.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    Intent intent = new Intent(mContext, HaowuDuihuanbangActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("code", type);
                    mContext.startActivity(intent);
                }
            });
            return;
        }
        // Position 1 reads list index 0, and the rank shown below is the position itself, so the
        // items show 1, 2 and 3.
        final AllHaowuBean.DataBean bean = mList.get(position - 1);
        ViewHolder h = (ViewHolder) holder;
        h.mRank.setText(String.valueOf(position));
        Glide.with(mContext).load(bean.resveredField02).into(h.mImg);
        h.mName.setText(bean.goodsName);
        h.mJifen.setText(bean.goodsPointsPrice + "积分");
        h.mPeople.setText(bean.resveredField01 + "人已兑换");
        h.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Type "1" maps to detail type "1" and anything else maps to "2", matching the
                // codes that QuanyiAdapter and AllhaowuAdapter use.
                QuanyiDetailsActivity.IntentTo(mContext, "1".equals(type) ? "1" : "2", bean.rowId);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One header plus at most TOP items: a list of 10 gives 4 rows, a list of 2 gives 3, and a
        // null list still gives the header alone.
        return 1 + (mList == null ? 0 : Math.min(TOP, mList.size()));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mRank, mName, mJifen, mPeople;
        ImageView mImg;

        ViewHolder(View view) {
            super(view);
            mRank = view.findViewById(R.id.rank);
            mImg = view.findViewById(R.id.img);
            mName = view.findViewById(R.id.name);
            mJifen = view.findViewById(R.id.jifen);
            mPeople = view.findViewById(R.id.people);
        }
    }
}
