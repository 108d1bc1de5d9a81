/*
 * Shows the details of one exchangeable item, fetched by row id, and on confirm checks the item
 * with a second request before passing on to one of two confirmation screens. IntentTo packs type
 * and rowid as extras. onCreate reads them, titles the screen by type, wires the button and then
 * starts the details request. The parsed bean is state shared by both requests: initdata replaces
 * it on success, and the button handler reads the goods code, image, name and price from it, so
 * the handler expects the details request to have succeeded first. Type "1" leads to
 * QuerenQuanyiActivity and any other value leads to QuerenHaowuActivity.
 */
package com.example.hz.getmoney.IntegralFragment.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.example.hz.getmoney.IntegralFragment.API.DetailsAPI;
import com.example.hz.getmoney.IntegralFragment.API.YanzhengAPI;
import com.example.hz.getmoney.IntegralFragment.Bean.AlldetailsBean;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;
import com.example.hz.getmoney.Views.TitleView;
import com.example.hz.getmoney.base.BaseActivity;
import com.example.hz.getmoney.utils.ToastUtil;

import top.onehundred.ppapi.APIListener;

/**
 * 权益详情
 */
public class QuanyiDetailsActivity extends BaseActivity {

    @BindView(R.id.img)
    ImageView mImg;
    @BindView(R.id.jifen)
    TextView mJifen;
    @BindView(R.id.money)
    TextView mMoney;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.people)
    TextView mPeople;
    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.commitBtn)
    Button mCommitBtn;
    @BindView(R.id.title)
    TitleView mTitle;
    /**
     * "1" selects the rights title and the rights confirmation screen; any other value selects the
     * goods ones.
     */
    public String type;
    /**
     * Sent as rowId to DetailsAPI to pick which item's details are loaded.
     */
    public String rowid;
    /**
     * Starts as an empty instance and is replaced by the parsed response in initdata; the confirm
     * handler reads whichever instance is current.
     */
    AlldetailsBean bean = new AlldetailsBean();
    /**
     * FLAG_ACTIVITY_NEW_TASK lets this be started from a context that is not an activity.
     */
    public static void IntentTo(Context context,String type,String rowid){
        Intent intent = new Intent(context,QuanyiDetailsActivity.class);
        intent.putExtra("type",type);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("rowid",rowid);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quanyi_details);
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");
        rowid = getIntent().getStringExtra("rowid");
        // equals is called on type directly, so callers must supply the "type" extra.
        if(type.equals("1")){
            mTitle.setTitle("权益详情");
        }else{
            mTitle.setTitle("好物详情");
        }
        // Wiring the click first keeps the button live while the details request is in flight;
        // bean is only read when the button is tapped.
        initclick();
        initdata();
    }

    private void initclick() {
        mCommitBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Only when this check succeeds does the flow move on; on failure the server
                // message is shown in a centred toast.
                YanzhengAPI api = new YanzhengAPI(QuanyiDetailsActivity.this,"1");
                api.goodsCode = bean.getData().goodsCode;
                api.doGet(new APIListener() {
                    @Override
                    public void onSuccess(String result) {
                        if(type.equals("1")){
                            // "1" is forwarded as the confirm screen's type, so it shows a normal
                            // exchange; resveredField02 is passed as the image URL, as it is
                            // loaded with Glide in initdata.
                            QuerenQuanyiActivity.IntentTo(QuanyiDetailsActivity.this,"1",bean.getData().resveredField02,
                                    bean.getData().goodsName,bean.getData().goodsPointsPrice,bean.getData().goodsCode);
                        }else{
                            QuerenHaowuActivity.IntentTo(QuanyiDetailsActivity.this,"1",bean.getData().resveredField02,
                                    bean.getData().goodsName,bean.getData().goodsPointsPrice,bean.getData().goodsCode);
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMessage) {
                        ToastUtil.Toastcenter(QuanyiDetailsActivity.this,errMessage);
                    }
                });
            }
        });
    }

    private void initdata() {
        DetailsAPI api = new DetailsAPI(this,"1");
        api.rowId = rowid;
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String result) {
                // fastjson maps the whole response onto a new bean, replacing the placeholder the
                // button handler reads.
                bean = JSON.parseObject(result,AlldetailsBean.class);
                Glide.with(QuanyiDetailsActivity.this).load(bean.getData().resveredField02).into(mImg);
                mJifen.setText(bean.getData().goodsPointsPrice);
                // The real price gets a "元" suffix and, below, the redeemed count gets a "人已兑换"
                // suffix; the points price is shown as received.
                mMoney.setText(bean.getData().goodsRealPrice+"元");
                mName.setText(bean.getData().goodsName);
                mPeople.setText(bean.getData().resveredField01+"人已兑换");
                // A null base URL renders goodsDesc as an HTML string instead of fetching a page.
                mWebView.loadDataWithBaseURL(null,bean.getData().goodsDesc, "text/html", "utf-8", null);
            }

            // Failure is ignored, so the views keep their layout defaults and bean stays the
            // placeholder.
            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });
    }
}
