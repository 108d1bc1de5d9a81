/*
 * Shows the details of one refund message. onCreate reads a time string and a serialized
 * MsgBean.Msg from the launching intent and shows the time. It then calls initdata, which queries
 * MsgDetailsAPI using fields of that message and fills the text views from the first element of
 * the returned JSON array. A failed request only shows a centered toast with the server's message.
 */
package com.example.hz.getmoney.MsgFragment.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.example.hz.getmoney.MsgFragment.API.MsgDetailsAPI;
import com.example.hz.getmoney.MsgFragment.MsgBean;
import com.example.hz.getmoney.MsgFragment.MsgDetailsBean;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.base.BaseActivity;
import com.example.hz.getmoney.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import top.onehundred.ppapi.APIListener;

public class MessageDetailsActivity2 extends BaseActivity {

    @BindView(R.id.money) TextView mMoney;
    @BindView(R.id.gongchang) TextView mGongchang;
    @BindView(R.id.renwu) TextView mRenwu;
    @BindView(R.id.wanchengshijian) TextView mWanchengshijian;
    @BindView(R.id.pici) TextView mPici;
    @BindView(R.id.date) TextView mDate;
    /**
     * Comes from the "list" extra; initdata dereferences it, so the activity must be started with
     * that extra set.
     */
    MsgBean.Msg item;

    private String time;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_details2);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        time = this.getIntent().getStringExtra("time");
        // Despite the key name, the extra holds a single Msg, not a list.
        item = (MsgBean.Msg) intent.getSerializableExtra("list");
        mDate.setText(time);
        initdata();
    }


    private void initdata() {

        // The second argument is passed straight to BaseAPI; MsgDetailsActivity3 uses the same
        // value.
        MsgDetailsAPI api = new MsgDetailsAPI(this,"1");
        // The message fields map to request parameters by position, not by name: companyName goes
        // out as userCode, payer as batchCode and bankSummary as resveredField02. Keep this
        // mapping the same as in MsgDetailsActivity3.
        api.userCode = item.companyName;
        api.batchCode = item.payer;
        api.resveredField02 = item.bankSummary;
        api.doGet(new APIListener() {
            @Override public void onSuccess(String result) {
                List<MsgDetailsBean> mlist = new ArrayList<>();
                 // The empty list created above is replaced by whatever fastjson parses from the
                 // raw response.
                 mlist = JSON.parseArray(result,MsgDetailsBean.class);
                // If the parse yields null or an empty array, the views keep their layout text.
                // Only the first element is shown, and any others are ignored.
                if (mlist != null){
                    if (mlist.size() > 0){
                        MsgDetailsBean item = mlist.get(0);
                        // String concatenation adds the currency sign, so a refundAmount of 100
                        // shows as "¥100".
                        mMoney.setText("¥"+ item.refundAmount);
                        mGongchang.setText(item.factoryName);
                        mRenwu.setText(item.refundEntryName);
                        mWanchengshijian.setText(item.targetCompleteTime);
                        mPici.setText(item.batchCode);
                    }
                }
            }

            @Override public void onFail(int errCode, String errMessage) {
                ToastUtil.Toastcenter(MessageDetailsActivity2.this, errMessage);
            }
        });
    }
}
