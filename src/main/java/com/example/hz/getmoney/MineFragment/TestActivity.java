/*
 * Debug screen for the server address: it shows UrlUtils' current host and lets the user edit it.
 * On save, the text is normalised and checked before it goes to UrlUtils.setHostname, and the
 * screen then closes. Reset only refills the field with UrlUtils.getDebugHostname; nothing is
 * stored until save is pressed.
 */
package com.example.hz.getmoney.MineFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;
import com.example.hz.getmoney.Views.TitleView;
import com.example.hz.getmoney.api.UrlUtils;
import com.example.hz.getmoney.base.BaseActivity;

/**
 * 调试页（长按“设置”进入）：查看并修改应用访问的服务器地址。
 */
public class TestActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        ((TitleView) findViewById(R.id.titleview)).setTitle("调试");
        final EditText host = findViewById(R.id.hostname);
        final TextView current = findViewById(R.id.current);
        current.setText("当前服务器：" + UrlUtils.getHostname());
        host.setText(UrlUtils.getHostname());
        findViewById(R.id.save).setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                String text = host.getText().toString().trim();
                while (text.endsWith("/")) {
                    text = text.substring(0, text.length() - 1);
                }
                if (!text.startsWith("http://") && !text.startsWith("https://")) {
                    showMessage("请输入以 http:// 或 https:// 开头的地址");
                    return;
                }
                UrlUtils.setHostname(text);
                // The label is read back from UrlUtils rather than copied from the text, so it
                // shows what UrlUtils returns after the change.
                current.setText("当前服务器：" + UrlUtils.getHostname());
                showMessage("已切换服务器");
                finish();
            }
        });
        findViewById(R.id.reset).setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // This only fills the edit box; the user must still press save for the debug host
                // to take effect.
                host.setText(UrlUtils.getDebugHostname());
            }
        });
    }
}
