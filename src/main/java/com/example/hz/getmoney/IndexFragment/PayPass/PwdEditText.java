/*
 * An EditText that accepts up to six digits and draws them itself as six outlined boxes, with a
 * dot in each box that holds a digit. Every time the text reaches six characters, the listener
 * gets the full text.
 */
package com.example.hz.getmoney.IndexFragment.PayPass;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Pay-password entry: six boxes with a dot for each digit typed; the sixth digit hands the whole
 * password to the listener.
 */
public class PwdEditText extends EditText {
    public static final int LENGTH = 6;

    private OnTextInputListener mListener;
    private final Paint mBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setCursorVisible(false);
        // The real text is made transparent, and onDraw never calls super, so only the boxes and
        // dots appear.
        setTextColor(Color.TRANSPARENT);
        setBackgroundColor(Color.WHITE);
        mBoxPaint.setStyle(Paint.Style.STROKE);
        mBoxPaint.setColor(Color.parseColor("#CCCCCC"));
        mBoxPaint.setStrokeWidth(2);
        mDotPaint.setColor(Color.BLACK);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on each change that leaves six characters, so deleting one digit and
                // typing another reports again.
                if (s.length() == LENGTH && mListener != null) {
                    mListener.onComplete(s.toString());
                }
            }
        });
    }

    public void setOnTextInputListener(OnTextInputListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The width is split evenly: a 600-pixel view gives 100-pixel boxes, and with a height of
        // 80 each dot has a radius of min(100, 80) / 8 = 10.
        float w = getWidth() / (float) LENGTH;
        float h = getHeight();
        for (int i = 0; i < LENGTH; i++) {
            // Each box is inset by one pixel on every side so neighbouring strokes do not overlap.
            canvas.drawRect(i * w + 1, 1, (i + 1) * w - 1, h - 1, mBoxPaint);
            if (i < length()) {
                canvas.drawCircle(i * w + w / 2, h / 2, Math.min(w, h) / 8, mDotPaint);
            }
        }
    }

    public interface OnTextInputListener {
        void onComplete(String result);
    }
}
