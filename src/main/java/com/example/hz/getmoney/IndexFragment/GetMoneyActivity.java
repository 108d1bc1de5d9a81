/*
 * Fills the card area from the user's profile and the balance line from HowMoneyAPI as soon as the
 * screen opens. onViewClicked checks the typed amount and opens the pay password dialog. When six
 * digits are entered, it sends GetMoneyAPI with the user id, the amount and the encoded password.
 * Success opens GetSucceedActivity and closes this screen; failure closes the dialog and shows the
 * server message.
 */
package com.example.hz.getmoney.IndexFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.hz.getmoney.IndexFragment.API.GetMoneyAPI;
import com.example.hz.getmoney.IndexFragment.API.HowMoneyAPI;
import com.example.hz.getmoney.IndexFragment.PayPass.PayDialogFragment;
import com.example.hz.getmoney.IndexFragment.PayPass.PwdEditText;
import com.example.hz.getmoney.MineFragment.API.LookPeopleMsgAPI;
import com.example.hz.getmoney.MineFragment.Bean.PerpleMsgBean;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.api.User;
import com.example.hz.getmoney.base.BaseActivity;
import com.example.hz.getmoney.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;

import top.onehundred.ppapi.APIListener;

/**
 * Withdrawal form: the bound card, the withdrawable balance and the amount; the pay password
 * confirms the transfer, then the success screen follows.
 */
public class GetMoneyActivity extends BaseActivity {
    ImageView mImg;
    TextView mCardType;
    TextView mCardNumber;
    EditText mWantMoney;
    TextView mHaveMoney;
    Button mSubmitBtn;

    /**
     * Starts as "0" and is replaced by the server's remainIncome text once the balance arrives.
     */
    String mBalance = "0";

    public static void IntentTo(Context context) {
        Intent intent = new Intent(context, GetMoneyActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_money);
        // Binding must come before the two loads, because their callbacks write into the bound
        // views.
        ButterKnife.bind(this);
        initCard();
        initMoney();
    }

    private void initCard() {
        // api is final so the success callback can read the parsed profile from its mBean.
        final LookPeopleMsgAPI api = new LookPeopleMsgAPI(this);
        api.userId = User.getInstance().userId;
        api.doPost(new APIListener() {
            @Override
            public void onSuccess(String result) {
                PerpleMsgBean.InfoUserBankBean bank = api.mBean.infoUserBank;
                // With no account, or one shorter than four characters, the card views keep their
                // layout content.
                if (bank.account == null || bank.account.length() < 4) {
                    return;
                }
                mCardType.setText(bank.bank);
                // Only the last four characters are shown: a 16-character account gives
                // substring(12).
                mCardNumber.setText("尾号 " + bank.account.substring(bank.account.length() - 4));
                // The icon name is bank_car_ plus the type, or just bank_car_ for type "0";
                // getIdentifier yields 0 when no such mipmap exists.
                mImg.setImageResource(getResources().getIdentifier("bank_car_" + ("0".equals(bank.type) ? "" : bank.type), "mipmap", getPackageName()));
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                showCommitDialog("提示", errMessage);
            }
        });
    }

    private void initMoney() {
        HowMoneyAPI api = new HowMoneyAPI(this);
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    mBalance = new JSONObject(result).getString("remainIncome");
                    mHaveMoney.setText("可提现金额 ¥ " + mBalance);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(int errCode, String errMessage) {
            }
        });
    }

    public void onViewClicked() {
        final String money = mWantMoney.getText().toString().trim();
        BigDecimal amount;
        try {
            // Empty or non-numeric input throws here and gets the same toast as a zero or negative
            // amount: "abc" and "0" are refused, while "12.50" goes on.
            amount = new BigDecimal(money);
        } catch (NumberFormatException e) {
            ToastUtil.Toastcenter(this, "请输入提现金额");
            return;
        }
        if (amount.signum() <= 0) {
            ToastUtil.Toastcenter(this, "请输入提现金额");
            return;
        }
        final PayDialogFragment payDialogFragment = new PayDialogFragment();
        payDialogFragment.show(getSupportFragmentManager(), "payFragment");
        // The listener is set after show, which works because PayDialogFragment keeps it and hands
        // it to the password view once that view exists.
        payDialogFragment.setOnTextInputListener(new PwdEditText.OnTextInputListener() {
            @Override
            public void onComplete(String result) {
                try {
                    GetMoneyAPI api = new GetMoneyAPI(GetMoneyActivity.this);
                    api.userId = User.getInstance().userId;
                    // The trimmed text is sent as typed, not the parsed BigDecimal, so "12.50"
                    // goes out as "12.50".
                    api.transferMoney = money;
                    String encrypted = MoneyCardActivity.encode(result);
                    // The encoded password's bytes are Base64-encoded with DEFAULT flags, which
                    // end the output with a line break.
                    api.passwordPay = Base64.encodeToString(encrypted.getBytes(), Base64.DEFAULT);
                    showProgress();
                    api.doPost(new APIListener() {
                        @Override
                        public void onSuccess(String result) {
                            dismissProgress();
                            payDialogFragment.dismiss();
                            GetSucceedActivity.IntentTo(GetMoneyActivity.this);
                            finish();
                        }

                        @Override
                        public void onFail(int errCode, String errMessage) {
                            dismissProgress();
                            payDialogFragment.dismiss();
                            showCommitDialog("失败", errMessage);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
