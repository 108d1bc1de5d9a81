/*
 * Fragment whose view is the fragment_splash_b layout, inflated without attaching to the
 * container.
 */
package com.example.hz.getmoney.welcome.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.hz.getmoney.R;
import com.example.hz.getmoney.base.BaseFragment;

public class SplashFragmentB extends BaseFragment {

    /**
     * Empty public constructor lets the framework recreate the fragment on restore.
     */
    public SplashFragmentB() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_splash_b, container, false);
    }
}
