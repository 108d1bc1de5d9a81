/*
 * Robolectric tests of the Fanfei tab against the local server's store. Each test edits store rows
 * first, logs in, builds the main screen, then drives clicks and waits on the joined texts of
 * views. openTab sets the agentType the server reports and waits until the tab's fragment has
 * taken it over. The later screens (month firms, batch details, check-in records, application
 * form) are reached through next(), which builds whatever activity the previous click started.
 * Helpers find list rows by contained text and click them through the AdapterView, so expandable
 * rows open as they would on a tap.
 */
package com.example.hz.getmoney.GetMoneyFragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.hz.getmoney.AppTest;
import com.example.hz.getmoney.GetMoneyFragment.Activity.BecomeDetails;
import com.example.hz.getmoney.MainActivity;
import com.example.hz.getmoney.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.xutils.x;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class FanfeiTabTest extends AppTest {

    /** Main screen on the Fanfei tab of the test user (agent and employee), once its identity is known. */
    private MainActivity openTab() {
        // Type "2" makes qiehuan offer both views in a dialog. With type "0" it starts a separate
        // screen instead.
        return openTab("2");
    }

    private MainActivity openTab(String type) {
        // Set before login and before the screen is built, so the first identity request already
        // answers with this type.
        server.store.find("fanfei_agents", "userCode", "U10001").put("agentType", type);
        loginAs("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_fanfei).performClick();
        // The null check must come first: the fragment is committed later, and the cast would fail
        // on null. Equality with the type shows the identity answer has been applied.
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.fl_container) != null
                && ((GetMoneyFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_container)).shenfentype.equals(type));
        return main;
    }

    private static void toEmployeeView(MainActivity main) {
        // qiehuan shows a dialog. Its yuangonglin entry switches to the employee view.
        main.findViewById(R.id.qiehuan).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yuangonglin).performClick();
        // leiji is looked up with a null check because it may not be in the hierarchy until the
        // employee view has been shown.
        waitFor(() -> main.findViewById(R.id.leiji) != null && text(main, R.id.leiji).equals("850.00"));
    }

    /** A firm's batch in the month's firm list opens the batch details. */
    private static Activity openBatch(Activity firms, String firm, String batch) {
        // The firm is a group row. Clicking it through the AdapterView expands it, and the batches
        // only then appear as child rows, hence the wait.
        click(firms.findViewById(R.id.listview), firm);
        waitFor(() -> texts(firms.findViewById(R.id.listview)).contains(batch));
        row(firms.findViewById(R.id.listview), batch).performClick();
        // next() reads the intent the batch row started and builds that activity.
        Activity details = next(firms);
        // A non-empty yujirenshu marks the details request as answered.
        waitFor(() -> text(details, R.id.yujirenshu).length() > 0);
        return details;
    }

    /** Picks year and (0-based) month in the firm list's month picker. */
    private static void pickMonth(Activity firms, int year, int month) {
        // The pickers are gathered in view-tree order. The first is taken as year and the second
        // as month.
        firms.findViewById(R.id.time).performClick();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        find(d.getWindow().getDecorView(), NumberPicker.class, wheels);
        // setValue alone changes the wheels. The positive button then applies the choice.
        wheels.get(0).setValue(year);
        wheels.get(1).setValue(month);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void showsTotalsAndSwitchesBetweenAgentAndEmployee() {
        // A refund with refundStatus '20' completed today, so it should count toward this week and
        // this month.
        JSONObject paidToday = JSON.parseObject("{batchCode:'PC202610002', userCode:'W004', refundAmount:'100.00', refundStatus:'20'}");
        paidToday.put("refundCompleteTime", LocalDate.now().toString());
        server.store.table("fanfei_refunds").add(paidToday);
        MainActivity main = openTab();
        waitFor(() -> text(main, R.id.leiji_j).equals("1700.00") && text(main, R.id.shengyu).equals("¥2300.00"));
        // The 100.00 from the refund added above appears in both the week and the month figures.
        assertEquals("100.00|100.00|¥1000.00", text(main, R.id.benzhou_j) + "|" + text(main, R.id.benyue_j) + "|" + text(main, R.id.yifanfei_j));
        // Switches to the employee view and back. The agent total must reappear once leiji_j
        // exists again.
        toEmployeeView(main);
        main.findViewById(R.id.qiehuan).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.daililin).performClick();
        waitFor(() -> main.findViewById(R.id.leiji_j) != null && text(main, R.id.leiji_j).equals("1700.00"));
    }

    @Test
    public void agentSeesRebatesByTypeMonthFirmsAndBatchDetails() {
        MainActivity main = openTab();
        TabLayout tabs = main.findViewById(R.id.tablayout);
        // The first type tab starts with several month rows.
        waitFor(() -> texts(main.findViewById(R.id.dailirecycleView)).contains("2026年10月"));
        tabs.getTabAt(1).select();
        // Tab 1 narrows the list to exactly one month row. equals() rejects any extra rows.
        waitFor(() -> texts(main.findViewById(R.id.dailirecycleView)).equals("2026年09月 | ¥700.00 | ¥0.00"));
        tabs.getTabAt(0).select();
        waitFor(() -> texts(main.findViewById(R.id.dailirecycleView)).contains("2026年11月"));
        row(main.findViewById(R.id.dailirecycleView), "2026年10月").performClick();
        Activity firms = next(main);
        // The header gives the selected month's paid and remaining sums across all firms.
        waitFor(() -> text(firms, R.id.content).equals("已返费到账900.00元,剩余 1600.00元"));
        assertTrue(texts(firms.findViewById(R.id.listview)).contains("华东电子厂 | 已返费 ¥600.00 | 剩余 ¥1000.00 | 鑫源食品厂"));
        // The month is 0-based: index 10 shows as month 11 in the time label checked below.
        pickMonth(firms, 2026, 10);
        waitFor(() -> text(firms, R.id.content).equals("已返费到账0.00元,剩余 700.00元"));
        assertEquals("2026年11月", text(firms, R.id.time));
        Activity details = openBatch(firms, "华东电子厂", "PC202611001");
        String shown = texts(details.getWindow().getDecorView());
        // texts() joins labels and values as separate pieces. Empty TextViews are skipped, so
        // labels ending in ":" are followed directly by their values.
        assertTrue(shown, shown.contains("华东电子厂 | 批次号: PC202611001 | 进行中 | 批次日期:  | 2026-11-05 | 人数:  | 1人次 | (在职: 1人) | (离职: 0人)"));
        assertTrue(shown, shown.contains("已返到账:  | 0.00元 | 返费总计:  | 700.00元 | 离职终止:  | 0.00元 | 进行中:  | 700.00元"));
        assertTrue(shown, shown.contains("满7天 | 已完成0人,未完成1人,已离职0人 | 满30天"));
    }

    @Test
    public void employeeSeesJobsWithNestedRebates() {
        MainActivity main = openTab();
        toEmployeeView(main);
        ViewGroup list = main.findViewById(R.id.listview);
        // The employee list starts with one collapsed job row. The exact match rejects any other
        // rows.
        waitFor(() -> texts(list).equals("恒达机械厂 | 返费批次编号: PC202608001"));
        click(list, "恒达机械厂");
        waitFor(() -> texts(list).contains("满30天"));
        assertTrue(texts(list).contains("2026-08-03 | 在职状态:  | 在职 | 截止日期:  | 2026-09-02"));
        // The expanded job holds its own nested list. The click targets the row inside that inner
        // list, which opens the rebate's condition.
        click(row(list, "满7天").findViewById(R.id.listview), "满7天");
        waitFor(() -> texts(list).contains("250.00 | 返费条件:  | 在职满7天"));
        ((TabLayout) main.findViewById(R.id.tablayout)).getTabAt(1).select();
        // Tab 1 swaps the list to a different batch; the old batch number must be gone.
        waitFor(() -> texts(list).contains("PC202605001") && !texts(list).contains("PC202608001"));
        click(list, "恒达机械厂");
        // Expanding that job shows the left status together with its leave date.
        waitFor(() -> texts(list).contains("已离职") && texts(list).contains("离职日期:  | 2026-07-01"));
    }

    @Test
    public void checkInRecordsOfAnEntrySearchedByName() {
        MainActivity main = openTab();
        waitFor(() -> texts(main.findViewById(R.id.dailirecycleView)).contains("2026年10月"));
        row(main.findViewById(R.id.dailirecycleView), "2026年10月").performClick();
        Activity firms = next(main);
        waitFor(() -> texts(firms.findViewById(R.id.listview)).contains("华东电子厂"));
        Activity details = openBatch(firms, "华东电子厂", "PC202610001");
        ViewGroup entries = details.findViewById(R.id.recycleView);
        // Opening the 30-day entry starts the check-in records screen for the batch.
        click(entries, "满30天");
        Activity daka = next(details);
        View records = daka.findViewById(R.id.fragment);
        // The batch's classes become two tabs, and the first tab lists only its class's members,
        // so one known name must be absent.
        waitFor(() -> ((TabLayout) daka.findViewById(R.id.tablayout)).getTabCount() == 2
                && texts(records).contains("李四") && texts(records).contains("赵强") && !texts(records).contains("王芳"));
        EditText search = daka.findViewById(R.id.search);
        search.setText("李");
        // The text alone does not filter; the search runs once Enter is pressed.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitFor(() -> texts(records).contains("李四") && !texts(records).contains("赵强"));
        // An exact match proves a single record is left after filtering.
        assertEquals("李四 | 在职 | W001 | 目标完成:  | 2026-11-07 | 返费到账:  | 返费金额:  | 500.00", texts(records));
        // An empty search restores every record of the current tab.
        search.setText("");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitFor(() -> texts(records).contains("李四") && texts(records).contains("赵强 | 离职"));
        ((TabLayout) daka.findViewById(R.id.tablayout)).getTabAt(1).select();
        // The second tab holds the other class, starting with the name missing from tab one.
        waitFor(() -> texts(records).startsWith("王芳") && !texts(records).contains("李四"));
    }

    @Test
    public void employeeAppliesToBecomeAgent() {
        // Type "0" makes qiehuan start an intro screen instead of the view dialog.
        MainActivity main = openTab("0");
        main.findViewById(R.id.qiehuan).performClick();
        Activity intro = next(main);
        intro.findViewById(R.id.btn).performClick();
        Activity form = next(intro);
        fillForm(form);
        // The form finishing is the signal that the server accepted the application.
        waitFor(form::isFinishing);
        assertEquals("申请已提交，请等待审核", ShadowToast.getTextOfLatestToast());
        JSONArray applies = server.store.table("fanfei_applies");
        assertEquals(1, applies.size());
        JSONObject a = applies.getJSONObject(0);
        // The stored application carries the chosen branch (list position 1 in fillForm) and
        // applyStatus "0" for a new submission.
        assertEquals("U10001|张三|13800000001|B002|苏州分公司|1|09:00|18:00|0", String.join("|", a.getString("userCode"), a.getString("customName"),
                a.getString("customTel"), a.getString("branchOfficeCode"), a.getString("branchOfficeName"), a.getString("answerCallsFlag"),
                a.getString("customEasyAnswerCallsTimeStart"), a.getString("customEasyAnswerCallsTimeEnd"), a.getString("applyStatus")));
    }

    @Test
    public void secondApplicationWhilePendingIsRefused() {
        // A row with applyStatus "0" already exists for the user, so a new application must be
        // refused.
        server.store.find("fanfei_agents", "userCode", "U10001").put("agentType", "0");
        JSONObject pending = new JSONObject();
        pending.put("userCode", "U10001");
        pending.put("applyStatus", "0");
        server.store.table("fanfei_applies").add(pending);
        loginAs("13800000001");
        // The form is built directly, skipping the main screen and the intro.
        Activity form = Robolectric.buildActivity(BecomeDetails.class).setup().get();
        fillForm(form);
        waitFor(() -> "您的申请正在审核中".equals(ShadowToast.getTextOfLatestToast()));
        // On refusal the form stays open and no second row is stored.
        assertFalse(form.isFinishing());
        assertEquals(1, server.store.table("fanfei_applies").size());
    }

    @Test
    public void failedListLoadIsShownAndStopsTheSpinner() throws Exception {
        MainActivity main = openTab();
        waitFor(() -> texts(main.findViewById(R.id.dailirecycleView)).contains("2026年10月"));
        // The route is replaced only after the first load, so only the refresh fails. The
        // refusal's message is what the app shows as a toast.
        server.route(StubServer.HOST1 + "basFactory/getAgentRefund", req -> {
            throw new StubServer.Refusal("服务繁忙");
        });
        SwipeRefreshLayout swipe = main.findViewById(R.id.Swipe);
        // mListener is private in SwipeRefreshLayout. Reflection calls onRefresh as a pull gesture
        // would.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        // Starting the spinner first lets the test see that the failure stops it.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(swipe)).onRefresh();
        waitFor(() -> "服务繁忙".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(swipe.isRefreshing());
        // The rows loaded before the failure are kept.
        assertTrue(texts(main.findViewById(R.id.dailirecycleView)).contains("2026年10月"));
    }

    @Test
    public void identityAnsweringWhileTheAppIsHiddenShowsOnReturn() {
        server.store.find("fanfei_agents", "userCode", "U10001").put("agentType", "0");
        loginAs("13800000001");
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = c.get();
        // Holds the identity answer so the screen can be stopped while the request is still open.
        CountDownLatch answer = holdIdentity();
        click(main.findViewById(R.id.ll_fanfei));
        // The screen is paused and stopped before the answer is released.
        c.pause().stop();
        answer.countDown();
        GetMoneyFragment tab = (GetMoneyFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        // The fragment takes over the type even while its activity is stopped.
        waitFor(() -> tab.shenfentype.equals("0"));
        c.restart().start().resume();
        // Only after restart and resume does the employee view show its total.
        waitFor(() -> main.findViewById(R.id.leiji) != null && text(main, R.id.leiji).equals("850.00"));
    }

    /** The identity request waits until the returned latch is released, then answers as before. */
    private CountDownLatch holdIdentity() {
        CountDownLatch latch = new CountDownLatch(1);
        server.route(StubServer.HOST1 + "basuser/isAgent", req -> {
            // The timeout caps how long a request can block if the latch is never released. The
            // answer is sent either way.
            latch.await(10, TimeUnit.SECONDS);
            return JSON.parseObject("{isAgent:'0', agentType:'0'}");
        });
        return latch;
    }

    @Test
    public void batchWithoutClassesListsAllCheckInRecords() {
        // An empty classList means the records screen should show one list with no tabs.
        server.store.find("fanfei_batches", "batchCode", "PC202610001").put("classList", new JSONArray());
        MainActivity main = openTab();
        waitFor(() -> texts(main.findViewById(R.id.dailirecycleView)).contains("2026年10月"));
        row(main.findViewById(R.id.dailirecycleView), "2026年10月").performClick();
        Activity firms = next(main);
        waitFor(() -> texts(firms.findViewById(R.id.listview)).contains("华东电子厂"));
        Activity details = openBatch(firms, "华东电子厂", "PC202610001");
        click(details.findViewById(R.id.recycleView), "满30天");
        Activity daka = next(details);
        waitFor(() -> texts(daka.findViewById(R.id.fragment)).contains("李四") && texts(daka.findViewById(R.id.fragment)).contains("王芳"));
        // Records of every class appear together and the TabLayout has no tabs.
        assertEquals(0, ((TabLayout) daka.findViewById(R.id.tablayout)).getTabCount());
    }

    private static void fillForm(Activity form) {
        ((EditText) form.findViewById(R.id.name)).setText("张三");
        ((EditText) form.findViewById(R.id.phone)).setText("13800000001");
        // hezuo opens a support AlertDialog with a list of branches.
        form.findViewById(R.id.hezuo).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog);
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        assertEquals("苏州分公司", text(form, R.id.hezuo));
        form.findViewById(R.id.commit).performClick();
    }

    /**
     * Throws if the id is missing or is not a TextView, which fails the test at once.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The row of a list showing the text. */
    private static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        // fail() throws, so the null return is never reached.
        fail("no row " + text + " in " + texts(list));
        return null;
    }

    /** Clicks a list row as a tap does (group rows expand). */
    private static void click(ViewGroup list, String text) {
        AdapterView<?> l = (AdapterView<?>) list;
        View r = row(list, text);
        // The position comes from the AdapterView, so it matches the adapter index that
        // performItemClick expects.
        int p = l.getPositionForView(r);
        l.performItemClick(r, p, l.getItemIdAtPosition(p));
    }

    /**
     * Depth-first with the parent added before its children, so the list follows view-tree order.
     */
    private static <V> void find(View v, Class<V> type, List<V> into) {
        if (type.isInstance(v)) {
            into.add(type.cast(v));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                find(((ViewGroup) v).getChildAt(i), type, into);
            }
        }
    }
}
