/*
 * Robolectric tests of the home tab and the screens it opens: balance, ticker, shortcuts,
 * withdrawals, bank cards, pay password, signature, daily check-in, income months and orders.
 * setUp logs in the test user before each test. openMain keeps the activity controller so tests
 * can pause and resume the main screen, which makes it fetch again after the server store has been
 * changed. Static helpers wait for started activities, find dialogs and views, type into fields
 * and drive the signature pad. Each test then asserts on joined view texts or on rows left in the
 * server store.
 */
package com.example.hz.getmoney.IndexFragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.hz.getmoney.AppTest;
import com.example.hz.getmoney.MainActivity;
import com.example.hz.getmoney.IndexFragment.PayPass.PayDialogFragment;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.IntegralFragment.Activity.WodeDingdanActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class IndexTabTest extends AppTest {
    /**
     * Set by openMain and stays null in tests that never open the main screen.
     */
    ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        // Each test starts with the same user logged in.
        loginAs("13800000001");
    }

    private MainActivity openMain() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        return main.get();
    }

    /**
     * The latest dialog may already be dismissed. dialogText checks isShowing for that reason.
     */
    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static String dialogText() {
        Dialog d = dialog();
        return d == null || !d.isShowing() ? "" : texts(d.getWindow().getDecorView());
    }

    /**
     * Returns a fresh list per call and merges the children's lists, so matches come in view-tree
     * order.
     */
    static <T extends View> List<T> find(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) {
            out.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(find(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return out;
    }

    /** The next activity the app started, once one has been started. */
    static Activity nextAfter(Activity from) {
        // peek does not consume the intent, so next() can still take it. Both the activity and the
        // application are checked because a start may go through either context.
        waitFor(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null
                || Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next(from);
    }

    /** Types the pay password into the dialog the screen shows for it. */
    static void payPassword(FragmentActivity a, String pwd) {
        // Fragment transactions run on the main looper, so idling first lets the pay dialog
        // fragment be added before it is looked up by tag.
        ShadowLooper.idleMainLooper();
        PayDialogFragment f = (PayDialogFragment) a.getSupportFragmentManager().findFragmentByTag("payFragment");
        ((EditText) f.getView().findViewById(R.id.pay_pwd)).setText(pwd);
    }

    static void setPayPassword(Activity pay, String pwd) {
        type(pay, R.id.pass, pwd);
        type(pay, R.id.pass1, pwd);
        click(pay, R.id.Submit_btn);
        // Finishing means both entries matched and the server stored the password.
        waitFor(pay::isFinishing);
    }

    static void sign(Activity a) {
        // Granted up front so the pad screen meets no permission prompt.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        View pad = a.findViewById(R.id.signature_view);
        // The pad has no size under Robolectric until laid out. The touch points below all fall
        // inside 600 by 300.
        pad.layout(0, 0, 600, 300);
        // Down, move and up, at event times 0, 10 and 20, form a single stroke.
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 300, 150, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 500, 80, 0));
        click(a, R.id.commit);
        waitFor(a::isFinishing);
    }

    /**
     * Binds a card by editing the user's store row. The app only sees it on its next fetch.
     */
    void bindCardOnServer() {
        JSONObject u = server.store.byMobile("13800000001");
        u.put("account", "6222020000000000123");
        u.put("bank", "中国工商银行");
        u.put("type", "1");
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // ButterKnife's click guard is let go by a posted task.
        ShadowLooper.idleMainLooper();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Only the specials list needs its own layout pass before its rows can be read.
     */
    @Test
    public void homeShowsBalanceTickerShortcutsAndSpecials() {
        MainActivity a = openMain();
        TextView money = a.findViewById(R.id.index_money);
        waitFor(() -> money.getText().toString().contains("10150.50"));
        assertEquals("10150.50", ((TextView) a.findViewById(R.id.money_zong)).getText().toString());
        View ticker = a.findViewById(R.id.vf1);
        waitFor(() -> texts(ticker).contains("收益到账通知-薪酬宝"));
        assertTrue(texts(ticker).contains("您在南通精密厂的返费目标「在职满30天」已达成"));
        // The shortcut row has five entries.
        assertEquals(5, ((RecyclerView) a.findViewById(R.id.index_top_recycle)).getAdapter().getItemCount());
        RecyclerView specials = a.findViewById(R.id.index_bottom_recycle);
        waitFor(() -> specials.getAdapter() != null);
        assertEquals(2, specials.getAdapter().getItemCount());
        // A RecyclerView creates no child views until measured and laid out, and texts() would
        // otherwise be empty.
        specials.measure(0, 0);
        specials.layout(0, 0, 1000, 400);
        String s = texts(specials);
        // Both titles must be present, with the points row ahead of the task row.
        assertTrue(s, s.indexOf("积分好礼") >= 0 && s.indexOf("积分好礼") < s.indexOf("特惠任务"));
    }

    @Test
    public void withdrawAfterCardAndPayPassword() {
        MainActivity a = openMain();
        click(a, R.id.index_getMoney);
        // With no card bound, the withdraw button leads to adding a card first.
        assertEquals(AddCardActivity.class, nextAfter(a).getClass());
        bindCardOnServer();
        // Pausing and resuming makes the main screen fetch again and see the new card.
        main.pause().resume();
        click(a, R.id.index_getMoney);
        // With a card but no pay password, the second press leads to setting one.
        setPayPassword(nextAfter(a), "123456");
        main.pause().resume();
        click(a, R.id.index_getMoney);
        // The third press reaches the withdraw screen.
        GetMoneyActivity g = (GetMoneyActivity) nextAfter(a);
        TextView have = g.findViewById(R.id.have_money);
        waitFor(() -> have.getText().toString().contains("10150.50"));
        waitFor(() -> "中国工商银行".contentEquals(((TextView) g.findViewById(R.id.card_type)).getText()));
        type(g, R.id.want_money, "20000");
        click(g, R.id.submit_btn);
        payPassword(g, "123456");
        // 20000 is above the 10150.50 balance, so the server refuses and a dialog explains why.
        waitFor(() -> dialogText().contains("提现金额超出可提现余额"));
        type(g, R.id.want_money, "100.50");
        click(g, R.id.submit_btn);
        payPassword(g, "123456");
        // 100.50 is accepted and the success screen starts.
        Activity done = nextAfter(g);
        assertEquals(GetSucceedActivity.class, done.getClass());
        // Lets the success screen's delayed task run; that task starts the next screen.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        Activity succeed = nextAfter(done);
        click(succeed, R.id.getList);
        View list = nextAfter(succeed).findViewById(R.id.fragment);
        waitFor(() -> texts(list).contains("-100.50"));
        // The record names the bank and the last four digits of the bound account, 0123.
        assertTrue(texts(list).contains("提现到中国工商银行(0123)"));
        main.pause().resume();
        TextView money = a.findViewById(R.id.index_money);
        // 10150.50 minus 100.50 gives the 10050.00 expected after the refresh.
        waitFor(() -> money.getText().toString().contains("10050.00"));
    }

    @Test
    public void bindSeeAndRemoveBankCard() {
        MainActivity a = openMain();
        click(a, R.id.Index_Lin_card);
        Activity cards = next(a);
        View add = cards.findViewById(R.id.add_card);
        // The add button appears only once the server reports no card.
        waitFor(() -> add.getVisibility() == View.VISIBLE);
        add.performClick();
        Activity addCard = next(cards);
        type(addCard, R.id.name, "张三");
        type(addCard, R.id.shenfenhao, "110101199001011234");
        type(addCard, R.id.kahao, "6222020000000000123");
        // The bank name fills in from the card number.
        waitFor(() -> "中国工商银行".contentEquals(((TextView) addCard.findViewById(R.id.kaihu)).getText()));
        type(addCard, R.id.mphone, "13800000001");
        click(addCard, R.id.verify_btn);
        // The verify button first asks for an image code in a dialog. The code is read from the
        // server store.
        waitFor(() -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.edittext) != null);
        ((EditText) dialog().findViewById(R.id.edittext)).setText(server.store.captchas.get("13800000001"));
        dialog().findViewById(R.id.button).performClick();
        // The SMS code is stored under the key phone plus "/3" and typed into the form from there.
        waitFor(() -> server.store.smsCodes.containsKey("13800000001/3"));
        type(addCard, R.id.verify, server.store.smsCodes.get("13800000001/3"));
        // deal_btn ticks the agreement. deal_text opens the protocol list, which leads on to a web
        // page.
        click(addCard, R.id.deal_btn);
        click(addCard, R.id.deal_text);
        Activity protocols = next(addCard);
        click(protocols, R.id.xieyi);
        assertEquals("com.example.hz.getmoney.MineFragment.WebViewActivity", next(protocols).getClass().getName());
        click(addCard, R.id.addqianming);
        Activity pad = next(addCard);
        sign(pad);
        // Robolectric does not hand results back on its own, so the pad's result intent is passed
        // to the card screen by hand.
        Shadows.shadowOf(addCard).receiveResult(new Intent(addCard, QianMingActivity.class), Activity.RESULT_OK,
                Shadows.shadowOf(pad).getResultIntent());
        click(addCard, R.id.Submit_btn);
        waitFor(addCard::isFinishing);
        // After the card, the app asks for a pay password.
        setPayPassword(nextAfter(addCard), "123456");

        ActivityController<MoneyCardActivity> c = Robolectric.buildActivity(MoneyCardActivity.class).setup();
        MoneyCardActivity card = c.get();
        waitFor(() -> card.findViewById(R.id.card_lin).getVisibility() == View.VISIBLE);
        assertEquals("中国工商银行", ((TextView) card.findViewById(R.id.item_card_name)).getText().toString());
        // The masked number keeps only the last three digits of the account.
        assertEquals("*** **** **** **** 123", ((TextView) card.findViewById(R.id.item_card_number)).getText().toString());
        click(card, R.id.alter_card);
        ((android.support.v7.app.AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A wrong password leaves the card bound and shows an error dialog.
        payPassword(card, "000000");
        waitFor(() -> dialogText().contains("支付密码错误"));
        click(card, R.id.alter_card);
        ((android.support.v7.app.AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        payPassword(card, "123456");
        waitFor(() -> card.findViewById(R.id.add_card).getVisibility() == View.VISIBLE);
        // The correct password removes the card and clears the account on the server.
        assertEquals("", server.store.byMobile("13800000001").getString("account"));
    }

    @Test
    public void setAndCheckPayPassword() {
        // With a card already bound, the withdraw button goes straight to setting the pay
        // password.
        bindCardOnServer();
        MainActivity a = openMain();
        click(a, R.id.index_getMoney);
        Activity pay = nextAfter(a);
        type(pay, R.id.pass, "123456");
        type(pay, R.id.pass1, "654321");
        click(pay, R.id.Submit_btn);
        // Mismatched entries stop at a toast and leave the screen open for the retry below.
        assertEquals("两次密码不一样", ShadowToast.getTextOfLatestToast());
        setPayPassword(pay, "123456");
        // Opened directly with the "string" extra. Once the right password is entered, it finishes
        // and starts PayPassActivity.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CheckPayPassActivity.class).putExtra("string", "123");
        CheckPayPassActivity check = Robolectric.buildActivity(CheckPayPassActivity.class, open).setup().get();
        type(check, R.id.pswView, "111111");
        click(check, R.id.commit);
        waitFor(() -> dialogText().contains("支付密码错误"));
        type(check, R.id.pswView, "123456");
        click(check, R.id.commit);
        waitFor(check::isFinishing);
        assertEquals(PayPassActivity.class, nextAfter(check).getClass());
    }

    @Test
    public void signsAccountSignatureWhenAsked() {
        MainActivity a = openMain();
        // On start the main screen asks for a signature in a dialog.
        waitFor(() -> dialogText().contains("去签名"));
        ((android.app.AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        sign(next(a));
        // The signature lands as a row for the user in the index_qianzi table.
        assertTrue(server.store.find("index_qianzi", "userCode", "U10001") != null);
    }

    @Test
    public void dailyCheckIn() {
        MainActivity a = openMain();
        waitFor(() -> a.findViewById(R.id.qiandao_img).getVisibility() == View.VISIBLE);
        click(a, R.id.qiandao);
        Activity q = next(a);
        TextView day = q.findViewById(R.id.day);
        TextView first = q.findViewById(R.id.yi_name);
        // The first day's reward shows 5 and the day count is 0 before checking in.
        waitFor(() -> "5".contentEquals(first.getText()) && "签到领奖励".contentEquals(((TextView) q.findViewById(R.id.qiandao_btn)).getText()));
        assertEquals("0", day.getText().toString());
        click(q, R.id.qiandao_btn);
        waitFor(() -> dialogText().contains("签到成功，获得5积分"));
        // After the check-in the count becomes 1 and the first day's text turns white.
        waitFor(() -> "1".contentEquals(day.getText()) && first.getCurrentTextColor() == Color.WHITE);
        // The second tap comes 2 clock seconds later, and the server refuses a second check-in for
        // the same day.
        ShadowSystemClock.advanceBy(2, TimeUnit.SECONDS);
        click(q, R.id.qiandao_btn);
        waitFor(() -> dialogText().contains("今日已签到"));
        TextView total = q.findViewById(R.id.jifen);
        waitFor(() -> "4205".contentEquals(total.getText()));
    }

    @Test
    public void incomeListForAChosenMonth() {
        MainActivity a = openMain();
        click(a, R.id.Index_Lin_inMoney);
        Activity list = next(a);
        list.findViewById(R.id.index_month).performClick();
        Dialog picker = dialog();
        List<NumberPicker> wheels = find(picker.getWindow().getDecorView(), NumberPicker.class);
        wheels.get(0).setValue(2026);
        // The month wheel is 0-based: 9 shows as month 10 in the label checked below.
        wheels.get(1).setValue(9);
        ((android.app.AlertDialog) picker).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("2026年10月", ((TextView) list.findViewById(R.id.index_month)).getText().toString());
        View rows = list.findViewById(R.id.fragment);
        waitFor(() -> texts(rows).contains("10月全勤奖"));
        String t = texts(rows);
        // Only the chosen month's rows are listed; the previous month's pay is absent.
        assertTrue(t, t.contains("示例制造公司 10月工资") && t.contains("+3350.50") && !t.contains("9月工资"));
    }

    @Test
    public void monthListsSurviveRotation() {
        // recreate() rebuilds the activity as a configuration change would. Both month list
        // screens must survive it, and the income one must still hold its fragment.
        Robolectric.buildActivity(GetListActivity.class).setup().recreate();
        InMoneyListActivity in = Robolectric.buildActivity(InMoneyListActivity.class).setup().recreate().get();
        assertTrue(in.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof InMoneyListFragment);
    }

    @Test
    public void opensMyOrders() {
        MainActivity a = openMain();
        click(a, R.id.dingdan);
        // The orders shortcut opens the orders screen.
        assertEquals(WodeDingdanActivity.class, next(a).getClass());
    }
}
