package com.example.hz.getmoney.Login;

import android.widget.EditText;

import com.example.hz.getmoney.AppTest;
import com.example.hz.getmoney.MainActivity;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.api.User;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class LoginActivityTest extends AppTest {

    private LoginActivity openLogin() {
        RuntimeEnvironment.getApplication().getSharedPreferences("is", 0).edit().putBoolean("isfer", false).commit();
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void logsInWithPhoneAndPassword() {
        LoginActivity a = openLogin();
        ((EditText) a.findViewById(R.id.login_phone)).setText("13800000001");
        ((EditText) a.findViewById(R.id.login_pass)).setText("Abc123!");
        a.findViewById(R.id.login_btn).performClick();
        waitFor(() -> User.getInstance().isLogin());
        assertEquals("U10001", User.getInstance().userId);
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        LoginActivity a = openLogin();
        ((EditText) a.findViewById(R.id.login_phone)).setText("13800000001");
        ((EditText) a.findViewById(R.id.login_pass)).setText("wrong123");
        a.findViewById(R.id.login_btn).performClick();
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        assertNull(User.getInstance().userId);
    }
}
