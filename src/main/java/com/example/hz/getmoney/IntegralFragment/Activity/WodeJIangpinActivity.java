/*
 * Shows the my-prizes screen. IntentTo opens it from any context, and onCreate fills the layout's
 * fragment container with a new WodejpListFragment.
 */
package com.example.hz.getmoney.IntegralFragment.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.example.hz.getmoney.IntegralFragment.Fragment.WodejpListFragment;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.base.BaseActivity;

/**
 * 我的奖品
 **/
public class WodeJIangpinActivity extends BaseActivity {

    public static void IntentTo(Context context) {
        Intent intent = new Intent(context, WodeJIangpinActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity, such as an adapter's
        // stored context or the application, start this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wode_jiangpin);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment, new WodejpListFragment())
                .commit();
    }
}
