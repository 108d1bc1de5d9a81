/*
 * Checks the login screen: the privacy dialog on first start, login with phone and password,
 * registration through the captcha, SMS code, password strength and terms checks, and leaving by
 * pressing back twice. Each test sets the privacy flag before building the screen, and
 * registration reads the captcha and SMS codes straight from the in-test server's store.
 */
package com.example.hz.getmoney.Login;

import android.app.Dialog;
import android.widget.Button;
import android.widget.EditText;

import com.example.hz.getmoney.AppTest;
import com.example.hz.getmoney.MainActivity;
import com.example.hz.getmoney.MineFragment.WebViewActivity;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.api.User;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LoginActivityTest extends AppTest {

    private LoginActivity openLogin(boolean privacyAccepted) {
        // Writes isfer as the opposite of privacyAccepted, so true means the privacy dialog is
        // still due; commit saves it before the screen is built and reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("is", 0).edit().putBoolean("isfer", !privacyAccepted).commit();
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * parent must be a Dialog or a LoginActivity; any other type fails the cast.
     */
    private static void type(Object parent, int id, String text) {
        EditText e = parent instanceof Dialog ? ((Dialog) parent).findViewById(id) : ((LoginActivity) parent).findViewById(id);
        e.setText(text);
    }

    @Test
    public void privacyDialogAcceptedOnceStartsPushAndIsNotAskedAgain() {
        openLogin(false);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        click(d.findViewById(R.id.queren));
        assertTrue(JPushInterface.initialized);
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("is", 0).getBoolean("isfer", true));
        ShadowDialog.reset();
        Robolectric.buildActivity(LoginActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void privacyRefusedLeavesAndTermsOpenTheirPage() {
        LoginActivity a = openLogin(false);
        Dialog d = ShadowDialog.getLatestDialog();
        click(d.findViewById(R.id.deal_text2));
        assertEquals(WebViewActivity.class.getName(), Shadows.shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        click(d.findViewById(R.id.quxiao));
        assertTrue(a.isFinishing());
    }

    @Test
    public void logsInWithPhoneAndPassword() {
        LoginActivity a = openLogin(true);
        type(a, R.id.login_phone, "13800000001");
        type(a, R.id.login_pass, "Abc123!");
        click(a.findViewById(R.id.login_btn));
        waitFor(() -> User.getInstance().isLogin());
        assertEquals("U10001", User.getInstance().userId);
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shortOrWrongPasswordIsRefused() {
        LoginActivity a = openLogin(true);
        type(a, R.id.login_phone, "13800000001");
        type(a, R.id.login_pass, "Abc12");
        click(a.findViewById(R.id.login_btn));
        assertEquals("密码必须大于6位", ShadowToast.getTextOfLatestToast());
        type(a, R.id.login_pass, "wrong123");
        click(a.findViewById(R.id.login_btn));
        // the progress dialog shows until the reply comes; the failure dialog follows it
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("手机号或密码错误"));
        assertNull(User.getInstance().userId);
    }

    @Test
    public void registersWithCaptchaAndSmsCode() {
        LoginActivity a = openLogin(true);
        click(a.findViewById(R.id.top_sign_btn));
        type(a, R.id.sign_phone, "13900000002");
        click(a.findViewById(R.id.sign_verify_btn));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog captcha = ShadowDialog.getLatestDialog();
        // The captcha field must be laid out wider than 100 pixels.
        assertTrue(captcha.findViewById(R.id.edittext).getWidth() > 100); // room to type the code
        String first = server.store.captchas.get("13900000002");
        // img asks the server for a new captcha, so the stored value must change.
        click(captcha.findViewById(R.id.img));
        waitFor(() -> !first.equals(server.store.captchas.get("13900000002")));
        String second = server.store.captchas.get("13900000002");
        type(captcha, R.id.edittext, "wrong");
        click(captcha.findViewById(R.id.button));
        // A wrong captcha must bring a new captcha while the dialog stays open, and no /1 code may
        // be sent.
        waitFor(() -> server.store.captchas.get("13900000002") != null
                && !second.equals(server.store.captchas.get("13900000002")) && captcha.isShowing());
        assertNull(server.store.smsCodes.get("13900000002/1"));
        type(captcha, R.id.edittext, server.store.captchas.get("13900000002"));
        click(captcha.findViewById(R.id.button));
        // Once the SMS code is sent, the button shows a countdown ending in s.
        waitFor(() -> ((Button) a.findViewById(R.id.sign_verify_btn)).getText().toString().endsWith("s"));
        type(a, R.id.sign_verify, server.store.smsCodes.get("13900000002/1"));
        type(a, R.id.sign_pass1, "abc12345");
        type(a, R.id.sign_pass2, "abc12345");
        click(a.findViewById(R.id.sign_btn));
        // abc12345 is refused by the strength check, while Abc123!x passes it.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("密码安全程度不高"));
        type(a, R.id.sign_pass1, "Abc123!x");
        type(a, R.id.sign_pass2, "Abc123!x");
        click(a.findViewById(R.id.sign_btn));
        // The unticked terms box blocks sign-up until deal_btn ticks it, after which registration
        // logs in with the new phone.
        assertEquals("请同意协议", ShadowToast.getTextOfLatestToast());
        click(a.findViewById(R.id.deal_btn));
        click(a.findViewById(R.id.sign_btn));
        waitFor(() -> User.getInstance().isLogin());
        assertEquals("13900000002", User.getInstance().phone);
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backTwiceWithinThreeSecondsLeaves() {
        LoginActivity a = openLogin(true);
        a.onBackPressed();
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }
}
