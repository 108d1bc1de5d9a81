package com.example.hz.getmoney;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.hz.getmoney.api.UrlUtils;
import com.example.hz.getmoney.api.User;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.fail;

/**
 * Base of the app's tests: a fresh stand-in server on a free port with the app's host settings
 * pointed at it, and helpers to wait for the app's background calls.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = new StubServer();
        // Port 0 lets the server take any free port.
        server.start(0);
        pointAppAt(server);
        // Clears a login an earlier test left in the shared User instance.
        User.getInstance().logout();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The settings that point the app's hosts at a running stand-in server. */
    public static void pointAppAt(StubServer server) {
        String base = server.baseUrl();
        // UrlUtils and the saved settings must both point at this server.
        UrlUtils.setHostname(base);
        // the app reads its settings through x.app(), which keeps the first test's Application
        org.xutils.x.app().getSharedPreferences("setting", 0).edit()
                .putString("hostname1", base + StubServer.HOST1)
                .putString("hostname2", base + StubServer.HOST2)
                .putString("signhost", base).commit();
    }

    /** Runs the main looper until the condition holds (the app's calls answer off the main thread). */
    public static void waitFor(BooleanSupplier condition) {
        // Gives up after 15 s. Each pass idles the looper and sleeps 20 ms, so there are at most
        // about 750 checks.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            // Runs callbacks posted to the main thread, so answers land before the check.
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out waiting");
    }

    /** Clicks a view, then lets a second pass on the main looper as a person would before the next click. */
    public static void click(View view) {
        view.performClick();
        // Runs tasks posted up to one second ahead, so the click's delayed follow-up has happened.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
    }

    /** Logs in a user of the start data (stubs/data/users.json) as the login screen would. */
    protected void loginAs(String mobile) {
        // Takes a token straight from the server's store, skipping the screen but giving a token
        // the server accepts.
        com.alibaba.fastjson.JSONObject u = server.store.byMobile(mobile);
        com.alibaba.fastjson.JSONObject answer = server.store.login(u);
        User user = User.getInstance();
        user.token = answer.getString("token");
        user.userId = u.getString("userCode");
        user.phone = mobile;
        user.save();
    }

    /** The next activity the app started, created and resumed. */
    protected static Activity next(Activity from) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            // Starts from a non-Activity Context are recorded on the Application, so that is
            // checked second.
            intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (intent == null) {
            // fail throws, so a null intent never reaches the next step.
            fail("no activity started");
        }
        return next(from, intent);
    }

    /** The activity of the intent, created and resumed. */
    protected static Activity next(Activity from, Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup() runs the activity through create, start and resume, so its views are ready.
            return Robolectric.buildActivity(c, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** All the texts a view shows, joined by " | ". */
    public static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        // Hidden and gone views are skipped together with everything under them.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, so no empty segments appear between separators.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(sb.length() > 0 ? " | " : "").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }
}
