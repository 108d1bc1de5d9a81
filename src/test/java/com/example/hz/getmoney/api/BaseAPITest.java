package com.example.hz.getmoney.api;

import com.example.hz.getmoney.AppTest;
import com.example.hz.getmoney.Login.LoginActivity;
import com.example.hz.getmoney.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import top.onehundred.ppapi.APIListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class BaseAPITest extends AppTest {

    @Test
    public void answer401LogsOutAndOpensLogin() {
        loginAs("13800000001");
        // Overwrites the token the server holds for this user after loginAs has run, so the app's
        // login no longer matches the server.
        server.store.byMobile("13800000001").put("token", "expired");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        server.route("/needs/login", req -> req.user());
        // A one-element array lets the anonymous listener hand the failure message back to the
        // test; null means no answer yet, which waitFor polls for.
        final String[] failed = {null};
        new BaseAPI(main) {
            @Override
            public String getUrl() {
                return "/needs/login";
            }

            // Left empty because only the failure path matters here.
            @Override
            protected void parseOutput(String output) {
            }
        }.doGet(new APIListener() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                failed[0] = errMessage;
            }
        });
        // Blocks until onFail has stored a message, so the logout and the started activity are in
        // place before the assertions run.
        waitFor(() -> failed[0] != null);
        assertFalse(User.getInstance().isLogin());
        assertEquals(LoginActivity.class.getName(),
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
