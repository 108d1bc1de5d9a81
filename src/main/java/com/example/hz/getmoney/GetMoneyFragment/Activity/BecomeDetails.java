/*
 * Collects an applicant's name, phone, chosen branch office and preferred call hours, and sends
 * them with GongsiCommitAPI. The branch list is fetched once in onCreate without showing anything.
 * Tapping the branch field opens the choice dialog, or fetches again first if the list is still
 * empty. Both time fields share one picker that writes HH:mm text into whichever view was tapped.
 * commit checks name, phone and a selected branch before sending, and the screen closes only when
 * the server reports success.
 */
package com.example.hz.getmoney.GetMoneyFragment.Activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.example.hz.getmoney.GetMoneyFragment.API.GongsiCommitAPI;
import com.example.hz.getmoney.GetMoneyFragment.API.HezuoGongsiAPI;
import com.example.hz.getmoney.GetMoneyFragment.Bean.gongsiBean;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;
import com.example.hz.getmoney.base.BaseActivity;
import com.example.hz.getmoney.utils.ToastUtil;
import com.hz.lib.utils.RegExpUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import top.onehundred.ppapi.APIListener;

/**
 * 代理商申请表：姓名、电话、合作分公司（HezuoGongsiAPI 列表中选），方便接听电话的时段；提交 GongsiCommitAPI。
 */
public class BecomeDetails extends BaseActivity {
    EditText mName;
    EditText mPhone;
    TextView mGongsi;
    CheckBox mCall;
    TextView mStart;
    TextView mEnd;
    /**
     * Holds the branches in server order and is replaced, never appended to, by each successful
     * load; the choice dialog indexes into it.
     */
    List<gongsiBean.ListBean> mList = new ArrayList<>();
    /**
     * Stays null until a branch is picked in the dialog, and commit refuses to send while it is
     * null.
     */
    gongsiBean.ListBean mSelected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_become_details);
        mName = findViewById(R.id.name);
        mPhone = findViewById(R.id.phone);
        mGongsi = findViewById(R.id.hezuo);
        mCall = findViewById(R.id.call);
        mStart = findViewById(R.id.start_time);
        mEnd = findViewById(R.id.end_time);
        loadGongsi(false);
        mGongsi.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // An empty list means the first load failed or returned nothing, so this tap loads
                // again and opens the dialog only if branches arrive.
                if (mList.isEmpty()) {
                    loadGongsi(true);
                } else {
                    selectGongsi();
                }
            }
        });
        mStart.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                selectTime(mStart);
            }
        });
        mEnd.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                selectTime(mEnd);
            }
        });
        findViewById(R.id.commit).setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                commit();
            }
        });
    }

    /** Loads the branch list; show opens the choice when it has come. */
    private void loadGongsi(final boolean show) {
        HezuoGongsiAPI api = new HezuoGongsiAPI(this, "1");
        api.branchOfficeCode = "";
        api.branchOfficeName = "";
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String s) {
                gongsiBean bean = JSON.parseObject(s, gongsiBean.class);
                // A missing list becomes an empty one so the isEmpty checks never meet null; with
                // show true and no branches, nothing opens and no message is shown.
                mList = bean.list == null ? new ArrayList<gongsiBean.ListBean>() : bean.list;
                if (show && !mList.isEmpty()) {
                    selectGongsi();
                }
            }

            @Override
            public void onFail(int i, String s) {
                // Failures toast the server message whether or not a tap started the load.
                ToastUtil.Toastcenter(getContext(), s);
            }
        });
    }

    private void selectGongsi() {
        // Names are copied in list order, so the index the dialog reports is also the index of the
        // matching bean in mList.
        String[] names = new String[mList.size()];
        for (int i = 0; i < mList.size(); i++) {
            names[i] = mList.get(i).branchOfficeName;
        }
        new AlertDialog.Builder(this).setTitle("选择合作分公司").setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mSelected = mList.get(which);
                mGongsi.setText(mSelected.branchOfficeName);
            }
        }).show();
    }

    private void selectTime(final TextView view) {
        // Only hours and minutes are offered, matching the HH:mm text written into the tapped
        // view.
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                view.setText(new SimpleDateFormat("HH:mm").format(date));
            }
        }).setType(new boolean[]{false, false, false, true, true, false}).isDialog(true).build().show();
    }

    private void commit() {
        String name = mName.getText().toString().trim();
        String phone = mPhone.getText().toString().trim();
        // The checks run in this order and stop at the first failure, each with its own toast.
        if (name.isEmpty()) {
            ToastUtil.Toastcenter(this, "请输入姓名");
            return;
        }
        if (!RegExpUtils.isPhoneNumberone(phone)) {
            ToastUtil.Toastcenter(this, "请输入正确的手机号");
            return;
        }
        if (mSelected == null) {
            ToastUtil.Toastcenter(this, "请选择合作分公司");
            return;
        }
        GongsiCommitAPI api = new GongsiCommitAPI(this, "1");
        api.customName = name;
        api.customTel = phone;
        api.branchOfficeCode = mSelected.branchOfficeCode;
        api.branchOfficeName = mSelected.branchOfficeName;
        api.answerCallsFlag = mCall.isChecked() ? "1" : "0";
        // The time fields are sent as whatever text they show, so a field never picked sends its
        // layout text.
        api.customEasyAnswerCallsTimeStart = mStart.getText().toString();
        api.customEasyAnswerCallsTimeEnd = mEnd.getText().toString();
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String s) {
                ToastUtil.Toastcenter(getContext(), "申请已提交，请等待审核");
                // The form closes only on success; on failure it stays filled in so the user can
                // send again.
                finish();
            }

            @Override
            public void onFail(int i, String s) {
                ToastUtil.Toastcenter(getContext(), s);
            }
        });
    }
}
