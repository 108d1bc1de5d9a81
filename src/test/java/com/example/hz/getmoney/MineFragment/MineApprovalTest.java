/*
 * Drives the approval screens reached from the Mine tab end to end against the stub server. Each
 * test logs in, opens a row through openRow, finds a record by its row text and opens its detail
 * screen. Where the test decides on the record, it checks the status the server stored. Every
 * screen is taken from the start queue with next, so each step relies on the previous click having
 * started exactly the expected screen.
 */
package com.example.hz.getmoney.MineFragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.hz.getmoney.MineFragment.Fanfeishenpi.DailiDetailsActivity;
import com.example.hz.getmoney.MineFragment.Fanfeishenpi.FanfeiDetailsActivity;
import com.example.hz.getmoney.R;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MineApprovalTest extends MineTest {

    /** Opens the row of the Mine tab (once the level shows it) and returns the screen it starts. */
    private android.app.Activity openRow(int row) {
        // Login comes first, because a logged-out Mine tab keeps the approval rows GONE and the
        // wait below would never pass.
        loginAs("13800000001");
        View tab = mineTab();
        // The rows turn visible only after the user's level has loaded, which happens
        // asynchronously.
        waitFor(() -> tab.findViewById(row).getVisibility() == View.VISIBLE);
        // Drops the intents started while the main screen came up, so next(main) returns the
        // screen this click starts.
        drainStarted(main);
        click(tab.findViewById(row));
        return next(main);
    }

    static void waitShows(View v, String text) {
        try {
            waitFor(() -> {
                // Each poll runs 20 ms of queued main-looper work, so posted callbacks and server
                // replies reach the views before the texts are read again.
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
                return texts(v).contains(text);
            });
        } catch (AssertionError e) {
            // The error is rethrown with the current texts and the latest toast, so a failure
            // shows what the screen said instead of a bare timeout.
            throw new AssertionError("no \"" + text + "\" in: " + texts(v) + " toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * Searches depth-first and returns the first RecyclerView in child order, root included, or
     * null when the tree has none. Callers that poll it therefore check for null first.
     */
    static RecyclerView list(View root) {
        if (root instanceof RecyclerView) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView r = list(((ViewGroup) root).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    @Test
    public void advanceApprovalDetailPdfAndApprove() throws Exception {
        ShenpiActivity s = (ShenpiActivity) openRow(R.id.DFshenpi_lin);
        View tabs = s.findViewById(R.id.fragment);
        // The row joins company, pending status and amount in the " | "-separated form that texts
        // returns.
        waitShows(tabs, "宁波远航物流有限公司 | 待审批 | 60000.00元");
        // Another record present in the store must not be listed on this tab.
        assertFalse(texts(tabs).contains("嘉兴新禾食品有限公司"));
        clickRow(tabs, "宁波远航物流有限公司");
        ShenpiDetailsActivity d = (ShenpiDetailsActivity) next(s);
        waitShows(d.mRecycleView, "李专员 | 已通过");
        assertTrue(texts(d.mRecycleView).contains("张三 | 待审批"));
        assertTrue(texts(d.getWindow().getDecorView()).contains("垫付金额 | 60000.00元 | 历史欠款 | 12000.00元"));

        click(d.mFujianLin);
        PDFviewActivity pdf = (PDFviewActivity) next(d);
        // The wait ends when the file has arrived or when the state label leaves its loading text.
        // A failed download therefore stops at the next line instead of timing out.
        waitFor(() -> pdf.mFile != null || !"加载中…".equals(((TextView) pdf.findViewById(R.id.state)).getText().toString()));
        // ISO-8859-1 maps each byte to one char, so the file's first four bytes compare directly
        // with the PDF header.
        assertTrue(new String(Files.readAllBytes(pdf.mFile.toPath()), "ISO-8859-1").startsWith("%PDF"));

        // Approve and confirm. The detail screen finishes once the server accepts, and the record
        // then shows as approved on the processed tab.
        click(d.mBtnTongguo);
        clickInDialog("确定");
        waitFor(d::isFinishing);
        click(s.mYishenpi);
        waitShows(tabs, "宁波远航物流有限公司 | 已通过");
    }

    @Test
    public void advanceImageAttachmentOpensInTheWebView() throws Exception {
        ShenpiActivity s = (ShenpiActivity) openRow(R.id.DFshenpi_lin);
        View tabs = s.findViewById(R.id.fragment);
        waitShows(tabs, "湖州广安建材有限公司 | 待审批 | 15000.00元");
        clickRow(tabs, "湖州广安建材有限公司");
        ShenpiDetailsActivity d = (ShenpiDetailsActivity) next(s);
        assertTrue(texts(d.getWindow().getDecorView()).contains("垫付凭证.png"));
        click(d.mFujianLin);
        WebViewActivity web = (WebViewActivity) next(d);
        // The shadow WebView records the last URL handed to loadUrl.
        String url = Shadows.shadowOf((android.webkit.WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("name=voucher.png"));
        // The attachment is fetched from that URL to check that it really serves the image: the
        // first four bytes must be the PNG signature.
        try (InputStream in = new URL(url).openStream()) {
            byte[] head = new byte[4];
            assertEquals(4, in.read(head));
            assertEquals("\u0089PNG", new String(head, "ISO-8859-1"));
        }
    }

    @Test
    public void salaryRejectMovesToApprovedAndIsDoneOnce() {
        ShenpiActivity s = (ShenpiActivity) openRow(R.id.GZshenpi_lin);
        View tabs = s.findViewById(R.id.fragment);
        // The first page holds 10 rows. Scrolling far past the end loads the next page, and a
        // count of 12 means that page brought 2 rows.
        waitFor(() -> list(tabs) != null && list(tabs).getAdapter().getItemCount() == 10);
        list(tabs).scrollBy(0, 100000);
        waitFor(() -> list(tabs).getAdapter().getItemCount() == 12);
        // Scrolling back to the top lays out the wanted row again, so clickRow can find its text.
        list(tabs).scrollToPosition(0);
        waitShows(tabs, "2024-03-28");
        clickRow(tabs, "2024-03-28");
        ShenpiDetailsActivity d = (ShenpiDetailsActivity) next(s);
        waitShows(d.mRecycleView, "王会计 | 已通过");
        // This record's approval flow has two progress rows.
        assertEquals(2, d.mRecycleView.getAdapter().getItemCount());
        click(d.mBtnJujue);
        clickInDialog("确定");
        waitFor(d::isFinishing);
        // A rejection is stored as examineStatus "30"; an approval is stored as "20", as
        // rebateApprovalApprove shows.
        assertEquals("30", server.store.find("mine_approvals", "code", "GZ2024001").getString("examineStatus"));

        // the same decision again is refused
        ShenpiDetailsActivity again = (ShenpiDetailsActivity) org.robolectric.Robolectric.buildActivity(ShenpiDetailsActivity.class,
                d.getIntent()).setup().get();
        // A fresh detail screen built from the same intent still offers the buttons. The server
        // refuses the second decision with a dialog, and the stored status stays "30".
        click(again.mBtnTongguo);
        clickInDialog("确定");
        waitForDialog("该审批已处理");
        assertEquals("30", server.store.find("mine_approvals", "code", "GZ2024001").getString("examineStatus"));

        click(s.mYishenpi);
        waitShows(tabs, "杭州华信电子有限公司 | 已拒绝");
    }

    @Test
    public void oldApprovalListAndDetail() {
        ShenPiActivityOld s = (ShenPiActivityOld) openRow(R.id.GZshenpi_lin_old);
        View tabs = s.findViewById(R.id.fragment);
        waitShows(tabs, "杭州华信电子有限公司 | 待审批 | 56800.00元");
        clickRow(tabs, "杭州华信电子有限公司");
        ShenpiDetailsActivity d = (ShenpiDetailsActivity) next(s);
        waitShows(d.mRecycleView, "王会计 | 已通过");
        assertTrue(texts(d.getWindow().getDecorView()).contains("发薪金额 | 56800.00元 | 发薪人数 | 26人"));
    }

    @Test
    public void rebateApprovalApprove() {
        android.app.Activity s = openRow(R.id.fanfei_lin);
        View root = s.getWindow().getDecorView();
        // A rebate row shows title, status, head count and total.
        waitShows(root, "华信电子 3月第1批返费 | 待审批 | 2人 返费合计3200.00元");
        clickRow(root, "华信电子 3月第1批返费");
        FanfeiDetailsActivity d = (FanfeiDetailsActivity) next(s);
        waitShows(d.findViewById(R.id.recycleView), "1500.00");
        click(d.findViewById(R.id.yes));
        clickInDialog("确定");
        waitFor(d::isFinishing);
        assertEquals("20", server.store.find("mine_fanfei", "orderId", "PC20240301").getString("examineStatus"));
    }

    @Test
    public void agentPaymentReject() {
        android.app.Activity s = openRow(R.id.daili_lin);
        View root = s.getWindow().getDecorView();
        waitShows(root, "杭州华信电子有限公司 3月第1批 | 待审批 | 3200.00元");
        clickRow(root, "杭州华信电子有限公司 3月第1批");
        DailiDetailsActivity d = (DailiDetailsActivity) next(s);
        waitShows(d.findViewById(R.id.recycleView), "刘强");
        click(d.findViewById(R.id.no));
        clickInDialog("确定");
        waitFor(d::isFinishing);
        // The agent-payment record keeps its decision in refundStatus and is looked up by
        // resveredField10.
        assertEquals("30", server.store.find("mine_daili", "resveredField10", "DL0301").getString("refundStatus"));
    }

    @Test
    public void approvalListsSurviveRecreation() {
        loginAs("13800000001");
        // recreate() destroys the activity and builds it anew, as a configuration change would,
        // and the list must load again in the new instance.
        org.robolectric.android.controller.ActivityController<ShenpiActivity> s = org.robolectric.Robolectric.buildActivity(
                ShenpiActivity.class, new android.content.Intent().putExtra("flag", "2")).setup().recreate();
        waitShows(s.get().findViewById(R.id.fragment), "宁波远航物流有限公司 | 待审批 | 60000.00元");
        org.robolectric.android.controller.ActivityController<ShenPiActivityOld> old = org.robolectric.Robolectric.buildActivity(
                ShenPiActivityOld.class, new android.content.Intent().putExtra("flag", "1")).setup().recreate();
        waitShows(old.get().findViewById(R.id.fragment), "杭州华信电子有限公司 | 待审批 | 56800.00元");
    }

    @Test
    public void detailWithoutProgressListShowsNoRows() {
        // The progress endpoint answers with an empty JSON object that has no list field.
        server.route("/ssxUrl/tpexamine/examineListApp", req -> new com.alibaba.fastjson.JSONObject());
        ShenpiActivity s = (ShenpiActivity) openRow(R.id.DFshenpi_lin);
        View tabs = s.findViewById(R.id.fragment);
        waitShows(tabs, "宁波远航物流有限公司");
        clickRow(tabs, "宁波远航物流有限公司");
        ShenpiDetailsActivity d = (ShenpiDetailsActivity) next(s);
        // The wait is for the adapter rather than for rows, since no row will ever appear.
        waitFor(() -> d.mRecycleView.getAdapter() != null);
        assertEquals(0, d.mRecycleView.getAdapter().getItemCount());
    }
}
