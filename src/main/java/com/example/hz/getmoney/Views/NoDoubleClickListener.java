/*
 * Click listener that passes a click on to onNoDoubleClick only when at least one second has
 * passed since the last accepted click on this listener instance.
 */
package com.example.hz.getmoney.Views;

import android.view.View;

/**
 * 防止重复点击：距上次点击不足 MIN_CLICK_DELAY_TIME 毫秒的点击被丢弃。
 */
public abstract class NoDoubleClickListener implements View.OnClickListener {
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long now = android.os.SystemClock.elapsedRealtime();
        // elapsedRealtime ignores changes to the wall clock. If a click is accepted at 5000 ms,
        // one at 5600 is dropped and one at 6000 passes. Dropped clicks do not restart the wait.
        if (lastClickTime == 0 || now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            onNoDoubleClick(v);
        }
    }

    protected abstract void onNoDoubleClick(View v);
}
