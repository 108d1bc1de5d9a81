package com.example.hz.getmoney.IndexFragment;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

/**
 * Income details of one month (the current one first); the month bar picks another month.
 */
public class InMoneyListActivity extends GetListActivity {

    /**
     * This uses the same month bar as GetListActivity. Only the title and the list fragment
     * differ.
     */
    public static void IntenntTo(Context context) {
        Intent intent = new Intent(context, InMoneyListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected String title() {
        return "收入明细";
    }

    @Override
    protected Fragment listFragment(String yearMonth) {
        return new InMoneyListFragment(yearMonth);
    }
}
