/*
 * Shows refund details like MessageDetailsActivity2, but this screen also shows the refund
 * completion time, and it extends AppCompatActivity directly instead of BaseActivity. onCreate
 * takes the time string and a serialized MsgBean.Msg from the intent and shows the time. initdata
 * then sends the same three message fields to MsgDetailsAPI and fills the views from the first
 * parsed MsgDetailsBean. A failed request shows the error message in a toast.
 */
package com.example.hz.getmoney.MsgFragment.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.example.hz.getmoney.MsgFragment.API.MsgDetailsAPI;
import com.example.hz.getmoney.MsgFragment.MsgBean;
import com.example.hz.getmoney.MsgFragment.MsgDetailsBean;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import top.onehundred.ppapi.APIListener;

public class MsgDetailsActivity3 extends AppCompatActivity {
    @BindView(R.id.time) TextView mTime;
    @BindView(R.id.money) TextView mMoney;
    @BindView(R.id.qiye) TextView mQiye;
    @BindView(R.id.yuanyin) TextView mYuanyin;
    @BindView(R.id.wanchengdate) TextView mWanchengdate;
    @BindView(R.id.dazhangdate) TextView mDazhangdate;
    @BindView(R.id.picihao) TextView mPicihao;
    private String time;
    /**
     * Must arrive as the "list" extra, because initdata reads its fields without a null check.
     */
    MsgBean.Msg item;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_details3);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        time = this.getIntent().getStringExtra("time");
        item = (MsgBean.Msg) intent.getSerializableExtra("list");
        mTime.setText(time);
        initdata();
    }


    private void initdata() {

        MsgDetailsAPI api = new MsgDetailsAPI(this,"1");
        // companyName, payer and bankSummary are sent as userCode, batchCode and resveredField02.
        // This is the same mapping MessageDetailsActivity2 uses.
        api.userCode = item.companyName;
        api.batchCode = item.payer;
        api.resveredField02 = item.bankSummary;
        api.doGet(new APIListener() {
            @Override public void onSuccess(String result) {
                List<MsgDetailsBean> mlist = new ArrayList<>();
                // fastjson builds beans from the response's JSON array, so the ArrayList made
                // above is discarded.
                mlist = JSON.parseArray(result,MsgDetailsBean.class);
                // A null or empty result is ignored silently, leaving the layout's text in place.
                // Only index 0 is used.
                if (mlist != null){
                    if (mlist.size() > 0){
                        MsgDetailsBean item = mlist.get(0);
                        mMoney.setText("¥"+ item.refundAmount);
                        mQiye.setText(item.factoryName);
                        mYuanyin.setText(item.refundEntryName);
                        mWanchengdate.setText(item.targetCompleteTime);
                        // refundCompleteTime is the extra field this screen shows and the other
                        // details screen does not.
                        mDazhangdate.setText(item.refundCompleteTime);
                        mPicihao.setText(item.batchCode);
                    }
                }
            }

            @Override public void onFail(int errCode, String errMessage) {
                ToastUtil.Toastcenter(MsgDetailsActivity3.this, errMessage);
            }
        });
    }
}
