/*
 * Custom title bar that inflates view_title into itself. The two-argument constructor reads the
 * title text and the visibility flags from XML before initView applies them. The left button
 * finishes the hosting activity, and getters expose the child views so screens can add their own
 * listeners or text.
 */
package com.example.hz.getmoney.Views;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.example.hz.getmoney.R;

public class TitleView extends FrameLayout {

    View rootView;
    Context mContext;

    ImageButton ibtnLeft, ibtnRight;
    TextView tvRight;
    TextView tvTitle;
    private String titleText;
    private boolean isShowLeftButton;
    private boolean isShowRightButton;

    /**
     * Built from code, the fields keep Java defaults: the title text is null and both side buttons
     * are invisible.
     */
    public TitleView(Context context) {
        super(context);
        initView(context);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attributes must be read before initView, because initView uses titleText and the two
        // flags. The TypedArray is recycled once they are copied.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleView);

        titleText = a.getString(R.styleable.TitleView_titleText);
        // An XML layout without titleText shows the app name instead of an empty title.
        if (titleText == null) titleText = getResources().getString(R.string.app_name);
        // By default the left button is shown and the right ones are hidden.
        isShowLeftButton = a.getBoolean(R.styleable.TitleView_isShowLeftButton, true);
        isShowRightButton = a.getBoolean(R.styleable.TitleView_isShowRightButton, false);
        a.recycle();

        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with attachToRoot false returns the layout's own root, which is kept in
        // rootView and then added explicitly.
        addView(rootView = inflater.inflate(R.layout.view_title, this, false));

        ibtnLeft = (ImageButton) rootView.findViewById(R.id.ibtn_left);
        ibtnRight = (ImageButton) rootView.findViewById(R.id.ibtn_right);
        tvRight = (TextView) rootView.findViewById(R.id.tv_right);
        tvTitle = (TextView) rootView.findViewById(R.id.tv_title);

        if (isShowLeftButton) {
            ibtnLeft.setVisibility(VISIBLE);
            ibtnLeft.setOnClickListener(new OnClickListener() {
                @Override public void onClick(View v) {
                    // Finishes only when the view's context is itself an Activity; with any other
                    // context type, the click does nothing.
                    if (mContext instanceof Activity) {
                        Activity activity = (Activity) mContext;
                        activity.finish();
                    }
                }
            });
        } else {
            // INVISIBLE still takes up layout space, unlike GONE.
            ibtnLeft.setVisibility(INVISIBLE);
        }

        // One flag controls both the right image button and the right text view.
        ibtnRight.setVisibility(isShowRightButton ? VISIBLE : INVISIBLE);
        tvRight.setVisibility(isShowRightButton ? VISIBLE : INVISIBLE);
        tvTitle.setText(titleText);
    }

    public ImageButton getLeftImageButton() {
        return ibtnLeft;
    }

    public ImageButton getRightImageButton() {
        return ibtnRight;
    }

    public TextView getRightTextView() {
        return tvRight;
    }

    public TextView getTitleTextView() {
        return tvTitle;
    }

    /**
     * Replaces the text set from XML or the app-name fallback.
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * Also colors the inflated root, since the root is drawn on top of this frame's own
     * background.
     */
    @Override public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
        rootView.setBackgroundColor(color);
    }
}
