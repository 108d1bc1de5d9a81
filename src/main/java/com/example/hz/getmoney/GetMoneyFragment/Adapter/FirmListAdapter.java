/*
 * Backs an expandable list in which each group is a company with its returned and remaining
 * amounts, and each child is one batch code from that company's batchList. Group and child views
 * are reused when passed in and refilled on every call. Tapping a child opens FanfeiDetails with
 * the company code, name and batch code.
 */
package com.example.hz.getmoney.GetMoneyFragment.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.hz.getmoney.GetMoneyFragment.Activity.FanfeiDetails;
import com.example.hz.getmoney.GetMoneyFragment.Bean.FirmListBean;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;

import java.util.List;

/**
 * 一个月的公司列表：公司为组（已返费、剩余），批次号为子行；点批次打开该批次的返费详情。
 */
public class FirmListAdapter extends BaseExpandableListAdapter {
    Context mContext;
    List<FirmListBean.ListBean> mList;

    public FirmListAdapter(Context context, List<FirmListBean.ListBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getGroupCount() {
        // mList must not be null, since every group lookup indexes straight into it.
        return mList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<String> batches = mList.get(groupPosition).batchList;
        // A null batchList counts as no children, so getChild and getChildView are only asked for
        // batches that exist.
        return batches == null ? 0 : batches.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mList.get(groupPosition).batchList.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are the positions themselves, which is why hasStableIds reports false: after the
        // list changes, the same id may name another group.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_firm_group, parent, false);
        }
        // The arrow shows icon_down when the group is open and icon_right when it is closed, so it
        // follows each expand and collapse redraw.
        FirmListBean.ListBean bean = mList.get(groupPosition);
        ((TextView) convertView.findViewById(R.id.name)).setText(bean.factoryName);
        ((TextView) convertView.findViewById(R.id.yifanfei_j)).setText("已返费 ¥" + bean.inAmount);
        ((TextView) convertView.findViewById(R.id.shengyu)).setText("剩余 ¥" + bean.endAmount);
        ((ImageView) convertView.findViewById(R.id.jiantou)).setImageResource(isExpanded ? R.mipmap.icon_down : R.mipmap.icon_right);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_firm_child, parent, false);
        }
        final FirmListBean.ListBean bean = mList.get(groupPosition);
        final String batchCode = bean.batchList.get(childPosition);
        ((TextView) convertView.findViewById(R.id.pihao)).setText("批次号: " + batchCode);
        // The listener is set again on every call, so a reused child view opens the batch it now
        // shows, not the one it showed before.
        convertView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(mContext, FanfeiDetails.class);
                // The keys are "factoryCode", "batchcode" and "factoryName", with the case exactly
                // as written here.
                intent.putExtra("factoryCode", bean.factoryCode);
                intent.putExtra("batchcode", batchCode);
                intent.putExtra("factoryName", bean.factoryName);
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
