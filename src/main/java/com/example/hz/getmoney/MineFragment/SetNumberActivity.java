/*
 * Shows the account-security screen with the current user's phone number, and routes four rows.
 * The phone and login-password rows open their editing screens directly. The two pay-password rows
 * go through checkBand, which first fetches the user's info from the server. If no bank account is
 * linked, checkBand opens card binding instead of either pay-password flow.
 */
package com.example.hz.getmoney.MineFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hz.getmoney.IndexFragment.AddCardActivity;
import com.example.hz.getmoney.IndexFragment.CheckPayPassActivity;
import com.example.hz.getmoney.MineFragment.API.LookPeopleMsgAPI;
import com.example.hz.getmoney.MineFragment.Bean.PerpleMsgBean;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.api.User;
import com.example.hz.getmoney.utils.ToastUtil;

import top.onehundred.ppapi.APIListener;

public class SetNumberActivity extends AppCompatActivity {

    @BindView(R.id.alter_phone)
    LinearLayout mAlterPhone;
    @BindView(R.id.alter_password)
    LinearLayout mAlterPassword;
    @BindView(R.id.alter_paypassword)
    LinearLayout mAlterPaypassword;
    @BindView(R.id.forget_paypassword)
    LinearLayout mForgetPaypassword;
    @BindView(R.id.phone)
    TextView mPhone;
    public PerpleMsgBean mBean;

    public static void IntentTo(Context context) {
        Intent intent = new Intent(context, SetNumberActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_number);
        ButterKnife.bind(this);
        // The phone is read from the User singleton here and again in onResume. The onResume read
        // picks up any change to it made while another screen was on top.
        mPhone.setText(User.getInstance().phone);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPhone.setText(User.getInstance().phone);
    }

    @OnClick({R.id.alter_phone, R.id.alter_password, R.id.alter_paypassword, R.id.forget_paypassword})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.alter_paypassword:
                // "1" marks the set/change pay-password row and "2" the forgotten pay-password
                // row. checkBand only tests for "1", so any other code takes the second route.
                checkBand("1");//设置密码
                break;
            case R.id.forget_paypassword:
                checkBand("2");
                break;
            case R.id.alter_phone:
                AlterPhoneActivity.IntentTo(this);
                break;
            case R.id.alter_password:
                AlterPassActivity.IntentTo(this);
                break;

        }
    }


    /**
     * Posts a user-info lookup for the current user id and branches once the result arrives. If
     * infoUserBank.account is null, it opens AddCardActivity. Otherwise code "1" opens
     * CheckPayPassActivity and every other code opens CheckVerityActivity. code is final so the
     * anonymous listener can read it after this method returns.
     */
    private void checkBand(final String code) {
        final LookPeopleMsgAPI api = new LookPeopleMsgAPI(this);
        api.userId = User.getInstance().userId;
        api.doPost(new APIListener() {
            @Override
            public void onSuccess(String result) {
                // The parsed response is read from the API object, not from result. It is valid
                // only inside this callback, after doPost has filled it.
                PerpleMsgBean mBean = api.mBean;
                if (mBean.infoUserBank.account == null) {
                    AddCardActivity.IntentTo(getApplication());
                } else {
                    if (code.equals("1")) {
                        CheckPayPassActivity.intentTo(SetNumberActivity.this, "123");
                    } else {
                        CheckVerityActivity.IntentTo(SetNumberActivity.this);
                    }
                }

            }

            // A failed lookup shows its message.
            @Override
            public void onFail(int errCode, String errMessage) {
                ToastUtil.Toastcenter(SetNumberActivity.this, errMessage);
            }
        });
    }

}
