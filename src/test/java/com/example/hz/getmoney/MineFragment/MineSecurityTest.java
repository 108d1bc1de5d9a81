/*
 * Walks the account-security screen reached through Mine tab and settings: phone change,
 * login-password change, the pay-password button and the SMS reset of the pay password. Codes come
 * from smsCode, which plays the captcha and SMS steps against the stub server. Results are checked
 * in the server's store and in the User singleton.
 */
package com.example.hz.getmoney.MineFragment;

import android.widget.EditText;

import com.example.hz.getmoney.R;
import com.example.hz.getmoney.api.User;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MineSecurityTest extends MineTest {

    /** Mine tab → settings → account security. */
    private SetNumberActivity openSecurity() {
        loginAs("13800000001");
        android.view.View tab = mineTab();
        // Clears earlier start intents, so next(main) returns the settings screen.
        drainStarted(main);
        click(tab.findViewById(R.id.set));
        SetActivity set = (SetActivity) next(main);
        click(set.findViewById(R.id.Set_number));
        return (SetNumberActivity) next(set);
    }

    @Test
    public void changePhoneWithCaptchaAndSms() {
        SetNumberActivity n = openSecurity();
        assertEquals("13800000001", n.mPhone.getText().toString());
        click(n.mAlterPhone);
        AlterPhoneActivity a = (AlterPhoneActivity) next(n);
        a.mPhone.setText("13900000009");
        // Kind "2" is the code type this phone change uses; the store keys codes by mobile and
        // kind.
        a.mVerify.setText(smsCode(a, "13900000009", "2"));
        click(a.mSubmitBtn);
        waitFor(a::isFinishing);
        assertEquals("13900000009", User.getInstance().phone);
        // The account moves: the new number finds the same user code, and the old number no longer
        // finds any record.
        assertEquals("U10001", server.store.byMobile("13900000009").getString("userCode"));
        assertNull(server.store.byMobile("13800000001"));
    }

    @Test
    public void changeLoginPasswordChecksOldOne() {
        SetNumberActivity n = openSecurity();
        click(n.mAlterPassword);
        AlterPassActivity a = (AlterPassActivity) next(n);
        a.mVerify.setText(smsCode(a, "13800000001", "0"));
        a.mOldPass.setText("wrong1");
        a.mNewPass.setText("NewPass1");
        click(a.mSubmit);
        // A wrong old password is refused with a dialog, and the stored password stays as it was.
        waitForDialog("原密码错误");
        assertEquals("Abc123!", server.store.byMobile("13800000001").getString("password"));
        // The dialog is closed so that the retry's outcome is not read from this stale one.
        dialog().dismiss();
        a.mOldPass.setText("Abc123!");
        click(a.mSubmit);
        waitFor(a::isFinishing);
        assertEquals("NewPass1", server.store.byMobile("13800000001").getString("password"));
    }

    @Test
    public void payPasswordBindCardFirstElseCheckOldOne() {
        SetNumberActivity n = openSecurity();
        click(n.mAlterPaypassword);
        // Without a bank account, the add-card screen is started through the application context,
        // so the application's queue is polled here, not the activity's.
        waitFor(() -> org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals("com.example.hz.getmoney.IndexFragment.AddCardActivity", nextIntent(n).getComponent().getClassName());

        // Putting a card number on the user in the store switches the same button to checking the
        // old pay password.
        server.store.byMobile("13800000001").put("account", "6222020200112233445");
        click(n.mAlterPaypassword);
        waitFor(() -> org.robolectric.Shadows.shadowOf(n).peekNextStartedActivity() != null);
        android.content.Intent check = nextIntent(n);
        assertEquals("com.example.hz.getmoney.IndexFragment.CheckPayPassActivity", check.getComponent().getClassName());
        assertEquals("123", check.getStringExtra("string"));
    }

    @Test
    public void resetPayPasswordBySms() {
        server.store.byMobile("13800000001").put("account", "6222020200112233445");
        SetNumberActivity n = openSecurity();
        click(n.mForgetPaypassword);
        waitFor(() -> org.robolectric.Shadows.shadowOf(n).peekNextStartedActivity() != null);
        CheckVerityActivity c = (CheckVerityActivity) next(n);
        // The phone number is shown with its middle four digits masked.
        assertEquals("138****0001", ((android.widget.TextView) c.findViewById(R.id.phone)).getText().toString());
        ((EditText) c.findViewById(R.id.verify)).setText(smsCode(c, "13800000001", "0"));
        click(c.findViewById(R.id.Submit));
        waitFor(c::isFinishing);
        assertEquals("com.example.hz.getmoney.IndexFragment.PayPassActivity", nextIntent(c).getComponent().getClassName());
        // The used code is removed from the store, so it works only once.
        assertFalse(server.store.smsCodes.containsKey("13800000001/0"));
    }
}
