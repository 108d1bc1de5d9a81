/*
 * Tests the Mine tab and the screens it opens directly: the profile and level rows, profile
 * editing with an avatar picked from the album, the service call and about-us. It also covers
 * settings (cache, terms, logout, account deletion) and a debug screen that points the app at
 * another host. Album answers the gallery query that the profile screen makes after a pick. Tests
 * that need a fresh load pause and resume the main screen, or build a new edit screen.
 */
package com.example.hz.getmoney.MineFragment;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.example.hz.getmoney.Login.LoginActivity;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.api.UrlUtils;
import com.example.hz.getmoney.api.User;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Base64;

import stubserver.StubServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MineTabTest extends MineTest {

    @Test
    public void profileAndLevelRows() {
        loginAs("13800000001");
        View tab = mineTab();
        // Once logged in, the tab shows name, number, the unbound-card label and all six approval
        // rows, in this order.
        waitFor(() -> texts(tab).contains("张三 | 13800000001 | 未绑定银行卡 | 工资审批 | 垫付审批 | 工资审批（旧） | 垫付审批（旧） | 返费审批 | 代理付款审批"));
    }

    @Test
    public void loggedOutRowOpensLogin() {
        View tab = mineTab();
        // When logged out, the approval rows are GONE, and tapping the profile area starts the
        // login screen.
        assertEquals(View.GONE, tab.findViewById(R.id.GZshenpi_lin).getVisibility());
        drainStarted(main);
        click(tab.findViewById(R.id.mine_people));
        assertEquals(LoginActivity.class.getName(), nextIntent(main).getComponent().getClassName());
    }

    /** Answers the album pick with a file path, as the media store does. */
    public static class Album extends ContentProvider {
        /**
         * Shared through this static field. Each test sets it before registering the provider, and
         * null yields a row whose path is null.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            c.addRow(new Object[]{path});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void editProfile() throws Exception {
        loginAs("13800000001");
        View tab = mineTab();
        waitFor(() -> texts(tab).contains("张三"));
        click(tab.findViewById(R.id.mine_people));
        AlterMessageActivity a = (AlterMessageActivity) next(main);
        waitFor(() -> "张三".equals(a.mMsgName.getText().toString()));

        // Seven bytes beginning with the PNG signature; the avatar the server stores must equal
        // them byte for byte.
        File png = new File(a.getCacheDir(), "album.png");
        byte[] picture = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Files.write(png.toPath(), picture);
        Album.path = png.getPath();
        Robolectric.setupContentProvider(Album.class, "album");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        click(a.mMsgImg);
        clickInDialog("确定");
        // Confirming the dialog starts a pick for result, and the test answers that pick itself
        // with a URI on the Album provider.
        Intent pick = Shadows.shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Shadows.shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://album/1")));

        click(a.mUpdateSex);
        // The chosen option is stored as sex "1".
        clickInDialog("女");
        a.mMsgName.setText("李四");
        click(a.mMsgBtn);
        waitFor(a::isFinishing);

        JSONObject user = server.store.byMobile("13800000001");
        assertEquals("李四", user.getString("userName"));
        assertEquals("1", user.getString("sex"));
        JSONObject avatar = server.store.find("mine_avatars", "userCode", "U10001");
        // The store keeps the avatar Base64-encoded.
        assertArrayEquals(picture, Base64.getDecoder().decode(avatar.getString("data")));
        // Pausing and resuming the main screen makes the tab load the profile again, and it now
        // shows the new name.
        mainController.pause().resume();
        waitFor(() -> texts(tab).contains("李四"));
        // A new edit screen loads both name and sex from the server.
        AlterMessageActivity again = Robolectric.buildActivity(AlterMessageActivity.class).setup().get();
        waitFor(() -> "李四".equals(again.mMsgName.getText().toString()) && "女".equals(again.mUpdateSex.getText().toString()));
    }

    @Test
    public void pictureWithoutFilePathIsUploaded() {
        loginAs("13800000001");
        AlterMessageActivity a = Robolectric.buildActivity(AlterMessageActivity.class).setup().get();
        waitFor(() -> "张三".equals(a.mMsgName.getText().toString()));
        byte[] picture = {(byte) 0x89, 'P', 'N', 'G', 4, 5, 6};
        // With no path in the cursor, the image bytes have to come from the resolver's stream for
        // the URI, which is registered below.
        Album.path = null;
        Robolectric.setupContentProvider(Album.class, "album");
        Uri uri = Uri.parse("content://album/2");
        Shadows.shadowOf(a.getContentResolver()).registerInputStreamSupplier(uri, () -> new java.io.ByteArrayInputStream(picture));
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        click(a.mMsgImg);
        clickInDialog("确定");
        Shadows.shadowOf(a).receiveResult(Shadows.shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(uri));
        click(a.mMsgBtn);
        waitFor(a::isFinishing);
        JSONObject avatar = server.store.find("mine_avatars", "userCode", "U10001");
        assertArrayEquals(picture, Base64.getDecoder().decode(avatar.getString("data")));
    }

    @Test
    public void savingOnlyTheNameKeepsTheSex() {
        loginAs("13800000001");
        // Sex "1" is shown as the female option.
        server.store.byMobile("13800000001").put("sex", "1");
        AlterMessageActivity a = Robolectric.buildActivity(AlterMessageActivity.class).setup().get();
        waitFor(() -> "女".equals(a.mUpdateSex.getText().toString()));
        a.mMsgName.setText("王五");
        click(a.mMsgBtn);
        waitFor(a::isFinishing);
        assertEquals("王五", server.store.byMobile("13800000001").getString("userName"));
        assertEquals("1", server.store.byMobile("13800000001").getString("sex"));
    }

    @Test
    public void callServiceAndAboutUs() {
        loginAs("13800000001");
        View tab = mineTab();
        drainStarted(main);
        click(tab.findViewById(R.id.call));
        Intent call = nextIntent(main);
        // The service number is offered with ACTION_DIAL, which opens the dialer and does not
        // place the call.
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:4001234567", call.getDataString());
        click(tab.findViewById(R.id.aboutUs));
        Intent about = nextIntent(main);
        assertEquals(WebViewActivity.class.getName(), about.getComponent().getClassName());
        assertEquals("https://www.lender.example/site/aboutUs.html", about.getStringExtra("url"));
    }

    private SetActivity openSettings() {
        loginAs("13800000001");
        View tab = mineTab();
        drainStarted(main);
        click(tab.findViewById(R.id.set));
        return (SetActivity) next(main);
    }

    @Test
    public void settingsCacheTermsAndLogout() throws Exception {
        // 2048 bytes go into the cache dir, which the screen shows as 2048 / 1024 = "2.00KB".
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img.cache");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        SetActivity s = openSettings();
        assertTrue(s.mVersion.getText().toString().startsWith("版本号 "));
        assertEquals("2.00KB", s.mHuancun.getText().toString());
        click(s.findViewById(R.id.Set_huancun));
        clickInDialog("删除");
        // After deletion the label reads "0MB" and the file is gone.
        assertEquals("0MB", s.mHuancun.getText().toString());
        assertFalse(cached.exists());

        click(s.findViewById(R.id.deal_text2));
        assertEquals("https://portal.example/docs/agreement/privacy.html", nextIntent(s).getStringExtra("url"));
        click(s.findViewById(R.id.Set_tiaokuan));
        assertEquals("https://www.portal.example/docs/agreement/term-service.html", nextIntent(s).getStringExtra("url"));

        click(s.mQuitUser);
        clickInDialog("退出");
        assertFalse(User.getInstance().isLogin());
        assertTrue(s.isFinishing());
    }

    @Test
    public void deletedAccountNoLongerLogsIn() {
        SetActivity s = openSettings();
        // Deleting the account removes the user's record from the store and logs the user out.
        click(s.findViewById(R.id.set_zhuxiao));
        clickInDialog("确定");
        waitFor(() -> !User.getInstance().isLogin());
        assertTrue(s.isFinishing());
        assertNull(server.store.byMobile("13800000001"));

        RuntimeEnvironment.getApplication().getSharedPreferences("is", 0).edit().putBoolean("isfer", false).commit();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.login_pass)).setText("Abc123!");
        // Logging in again with the old number and password brings up the wrong-credentials
        // dialog.
        click(login.findViewById(R.id.login_btn));
        waitForDialog("手机号或密码错误");
        assertFalse(User.getInstance().isLogin());
    }

    @Test
    public void debugScreenPointsAppAtAnotherHost() throws Exception {
        loginAs("13800000001");
        View tab = mineTab();
        drainStarted(main);
        assertTrue(tab.findViewById(R.id.set).performLongClick());
        TestActivity t = (TestActivity) next(main);
        // The second stub server starts on port 0, that is, on any free port.
        StubServer other = new StubServer();
        other.start(0);
        try {
            ((EditText) t.findViewById(R.id.hostname)).setText(other.baseUrl() + "/");
            // The host was typed with a trailing slash; after saving, the stored host equals the
            // base URL without it.
            click(t.findViewById(R.id.save));
            assertTrue(t.isFinishing());
            assertEquals(other.baseUrl(), UrlUtils.getHostname());
            // the other server does not know this session: the tab's next call there logs the user out
            mainController.pause().resume();
            waitFor(() -> !User.getInstance().isLogin());
        } finally {
            // Stopped even when an assertion fails.
            other.stop();
        }
    }
}
