/*
 * Progress, toast and confirm-dialog feedback implemented by BaseActivity and BaseFragment.
 */
package com.example.hz.getmoney.base;

public interface BaseView {
    void dismissProgress();
    void showCommitDialog(String title, String message);
    void showMessage(String msg);
    void showProgress();
}
