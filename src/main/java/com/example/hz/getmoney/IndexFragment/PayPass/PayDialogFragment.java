/*
 * A dialog holding a PwdEditText and a close button; whoever shows it passes the completion
 * listener through setOnTextInputListener.
 */
package com.example.hz.getmoney.IndexFragment.PayPass;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.hz.getmoney.R;

/**
 * Dialog asking for the six-digit pay password; the sixth digit goes to the listener.
 */
public class PayDialogFragment extends DialogFragment {
    /**
     * Kept so that a listener set before the view exists, as right after show, is attached once
     * onCreateView runs.
     */
    private PwdEditText.OnTextInputListener mListener;
    private PwdEditText mPwd;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_pay_password, container, false);
        mPwd = view.findViewById(R.id.pay_pwd);
        mPwd.setOnTextInputListener(mListener);
        view.findViewById(R.id.pay_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    public void setOnTextInputListener(PwdEditText.OnTextInputListener listener) {
        mListener = listener;
        // When the view already exists, the listener goes straight to it as well, so the call
        // works before or after creation.
        if (mPwd != null) {
            mPwd.setOnTextInputListener(listener);
        }
    }
}
