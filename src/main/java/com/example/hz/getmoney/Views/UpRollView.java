/*
 * Vertical ticker built on ViewFlipper. setViews replaces the children and gives each one a click
 * handler that reports its index to the listener. When there is more than one view, it starts
 * flipping every three seconds; each change slides the new view up from below while the old one
 * slides up and out.
 */
package com.example.hz.getmoney.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * 向上滚动的公告栏：每隔几秒翻到下一条，点击回调当前条目的位置。
 */
public class UpRollView extends ViewFlipper {
    private OnItemClickListener mListener;

    public UpRollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        // Type 1 is Animation.RELATIVE_TO_SELF. The in animation moves Y from one own height below
        // to 0 over 500 ms, and the out animation moves Y from 0 to one height above.
        TranslateAnimation in = new TranslateAnimation(1, 0, 1, 0, 1, 1, 1, 0);
        in.setDuration(500);
        TranslateAnimation out = new TranslateAnimation(1, 0, 1, 0, 1, 0, 1, -1);
        out.setDuration(500);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setViews(List<View> views) {
        // Null or empty input leaves the current children and the flipping state untouched.
        if (views == null || views.isEmpty()) {
            return;
        }
        // Flipping is stopped before the children are removed, so it does not run over a
        // half-rebuilt set.
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            final int position = i;
            View view = views.get(i);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mListener is read at click time, so a listener set after setViews still
                    // receives clicks.
                    if (mListener != null) {
                        mListener.onItemClick(position, v);
                    }
                }
            });
            addView(view);
        }
        // A single view is not flipped and stays in place.
        if (views.size() > 1) {
            startFlipping();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }
}
