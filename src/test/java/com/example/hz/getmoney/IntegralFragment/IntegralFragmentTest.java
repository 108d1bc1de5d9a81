/*
 * Drives the points tab of MainActivity end to end under Robolectric against the in-test server
 * inherited from AppTest, checking both the screens and the server's tables. Before each test the
 * seeded user is logged in, the tab is opened, and the test waits until the tab's total, goods
 * list and rights list have loaded. Helpers lay out a screen before reading its texts, find rows
 * inside RecyclerViews, and sum the server's ledger, so point changes can be checked as plain
 * arithmetic from the starting 4200. The wheel tests that use openWheel choose the winning cell by
 * editing the wheel table before the wheel screen opens, then advance the main looper until the
 * spin ends.
 */
package com.example.hz.getmoney.IntegralFragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.hz.getmoney.AppTest;
import com.example.hz.getmoney.IntegralFragment.Activity.AllHaowuActivity;
import com.example.hz.getmoney.IntegralFragment.Activity.ChoujiangActivity;
import com.example.hz.getmoney.IntegralFragment.Activity.DuihuanChenggongActivity;
import com.example.hz.getmoney.IntegralFragment.Activity.JifenChoujiangActivity;
import com.example.hz.getmoney.IntegralFragment.Activity.QuanyiDetailsActivity;
import com.example.hz.getmoney.IntegralFragment.Activity.QuerenHaowuActivity;
import com.example.hz.getmoney.IntegralFragment.Activity.QuerenQuanyiActivity;
import com.example.hz.getmoney.IntegralFragment.Activity.TihuodianActivity;
import com.example.hz.getmoney.IntegralFragment.Activity.WodeDingdanActivity;
import com.example.hz.getmoney.IntegralFragment.Activity.WodeJIangpinActivity;
import com.example.hz.getmoney.IntegralFragment.choujiang.LuckyMonkeyPanelView;
import com.example.hz.getmoney.MainActivity;
import com.example.hz.getmoney.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class IntegralFragmentTest extends AppTest {
    /**
     * Main screen built in openTab; each test opens its other screens from it, directly or through
     * screens it opened.
     */
    private MainActivity main;

    @Before
    public void openTab() {
        // Logged in before MainActivity is built, so the tab loads this user's data; the login
        // test shows this phone belongs to U10001, the code total() sums for.
        loginAs("13800000001");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_jifen).performClick();
        // Waits for the total, a goods row and a rights row together, so every test begins with
        // the tab fully loaded.
        waitFor(() -> shown(main).contains("4200") && shown(main).contains("扫地机器人") && shown(main).contains("话费充值10元"));
    }

    /** All texts of the activity after a layout pass (so list rows exist). */
    private static String shown(Activity a) {
        View d = a.getWindow().getDecorView();
        // Measures and lays out the decor view at a fixed 1080x1920 so RecyclerView and ListView
        // create their row views; without this pass the rows and their texts are absent. It runs
        // again on each read, so lists that finish loading later are picked up.
        d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        d.layout(0, 0, 1080, 1920);
        return texts(d);
    }

    /**
     * Texts of the newest dialog, or "" when no dialog was shown or it has been dismissed, so a
     * contains check fails rather than reading a closed dialog.
     */
    private static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? texts(d.getWindow().getDecorView()) : "";
    }

    /**
     * Lays out first so rows exist, then returns the child at this index of the first RecyclerView
     * inside listId; the index counts laid-out rows from the top, and the result is null when
     * fewer rows are laid out.
     */
    private static View row(Activity a, int listId, int position) {
        shown(a);
        return ((RecyclerView) find(a.findViewById(listId), RecyclerView.class)).getChildAt(position);
    }

    /**
     * Rows of a server table as the server store holds them; tests add rows here before the app
     * reads them and check the rows the app wrote.
     */
    private JSONArray table(String name) {
        return server.store.table(name);
    }

    /** The user's points: the sum of the server's ledger. */
    private long total() {
        long sum = 0;
        for (Object o : table("integral_points")) {
            JSONObject r = (JSONObject) o;
            if ("U10001".equals(r.getString("userCode"))) {
                // Rows of other users are skipped; changeFlag "1" adds the amount and any other
                // flag subtracts it. For example the seeded 4200 plus a 300 gain row gives 4500,
                // and a 200-point exchange leaves 4000.
                sum += ("1".equals(r.getString("changeFlag")) ? 1 : -1) * r.getLongValue("changePoints");
            }
        }
        return sum;
    }

    /**
     * The tab must show both ranking headers, the top items in exchange order, the first page of
     * goods and a lottery at 37 of 200 entries; after a 300-point gain row is added, a refresh
     * must show 4500 and stop the spinner.
     */
    @Test
    public void tabShowsTotalTopListsGuessAndLotteryAndRefreshes() throws Exception {
        String s = shown(main);
        assertTrue(s, s.contains("好物兑换榜") && s.contains("权益兑换榜"));
        // top three by exchanges: 护手霜 61, 雨伞 52, 洗衣液 47; 猜你喜欢 shows the first page of goods
        assertTrue(s, s.indexOf("护手霜") < s.indexOf("雨伞") && s.contains("洗衣液") && s.contains("保温杯"));
        assertTrue(s, s.contains("37/200人次"));
        JSONObject earned = new JSONObject();
        earned.put("userCode", "U10001");
        earned.put("changePoints", "300");
        earned.put("changeFlag", "1");
        earned.put("changeReason", "活动奖励");
        earned.put("changeTime", "2026-12-10 10:00:00");
        table("integral_points").add(earned);
        SwipeRefreshLayout swipe = main.findViewById(R.id.Swipe);
        // SwipeRefreshLayout keeps its listener in the private mListener field, and
        // setRefreshing(true) does not call it, so the test reads the field and calls onRefresh
        // itself as a pull would.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        // Set before the refresh so the later isRefreshing false shows the app turned the spinner
        // off once the reload finished.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(swipe)).onRefresh();
        waitFor(() -> ((TextView) main.findViewById(R.id.jifen)).getText().toString().equals("4500"));
        assertFalse(swipe.isRefreshing());
    }

    /**
     * Goods open sorted by price high to low; paixu switches to low to high and tuijian to most
     * exchanged, each time dropping the most expensive item from the laid-out rows. The rights
     * list must hold no goods, and search filters by text on enter and again on a tab change.
     */
    @Test
    public void browsesAllGoodsSortedAndAllRightsAndSearches() {
        click(main.findViewById(R.id.allhaowu));
        Activity all = next(main);
        assertTrue(all instanceof AllHaowuActivity);
        waitFor(() -> shown(all).contains("戴森吹风机"));
        assertTrue(shown(all).indexOf("戴森吹风机") < shown(all).indexOf("电饭煲")); // price high to low
        click(all.findViewById(R.id.paixu));
        waitFor(() -> shown(all).contains("护手霜") && !shown(all).contains("戴森吹风机"));
        assertTrue(shown(all).indexOf("护手霜") < shown(all).indexOf("雨伞")); // low to high
        click(all.findViewById(R.id.tuijian));
        waitFor(() -> shown(all).contains("61人已兑换") && !shown(all).contains("戴森吹风机"));

        click(main.findViewById(R.id.allquanyi));
        Activity rights = next(main);
        waitFor(() -> shown(rights).contains("视频会员月卡") && !shown(rights).contains("保温杯"));

        click(main.findViewById(R.id.sousuo));
        Activity search = next(main);
        EditText text = search.findViewById(R.id.edittext);
        waitFor(() -> shown(search).contains("视频会员月卡"));
        text.setText("话费");
        // The enter key sends the search, after which only rights matching the text remain.
        text.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitFor(() -> shown(search).contains("话费充值30元") && !shown(search).contains("视频会员月卡"));
        // The text changes without enter; selecting tab 1 must search again with the new text and
        // show goods instead of rights.
        text.setText("杯");
        ((TabLayout) search.findViewById(R.id.tablayout)).getTabAt(1).select();
        waitFor(() -> shown(search).contains("保温杯") && !shown(search).contains("话费充值30元"));
        // clean must empty the field and bring back the full rights list.
        click(search.findViewById(R.id.clean));
        waitFor(() -> shown(search).contains("视频会员月卡") && shown(search).contains("读书会员月卡"));
        assertEquals("", text.getText().toString());
    }

    /**
     * Passes when both screens survive recreate without an exception and the rebuilt search screen
     * loads its list again.
     */
    @Test
    public void goodsAndSearchListsSurviveRotation() {
        Robolectric.buildActivity(AllHaowuActivity.class).setup().recreate();
        Activity search = Robolectric.buildActivity(com.example.hz.getmoney.IntegralFragment.Activity.SearchActivity.class).setup().recreate().get();
        waitFor(() -> shown(search).contains("视频会员月卡"));
    }

    /**
     * Exchanges the goods item in the second row of haowuRecycler through its detail, the
     * pickup-point picker and a confirm dialog. The order row must record the name and the full
     * address of the picked point, and the ledger loses the item's 200 points, from 4200 to 4000.
     */
    @Test
    public void exchangesGoodsAtChosenPickupPoint() {
        click(row(main, R.id.haowuRecycler, 1)); // 护手霜, 200 points
        Activity detail = next(main);
        waitFor(() -> shown(detail).contains("61人已兑换"));
        click(detail.findViewById(R.id.commitBtn));
        waitFor(() -> Shadows.shadowOf(detail).peekNextStartedActivity() != null);
        QuerenHaowuActivity confirm = (QuerenHaowuActivity) next(detail);
        click(confirm.findViewById(R.id.address));
        // Takes the for-result request so its intent can launch the real picker and its result can
        // be routed back to confirm.
        ShadowActivity.IntentForResult request = Shadows.shadowOf(confirm).getNextStartedActivityForResult();
        // The same start also sits in the plain started-activity queue; removing it keeps the
        // later wait on peekNextStartedActivity from passing at once on the picker's intent.
        Shadows.shadowOf(confirm).getNextStartedActivity();
        // Built from the request intent so the picker receives the same extras confirm sent.
        TihuodianActivity picker = Robolectric.buildActivity(TihuodianActivity.class, request.intent).setup().get();
        ListView list = picker.findViewById(R.id.listview);
        // Two provinces and the province prompt must show before anything is picked.
        waitFor(() -> list.getCount() == 2 && shown(picker).contains("请选择省份"));
        list.performItemClick(null, 0, 0); // 浙江省
        waitFor(() -> shown(picker).contains("宁波市"));
        list.performItemClick(null, 0, 0); // 杭州市
        waitFor(() -> shown(picker).contains("滨江提货点"));
        // Picks the second pickup point; the picker must answer with result code 2, which confirm
        // then receives.
        list.performItemClick(null, 1, 1);
        assertEquals(2, Shadows.shadowOf(picker).getResultCode());
        Shadows.shadowOf(confirm).receiveResult(request.intent, 2, Shadows.shadowOf(picker).getResultIntent());
        assertTrue(shown(confirm).contains("滨江提货点"));
        click(confirm.findViewById(R.id.commtBtn));
        // queding confirms inside the dialog that commtBtn opened.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.queding));
        waitFor(() -> Shadows.shadowOf(confirm).peekNextStartedActivity() != null);
        Activity done = next(confirm);
        assertTrue(done instanceof DuihuanChenggongActivity);
        JSONObject order = table("integral_orders").getJSONObject(0);
        assertEquals("护手霜", order.getString("goodsName"));
        // The order's resveredField01 holds the picked point's full address.
        assertEquals("浙江省杭州市滨江区江南大道200号", order.getString("resveredField01"));
        waitFor(() -> shown(done).contains("保温杯"));
        click(done.findViewById(R.id.wode));
        Activity orders = next(done);
        assertTrue(orders instanceof WodeDingdanActivity);
        waitFor(() -> shown(orders).contains("护手霜") && shown(orders).contains("200积分"));
        assertEquals(4000, total());
    }

    /**
     * The typed number must appear in the confirm dialog and in the success toast, and the right's
     * 1100 points leave the ledger, from 4200 to 3100.
     */
    @Test
    public void exchangesRightWithPhoneNumber() {
        click(row(main, R.id.quanyiRecycler, 1)); // 话费充值10元, 1100 points
        Activity detail = next(main);
        waitFor(() -> shown(detail).contains("权益详情") && shown(detail).contains("话费充值10元"));
        click(detail.findViewById(R.id.commitBtn));
        waitFor(() -> Shadows.shadowOf(detail).peekNextStartedActivity() != null);
        QuerenQuanyiActivity confirm = (QuerenQuanyiActivity) next(detail);
        ((EditText) confirm.findViewById(R.id.edittext)).setText("13900000002");
        click(confirm.findViewById(R.id.commitBtn));
        assertTrue(dialogText().contains("13900000002"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.queding));
        // String.valueOf turns a missing toast into "null", so the wait keeps polling instead of
        // throwing.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("将发放到手机号13900000002"));
        assertTrue(next(confirm) instanceof DuihuanChenggongActivity);
        assertEquals(3100, total());
    }

    /**
     * Opening a 9999-point item directly must bring the server's refusal as a toast, start no
     * screen and write no order.
     */
    @Test
    public void tooFewPointsShowsServerRefusal() {
        // Type "2" opens the goods detail, as the ranking test also shows.
        QuanyiDetailsActivity.IntentTo(main, "2", "G012"); // 戴森吹风机, 9999 points
        Activity detail = next(main);
        waitFor(() -> shown(detail).contains("戴森吹风机"));
        click(detail.findViewById(R.id.commitBtn));
        // Checks for null first because there is no toast text until the server answers.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("积分不足"));
        assertNull(Shadows.shadowOf(detail).peekNextStartedActivity());
        assertTrue(table("integral_orders").isEmpty());
    }

    /**
     * Sets resveredField01 to "1" only on the cell whose positionCode equals onlyCell and to "0"
     * on every other cell, then opens the wheel. The tests expect the draw to land on that cell: 3
     * wins 50 points, 8 a goods prize and 2 nothing. It waits for one free draw and for the
     * panel's prize name at index 1, which shows the cells have loaded.
     */
    private ChoujiangActivity openWheel(String onlyCell) {
        for (Object o : table("integral_wheel")) {
            JSONObject cell = (JSONObject) o;
            cell.put("resveredField01", cell.getString("positionCode").equals(onlyCell) ? "1" : "0");
        }
        click(main.findViewById(R.id.choujiang));
        ChoujiangActivity wheel = (ChoujiangActivity) next(main);
        LuckyMonkeyPanelView panel = wheel.findViewById(R.id.lucky_panel);
        waitFor(() -> shown(wheel).contains("今日抽奖免费次数1次") && "谢谢参与".equals(panel.getPrizeName(1)));
        return wheel;
    }

    /**
     * Taps twice, checks that exactly one draw row was added, runs the looper until the spin
     * stops, and checks that the panel stopped on the drawn cell; it returns the text of the
     * result dialog.
     */
    private String spin(ChoujiangActivity wheel) {
        LuckyMonkeyPanelView panel = wheel.findViewById(R.id.lucky_panel);
        // Row count before the tap, so the new draw lands at this index.
        int draws = table("integral_draws").size();
        wheel.findViewById(R.id.btn_action).performClick();
        wheel.findViewById(R.id.btn_action).performClick(); // a quick second tap draws nothing
        waitFor(panel::isGameRunning);
        // A short idle lets posted work run; exactly one new row then proves the second tap drew
        // nothing.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(draws + 1, table("integral_draws").size());
        // Two 2100 ms steps, 4200 ms in all, cover the spin, after which the panel must no longer
        // be running.
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        assertFalse(panel.isGameRunning());
        JSONObject draw = table("integral_draws").getJSONObject(draws);
        // winningNum counts cells from 1 and the panel index counts from 0, so winningNum 3 must
        // leave the panel at index 2.
        assertEquals(draw.getIntValue("winningNum") - 1, panel.getCurrentIndex());
        return dialogText();
    }

    /**
     * The free draw on cell 3 wins 50 points, raising the ledger from 4200 to 4250, and the prize
     * dialog's btn opens the prize list showing it.
     */
    @Test
    public void wheelDrawStopsOnDrawnCellAndListsPrize() {
        ChoujiangActivity wheel = openWheel("3");
        assertTrue(shown(wheel).contains("(本次免费)"));
        assertTrue(spin(wheel).contains("50积分"));
        assertEquals(4250, total());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn));
        Activity prizes = next(wheel);
        assertTrue(prizes instanceof WodeJIangpinActivity);
        waitFor(() -> shown(prizes).contains("50积分"));
    }

    @Test
    public void wonGoodsPrizeIsClaimedWithoutPoints() {
        ChoujiangActivity wheel = openWheel("8");
        assertTrue(spin(wheel).contains("保温杯"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn));
        Activity prizes = next(wheel);
        waitFor(() -> shown(prizes).contains("去领取"));
        click(row(prizes, R.id.fragment, 0).findViewById(R.id.btn));
        QuerenHaowuActivity confirm = (QuerenHaowuActivity) next(prizes);
        assertTrue(shown(confirm).contains("幸运大转盘抽奖") && shown(confirm).contains("800积分"));
        click(confirm.findViewById(R.id.address));
        // The same result code 2 and extras the picker returns, delivered directly so the picker
        // is not built here.
        Intent point = new Intent().putExtra("address", "西湖提货点").putExtra("xiangxi", "浙江省杭州市西湖区文三路100号");
        Shadows.shadowOf(confirm).receiveResult(Shadows.shadowOf(confirm).getNextStartedActivityForResult().intent, 2, point);
        // Drops the picker's start from the plain queue so the later wait sees only the success
        // screen's start.
        Shadows.shadowOf(confirm).getNextStartedActivity();
        click(confirm.findViewById(R.id.commtBtn));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.queding));
        waitFor(() -> Shadows.shadowOf(confirm).peekNextStartedActivity() != null);
        assertTrue(next(confirm) instanceof DuihuanChenggongActivity);
        assertEquals("0", table("integral_orders").getJSONObject(0).getString("goodsPrice"));
        assertEquals(4200, total());
        assertEquals("1", table("integral_prizes").getJSONObject(0).getString("resveredField02"));
    }

    @Test
    public void drawAfterTheFreeOneCostsPointsAndMayWinNothing() {
        ChoujiangActivity wheel = openWheel("2");
        assertTrue(spin(wheel).contains("抱歉，您未中奖"));
        waitFor(() -> shown(wheel).contains("(消耗20积分)") && shown(wheel).contains("免费次数0次"));
        // Dismissed so that after the second spin dialogText reads only a dialog that spin showed;
        // a missing one would read as "".
        ShadowDialog.getLatestDialog().dismiss();
        assertTrue(spin(wheel).contains("抱歉，您未中奖"));
        assertEquals(4180, total());
        assertTrue(table("integral_prizes").isEmpty());
    }

    @Test
    public void wheelClosedDuringTheDrawShowsNothingLater() {
        ActivityController<ChoujiangActivity> c = Robolectric.buildActivity(ChoujiangActivity.class).setup();
        LuckyMonkeyPanelView panel = c.get().findViewById(R.id.lucky_panel);
        waitFor(() -> "谢谢参与".equals(panel.getPrizeName(1)));
        c.get().findViewById(R.id.btn_action).performClick();
        waitFor(panel::isGameRunning);
        c.pause().stop().destroy();
        ShadowLooper.idleMainLooper(4200, TimeUnit.MILLISECONDS);
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertNull(d.findViewById(R.id.name)); // the prize and no-win dialogs
        }
    }

    @Test
    public void takesPartInLotteryAndOpensItsDetail() {
        click(row(main, R.id.zaiwanRecycler, 0).findViewById(R.id.btn));
        waitFor(() -> dialogText().contains("成功"));
        waitFor(() -> ((TextView) main.findViewById(R.id.jifen)).getText().toString().equals("4100"));
        assertEquals("38", table("integral_lottery").getJSONObject(0).getString("drawTimes"));
        click(row(main, R.id.zaiwanRecycler, 0));
        Activity detail = next(main);
        assertTrue(detail instanceof JifenChoujiangActivity);
        waitFor(() -> shown(detail).contains("38人参与") && shown(detail).contains("每次参与消耗100积分"));
    }

    @Test
    public void myOrdersListsOnlyTheUsersOrdersNewestFirst() {
        String[][] rows = {{"U10001", "雨伞", "2026-11-01 10:00:00"}, {"U10001", "毛巾礼盒", "2026-12-01 10:00:00"}, {"U20002", "充电宝", "2026-12-02 10:00:00"}};
        for (String[] r : rows) {
            JSONObject o = new JSONObject();
            o.put("userCode", r[0]);
            // orderNo is PO plus the digits of addTime, so each of the three rows gets a distinct
            // number.
            o.put("orderNo", "PO" + r[2].replaceAll("\\D", ""));
            o.put("goodsName", r[1]);
            o.put("goodsPrice", "300");
            o.put("goodsAmount", "1");
            o.put("addTime", r[2]);
            table("integral_orders").add(o);
        }
        click(main.findViewById(R.id.dingdan));
        Activity orders = next(main);
        waitFor(() -> shown(orders).contains("雨伞"));
        String s = shown(orders);
        assertTrue(s, s.indexOf("毛巾礼盒") < s.indexOf("雨伞") && !s.contains("充电宝"));
    }

    @Test
    public void pointsHistoryForPickedMonthWithTotals() {
        click(main.findViewById(R.id.jifen_mingxi));
        Activity history = next(main);
        assertTrue(shown(history).contains("4200"));
        click(history.findViewById(R.id.time));
        Dialog picker = ShadowDialog.getLatestDialog();
        // Takes the parent of the dialog's first NumberPicker so that the year and month wheels
        // are its first two children; the month wheel counts from 0, and the positive button
        // confirms the choice.
        ViewGroup wheels = (ViewGroup) ((NumberPicker) find(picker.getWindow().getDecorView(), NumberPicker.class)).getParent();
        ((NumberPicker) wheels.getChildAt(0)).setValue(2026);
        ((NumberPicker) wheels.getChildAt(1)).setValue(10); // November
        ((android.app.AlertDialog) picker).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> shown(history).contains("邀请好友奖励"));
        String s = shown(history);
        // The month's rows must show with their signs, and 活动奖励 must be absent from this month.
        assertTrue(s, s.contains("2026年11月") && s.contains("-200") && s.contains("+2000") && !s.contains("活动奖励"));
        // huoqu and zhichu hold the picked month's gain and spend sums.
        assertEquals("3000", ((TextView) history.findViewById(R.id.huoqu)).getText().toString());
        assertEquals("200", ((TextView) history.findViewById(R.id.zhichu)).getText().toString());
    }

    /**
     * Depth-first search that returns the first view of the given type, v itself included, or null
     * when no view matches.
     */
    private static View find(View v, Class<?> type) {
        if (type.isInstance(v)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View p = find(((ViewGroup) v).getChildAt(i), type);
                if (p != null) {
                    return p;
                }
            }
        }
        return null;
    }

    @Test
    public void rankingRowOpensTheItem() {
        click(row(main, R.id.haowuRecycler, 0));
        Activity ranking = next(main);
        ListView list = ranking.findViewById(R.id.listview);
        waitFor(() -> list.getCount() == 10);
        list.performItemClick(null, 1, 1); // second most exchanged: 雨伞
        Intent intent = Shadows.shadowOf(ranking).peekNextStartedActivity();
        assertEquals("2", intent.getStringExtra("type"));
        Activity detail = next(ranking);
        waitFor(() -> shown(detail).contains("好物详情") && shown(detail).contains("雨伞"));
    }
}
