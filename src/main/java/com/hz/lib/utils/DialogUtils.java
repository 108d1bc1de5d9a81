/*
 * Shows an indeterminate progress dialog, a one-button alert and short toasts, all against the
 * Context the instance was made for. Only one progress dialog is tracked: showing a new one first
 * dismisses the previous one.
 */
package com.hz.lib.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

/**
 * 进度框、提示框和 Toast，每个 Context 一个实例。
 */
public class DialogUtils {
    private static DialogUtils sInstance;
    private final Context mContext;
    private ProgressDialog mProgressDialog;

    private DialogUtils(Context context) {
        mContext = context;
    }

    public static DialogUtils getInstance(Context context) {
        // The Contexts are compared by reference, so a different Context object gets a fresh
        // instance, which replaces the shared one.
        if (sInstance == null || sInstance.mContext != context) {
            sInstance = new DialogUtils(context);
        }
        return sInstance;
    }

    public void showProgressDialog(String title, String msg, boolean cancelable) {
        dismissProgressDialog();
        mProgressDialog = ProgressDialog.show(mContext, title, msg, true, cancelable);
    }

    public void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        // Cleared even when the dialog was already hidden, so a second dismiss does nothing.
        mProgressDialog = null;
    }

    public void showShortToast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    public void showCommitDialog(String title, String msg) {
        new AlertDialog.Builder(mContext).setTitle(title).setMessage(msg).setPositiveButton("确定", null).show();
    }
}
