/*
 * Shows a title and a month bar above a fragment that lists records for one month, starting at the
 * current month. Picking a month in the year-and-month picker updates mDate and swaps in a fresh
 * list fragment. Subclasses change only the title and the fragment, through title and
 * listFragment, as InMoneyListActivity does.
 */
package com.example.hz.getmoney.IndexFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;
import com.example.hz.getmoney.Views.TitleView;
import com.example.hz.getmoney.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Withdrawal history of one month (the current one first); the month bar picks another month.
 */
public class GetListActivity extends BaseActivity {
    TextView mMonth;
    /**
     * The single source of the shown month: the picker opens on it and showMonth reads it.
     */
    Calendar mDate = Calendar.getInstance();

    public static void IntentTo(Context context) {
        Intent intent = new Intent(context, GetListActivity.class);
        // NEW_TASK lets callers start it from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_month_list);
        ((TitleView) findViewById(R.id.title)).setTitle(title());
        mMonth = findViewById(R.id.index_month);
        mMonth.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Calendar start = Calendar.getInstance();
                start.add(Calendar.YEAR, -5);
                // The picker offers year and month only, from five years back up to now, and opens
                // on the month last chosen.
                new TimePickerBuilder(GetListActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        mDate.setTime(date);
                        showMonth();
                    }
                }).setType(new boolean[]{true, true, false, false, false, false})
                        .setRangDate(start, Calendar.getInstance()).setDate(mDate).build().show();
            }
        });
        showMonth();
    }

    private void showMonth() {
        mMonth.setText(new SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(mDate.getTime()));
        String yearMonth = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(mDate.getTime());
        // The bar text uses 年 and 月, and the fragment gets yyyy-MM, so the third month shows as
        // "03" in both. replace drops the previous month's fragment, and commitAllowingStateLoss
        // lets the swap go through even after state was saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment, listFragment(yearMonth)).commitAllowingStateLoss();
    }

    protected String title() {
        return "提现记录";
    }

    protected Fragment listFragment(String yearMonth) {
        return new GetMoneyListFragment(yearMonth);
    }
}
