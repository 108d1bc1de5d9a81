/*
 * Lists one agent's companies with refund amounts for a chosen month. onCreate reads the type and
 * date extras, shows the date and calls initdata. initdata sends DailiListDateAPI with that date,
 * the type as status and the user's phone, then fills an expandable list and a summary line from
 * the FirmListBean response. Tapping the date opens a year-and-month picker; a pick rewrites the
 * label and dateStr and calls initdata again.
 */
package com.example.hz.getmoney.GetMoneyFragment.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.hz.getmoney.GetMoneyFragment.API.DailiListDateAPI;
import com.example.hz.getmoney.GetMoneyFragment.Adapter.FirmListAdapter;
import com.example.hz.getmoney.GetMoneyFragment.Bean.FirmListBean;
import com.example.hz.getmoney.GetMoneyFragment.test.CustomExpandableListView;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;
import com.example.hz.getmoney.api.User;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import top.onehundred.ppapi.APIListener;

public class FirmListActivity extends AppCompatActivity {

    /**
     * Date text sent to the server; it starts as the date extra and is replaced by picker
     * selections in the getTime format.
     */
    public String dateStr;
    TextView mTime;
    CustomExpandableListView mListview;
    TextView mContent;
    private FirmListAdapter mAdapter;
    FirmListBean mBean;
    public String type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_firm_list);
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");
        dateStr = getIntent().getStringExtra("date");
        mTime.setText(dateStr);
        initdata();

        mTime.setOnClickListener(new NoDoubleClickListener() {//时间选择
            @Override
            protected void onNoDoubleClick(View v) {
                selectTime(mTime);
            }
        });
    }

    private void initdata() {
        // Each call builds a fresh list and adapter, so reloading for a new month replaces the
        // earlier rows rather than adding to them.
        List<FirmListBean.ListBean> ListBean=new ArrayList<>();
        ListBean.clear();
                DailiListDateAPI api=new DailiListDateAPI(this,"1");
                api.dateStr=dateStr;
                api.intermediaryAgentCode= User.getInstance().phone;
                api.status=type;

               api.doGet(new APIListener() {
                   @Override
                   public void onSuccess(String result) {
                       mBean= JSON.parseObject(result,FirmListBean.class);
                       ListBean.addAll(mBean.list);
                       mAdapter=new FirmListAdapter(FirmListActivity.this,ListBean);
                       mListview.setAdapter(mAdapter);
                       mContent.setText("已返费到账"+mBean.inAmount+"元"+","+"剩余 "+mBean.endAmount+"元");
                    }

                   // Failures are ignored, leaving the previous adapter and summary in place.
                   @Override
                   public void onFail(int errCode, String errMessage) {

                   }
               });
        // Expanding a group collapses all the others, so at most one is open. The listener is set
        // again on every reload, replacing the previous one.
        mListview.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                int count =  mListview.getExpandableListAdapter().getGroupCount();
                for (int i = 0; i < count; i++) {
                    if(groupPosition != i){
                        mListview.collapseGroup(i);
                    }
                }
            }
        });
    }
    private void selectTime(final TextView etTime) {
        Date curDate = new Date(System.currentTimeMillis());
        // Each pattern ends in a space, which Double.parseDouble trims, so a month string such as
        // "07 " parses to 7.
        SimpleDateFormat formatter_year =    new SimpleDateFormat   ("yyyy ");
        String    year_str    =    formatter_year.format(curDate);
        int year_int = (int) Double.parseDouble(year_str);

        SimpleDateFormat formatter_mouth =    new SimpleDateFormat   ("MM ");
        String    mouth_str    =    formatter_mouth.format(curDate);
        int mouth_int = (int) Double.parseDouble(mouth_str);


        SimpleDateFormat formatter_day =    new SimpleDateFormat   ("dd ");
        String    day_str    =    formatter_day.format(curDate);
        int day_int = (int) Double.parseDouble(day_str);


        Calendar today = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are 0-based, so 0 here is January.
        startDate.set(1970, 0, 1);//需要显示的最小时间
        Calendar endDate = Calendar.getInstance();
        // The upper bound lies about 50 years past the current date.
        endDate.set(year_int + 50, mouth_int, day_int);//需要显示的最大时间
        // The picker shows only the year and month wheels, starts on today and opens as a dialog.
        // Choices are limited to the start and end dates above.
        TimePickerView pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                etTime.setText(getTime(date));
                // dateStr takes the same text as the label, so the reload below requests the
                // chosen month.
                dateStr=getTime(date);
                initdata();

            }
        })
                .setRangDate(startDate, endDate)//设置日期显示范围
                .setDate(today)
                .setType(new boolean[]{true, true, false, false, false, false})
                .isDialog(true)
                .build();
        pvCustomTime.show();
    }

    /**
     * Year and month with their unit characters; this one text is both shown in mTime and sent as
     * dateStr.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        return format.format(date);
    }
}
