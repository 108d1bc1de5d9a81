package com.example.hz.getmoney.IntegralFragment.Activity;

import android.os.Bundle;

import com.example.hz.getmoney.IntegralFragment.Fragment.WodeddListFragment;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.base.BaseActivity;

/**
 * My orders: a titled screen hosting the order list.
 */
public class WodeDingdanActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wode_dingdan);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment, new WodeddListFragment()).commitAllowingStateLoss();
    }
}
