/*
 * ScrollView that reports its new vertical scroll offset to one optional listener each time the
 * scroll position changes.
 */
package com.example.hz.getmoney.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 可监听滚动位置的 ScrollView。
 */
public class TestScrollView extends ScrollView {
    private OnScrollListener mListener;

    public TestScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        mListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mListener != null) {
            // Only the vertical offset t is forwarded, so a purely horizontal change calls back
            // with an unchanged t.
            mListener.onScroll(t);
        }
    }

    public interface OnScrollListener {
        void onScroll(int scrollY);
    }
}
