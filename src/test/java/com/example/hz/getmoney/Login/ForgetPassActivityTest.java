/*
 * Checks the password reset screen against the in-test server. A reset that passes the captcha
 * dialog and the SMS code must finish the screen, store the new password and use up the code,
 * while a wrong code must show an error dialog and leave the seeded password in place.
 */
package com.example.hz.getmoney.Login;

import android.app.Dialog;
import android.widget.EditText;

import com.example.hz.getmoney.AppTest;
import com.example.hz.getmoney.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ForgetPassActivityTest extends AppTest {

    @Test
    public void resetPasswordWithCaptchaAndSmsCode() {
        ForgetPassActivity a = Robolectric.buildActivity(ForgetPassActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.phone)).setText("13800000001");
        click(a.findViewById(R.id.verify_btn));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog captcha = ShadowDialog.getLatestDialog();
        ((EditText) captcha.findViewById(R.id.edittext)).setText(server.store.captchas.get("13800000001"));
        click(captcha.findViewById(R.id.button));
        // Reset codes are stored under the phone with suffix /0; registration uses /1.
        waitFor(() -> server.store.smsCodes.get("13800000001/0") != null);
        ((EditText) a.findViewById(R.id.verify)).setText(server.store.smsCodes.get("13800000001/0"));
        ((EditText) a.findViewById(R.id.pass)).setText("New456!x");
        ((EditText) a.findViewById(R.id.pass2)).setText("New456!x");
        click(a.findViewById(R.id.submit_btn));
        waitFor(a::isFinishing);
        assertEquals("New456!x", server.store.byMobile("13800000001").getString("password"));
        // The code must be removed once it has been used.
        assertNull(server.store.smsCodes.get("13800000001/0"));
    }

    @Test
    public void wrongSmsCodeIsRefused() {
        // There is no captcha step here, so no SMS code was sent and 000000 cannot match one.
        ForgetPassActivity a = Robolectric.buildActivity(ForgetPassActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.phone)).setText("13800000001");
        ((EditText) a.findViewById(R.id.verify)).setText("000000");
        ((EditText) a.findViewById(R.id.pass)).setText("New456!x");
        ((EditText) a.findViewById(R.id.pass2)).setText("New456!x");
        click(a.findViewById(R.id.submit_btn));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("短信验证码错误"));
        // Abc123! is the seeded password, which must be unchanged.
        assertEquals("Abc123!", server.store.byMobile("13800000001").getString("password"));
    }
}
