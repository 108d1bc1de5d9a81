/*
 * Drives a two-level expandable list of employees. Each group row shows one YuangongListBean's
 * factory name and refund batch number, and each group has a single child row with that employee's
 * details and a nested expandable list of refund entries. The code given to the constructor
 * decides whether the departure row appears. getChildView fills the details from the same bean as
 * the group and gives the nested list a new YuangongAdapterSun over the bean's refundList. It also
 * makes the nested list keep at most one refund entry open.
 */
package com.example.hz.getmoney.GetMoneyFragment.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.hz.getmoney.GetMoneyFragment.Bean.YuangongListBean;
import com.example.hz.getmoney.GetMoneyFragment.test.CustomExpandableListView;
import com.example.hz.getmoney.R;
import com.hz.lib.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class YuangongAdapterFather extends BaseExpandableListAdapter {

    private Context mContext;
    List<YuangongListBean> mList;
    /**
     * Fixed for the adapter's lifetime; "0" hides the departure time row in every child view.
     */
    String code;

    public YuangongAdapterFather(Context context, List<YuangongListBean> list,String Code) {
        mContext = context;
        mList = list;
        code=Code;
    }

    @Override
    public int getGroupCount() {
        return mList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group has exactly one child, the detail panel, so childPosition is always 0.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // The child is backed by the same bean as its group.
        return mList.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions: the group index for groups and 0 for the single child.
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Group views are recycled, so both texts below are overwritten for every row.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_group_father, parent, false);
        }
        String name = mList.get(groupPosition).inFactoryName;
        String pic = mList.get(groupPosition).inBatch;
        TextView pihao = (TextView) convertView.findViewById(R.id.pihao);
        TextView tvGroup = (TextView) convertView.findViewById(R.id.group_item_name);
        tvGroup.setText(name);
        // With inBatch B01 the label reads 返费批次编号: B01; a null batch appears as the text null,
        // since string concatenation converts it.
        pihao.setText("返费批次编号: "+pic);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.listitem_child, parent, false);
        }
        // Views are looked up again on each bind because a recycled child view may come from
        // another group.
        CustomExpandableListView mListview = (CustomExpandableListView) convertView
                .findViewById(R.id.listview);
        TextView jiezhidate= (TextView) convertView.findViewById(R.id.jiezhiriqi);
        TextView ruzhidate= (TextView) convertView.findViewById(R.id.ruzhidate);
        TextView zailizhi= (TextView) convertView.findViewById(R.id.zailizhi);
        TextView tijiandate= (TextView) convertView.findViewById(R.id.tijiandate);
        TextView tijiaojieguo= (TextView) convertView.findViewById(R.id.tijianjieguo);
        TextView zhubudaka= (TextView) convertView.findViewById(R.id.zhubudaka);
        TextView zhujianzaizhi= (TextView) convertView.findViewById(R.id.zhujianzaizhi);
        TextView lizhishijian= (TextView) convertView.findViewById(R.id.lizhidate);
        TextView baiyeban= (TextView) convertView.findViewById(R.id.baiyeban);
        LinearLayout lizhi_lay=(LinearLayout)convertView.findViewById(R.id.lizhi_lin);
        // Visibility is only ever set to GONE; since code never changes for this adapter, recycled
        // child views never need it restored.
        if (code.equals("0")){
            lizhi_lay.setVisibility(View.GONE);
        }
        ruzhidate.setText(mList.get(groupPosition).inTime);
        // A null userStatus clears the text left from a recycled row. "10" and "20" are both
        // shown in red; any other value shows in-service in green.
        if(mList.get(groupPosition).userStatus!=null ) {
            if (mList.get(groupPosition).userStatus.equals("10")) {
                zailizhi.setText("已离职");
                zailizhi.setTextColor(Color.parseColor("#ff0000"));
            }else if (mList.get(groupPosition).userStatus.equals("20")) {
                zailizhi.setText("离职待结算");
                zailizhi.setTextColor(Color.parseColor("#ff0000"));
            } else {
                zailizhi.setText("在职");
                zailizhi.setTextColor(Color.parseColor("#27D68A"));
            }
        } else {
            zailizhi.setText("");
        }
        // The same applies here: a null isPhysicalExamination clears the previous row's text. Only
        // "Y" counts as examined.
        if(mList.get(groupPosition).isPhysicalExamination!=null){
            if(mList.get(groupPosition).isPhysicalExamination.equals("Y")){
                tijiaojieguo.setText("已体检");
                tijiaojieguo.setTextColor(Color.parseColor("#3F99FF"));
            }else{
                tijiaojieguo.setText("未体检");
                tijiaojieguo.setTextColor(Color.parseColor("#ff0000"));
            }
        } else {
            tijiaojieguo.setText("");
        }
        tijiandate.setText(StringUtils.Nulltext(mList.get(groupPosition).physicalTime));
        lizhishijian.setText(StringUtils.Nulltext(mList.get(groupPosition).outTime));
        jiezhidate.setText(StringUtils.Nulltext(mList.get(groupPosition).deadline));
        // Only punckNum is passed through Nulltext; a null punckNumType adds nothing.
        zhubudaka.setText(StringUtils.Nulltext(mList.get(groupPosition).punckNum)+StringUtils.conversionString(mList.get(groupPosition).punckNumType));
        // The on-job count is followed by 天, the day unit.
        zhujianzaizhi.setText(StringUtils.Nulltext(mList.get(groupPosition).onJobNum)+"天");
        baiyeban.setText(StringUtils.Nulltext(mList.get(groupPosition).classesName));
        List<YuangongListBean.testbean> testbeen=new ArrayList<>();
        for (int i=0;i<mList.get(groupPosition).refundList.size();i++){
            YuangongListBean.testbean testbean=new YuangongListBean.testbean();
            testbean.refundEntryName=mList.get(groupPosition).refundList.get(i).refundEntryName;
            testbean.refundStatus=mList.get(groupPosition).refundList.get(i).refundStatus;
            testbean.refundList=mList.get(groupPosition).refundList.get(i);
            testbeen.add(testbean);
        }
        //适配器
        YuangongAdapterSun adapter = new YuangongAdapterSun(mContext, mList.get(groupPosition).refundList);
        mListview.setAdapter(adapter);
        // The listener is replaced on each bind; expanding one refund entry collapses every other,
        // so at most one stays open.
        mListview.setOnGroupExpandListener(new
                                                                       ExpandableListView.OnGroupExpandListener() {
                                                                           @Override
                                                                           public void onGroupExpand(int groupPosition) {
                                                                               // The count is read from the adapter in place at
                                                                               // expand time, so it matches the current group's
                                                                               // refund list.
                                                                               int groupCount = mListview.getExpandableListAdapter().getGroupCount();
                                                                               for (int i = 0; i < groupCount; i++) {
                                                                                   if (groupPosition != i) {
                                                                                       mListview.collapseGroup(i);
                                                                                   }
                                                                               }
                                                                           }
                                                                       });
        return convertView;
    }
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning false keeps the outer list from treating the detail panel as a selectable
        // item.
        return false;
    }

}
