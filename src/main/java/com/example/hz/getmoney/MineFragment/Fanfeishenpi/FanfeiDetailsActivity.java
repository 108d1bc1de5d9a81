/*
 * Screen that lists the detail rows of one approval batch and, for one status value, lets the user
 * agree to it or refuse it. onCreate reads branchCode, batchCode and type from the Intent, sets
 * button visibility from type, then requests the rows through FanfeispDetailsAPI and shows them
 * when the array arrives. Both buttons confirm through a dialog before calling goCommit. goCommit
 * posts the decision through FanfeiCommitAPI with batchCode as the order id, then closes the
 * screen on success.
 */
package com.example.hz.getmoney.MineFragment.Fanfeishenpi;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.example.hz.getmoney.MineFragment.Fanfeishenpi.API.FanfeiCommitAPI;
import com.example.hz.getmoney.MineFragment.Fanfeishenpi.API.FanfeispDetailsAPI;
import com.example.hz.getmoney.MineFragment.Fanfeishenpi.Adapter.fanfeiDetailsAdapter;
import com.example.hz.getmoney.MineFragment.Fanfeishenpi.bean.fanfeispDetailsBean;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;
import com.example.hz.getmoney.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import top.onehundred.ppapi.APIListener;

public class FanfeiDetailsActivity extends BaseActivity {

    /**
     * Set by ButterKnife.bind in onCreate; null before binding and again after unbind.
     */
    RecyclerView mRecycleView;
    TextView mYes;
    TextView mNo;
    /**
     * Kept as a field because goCommit sends it as orderId; branchCode and type are used only
     * inside onCreate.
     */
    private String mBatchCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fanfei_details2);
        ButterKnife.bind(this);

        // Each extra is null when the Intent lacks it.
        String branchCode = getIntent().getStringExtra("branchCode");
        mBatchCode = getIntent().getStringExtra("batchCode");
        String type = getIntent().getStringExtra("type");

        // type must be non-null, or equals throws. A value of 10 shows both buttons, while 20 and
        // 30 hide them. Any other value leaves the visibility set by the layout.
        if (type.equals("10")){
            mYes.setVisibility(View.VISIBLE);
            mNo.setVisibility(View.VISIBLE);
        }else if (type.equals("20")){
            mYes.setVisibility(View.GONE);
            mNo.setVisibility(View.GONE);
        }else if (type.equals("30")){
            mYes.setVisibility(View.GONE);
            mNo.setVisibility(View.GONE);
        }
        FanfeispDetailsAPI api = new FanfeispDetailsAPI(this);
        api.batchCode = mBatchCode;
        api.branchCode = branchCode;
        // Parses the response as a JSON array; on failure the list stays empty and the message is shown.
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String result) {
                List<fanfeispDetailsBean> mlist = new ArrayList<>();
                // parseArray expects the response body to be a JSON array of detail objects. The
                // empty list made above is replaced by the parsed one.
                mlist = JSON.parseArray(result, fanfeispDetailsBean.class);
                // The layout manager is set only after data arrives, so before that the list has
                // neither a manager nor an adapter.
                mRecycleView.setLayoutManager(new LinearLayoutManager(FanfeiDetailsActivity.this));
                fanfeiDetailsAdapter adapter = new fanfeiDetailsAdapter(mlist, FanfeiDetailsActivity.this);
                mRecycleView.setAdapter(adapter);

            }

            @Override
            public void onFail(int errCode, String errMessage) {
                Toast.makeText(FanfeiDetailsActivity.this,errMessage,Toast.LENGTH_SHORT).show();
            }
        });

        // Listeners are attached whatever type is, but hidden buttons cannot be tapped. They
        // therefore act only when type is 10 or a value not handled above.
        mYes.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                new AlertDialog.Builder(getContext())
                        .setTitle("提示：")
                        .setMessage("确定同意这条审批吗")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                goCommit("Y");
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
            }
        });
        mNo.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                new AlertDialog.Builder(getContext())
                        .setTitle("提示：")
                        .setMessage("确定拒绝这条审批吗")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                goCommit("N");
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
            }
        });
    }

    /**
     * Y maps to resveredField01 "1", and any other value to "2". Unlike DailiDetailsActivity, no
     * opinion text or extra field is sent.
     */
    private void goCommit(String type) {
        FanfeiCommitAPI api = new FanfeiCommitAPI(this);
        // The batch code read from the Intent doubles as the order id for the decision.
        api.orderId=mBatchCode;
        if (type.equals("Y")){
            api.resveredField01="1";
        }else {
            api.resveredField01="2";
        }
        api.doPost(new APIListener() {
            @Override
            public void onSuccess(String result) {
                Toast.makeText(FanfeiDetailsActivity.this,"审批完成",Toast.LENGTH_SHORT).show();
                // finish runs only on success; a failed post leaves the screen open for another
                // try.
                finish();
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                Toast.makeText(FanfeiDetailsActivity.this,errMessage,Toast.LENGTH_SHORT).show();
            }
        });
    }
}
