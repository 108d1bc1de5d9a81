/*
 * Shows the refund detail of one factory batch. onCreate reads factoryCode, batchcode and
 * factoryName from the launching Intent, shows the name, then initdata sends FanfeiDetailsAPI. The
 * success callback parses the JSON into mBean, fills the summary text views and hands
 * mBean.refundDetail to a FirmDetailsAdapter. Tapping a row opens LeijiDakaActivity with the
 * factory and batch codes plus that row's refundEntryName. No response data appears on screen
 * until that callback runs.
 */
package com.example.hz.getmoney.GetMoneyFragment.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.example.hz.getmoney.GetMoneyFragment.API.FanfeiDetailsAPI;
import com.example.hz.getmoney.GetMoneyFragment.Adapter.FirmDetailsAdapter;
import com.example.hz.getmoney.GetMoneyFragment.Bean.FanfeiDetailsBean;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;
import com.example.hz.getmoney.Views.yanListview;
import com.example.hz.getmoney.base.BaseActivity;

import top.onehundred.ppapi.APIListener;

public class FanfeiDetails  extends BaseActivity{


    ImageView mBack;
    TextView mName;
    TextView mYuqihao;
    TextView mYujishijian;
    TextView mYujirenshu;
    TextView mZhuangtai;
    TextView mZaizhi;
    TextView mLizhi;
    TextView mYifandaozhang;
    TextView mFanfeizongji;
    TextView mLizhizhongzhi;
    TextView mJinxingzhong;
    AppBarLayout mAppBarLayout;
    yanListview mRecycleView;
    /**
     * Launch extras, kept for the request and for the row-click Intent.
     */
    private String mFactoryCode;
    private String mBatchcode;
    private String factoryName;
    /**
     * Replaced by the parsed response; the row listener reads it at click time.
     */
    FanfeiDetailsBean mBean = new FanfeiDetailsBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fanfei_details);
        // Binding must happen before mName and the other view fields are used.
        ButterKnife.bind(this);
        mFactoryCode = getIntent().getStringExtra("factoryCode");
        mBatchcode = getIntent().getStringExtra("batchcode");
        factoryName = getIntent().getStringExtra("factoryName");
        mName.setText(factoryName);

        initdata();
        mBack.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
    }

    private void initdata() {
        mBean = new FanfeiDetailsBean();
        // intermediaryAgentCode is left unset because FanfeiDetailsAPI sends the user's phone in
        // its place.
        FanfeiDetailsAPI api = new FanfeiDetailsAPI(this, "1");
        api.factoryCode = mFactoryCode;
        api.batchCode = mBatchcode;
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String json) {
                mBean = new FanfeiDetailsBean();
                mBean = JSON.parseObject(json, FanfeiDetailsBean.class);
                // The batch label uses the code from the Intent, not one from the response.
                mYuqihao.setText("批次号: "+mBatchcode);
                mYujishijian.setText(mBean.pcDate);
                mYujirenshu.setText(mBean.totalCount+"人次");
                mZhuangtai.setText(mBean.status);
                // The status colour depends on an exact match with the in-progress literal; every
                // other status gets the second colour.
                if(mBean.status.equals("进行中")){
                    mZhuangtai.setTextColor(Color.parseColor("#0AAD75"));
                }else {
                    mZhuangtai.setTextColor(Color.parseColor("#3F99FF"));
                }
                mZaizhi.setText("(在职: "+mBean.inCount+"人)");
                mLizhi.setText("(离职: "+mBean.outCount+"人)");
                mYifandaozhang.setText(mBean.ReturnedMoney+"元");
                mFanfeizongji.setText(mBean.totalMoney+"元");
                mLizhizhongzhi.setText(mBean.endMoney+"元");
                mJinxingzhong.setText(mBean.inMoney+"元");
                FirmDetailsAdapter adapter=new FirmDetailsAdapter(FanfeiDetails.this,mBean.refundDetail);
                mRecycleView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                        Intent intent=new Intent(FanfeiDetails.this,LeijiDakaActivity.class) ;
                        intent.putExtra("factoryCode",mFactoryCode);
                        // position indexes mBean.refundDetail, the same list the adapter was built
                        // from.
                        intent.putExtra("refundEntryName",mBean.refundDetail.get(position).refundEntryName);
                        intent.putExtra("batchcode",mBatchcode);
                        startActivity(intent);
                    }
                });
                mRecycleView.setAdapter(adapter);
            }



            // Failures are ignored, so the summary views keep their layout text and no list
            // adapter is set.
            @Override
            public void onFail(int code, String msg) {

            }
        });
    }


}
