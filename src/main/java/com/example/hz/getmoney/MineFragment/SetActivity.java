/*
 * Runs the settings screen. On open it shows the app version name and the computed cache size. A
 * single click handler then sends each row to a web page, to a sub-screen or to a confirmation
 * dialog. Cache clearing, logout and account closing each run only from the dialog action added
 * with ACTION_PROP_NEGATIVE; the cancel action just dismisses. Logout and account closing both end
 * by calling User.getInstance().logout() and finishing this activity. Account closing first waits
 * for a server call made with the current user id, and does these steps only if that call
 * succeeds.
 */
package com.example.hz.getmoney.MineFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hz.getmoney.IndexFragment.API.LogOffUserAPI;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.api.User;
import com.example.hz.getmoney.base.BaseActivity;
import com.example.hz.getmoney.utils.DataCleanManager;
import com.example.hz.getmoney.utils.ToastUtil;
import com.hz.lib.utils.AppUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import top.onehundred.ppapi.APIListener;

public class SetActivity extends BaseActivity {
    @BindView(R.id.Set_number)
    LinearLayout mSetNumber;
    @BindView(R.id.Set_huancun)
    LinearLayout mSetHuancun;
    @BindView(R.id.Set_tiaokuan)
    LinearLayout mSetTiaokuan;
    @BindView(R.id.version)
    TextView mVersion;
    @BindView(R.id.Set_version)
    LinearLayout mSetVersion;
    @BindView(R.id.huancun)
    TextView mHuancun;
    @BindView(R.id.quit_user)
    TextView mQuitUser;
    @BindView(R.id.show_geren)
    LinearLayout mSetGeren;
    @BindView(R.id.show_sanfang)
    LinearLayout mSetSanfang;

    /**
     * Holds the cache-size text shown in mHuancun. It starts empty, and onCreate overwrites it
     * with either the measured size or the fallback.
     */
    private String huancun = "";

    /**
     * Starts this screen from any Context with no extras; nothing in onCreate reads the intent.
     */
    public static void IntentTo(Context context) {
        Intent intent = new Intent(context, SetActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set);
        // Binding has to come after setContentView so the @BindView fields resolve against the
        // inflated layout. Any field used before this call is still null.
        ButterKnife.bind(this);
        String code = AppUtils.getVersionName(this);

        mVersion.setText("版本号 " + code);
        try {

            // getTotalCacheSize returns text ready for display. If any exception is thrown while
            // measuring, the label falls back to "0M" instead of the screen failing to open.
            huancun = DataCleanManager.getTotalCacheSize(this);
        } catch (Exception e) {
            huancun = "0M";
        }
        mHuancun.setText(huancun);
    }

    @OnClick({
            R.id.Set_huancun, R.id.Set_number, R.id.Set_tiaokuan, R.id.quit_user, R.id.set_zhuxiao,
            R.id.show_geren, R.id.show_sanfang, R.id.deal_text, R.id.deal_text2})
    public void onViewClicked(View view) {
        // Logs the id of every clicked view at error level, before any case runs.
        Log.e("-------", view.getId() + "");
        // Each case matches one id listed in @OnClick above. An id added to that list without a
        // case here gets the log line and nothing else.
        switch (view.getId()) {
            // The two agreement links, like Set_tiaokuan, show_geren and show_sanfang below, only
            // open WebViewActivity with a title and a fixed page address.
            case R.id.deal_text://服务协议
                WebViewActivity.intentTo(this, "服务条款", "https://portal.example/docs/agreement/service.html");
                break;
            case R.id.deal_text2://隐私协议
                WebViewActivity.intentTo(this, "隐私协议", "https://portal.example/docs/agreement/privacy.html");
                break;
            case R.id.Set_number:
                SetNumberActivity.IntentTo(this);
                break;
            case R.id.Set_huancun:
                // Nothing is deleted until the second action is chosen. After clearing, the label
                // is set straight to "0MB" instead of measuring the cache again.
                new QMUIDialog.MessageDialogBuilder(this)
                        .setTitle("提示")
                        .setMessage("确定要清楚全部缓存吗？")
                        .addAction("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                DataCleanManager.clearAllCache(getContext());
                                mHuancun.setText("0MB");
                                ToastUtil.Toastcenter(getContext(), "缓存已清除");
                                dialog.dismiss();
                            }
                        })
                        .create(R.style.QMUI_Dialog).show();
                break;
            case R.id.Set_tiaokuan:
                WebViewActivity.intentTo(this, "服务条款", "https://www.portal.example/docs/agreement/term-service.html");
                break;
            case R.id.quit_user://用户登出
                new QMUIDialog.MessageDialogBuilder(this)
                        .setTitle("提示")
                        .setMessage("是否要退出当前账号？")
                        .addAction("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .addAction(0, "退出", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                // Order on confirm: end the local session, finish this screen,
                                // show the result message, then dismiss the dialog.
                                User.getInstance().logout();
                                finish();
                                showMessage("退出成功");
                                dialog.dismiss();
                            }
                        })
                        .create(R.style.QMUI_Dialog).show();
                break;
            case R.id.set_zhuxiao:
                new QMUIDialog.MessageDialogBuilder(this)
                        .setTitle("提示")
                        .setMessage("是否要注销当前账号？注销后将不可登录！")
                        .addAction("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .addAction(0, "确定", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                try {
                                    // The log-off request carries only the current user's id and
                                    // is sent as a GET. The local session is untouched until the
                                    // server answers.
                                    LogOffUserAPI api = new LogOffUserAPI(SetActivity.this);
                                    api.userId = User.getInstance().userId;
                                    api.doGet(new APIListener() {
                                        @Override
                                        public void onSuccess(String result) {
                                            // Success runs the same local logout and finish as the
                                            // quit_user case, with a different message.
                                            User.getInstance().logout();
                                            finish();
                                            showMessage("账号已注销");
                                            dialog.dismiss();
                                        }

                                        @Override
                                        public void onFail(int errCode, String errMessage) {
                                            // On failure only the server's message is shown. The
                                            // user stays logged in, and the dialog stays open
                                            // because dismiss is called only on success.
                                            showMessage("账号注销失败：" + errMessage);
                                        }
                                    });
                                } catch (Exception e) {
                                    // An exception while building or sending the request is only
                                    // printed; the user sees no message and the dialog stays open.
                                    e.printStackTrace();
                                }
                            }
                        })
                        .create(R.style.QMUI_Dialog).show();
                break;
            case R.id.show_geren:
                WebViewActivity.intentTo(this, "个人信息收集清单", "https://www.portal.example/docs/agreement/persion.html");
                break;
            case R.id.show_sanfang:
                WebViewActivity.intentTo(this, "第三方信息共享清单", "https://www.portal.example/docs/agreement/third_party_sharing.html");
                break;

        }
    }
}
