/*
 * Tests the Messages tab, a MsgListFragment built on the ListPagingFragment paging base. It covers
 * the first page, paging, pull-to-refresh, a user without messages and the detail screen each kind
 * of notice opens. Private state is reached by reflection: paging reads the base's mLoading and
 * mHasMore flags, and a refresh is started by calling the swipe layout's own listener. Rows are
 * read through row, which lays the list out so the holder for a position exists.
 */
package com.example.hz.getmoney.MsgFragment;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.example.hz.getmoney.AppTest;
import com.example.hz.getmoney.MainActivity;
import com.example.hz.getmoney.MsgFragment.Activity.MessageDetailsActivity2;
import com.example.hz.getmoney.MsgFragment.Activity.MsgDetailsActivity3;
import com.example.hz.getmoney.R;
import com.hz.lib.paging.ListPagingFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MsgListFragmentTest extends AppTest {
    private MainActivity main;
    /**
     * x.Ext.init keeps the first test's Application, so the app reads its host settings from
     * that one's "setting" file; point those at this test's server as well.
     */
    private MsgListFragment fragment;

    /** Opens the main screen's Messages tab and waits for its first page. */
    private RecyclerView openTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_msg).performClick();
        // The tab switch goes through the fragment manager, so the test polls until the fragment
        // is in place.
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof MsgListFragment);
        fragment = (MsgListFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        // The first page has loaded once the base's loading flag clears.
        waitFor(() -> !paging("mLoading"));
        // The fragment's root is the swipe layout, and the list is its first RecyclerView child.
        ViewGroup swipe = (ViewGroup) fragment.getView();
        for (int i = 0; i < swipe.getChildCount(); i++) {
            if (swipe.getChildAt(i) instanceof RecyclerView) {
                return (RecyclerView) swipe.getChildAt(i);
            }
        }
        throw new AssertionError("no list");
    }

    /** A flag of the paging base: mLoading, or mHasMore (cleared only by a loaded last page). */
    private boolean paging(String flag) {
        try {
            // The flags are private fields of ListPagingFragment, so they are looked up on that
            // class, not on the subclass.
            Field f = ListPagingFragment.class.getDeclaredField(flag);
            f.setAccessible(true);
            return f.getBoolean(fragment);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static String row(RecyclerView list, int position) {
        // Robolectric runs no layout pass by itself. Measuring and laying out at 480 by 800 binds
        // the holder after the scroll; otherwise findViewHolderForAdapterPosition returns null.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return texts(list.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void listsNewestFirstRefreshesAndPages() throws Exception {
        loginAs("13800000001");
        RecyclerView list = openTab();
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("收益到账通知-薪酬宝 | ¥4180.00 | 2026-12-10 09:14:00", row(list, 0));
        assertEquals("您在南通精密厂的返费目标「在职满30天」已达成 | 2026-11-20 11:00:00", row(list, 1));

        list.scrollToPosition(9);
        // Scrolling to the last of the 10 rows loads the next page, and a count of 13 means it
        // brought 3 more.
        waitFor(() -> list.getAdapter().getItemCount() == 13);
        assertTrue(row(list, 12).endsWith("2026-05-10 09:12:00"));

        // A copy of an existing message with a newer time and amount, so it has to come first
        // after the refresh.
        JSONObject m = (JSONObject) server.store.find("msg_messages", "id", "M013").clone();
        m.put("id", "M099");
        m.put("createTime", "2026-12-12 08:00:00");
        m.put("money", "100.00");
        server.store.table("msg_messages").add(m);
        // SwipeRefreshLayout keeps its listener in the private mListener field, and calling its
        // onRefresh does what a pull would.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(fragment.getView())).onRefresh();
        waitFor(() -> !paging("mLoading"));
        // A refresh loads again from the first page, so the count drops back to 10.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("收益到账通知-薪酬宝 | ¥100.00 | 2026-12-12 08:00:00", row(list, 0));
    }

    @Test
    public void userWithoutMessagesSeesEmptyList() {
        JSONObject u = new JSONObject();
        u.put("userCode", "U20009");
        u.put("mobile", "13900000009");
        // A user record with only a code and a mobile number, and no messages in the store.
        server.store.table("users").add(u);
        loginAs("13900000009");
        RecyclerView list = openTab();
        assertEquals(0, list.getAdapter().getItemCount());
        // The empty first page ends paging.
        assertFalse(paging("mHasMore"));
    }

    @Test
    public void opensEachKindOfNotice() {
        loginAs("13800000001");
        RecyclerView list = openTab();

        // Lays the list out so the holders of the first rows exist before they are clicked.
        row(list, 0);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity income = next(main);
        assertTrue(income instanceof MsgDetailsActivity);
        // The income detail shows its fields at once, so it is read without waiting.
        assertEquals("收益到账通知 | 2026-12-10 09:14:00 | 到账金额 | 4180.00 | 付款人 | 南通精密制造有限公司 | 交易类型 | 工资代发"
                + " | 摘要 | 11月工资 | 平台 | 薪酬宝 | 到账时间 | 2026-12-10 09:14:00", texts(income.getWindow().getDecorView()));

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity target = next(main);
        assertTrue(target instanceof MessageDetailsActivity2);
        // This detail fills its fields later, so the test waits for the amount first.
        waitFor(() -> ((android.widget.TextView) target.findViewById(R.id.money)).length() > 0);
        assertEquals("返费目标达成通知 | 2026-11-20 11:00:00 | 返费金额 | ¥600.00 | 工厂 | 南通精密厂 | 返费项目 | 在职满30天"
                + " | 目标完成时间 | 2026-11-20 | 批次号 | PC202610002", texts(target.getWindow().getDecorView()));

        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        Activity arrived = next(main);
        assertTrue(arrived instanceof MsgDetailsActivity3);
        waitFor(() -> ((android.widget.TextView) arrived.findViewById(R.id.money)).length() > 0);
        assertEquals("返费到账通知 | 2026-10-15 16:45:00 | 返费金额 | ¥800.00 | 企业 | 华东电子厂 | 返费项目 | 在职满60天"
                + " | 目标完成时间 | 2026-10-05 | 打账时间 | 2026-10-15 | 批次号 | PC202608001", texts(arrived.getWindow().getDecorView()));
    }
}
