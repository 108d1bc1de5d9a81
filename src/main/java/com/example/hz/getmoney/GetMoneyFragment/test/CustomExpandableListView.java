/*
 * An ExpandableListView that measures to the full height of its rows, for use inside a scrolling
 * parent.
 */
package com.example.hz.getmoney.GetMoneyFragment.test;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * 嵌在列表或滚动页面里的 ExpandableListView：高度按全部展开的行计算，不自己滚动。
 */
public class CustomExpandableListView extends ExpandableListView {
    public CustomExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 fits in the spec's size bits, and AT_MOST with it lets the list
        // report every row.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
