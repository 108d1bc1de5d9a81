/*
 * Fragment counterpart of BaseActivity: it implements BaseView by passing the host activity to
 * DialogUtils. Because the calls use getActivity, they should only run while the fragment is
 * attached.
 */
package com.example.hz.getmoney.base;

import android.support.v4.app.Fragment;
import android.util.Log;

import com.hz.lib.utils.DialogUtils;
import com.hz.lib.utils.StringUtils;

public abstract class BaseFragment extends Fragment implements BaseView {

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every onStart, so it logs each time the fragment becomes visible, not just once.
        Log.e("wisdompark", "访问 Fragment At (" + getClass().getSimpleName() + ".java:0)");
    }

    public void showProgress() {
        DialogUtils.getInstance(getActivity()).showProgressDialog("", "加载中", true);
    }
    public void dismissProgress() {
        DialogUtils.getInstance(getActivity()).dismissProgressDialog();
    }
    public void showMessage(String msg) {
        DialogUtils.getInstance(getActivity()).showShortToast(StringUtils.conversionString(msg));
    }

    @Override
    public void showCommitDialog(String title, String message) {
        DialogUtils.getInstance(getActivity()).showCommitDialog(title, message);
    }
}
