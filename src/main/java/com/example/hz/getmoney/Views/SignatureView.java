/*
 * Drawing pad for a signature: touch events extend one Path, and onDraw strokes it with a black,
 * 8px, round-capped paint. getSignatureBitmap renders the same path onto white. mSigned becomes
 * true only once a move or up event adds a line, and clearCanvas resets both the path and the
 * flag.
 */
package com.example.hz.getmoney.Views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 手写签名板：手指轨迹画成线，可清空，可取出签名图片（未签名时为 null）。
 */
public class SignatureView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    /**
     * Stays false until a line segment is added; while it is false, getSignatureBitmap returns
     * null.
     */
    private boolean mSigned;

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(8);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setPenColor(int color) {
        // The whole path is redrawn with this one paint, so a colour change recolours earlier
        // strokes too.
        mPaint.setColor(color);
        invalidate();
    }

    public void clearCanvas() {
        mPath.reset();
        mSigned = false;
        invalidate();
    }

    public Bitmap getSignatureBitmap() {
        // Zero width or height also returns null, because Bitmap.createBitmap rejects a zero size.
        if (!mSigned || getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The white fill gives the image a solid background, whereas the on-screen path is drawn
        // over whatever background the view has.
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(mPath, mPaint);
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getAction is not masked, so multi-touch pointer actions and ACTION_CANCEL reach default
        // and are ignored.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each press starts a new sub-path, so separate strokes are not joined by a line.
                mPath.moveTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // A tap with no movement still sets mSigned on ACTION_UP, by adding a zero-length
                // line at the same point.
                mPath.lineTo(event.getX(), event.getY());
                mSigned = true;
                break;
            default:
                return false;
        }
        invalidate();
        // Returning true for ACTION_DOWN is what lets the view receive the following move and up
        // events.
        return true;
    }
}
