package com.example.hz.getmoney;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.example.hz.getmoney.welcome.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

import stubserver.StubServer;

/**
 * Starts the app as README says: the stand-in server, the app's hosts pointed at it, the launcher
 * activity under Robolectric; follows the screens the app opens by itself, prints the one that
 * shows with its texts and saves a picture of it (target/screen.png). With -Dapp.user=PHONE:PASSWORD
 * that user has logged in before (a later start); -Dapp.click=ID then clicks that view (a tab).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        // Format is PHONE:PASSWORD. Splitting at the first colon only lets the password contain
        // colons, and a bare PHONE gives an empty password.
        String user = System.getProperty("app.user", "");
        if (!user.isEmpty()) {
            String[] u = user.split(":", 2);
            server.store.byMobile(u[0]).put("password", u.length > 1 ? u[1] : "");
            loginAs(u[0]);
            // Setting "isfer" to false in "is" makes WelcomeActivity take the later-start path
            // (see WelcomeActivityTest) instead of the guide pages.
            RuntimeEnvironment.getApplication().getSharedPreferences("is", 0).edit().putBoolean("isfer", false).commit();
        }
        Activity screen = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Follows at most 5 screens and stops as soon as nothing new was started.
        for (int step = 0; step < 5; step++) {
            // About 5 s of main-looper time per screen, more than the 3 s welcome countdown. The
            // real sleeps give network threads time to answer.
            for (int i = 0; i < 50; i++) {
                ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
                Thread.sleep(10);
            }
            // A start may be recorded on the application or on the activity, so both are checked.
            Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                next = Shadows.shadowOf(screen).getNextStartedActivity();
            }
            if (next == null) {
                break;
            }
            System.out.println("opened " + next.getComponent().getShortClassName());
            screen = next(screen, next);
        }
        String tab = System.getProperty("app.click", "");
        if (!tab.isEmpty()) {
            // The id is resolved by name at run time, so any view id from the layouts can be
            // given.
            click(screen.findViewById(screen.getResources().getIdentifier(tab, "id", screen.getPackageName())));
            for (int i = 0; i < 100; i++) {
                ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
                Thread.sleep(10);
            }
        }
        View root = screen.getWindow().getDecorView();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        System.out.println("Texts: " + texts(root));
        // createBitmap throws if the decor view has zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist, or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/screen.png");
    }
}
