/*
 * Base screen that is registered with ActivityManager from onCreate until onDestroy. It implements
 * BaseView by routing progress, toast and dialog calls to DialogUtils for this activity.
 * Subclasses overriding onCreate or onDestroy must call super so the add and remove stay paired.
 */
package com.example.hz.getmoney.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.example.hz.getmoney.utils.ActivityManager;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.utils.StringUtils;

public abstract class BaseActivity extends AppCompatActivity implements BaseView {

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.addActivity(this);

        // Logs each opened screen by class name at error level under the "getmoney" tag, so it
        // stays visible when lower levels are filtered.
        Log.e("getmoney", "访问 Activity At (" + getClass().getSimpleName() + ".java:0)");
    }

    public void showProgress() {
        DialogUtils.getInstance(this).showProgressDialog("", "加载中", true);
    }

    public void dismissProgress() {
        DialogUtils.getInstance(this).dismissProgressDialog();
    }

    public void showMessage(String msg) {
        DialogUtils.getInstance(this).showShortToast(StringUtils.conversionString(msg));
    }

    @Override
    public void showCommitDialog(String title, String message) {
        DialogUtils.getInstance(this).showCommitDialog(title, message);
    }

    /**
     * Gives shared code the same getActivity and getContext calls a Fragment offers.
     */
    public Activity getActivity() {
        return this;
    }

    public Context getContext() {
        return this;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removal after super keeps the manager's list matched to live activities; skipping it
        // would leave destroyed screens registered.
        ActivityManager.removeActivity(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
