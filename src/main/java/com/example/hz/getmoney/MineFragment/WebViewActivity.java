/*
 * Shows a web page under a title bar. Callers use intentTo, which packs the title and url as
 * extras, and onCreate reads the same keys back. It then enables JavaScript, exposes a JSHook
 * object to page scripts under the name "JSHook" and loads the url.
 */
package com.example.hz.getmoney.MineFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.TitleView;
import com.example.hz.getmoney.base.BaseActivity;

/**
 * 带标题的网页。
 */
public class WebViewActivity extends BaseActivity {

    /**
     * The extra keys "title" and "url" must match the getStringExtra keys in onCreate.
     */
    public static void intentTo(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        TitleView titleView = (TitleView) findViewById(R.id.titleview);
        titleView.setTitle(getIntent().getStringExtra("title"));
        WebView webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new JSHook(this, this), "JSHook");
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
