/*
 * Shared base of the Mine tab tests. mineTab builds the main screen and keeps it in main and
 * mainController for later pause/resume and intent checks. find, clickRow and the dialog helpers
 * search view trees by exact text. nextIntent and drainStarted read the queues of started
 * activities that Robolectric keeps for each activity and for the application. smsCode runs the
 * captcha and SMS steps with the codes the stub server stores.
 */
package com.example.hz.getmoney.MineFragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.example.hz.getmoney.AppTest;
import com.example.hz.getmoney.MainActivity;
import com.example.hz.getmoney.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** Helpers of the Mine tab's tests: the tab on the main screen, clicks, dialogs, list rows, SMS codes. */
abstract class MineTest extends AppTest {
    protected ActivityController<MainActivity> mainController;
    protected MainActivity main;

    /** The main screen with its Mine tab selected; returns the tab's view. */
    protected View mineTab() {
        // setup() runs create, start and resume, so the screen is ready for clicks.
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        main = mainController.get();
        click(main.findViewById(R.id.ll_mine));
        // The selected tab's content goes into fl_container, which is returned so tests search
        // only there.
        return main.findViewById(R.id.fl_container);
    }

    /**
     * Pre-order depth-first search that returns the first TextView whose whole text equals text,
     * or null.
     */
    static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Clicks the list row that shows the text. */
    static void clickRow(View root, String text) {
        View v = find(root, text);
        assertNotNull(text, v);
        // Climbs to the view directly inside the RecyclerView, the row's item view, where a row
        // click is handled. The text must therefore lie inside a list row.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        click(v);
    }

    static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Fails unless the latest dialog is still showing.
        assertTrue(d != null && d.isShowing());
        return d;
    }

    static void clickInDialog(String text) {
        View v = find(dialog().getWindow().getDecorView(), text);
        assertNotNull(text, v);
        click(v);
    }

    /** Waits for a shown dialog (other than the given one) that says the text. */
    static void waitForDialog(String text) {
        // Only the latest dialog is polled, so an older dialog that carries the same text does not
        // count.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
    }

    /** The next intent the activity (or the app) started. */
    static Intent nextIntent(Activity from) {
        // getNextStartedActivity also removes the intent from the queue, so each call returns a
        // later one.
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            // Screens started through the application context land in the application's queue
            // instead.
            intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (intent == null) {
            fail("no activity started");
        }
        return intent;
    }

    static void drainStarted(Activity from) {
        // Empties both queues. The loop needs no body, since each call already removes one intent.
        while (Shadows.shadowOf(from).getNextStartedActivity() != null
                || Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
    }

    static Dialog captchaDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // The captcha dialog is recognized by its edittext field among all dialogs shown so
            // far.
            if (d.isShowing() && d.findViewById(R.id.edittext) != null) {
                return d;
            }
        }
        return null;
    }

    /** Gets an SMS code the way a person would: the verify button, the captcha dialog, the SMS. */
    protected String smsCode(Activity a, String mobile, String kind) {
        click(a.findViewById(R.id.verify_btn));
        // Waits for both the server to store a captcha for the number and the dialog to show.
        waitFor(() -> server.store.captchas.containsKey(mobile) && captchaDialog() != null);
        Dialog d = captchaDialog();
        ((EditText) d.findViewById(R.id.edittext)).setText(server.store.captchas.get(mobile));
        click(d.findViewById(R.id.button));
        // SMS codes are keyed "mobile/kind"; kind "0" for a number is found under that number plus
        // "/0".
        waitFor(() -> server.store.smsCodes.containsKey(mobile + "/" + kind));
        return server.store.smsCodes.get(mobile + "/" + kind);
    }
}
