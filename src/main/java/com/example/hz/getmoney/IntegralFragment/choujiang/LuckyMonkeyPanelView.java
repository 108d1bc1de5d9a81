/*
 * Builds a 3x3 grid in code. A PanelItemView goes at each of the eight positions listed in CELLS,
 * a blank view fills the middle, and the cells are then filled from a ZhuanpanAPI response. The
 * spin is driven by the mStep runnable on a main-looper Handler: startGame schedules it, and each
 * run moves the lit cell one step. Once tryToStop has set a target, the steps slow down until the
 * light reaches that cell. isGameRunning and getCurrentIndex report whether it has stopped and
 * where.
 */
package com.example.hz.getmoney.IntegralFragment.choujiang;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.example.hz.getmoney.IntegralFragment.API.ZhuanpanAPI;
import com.example.hz.getmoney.IntegralFragment.Bean.ZhuanpanBean;

import java.util.List;

import top.onehundred.ppapi.APIListener;

/**
 * 抽奖九宫格: eight prize cells around an empty centre (where the draw button sits), in clockwise
 * order from the top left, so cell i holds the prize of positionCode i+1 (ZhuanpanAPI). startGame
 * runs the light round the cells; tryToStop(i) slows it down and stops it on cell i.
 */
public class LuckyMonkeyPanelView extends LinearLayout {
    /**
     * Row and column for each cell index; the pairs go round the border, and (1, 1) is absent, so
     * the centre gets a plain View.
     */
    private static final int[][] CELLS = {{0, 0}, {0, 1}, {0, 2}, {1, 2}, {2, 2}, {2, 1}, {2, 0}, {1, 0}};
    /**
     * STEP is the base delay in milliseconds between steps, and SLOW is added once for every step
     * taken after a stop target is set.
     */
    private static final int STEP = 80;
    private static final int SLOW = 20;

    private final PanelItemView[] mItems = new PanelItemView[CELLS.length];
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int mCurrent = 0;
    private boolean mRunning;
    /**
     * -1 means no stop target; mSlowSteps counts the steps taken since a target was set.
     */
    private int mStopIndex = -1;
    private int mSlowSteps;

    public LuckyMonkeyPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#FF5A56"));
        // 4 dp converted to pixels (e.g. 8 px at density 2), used as the panel padding and as each
        // cell's margin.
        int pad = (int) (4 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        LinearLayout[] rows = new LinearLayout[3];
        for (int r = 0; r < 3; r++) {
            rows[r] = new LinearLayout(context);
            rows[r].setOrientation(HORIZONTAL);
            addView(rows[r], new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
            for (int c = 0; c < 3; c++) {
                View cell = new View(context);
                for (int i = 0; i < CELLS.length; i++) {
                    if (CELLS[i][0] == r && CELLS[i][1] == c) {
                        // The CELLS pairs are all distinct, so each PanelItemView lands in exactly
                        // one slot.
                        cell = mItems[i] = new PanelItemView(context);
                    }
                }
                LayoutParams lp = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
                lp.setMargins(pad, pad, pad, pad);
                rows[r].addView(cell, lp);
            }
        }
        // The light starts on cell 0, the top left.
        mItems[mCurrent].setFocus(true);
        // isInEditMode is true in the layout editor preview, which then shows the grid without
        // loading prizes.
        if (!isInEditMode()) {
            loadPrizes();
        }
    }

    private void loadPrizes() {
        ZhuanpanAPI api = new ZhuanpanAPI(getContext(), "1");
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String result) {
                List<ZhuanpanBean> list = JSON.parseArray(result, ZhuanpanBean.class);
                for (ZhuanpanBean bean : list) {
                    // positionCode is 1-based, so "3" fills index 2, the top right. Unparsable
                    // codes become -1 and codes above 8 fall outside the array; both are skipped.
                    // A repeated code overwrites the earlier prize.
                    int i = parse(bean.positionCode) - 1;
                    if (i >= 0 && i < mItems.length) {
                        mItems[i].setPrize(bean.awardName, bean.awardIcon);
                    }
                }
            }

            @Override
            public void onFail(int errCode, String errMessage) {
            }
        });
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s);
        } catch (Exception e) {
            return 0;
        }
    }

    public boolean isGameRunning() {
        return mRunning;
    }

    public void startGame() {
        mRunning = true;
        // Clears any stop target left from the previous game; the light carries on from mCurrent
        // rather than from cell 0.
        mStopIndex = -1;
        mSlowSteps = 0;
        // Removing the callback first keeps a repeated call from scheduling a second, parallel
        // chain of steps.
        mHandler.removeCallbacks(mStep);
        mHandler.postDelayed(mStep, STEP);
    }

    /**
     * Stops the light on cell index (0..7); an index outside the panel stops it where it is.
     */
    public void tryToStop(int index) {
        if (!mRunning) {
            return;
        }
        if (index < 0 || index >= mItems.length) {
            mHandler.removeCallbacks(mStep);
            mRunning = false;
            return;
        }
        // The target is only checked after a move, so a target equal to the current cell costs a
        // full lap. From cell 5 with target 5, the light passes 6, 7 and 0 through 4 and stops
        // back on 5 after eight steps.
        mStopIndex = index;
    }

    /** The cell the light is on. */
    public int getCurrentIndex() {
        return mCurrent;
    }

    /**
     * Valid indexes are 0 to 7; any other value throws ArrayIndexOutOfBoundsException.
     */
    public String getPrizeName(int index) {
        return mItems[index].getPrizeName();
    }

    private final Runnable mStep = new Runnable() {
        @Override
        public void run() {
            mItems[mCurrent].setFocus(false);
            mCurrent = (mCurrent + 1) % mItems.length;
            mItems[mCurrent].setFocus(true);
            // Example: from cell 2 with target 5, the light moves to 3 (next delay 100 ms), then
            // to 4 (next delay 120 ms), then stops on 5.
            if (mStopIndex >= 0) {
                if (mCurrent == mStopIndex) {
                    // Returning without reposting ends the chain.
                    mRunning = false;
                    return;
                }
                mSlowSteps++;
            }
            mHandler.postDelayed(this, STEP + SLOW * mSlowSteps);
        }
    };

    @Override
    protected void onDetachedFromWindow() {
        // Cancels any pending step so the Handler stops running the view's steps after it leaves
        // the window.
        mHandler.removeCallbacks(mStep);
        super.onDetachedFromWindow();
    }
}
