/*
 * Binds a list of RefundListBean items to an expandable list in which each item is one group with
 * exactly one child, and both rows read the same item at groupPosition. The group row shows the
 * entry name, an arrow that follows the expanded state and a status icon. The child row shows the
 * amount, the target, two time strings and a second status icon. Recycled views arrive through
 * convertView, so each bind sets every widget again. The adapter keeps the caller's list reference
 * rather than a copy.
 */
package com.example.hz.getmoney.GetMoneyFragment.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.hz.getmoney.GetMoneyFragment.Bean.YuangongListBean;
import com.example.hz.getmoney.R;
import com.hz.lib.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class YuangongAdapterSun extends BaseExpandableListAdapter {

    /**
     * Used only to obtain a LayoutInflater when a row view has to be created.
     */
    private Context mContext;


    /**
     * Each element becomes one group; the empty list set here is replaced by the constructor
     * argument, and a null argument makes getGroupCount throw a NullPointerException.
     */
    List<YuangongListBean.RefundListBean> testbean = new ArrayList<>();

    public YuangongAdapterSun(Context context, List<YuangongListBean.RefundListBean> testbean) {
        mContext = context;
        this.testbean = testbean;
    }

    @Override
    public int getGroupCount() {
        // One group per list element, so an empty list shows no rows.
        return testbean.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group has exactly one child, which holds the details of that same item.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return testbean.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // childPosition is ignored because the single child shows the group's own item.
        return testbean.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, and hasStableIds returns false, so they are not tied to an item
        // once the list changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The only child is at position 0, so this always returns 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated only when no recycled view is given; passing parent with attachToRoot false
            // applies the parent's layout params without adding the view to it.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_child_father, parent, false);
        }
        ImageView jiantou = (ImageView) convertView.findViewById(R.id.jiantou);
        ImageView typeimg = (ImageView) convertView.findViewById(R.id.img);

        TextView tvGroup = (TextView) convertView.findViewById(R.id.group_item_name);

        // Chosen on every bind so a recycled row does not keep the arrow from its last state:
        // collapsed shows icon_right, expanded shows icon_down.
        if (!isExpanded) {
            jiantou.setImageResource(R.mipmap.icon_right);
        } else {
            jiantou.setImageResource(R.mipmap.icon_down);
        }
        String group = testbean.get(groupPosition).refundEntryName;

        tvGroup.setText(StringUtils.Nulltext(group));
        // Calling equals on the literal also copes with a null refundStatus: "20" picks
        // icon_yiwancheng, while null or any other value, such as "10", picks icon_jinxingzhong,
        // unlike the child row, which clears its icon for null.
        if ("20".equals(testbean.get(groupPosition).refundStatus)) {
            typeimg.setImageResource(R.mipmap.icon_yiwancheng);
        } else {
            typeimg.setImageResource(R.mipmap.icon_jinxingzhong);
        }
        return convertView;
    }


    @Override

    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_child_sun, parent, false);
        }
        TextView money = (TextView) convertView.findViewById(R.id.money);
        TextView tijian = (TextView) convertView.findViewById(R.id.tijian);
        TextView wancheng = (TextView) convertView.findViewById(R.id.wanchengshijian);
        TextView daozhang = (TextView) convertView.findViewById(R.id.daozhangshijian);
        ImageView img = (ImageView) convertView.findViewById(R.id.img);
        // Amount and target go through the same StringUtils.Nulltext call as the group name.
        money.setText(StringUtils.Nulltext(testbean.get(groupPosition).refundAmount));
        tijian.setText(StringUtils.Nulltext(testbean.get(groupPosition).refundEntryTarget));
        // Both null and "" show "--"; any other string is shown as-is, so a single space " "
        // displays as blank rather than "--".
        if (testbean.get(groupPosition).targetCompleteTime != null) {
            if (testbean.get(groupPosition).targetCompleteTime.equals("")) {
                wancheng.setText("--");
            } else {
                wancheng.setText(testbean.get(groupPosition).targetCompleteTime);
            }
        } else {
            wancheng.setText("--");
        }

        // Same rule as targetCompleteTime: null or "" shows "--", and any other value is shown
        // unchanged.
        if (testbean.get(groupPosition).refundCompleteTime != null) {
            if (testbean.get(groupPosition).refundCompleteTime.equals("")) {
                daozhang.setText("--");
            } else {
                daozhang.setText(testbean.get(groupPosition).refundCompleteTime);
            }
        } else {
            daozhang.setText("--");
        }

        // When refundStatus is null the image is cleared, so a recycled view shows no icon from its
        // last bind.
        if (testbean.get(groupPosition).refundStatus != null) {
            // A non-null "20" shows yiwancheng; any other non-null value shows jinxingzhong.
            if (testbean.get(groupPosition).refundStatus.equals("20")) {
                img.setImageResource(R.mipmap.yiwancheng);
            } else {
                img.setImageResource(R.mipmap.jinxingzhong);
            }
        } else {
            img.setImageDrawable(null);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets clicks on a child row reach the list's child-click handling.
        return true;
    }

}
