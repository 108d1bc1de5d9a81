/*
 * Shows the detail screen for one approval order. Almost every field comes from the intent extras
 * that Intentto packs; only the progress list is fetched from the server by order id. The "flag"
 * extra picks the title and which rows are hidden. The "type" extra picks which of two blocks,
 * mWeiLIN or mYiLIN, stays visible. Pass and reject both go through showdialog, which posts an
 * AuditAPI request with the decision code, an opinion text, an examineType tied to the flag, and
 * the order id. The screen closes only when that request succeeds.
 */
package com.example.hz.getmoney.MineFragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.hz.getmoney.MineFragment.API.AuditAPI;
import com.example.hz.getmoney.MineFragment.API.ShenpiDetailsAPI;
import com.example.hz.getmoney.MineFragment.Adapter.JinduAdapter;
import com.example.hz.getmoney.MineFragment.Bean.ShenpiDetails;
import com.example.hz.getmoney.MineFragment.Bean.ShenpiDetailsBean;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.TitleView;
import com.example.hz.getmoney.base.BaseActivity;

import top.onehundred.ppapi.APIListener;

public class ShenpiDetailsActivity extends BaseActivity {


    @BindView(R.id.WeiLin)
    LinearLayout mWeiLIN;
    @BindView(R.id.btn_jujue)
    Button mBtnJujue;
    @BindView(R.id.btn_tongguo)
    Button mBtnTongguo;
    @BindView(R.id.YiLin)
    LinearLayout mYiLIN;
    @BindView(R.id.Faxin)
    LinearLayout mFaxinMoney;
    @BindView(R.id.qiankuan)
    TextView mQKMoney;
    @BindView(R.id.faxin_number)
    LinearLayout mFaxinPeople;
    @BindView(R.id.titleview)
    TitleView mTitleview;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.fujian_name)
    TextView mFujian;
    @BindView(R.id.fujian_num)
    TextView mFileName;
    @BindView(R.id.renshu)
    TextView mPeopleNumber;
    @BindView(R.id.xinzhi)
    TextView mMoney;
    @BindView(R.id.dianfu)
    TextView mDFMoney;
    @BindView(R.id.fenfa_date)
    TextView mDate;
    @BindView(R.id.type)
    TextView mType;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.recycleView)
    RecyclerView mRecycleView;
    @BindView(R.id.lishiqiankuan)
    LinearLayout mLishi;
    @BindView(R.id.fujian_pdf)
    LinearLayout mFujianLin;
    @BindView(R.id.DianfuMoney)
    LinearLayout mDFLin;
    /**
     * Copied from the "flag" extra in onCreate. showdialog reads it again to choose examineType.
     */
    private String mFlag;

    /**
     * Each of the twelve parameters goes into an extra under a fixed key, and onCreate reads every
     * one back by the same key. Renaming a key on one side means renaming it on the other.
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-activity Context.
     */
    public static void Intentto(Context context, String id, String type, String flag, String money, String name,
                                String PeopleCount, String filename, String filepath, String date, String lishiqiankuan,
                                String dianfuMoney, String shenpitype) {
        Intent intent = new Intent(context, ShenpiDetailsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        intent.putExtra("flag", flag);
        intent.putExtra("money", money);
        intent.putExtra("name", name);
        intent.putExtra("PeopleCount", PeopleCount);
        intent.putExtra("filename", filename);
        intent.putExtra("filepath", filepath);
        intent.putExtra("date", date);
        intent.putExtra("lishiqiankuan", lishiqiankuan);
        intent.putExtra("dianfuMoney", dianfuMoney);
        intent.putExtra("shenpitype", shenpitype);
        context.startActivity(intent);
    }

    /**
     * mId is the order id sent with the audit request. mUrl is the attachment path that the
     * attachment row opens.
     */
    private String mId;
    private String mUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shenpi_details);
        ButterKnife.bind(this);

        mId = getIntent().getExtras().getString("id");
        mFlag = getIntent().getExtras().getString("flag");
        // Flag "1" hides the mDFLin, mLishi and mFujianLin rows. Any other flag hides mFaxinMoney
        // and mFaxinPeople instead.
        if (mFlag.equals("1")) {
            mTitleview.setTitle("工资单详情");
            mDFLin.setVisibility(View.GONE);
            mLishi.setVisibility(View.GONE);
            mFujianLin.setVisibility(View.GONE);
        } else {
            mTitleview.setTitle("垫付单详情");
            mFaxinMoney.setVisibility(View.GONE);
            mFaxinPeople.setVisibility(View.GONE);
        }
        String type = getIntent().getExtras().getString("type");
        if (mFlag.equals("1")) {
            mTitle.setText(getIntent().getExtras().getString("name"));
        } else {
            mTitle.setText(getIntent().getExtras().getString("name"));
        }

        // The request is asynchronous. The text fields below are filled straight away, and the
        // progress list appears only when onSuccess runs.
        getdata();

        mName.setText(getIntent().getExtras().getString("name"));
        mFileName.setText(getIntent().getExtras().getString("filename"));
        // The unit is appended to the raw extra. An absent extra is a null String, which
        // concatenation renders as "null" followed by the unit.
        mPeopleNumber.setText(getIntent().getExtras().getString("PeopleCount") + "人");
        mMoney.setText(getIntent().getExtras().getString("money") + "元");
        mDFMoney.setText(getIntent().getExtras().getString("dianfuMoney") + "元");
        mDate.setText(getIntent().getExtras().getString("date"));
        mQKMoney.setText(getIntent().getExtras().getString("lishiqiankuan") + "元");

        // Status codes: "10" is pending, "20" passed, "30" rejected, and any other code shows
        // blank.
        if (getIntent().getExtras().getString("shenpitype").equals("10")) {
            mType.setText("去审批");
            mType.setTextColor(Color.BLUE);
        } else if (getIntent().getExtras().getString("shenpitype").equals("20")) {
            mType.setText("已通过");
            mType.setTextColor(Color.GREEN);
        } else if (getIntent().getExtras().getString("shenpitype").equals("30")) {
            mType.setText("已拒绝");
            mType.setTextColor(Color.RED);
        } else {
            mType.setText("");
        }

        mUrl = getIntent().getExtras().getString("filepath");
        // Exactly one of the two blocks stays visible: type "2" hides mWeiLIN, and any other value
        // hides mYiLIN.
        if (type.equals("2")) {//已审批
            mWeiLIN.setVisibility(View.GONE);
        } else {//未审批
            mYiLIN.setVisibility(View.GONE);
        }

        mFujianLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A null or empty path does nothing. Otherwise the viewer is chosen by the last
                // three characters: "pdf" opens PDFviewActivity with the path under "url", and
                // "png" or "jpg" open WebViewActivity. Any other ending opens nothing; for
                // example, a path ending ".jpeg" ends in "peg".
                if (!TextUtils.isEmpty(mUrl)) {
                    Log.e("yan", mUrl.substring(mUrl.length() - 3, mUrl.length()));
                    if (mUrl.substring(mUrl.length() - 3, mUrl.length()).equals("pdf")) {
                        Intent intent = new Intent(ShenpiDetailsActivity.this, PDFviewActivity.class);
                        intent.putExtra("url", mUrl);
                        startActivity(intent);
                    } else if (mUrl.substring(mUrl.length() - 3, mUrl.length()).equals("png")) {
                        WebViewActivity.intentTo(getContext(), "文件查看", mUrl);
                    } else if (mUrl.substring(mUrl.length() - 3, mUrl.length()).equals("jpg")) {
                        Log.e("yan", mUrl);
                        WebViewActivity.intentTo(getContext(), "文件查看", mUrl);
                    }
                }

            }
        });

    }

    ShenpiDetailsBean.ApprovalInfoBean date;

    /**
     * Loads the approval progress for this order id into the list. The list may be null in the
     * parsed result; the adapter then shows no rows.
     */
    private void getdata() {
        ShenpiDetailsAPI api = new ShenpiDetailsAPI(this);
        api.orderId = getIntent().getExtras().getString("id");
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String result) {
                Log.e("yannn", result);
                // fastjson maps the response into ShenpiDetails. The layout manager and adapter
                // are set only here, so the list stays blank until a successful response arrives.
                ShenpiDetails bean = JSON.parseObject(result, ShenpiDetails.class);
                Log.e("yannn", (bean.list == null ? 0 : bean.list.size()) + "aaaaa");
                mRecycleView.setLayoutManager(new LinearLayoutManager(ShenpiDetailsActivity.this));
                JinduAdapter adapter = new JinduAdapter(bean.list, ShenpiDetailsActivity.this);
                mRecycleView.setAdapter(adapter);
            }

            @Override
            public void onFail(int errCode, String errMessage) {

                Log.e("yannn", "123");
                // A failed load shows an error dialog with the server's message and leaves the
                // list empty; it is not retried.
                showCommitDialog("错误", errMessage);
            }
        });
    }


    @OnClick({R.id.btn_jujue, R.id.btn_tongguo})
    public void onViewClicked(View view) {
        // Reject passes decision code "2" and pass passes "1". showdialog turns the code into the
        // request fields.
        switch (view.getId()) {
            case R.id.btn_jujue:

                showdialog("2");
                break;
            case R.id.btn_tongguo:
                showdialog("1");
                break;
        }

    }

    /**
     * Asks for confirmation first; only the positive button sends the audit request. code is final
     * so the nested listeners can read it.
     */
    private void showdialog(final String code) {
        android.support.v7.app.AlertDialog.Builder normalDialog = new android.support.v7.app.AlertDialog.Builder(this);
        normalDialog.setTitle("提示");
        normalDialog.setMessage("你确定要执行此操作吗?");
        normalDialog.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        final AuditAPI api = new AuditAPI(ShenpiDetailsActivity.this);
                        // The decision code goes in resveredField01. Code "1" sets the pass
                        // opinion text, and any other code the reject text.
                        api.resveredField01 = code;
                        if (code.equals("1")) {
                            api.approvalOpinions = "通过";
                        } else {
                            api.approvalOpinions = "拒绝";
                        }

                        // Flag "1" sends examineType "40", and any other flag "60".
                        if (mFlag.equals("1")) {
                            api.examineType = "40";
                        } else {
                            api.examineType = "60";
                        }
                        api.orderId = mId;
                        // On success, a toast is shown and the screen finishes. On failure, an
                        // error dialog is shown and the screen stays open, so the user can confirm
                        // again.
                        api.doPost(new APIListener() {
                            @Override
                            public void onSuccess(String result) {
                                Toast.makeText(ShenpiDetailsActivity.this, "操作成功", Toast.LENGTH_SHORT).show();
                                finish();
                            }

                            @Override
                            public void onFail(int errCode, String errMessage) {
                                showCommitDialog("错误", errMessage);
                            }

                        });
                    }
                });
        // The negative listener is empty; the AlertDialog closes itself when any of its buttons is
        // pressed.
        normalDialog.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        normalDialog.show();
    }
}
