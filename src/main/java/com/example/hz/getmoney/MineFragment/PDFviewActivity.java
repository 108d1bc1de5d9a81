/*
 * Downloads the PDF named by the "url" extra into the cache directory on a background thread. Back
 * on the main thread, it renders every page to a bitmap as wide as the screen and stacks the
 * bitmaps as ImageViews in mPages. mState shows an error message, or is hidden once all pages have
 * been added.
 */
package com.example.hz.getmoney.MineFragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.TitleView;
import com.example.hz.getmoney.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 查看 PDF 附件：把 extra "url" 下载到缓存目录，再用 PdfRenderer 逐页显示。
 */
public class PDFviewActivity extends BaseActivity {
    private LinearLayout mPages;
    private TextView mState;
    File mFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdfview);
        ((TitleView) findViewById(R.id.titleview)).setTitle("文件查看");
        mPages = findViewById(R.id.pages);
        mState = findViewById(R.id.state);
        final String url = getIntent().getStringExtra("url");
        // The cache file name is the hex hash code of the URL, so the same URL always writes to
        // the same file and a new download overwrites it. String.valueOf lets a missing URL still
        // produce a name; new URL then throws, and that error is shown.
        final File file = new File(getCacheDir(), "pdf_" + Integer.toHexString(String.valueOf(url).hashCode()) + ".pdf");
        // This Handler runs on the main looper, because view updates must happen there and not on
        // the download thread.
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                String error = null;
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    // Allows 15 s to connect and 30 s between reads. A timeout throws and ends up
                    // in the error text.
                    conn.setConnectTimeout(15000);
                    conn.setReadTimeout(30000);
                    // Any status other than 200 is turned into an exception, so redirects and
                    // server errors both show as "HTTP" followed by the code.
                    if (conn.getResponseCode() != 200) {
                        throw new Exception("HTTP " + conn.getResponseCode());
                    }
                    InputStream in = conn.getInputStream();
                    OutputStream out = new FileOutputStream(file);
                    byte[] b = new byte[8192];
                    // Copies the body in 8 KB chunks until read returns a count that is not
                    // positive.
                    for (int n; (n = in.read(b)) > 0; ) {
                        out.write(b, 0, n);
                    }
                    out.close();
                    in.close();
                    conn.disconnect();
                } catch (Exception e) {
                    error = "文件下载失败：" + e.getMessage();
                }
                // The error is copied into a final local because the posted Runnable can only
                // capture effectively final values.
                final String fail = error;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // The download may finish after the user has left the screen, so the
                        // update is skipped once the activity is finishing.
                        if (isFinishing()) {
                            return;
                        }
                        if (fail != null) {
                            mState.setText(fail);
                        } else {
                            show(file);
                        }
                    }
                });
            }
        }).start();
    }

    private void show(File file) {
        mFile = file;
        try {
            ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            PdfRenderer renderer = new PdfRenderer(fd);
            int width = getResources().getDisplayMetrics().widthPixels;
            for (int i = 0; i < renderer.getPageCount(); i++) {
                PdfRenderer.Page page = renderer.openPage(i);
                // The height keeps the page's aspect ratio at screen width. For example, a width
                // of 1080 and a 612×792 page give 1080*792/612 = 1397 with integer division. The
                // two Math.max calls prevent division by a zero page width and a zero bitmap
                // height.
                int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                // The bitmap is filled with white first, so areas the page leaves undrawn show as
                // white rather than transparent.
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                // PdfRenderer allows only one open page at a time, so each page is closed before
                // the next openPage call.
                page.close();
                ImageView image = new ImageView(this);
                image.setAdjustViewBounds(true);
                image.setImageBitmap(bitmap);
                mPages.addView(image);
            }
            renderer.close();
            fd.close();
            mState.setVisibility(View.GONE);
        } catch (Exception e) {
            // Any failure while opening or rendering leaves mState visible with the message, and
            // pages added before the failure stay on screen.
            mState.setText("文件无法打开：" + e.getMessage());
        }
    }
}
