/*
 * Drives WelcomeActivity under Robolectric through its two kinds of start. On a first start it
 * opens SplashActivity's guide pages, and the enter button leads to LoginActivity. On a later
 * start, for a logged-in user with the "isfer" preference false, either the countdown or the skip
 * view opens MainActivity. Each result of AppTest's next(...) helper is cast to the activity
 * expected to follow, and ShadowLooper calls advance the main looper's clock so that delayed posts
 * run.
 */
package com.example.hz.getmoney.welcome;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.example.hz.getmoney.AppTest;
import com.example.hz.getmoney.Login.LoginActivity;
import com.example.hz.getmoney.MainActivity;
import com.example.hz.getmoney.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class WelcomeActivityTest extends AppTest {

    @Test
    public void firstStartShowsGuidePagesThenLogin() {
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        SplashActivity splash = (SplashActivity) next(welcome);
        ViewPager pager = splash.findViewById(R.id.vp_splash);
        // The button is hidden on the first page; the test moves to the last page (PAGE_COUNT - 1,
        // since pages count from 0) before clicking it.
        assertEquals(View.GONE, splash.findViewById(R.id.btn_enter).getVisibility());
        pager.setCurrentItem(SplashActivity.PAGE_COUNT - 1);
        // Runs the work posted by the page change so the button reflects the new page before the
        // click.
        ShadowLooper.idleMainLooper();
        click(splash.findViewById(R.id.btn_enter));
        assertTrue(next(splash) instanceof LoginActivity);
    }

    @Test
    public void laterStartCountsDownToTheMainScreen() {
        loginAs("13800000001");
        // Setting isfer to false sends WelcomeActivity down the later-start path; the first-start
        // test leaves the preference unset.
        RuntimeEnvironment.getApplication().getSharedPreferences("is", 0).edit().putBoolean("isfer", false).commit();
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals(View.VISIBLE, welcome.findViewById(R.id.fl_skip).getVisibility());
        // Moves the looper's clock three seconds ahead so the countdown posted by WelcomeActivity
        // can finish and start MainActivity.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        MainActivity main = (MainActivity) next(welcome);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_bottom).getVisibility());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void skipOpensTheMainScreenOnce() {
        loginAs("13800000001");
        RuntimeEnvironment.getApplication().getSharedPreferences("is", 0).edit().putBoolean("isfer", false).commit();
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        click(welcome.findViewById(R.id.fl_skip));
        assertTrue(welcome.isFinishing());
        // Skip starts MainActivity at once, without waiting for the countdown.
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // Once the three seconds have passed no second start follows, so skipping also stops the
        // countdown from opening the main screen again.
        assertNull(Shadows.shadowOf(welcome).getNextStartedActivity());
    }
}
