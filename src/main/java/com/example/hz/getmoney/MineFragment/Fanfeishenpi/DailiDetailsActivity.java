/*
 * Screen that shows the detail rows of one approval item and lets the user agree to it or refuse
 * it. onCreate reads three Intent extras into fields, fetches the rows through DailiDetailsAPI and
 * binds them to the RecyclerView when the response arrives. The agree and refuse buttons each open
 * a confirm dialog, and its positive button calls goCommit with Y or N. goCommit posts the
 * decision through DailiShenpiAPI using the stored extras, then closes the screen on success.
 * ButterKnife must bind the views before any of this runs.
 */
package com.example.hz.getmoney.MineFragment.Fanfeishenpi;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.example.hz.getmoney.MineFragment.Fanfeishenpi.API.DailiDetailsAPI;
import com.example.hz.getmoney.MineFragment.Fanfeishenpi.API.DailiShenpiAPI;
import com.example.hz.getmoney.MineFragment.Fanfeishenpi.Adapter.DailiDetailsAdapter;
import com.example.hz.getmoney.MineFragment.Fanfeishenpi.bean.DailiDetailsBean;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;
import com.example.hz.getmoney.base.BaseActivity;

import top.onehundred.ppapi.APIListener;

public class DailiDetailsActivity extends BaseActivity {

    /**
     * Set by ButterKnife.bind in onCreate; null before binding and again after unbind.
     */
    RecyclerView mRecycleView;
    TextView mYes;
    TextView mNo;
    /**
     * Used only for the detail request; goCommit does not send it.
     */
    private String mBatchCode;
    /**
     * Sent as resveredField06 when loading, and again as resveredField04 when the decision is
     * posted.
     */
    private String resveredField06;
    /**
     * Holds the resveredField10 extra. It goes out as resveredField10 on load and as orderId on
     * commit, so both requests point at the same item.
     */
    private String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daili_details2);
        ButterKnife.bind(this);
        // Each extra is null if the launching Intent did not supply it, and the values are passed
        // on unchecked.
        mBatchCode = getIntent().getStringExtra("batchCode");
        resveredField06 = getIntent().getStringExtra("resveredField06");
         orderId = getIntent().getStringExtra("resveredField10");
        DailiDetailsAPI api = new DailiDetailsAPI(this);
        api.batchCode = mBatchCode;
        api.resveredField06 = resveredField06;
        api.resveredField10 = orderId;
        // Loads the detail rows; on failure no rows are shown and the message appears.
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String result) {
                DailiDetailsBean bean = new DailiDetailsBean();
                // The empty bean made on the line above is replaced at once by the object parsed
                // from the response text.
                bean = JSON.parseObject(result, DailiDetailsBean.class);
                // The layout manager is set only here, so the list has neither a manager nor an
                // adapter until a request succeeds.
                mRecycleView.setLayoutManager(new LinearLayoutManager(DailiDetailsActivity.this));
                Log.e("yan",""+bean.list);
                // The parsed list goes straight to a new adapter on each success.
                DailiDetailsAdapter adapter = new DailiDetailsAdapter(bean.list,DailiDetailsActivity.this);
                mRecycleView.setAdapter(adapter);

            }

            @Override
            public void onFail(int errCode, String errMessage) {
                Toast.makeText(DailiDetailsActivity.this,errMessage,Toast.LENGTH_SHORT).show();
            }
        });

        // The logic lives in onNoDoubleClick, the method NoDoubleClickListener asks subclasses to
        // override.
        mYes.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Nothing is sent until the positive button is pressed; the negative button only
                // closes the dialog.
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
     * Posts the decision for orderId. Y maps to resveredField01 "1" with the opinion 同意. Any other
     * value, including N, maps to "2" with 拒绝. type must be non-null, since type.equals would
     * throw; both callers pass a literal.
     */
    private void goCommit(String type) {
        DailiShenpiAPI api = new DailiShenpiAPI(this);
        api.orderId=orderId;
        if (type.equals("Y")){
            api.resveredField01="1";
            api.approvalOpinions="同意";
        }else {
            api.resveredField01="2";
            api.approvalOpinions="拒绝";
        }
        // Forwards the resveredField06 extra under a different field name, resveredField04.
        api.resveredField04=resveredField06;
        api.doPost(new APIListener() {
            @Override
            public void onSuccess(String result) {
                Toast.makeText(DailiDetailsActivity.this,"审批完成",Toast.LENGTH_SHORT).show();
                // The screen closes only on success; on failure it stays open so the user can try
                // again.
                finish();
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                Toast.makeText(DailiDetailsActivity.this,errMessage,Toast.LENGTH_SHORT).show();
            }
        });
    }
}
