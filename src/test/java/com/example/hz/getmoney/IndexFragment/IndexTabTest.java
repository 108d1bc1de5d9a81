package com.example.hz.getmoney.IndexFragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.hz.getmoney.AppTest;
import com.example.hz.getmoney.MainActivity;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.IntegralFragment.Activity.WodeDingdanActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class IndexTabTest extends AppTest {
    ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        // x.Ext.init keeps the first test's Application, whose settings UrlUtils reads: point those too.
        String base = server.baseUrl();
        org.xutils.x.app().getSharedPreferences("setting", 0).edit().putString("hostname1", base + StubServer.HOST1)
                .putString("hostname2", base + StubServer.HOST2).putString("signhost", base).commit();
        loginAs("13800000001");
        // The profile call belongs to the Mine area: answered here from the user's record.
        server.route("/adminUrl/user/getInfoUserBankByUserCode", req -> {
            JSONObject user = (JSONObject) req.user().clone();
            user.remove("password");
            JSONObject out = new JSONObject();
            out.put("token", user.getString("token"));
            out.put("infoUserBank", user);
            return out;
        });
    }

    private MainActivity openMain() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        return main.get();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static String dialogText() {
        Dialog d = dialog();
        return d == null || !d.isShowing() ? "" : texts(d.getWindow().getDecorView());
    }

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

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void homeShowsBalanceTickerShortcutsAndSpecials() {
        // The ticker's messages belong to the Messages area: two of its records stand in here.
        server.route(StubServer.HOST1 + "/winter/appmessage/list", req -> {
            JSONArray list = JSONArray.parseArray("[{\"msgType\":\"1\",\"details\":\"\",\"companyName\":\"示例制造公司\"},"
                    + "{\"msgType\":\"3\",\"details\":\"返费已到账200元\",\"companyName\":\"示例制造公司\"}]");
            JSONObject out = new JSONObject();
            out.put("appMessageList", list);
            return out;
        });
        MainActivity a = openMain();
        TextView money = a.findViewById(R.id.index_money);
        waitFor(() -> money.getText().toString().contains("10150.50"));
        assertEquals("10150.50", ((TextView) a.findViewById(R.id.money_zong)).getText().toString());
        View ticker = a.findViewById(R.id.vf1);
        waitFor(() -> texts(ticker).contains("收益到账通知-示例制造公司"));
        assertTrue(texts(ticker).contains("返费已到账200元"));
        assertEquals(5, ((RecyclerView) a.findViewById(R.id.index_top_recycle)).getAdapter().getItemCount());
        RecyclerView specials = a.findViewById(R.id.index_bottom_recycle);
        waitFor(() -> specials.getAdapter() != null);
        assertEquals(2, specials.getAdapter().getItemCount());
        specials.measure(0, 0);
        specials.layout(0, 0, 1000, 400);
        String s = texts(specials);
        assertTrue(s, s.indexOf("积分好礼") >= 0 && s.indexOf("积分好礼") < s.indexOf("特惠任务"));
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
        wheels.get(1).setValue(9);
        ((android.app.AlertDialog) picker).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("2026年10月", ((TextView) list.findViewById(R.id.index_month)).getText().toString());
        View rows = list.findViewById(R.id.fragment);
        waitFor(() -> texts(rows).contains("10月全勤奖"));
        String t = texts(rows);
        assertTrue(t, t.contains("示例制造公司 10月工资") && t.contains("+3350.50") && !t.contains("9月工资"));
    }

    @Test
    public void opensMyOrders() {
        MainActivity a = openMain();
        click(a, R.id.dingdan);
        assertEquals(WodeDingdanActivity.class, next(a).getClass());
    }
}
