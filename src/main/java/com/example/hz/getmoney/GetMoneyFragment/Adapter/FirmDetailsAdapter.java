/*
 * Backs a plain list of refund detail entries, building one row per entry with its name, a line of
 * finished, unfinished and departed head counts, and a status icon.
 */
package com.example.hz.getmoney.GetMoneyFragment.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.hz.getmoney.GetMoneyFragment.Bean.FanfeiDetailsBean;
import com.example.hz.getmoney.R;

import java.util.ArrayList;
import java.util.List;

public class FirmDetailsAdapter  extends BaseAdapter {
    Context mContext;
    List<FanfeiDetailsBean.RefundDetailBean>   mList=new ArrayList<>();
    public FirmDetailsAdapter(Context context,List<FanfeiDetailsBean.RefundDetailBean>list){
    mContext=context;
    mList=list;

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
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call and the recycled view goes unused; with a null
        // parent the row root's layout parameters are not applied.
        View lay = LayoutInflater.from(mContext).inflate(R.layout.item_firm_details, null);
        TextView name = (TextView) lay.findViewById(R.id.name);
        TextView people = (TextView) lay.findViewById(R.id.people);
        ImageView img = (ImageView) lay.findViewById(R.id.img);
        name.setText(mList.get(i).refundEntryName);
        // For finishCount 3, inCount 2 and endCount 1 this reads 已完成3人,未完成2人,已离职1人.
        people.setText("已完成"+mList.get(i).finishCount+"人,未完成"+mList.get(i).inCount+"人,已离职"+mList.get(i).endCount+"人");
        // Only the exact status 进行中 gets the in-progress icon; any other value gets the completed
        // icon, and a null status throws.
        if (mList.get(i).status.equals("进行中")){
            img.setImageResource(R.mipmap.icon_jinxingzhong);
        }else {
            img.setImageResource(R.mipmap.icon_yiwancheng);
        }
        return lay;
    }
}
