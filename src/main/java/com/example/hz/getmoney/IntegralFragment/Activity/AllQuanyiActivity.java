/*
 * Hosts the full rights list. On creation it places a new AllQuanyiListFragment, built with an
 * empty string, into R.id.fragment.
 */
package com.example.hz.getmoney.IntegralFragment.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.example.hz.getmoney.IntegralFragment.Fragment.AllQuanyiListFragment;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.base.BaseActivity;

/**
 * 全部权益
 **/
public class AllQuanyiActivity extends BaseActivity {

    /**
     * FLAG_ACTIVITY_NEW_TASK allows this screen to start from a non-Activity Context, such as the
     * application context.
     */
    public static void IntentTo(Context context) {
        Intent intent = new Intent(context, AllQuanyiActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        (context).startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_quanyi);

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment,new AllQuanyiListFragment(""))
                .commit();

    }
}
