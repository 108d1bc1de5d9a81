/*
 * Shows the user's points history for one month. The total comes from the "jifen" extra. The month
 * is kept as "yyyyMM" in time, shown as year-month text in mTime, and sent as changeTime to
 * IntegralListAPI. Each successful response sets the spent and earned totals and replaces the
 * RecyclerView's adapter with a new JifenMingxiAdapter. Tapping mTime opens a year-and-month
 * picker whose choice updates both forms of the month and repeats the request.
 */
package com.example.hz.getmoney.IntegralFragment.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.hz.getmoney.IntegralFragment.API.IntegralListAPI;
import com.example.hz.getmoney.IntegralFragment.Adapter.JifenMingxiAdapter;
import com.example.hz.getmoney.IntegralFragment.Bean.JifenliebiaotBean;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;
import com.example.hz.getmoney.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import top.onehundred.ppapi.APIListener;

public class JifenMingxiActivity extends AppCompatActivity {

    ImageView mBack;
    TextView mZongjifen;
    Toolbar mToolbar;
    TextView mZhichu;
    TextView mHuoqu;
    RecyclerView mRecycleView;
    TextView mTime;

    private JifenMingxiAdapter mAdapter;
    public String time = "";
    JifenliebiaotBean Bea = new JifenliebiaotBean();

    List<JifenliebiaotBean.DataBean> mList = new ArrayList<>();

    public static void IntentTo(Context context , String jifen){
        Intent intent = new Intent(context,JifenMingxiActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as the application, start this
        // screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("jifen",jifen);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jifen_mingxi);
        ButterKnife.bind(this);
        mZongjifen.setText(getIntent().getStringExtra("jifen"));

        initclick();
        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMM");
        SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy年MM月");
        // Both formats read the same Date, so time and the label name the same month when the
        // screen opens.
        time = dateFormat.format(date);
        mTime.setText(dateFormat2.format(date));
        initdata();
        mTime.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                selectTime(mTime);
            }
        });


    }

    private void initclick() {
        mBack.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
    }

    /*
     * 获取用户的积分明细
     */
    private void initdata() {
        IntegralListAPI api = new IntegralListAPI(this, "1");
        api.changeTime = time;
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String result) {
                // Bea and mList are replaced on every response, and a new layout manager and
                // adapter are set each time, so the list shows only the latest month requested.
                Bea = JSON.parseObject(result, JifenliebiaotBean.class);
                mList = Bea.data;
                mZhichu.setText(Bea.reduceNum);
                mHuoqu.setText(Bea.addNum);
                mRecycleView.setLayoutManager(new LinearLayoutManager(JifenMingxiActivity.this));
                mAdapter = new JifenMingxiAdapter(JifenMingxiActivity.this, mList);
                mRecycleView.setAdapter(mAdapter);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                // On failure the server's message is shown through ToastUtil.Toastcenter, and the
                // list from the previous month, if any, stays on screen.
                ToastUtil.Toastcenter(JifenMingxiActivity.this, errMessage);
            }
        });

    }

    private void selectTime(final TextView etTime) {

        Date curDate = new Date(System.currentTimeMillis());
        SimpleDateFormat formatter_year = new SimpleDateFormat("yyyy ");
        String year_str = formatter_year.format(curDate);
        // The patterns end in a space, but Double.parseDouble ignores surrounding whitespace, so
        // "07 " parses to 7 before the cast to int.
        int year_int = (int) Double.parseDouble(year_str);
        SimpleDateFormat formatter_mouth = new SimpleDateFormat("MM ");
        String mouth_str = formatter_mouth.format(curDate);
        int mouth_int = (int) Double.parseDouble(mouth_str);
        SimpleDateFormat formatter_day = new SimpleDateFormat("dd ");
        String day_str = formatter_day.format(curDate);
        int day_int = (int) Double.parseDouble(day_str);

        //时间选择器
        TimePickerView pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                etTime.setText(getTime2(date));
                // time is set before initdata runs because initdata reads it into changeTime;
                // swapping these two lines would fetch the old month.
                time = getTime(date);
                initdata();
            }
        })
                .setRangDate(StartDate(), EndDate(year_int, mouth_int, day_int))
                .setDate(Calendar.getInstance())
                .setType(new boolean[]{true, true, false, false, false, false})
                .isDialog(true).build();
        // The picker shows only year and month columns, starts at the current time, is limited to
        // StartDate through EndDate, and opens as a dialog.
        pvCustomTime.show();
    }

    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMM");
        return format.format(date);
    }

    private String getTime2(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        return format.format(date);
    }


    private Calendar StartDate() {
        Calendar notBefore = Calendar.getInstance();
        // Calendar months count from zero, so month 0 is January; set with three fields leaves the
        // hour, minute and second at their current values.
        notBefore.set(1970, 0, 1);
        return notBefore;
    }

    private Calendar EndDate(int year_int, int mouth_int, int day_int) {
        Calendar notAfter = Calendar.getInstance();
        // The end of the range is fifty years past the current year, so future months can be
        // picked as well as past ones.
        notAfter.set(year_int + 50, mouth_int, day_int);
        return notAfter;
    }
}
