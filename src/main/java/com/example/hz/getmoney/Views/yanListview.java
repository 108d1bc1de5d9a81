/*
 * ListView that measures itself as tall as all its rows, so it can sit inside a scrolling parent
 * without scrolling itself.
 */
package com.example.hz.getmoney.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 放在滚动页面里的 ListView：高度按全部行展开，不自己滚动。
 */
public class yanListview extends ListView {
    public yanListview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MAX_VALUE >> 2 is the largest size that fits in MeasureSpec's 30 size bits. AT_MOST with
        // that size lets the list measure every row.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
