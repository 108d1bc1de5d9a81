/*
 * Binds a list of goods records to the rows of a list view. getCount and getItem read the list
 * passed to the constructor. getView builds each row from the record at that position: it picks a
 * background from the row's place in the list, then shows the image, the name, the struck-through
 * market price and the points price. Each of the first ten rows also gets its own badge image. The
 * adapter keeps the caller's list reference rather than a copy, so the caller's later changes show
 * up in later calls.
 */
package com.example.hz.getmoney.IntegralFragment.Adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.hz.getmoney.IntegralFragment.Bean.AllHaowuBean;
import com.example.hz.getmoney.R;

import java.util.ArrayList;
import java.util.List;

public class haowuDuihuanbangAdapter extends BaseAdapter {

    List<AllHaowuBean.DataBean> mList = new ArrayList<>();
    String type;
    Context mContext;

    /**
     * The list must not be null, because getCount and getView use it without a check.
     */
    public haowuDuihuanbangAdapter(Context context, String type, List<AllHaowuBean.DataBean> mList) {
        this.mContext = context;
        this.type = type;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position itself, so an id belongs to a row's place rather than to its
        // record, and ids shift if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_duihuangbang, null);
        TextView shichangjia = view.findViewById(R.id.shichangjia);
        LinearLayout all_lin = view.findViewById(R.id.all_lin);
        ImageView img = view.findViewById(R.id.img);
        ImageView huangguan = view.findViewById(R.id.huangguan);
        TextView name = view.findViewById(R.id.name);
        TextView jifen = view.findViewById(R.id.jifen);
        TextView btn = view.findViewById(R.id.btn);

        // The first row takes the top background, the last row the bottom one and the rows between
        // item_bg_zhong. When the list holds one item, position 0 matches first, so that row gets
        // the top background.
        if (position == 0) {
            all_lin.setBackgroundResource(R.mipmap.item_bg_top);
        } else if (position == mList.size() - 1) {
            all_lin.setBackgroundResource(R.mipmap.item_bg_bottom);
        } else {
            all_lin.setBackgroundResource(R.mipmap.item_bg_zhong);
        }
        // Draws the market price with a line through it.
        shichangjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // resveredField02 is used as the image source that Glide loads into the row's image view.
        Glide.with(mContext).load(mList.get(position).resveredField02).into(img);
        name.setText(mList.get(position).goodsName);
        // The text is a fixed label, then goodsRealPrice, then a fixed unit; string concatenation
        // turns a null goodsRealPrice into the word null.
        shichangjia.setText("市场价: " + mList.get(position).goodsRealPrice + "元");
        // goodsPointsPrice is a String, so the CharSequence overload of setText runs; an int here
        // would select setText(int) and be read as a resource id.
        jifen.setText(mList.get(position).goodsPointsPrice);

        // Rows 0 to 9 each get their own badge image in huangguan; from row 10 on no image is set,
        // so huangguan keeps whatever the newly inflated layout gives it.
        if (position == 0) {
            huangguan.setImageResource(R.mipmap.diyiming);
        } else if (position == 1) {
            huangguan.setImageResource(R.mipmap.dierming);
        } else if (position == 2) {
            huangguan.setImageResource(R.mipmap.disanming);
        } else if (position == 3) {
            huangguan.setImageResource(R.mipmap.disiming);
        } else if (position == 4) {
            huangguan.setImageResource(R.mipmap.diwuming);
        } else if (position == 5) {
            huangguan.setImageResource(R.mipmap.diliuming);
        } else if (position == 6) {
            huangguan.setImageResource(R.mipmap.diqiming);
        } else if (position == 7) {
            huangguan.setImageResource(R.mipmap.dibaming);
        } else if (position == 8) {
            huangguan.setImageResource(R.mipmap.dijiuming);
        } else if (position == 9) {
            huangguan.setImageResource(R.mipmap.dishiming);
        }
        return view;
    }
}
