/*
 * Password-change screen. Getting an SMS code runs in steps: verify() checks the phone format,
 * getimg() fetches a Base64 picture captcha, loadxml() shows it in a dialog, and goget() posts the
 * typed captcha through VerifyAPI and starts a 60-second countdown on the button when that
 * succeeds. submit() checks the new password length, DES-encrypts phone, code, both passwords and
 * user id, and posts them with AlterPhoneAPI. The captcha dialog and its views are built once in
 * onCreate and reused by every round; mTime holds the running countdown so onDestroy can cancel
 * it.
 */
package com.example.hz.getmoney.MineFragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.hz.getmoney.IndexFragment.API.getNoteimgAPI;
import com.example.hz.getmoney.Login.API.VerifyAPI;
import com.example.hz.getmoney.MineFragment.API.AlterPhoneAPI;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.api.User;
import com.example.hz.getmoney.base.BaseActivity;
import com.example.hz.getmoney.utils.DESEncrypt;
import com.example.hz.getmoney.utils.ToastUtil;
import com.hz.lib.utils.RegExpUtils;

import org.json.JSONException;
import org.json.JSONObject;

import top.onehundred.ppapi.APIListener;

public class AlterPassActivity extends BaseActivity {


    TextView mPhone;
    EditText mVerify;
    Button mVerifyBtn;
    Button mSubmit;
    EditText mOldPass;
    EditText mNewPass;
    /**
     * Captcha dialog and its views, inflated once in onCreate and reused for every captcha round.
     */
    private Dialog mDialog1;
    private EditText mEdittext;
    private Button mPrice_true;
    private ImageView mImageView;
    /**
     * Base64 text of the latest picture captcha from the server.
     */
    private String mCode;
    /**
     * Captcha text typed by the user, read when the confirm button is tapped and sent by goget().
     */
    private String mYanzheng;
    /**
     * Countdown started after a successful SMS request; kept so onDestroy can cancel it.
     */
    private CountDownTimer mTime;
    private Button mQuxiao;

    public static void IntentTo(Context context) {
        Intent intent = new Intent(context, AlterPassActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alter_pass);
        ButterKnife.bind(this);
        // The phone number comes from the signed-in user; both the captcha and SMS requests read
        // it back from this view.
        mPhone.setText(User.getInstance().phone);
        mDialog1 = new Dialog(this);
        View contentView1 = LayoutInflater.from(this).inflate(R.layout.checknoteactivity, null);
        mDialog1.setContentView(contentView1);
        // Touches outside do not close the dialog, so it ends only through confirm or cancel.
        mDialog1.setCanceledOnTouchOutside(false);
        mDialog1.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mEdittext = contentView1.findViewById(R.id.edittext);
        mPrice_true = contentView1.findViewById(R.id.button);
        mImageView = contentView1.findViewById(R.id.img);
        mQuxiao = contentView1.findViewById(R.id.quxiao);

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.verify_btn:
                verify();
                break;
            case R.id.Submit:
                submit();
                break;
        }
    }

    private void submit() {
        // Lengths 6 through 15 pass; for example 5 characters is rejected by this check and 16 by
        // the next.
        if(mNewPass.getText().toString().length()<6){
            showMessage("密码必须大于6位");
            return;
        }
        if(mNewPass.getText().toString().length()>15){
            showMessage("密码必须小于15位");
            return;
        }
        AlterPhoneAPI api = new AlterPhoneAPI(this);
        try {
            // Every field, including the user id, is encrypted with one DESEncrypt instance; any
            // encryption failure is rethrown unchecked, so no request is sent.
            DESEncrypt des = new DESEncrypt();
            api.mobile = des.encryptString(mPhone.getText().toString());
            api.msgNum = des.encryptString(mVerify.getText().toString());
            api.oldPwd = des.encryptString(mOldPass.getText().toString());
            api.newPwd = des.encryptString(mNewPass.getText().toString());

            api.userId = des.encryptString(User.getInstance().userId);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        api.doPost(new top.onehundred.ppapi.APIListener() {
            @Override
            public void onSuccess(String result) {
                ToastUtil.Toastcenter(getContext(),"修改成功");
                finish();
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                showCommitDialog("失败", errMessage);
            }
        });
    }

    private void verify() {
        // Only a phone that passes isPhoneNumberone leads to a captcha request; otherwise a toast
        // is shown.
        if (RegExpUtils.isPhoneNumberone(mPhone.getText().toString())) {
            getimg();
        } else {
            ToastUtil.Toastcenter(this, "请输入正确的手机号");
        }
    }

    private void getimg() {
        getNoteimgAPI api = new getNoteimgAPI(this);
        api.mobile = mPhone.getText().toString();

        api.doGet(new top.onehundred.ppapi.APIListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // The reply must hold a captcha string; a missing key or malformed JSON shows
                    // a failure dialog and no picture.
                    mCode = jsonObject.getString("captcha");
                    loadxml();
                } catch (JSONException e) {
                    e.printStackTrace();
                    showCommitDialog("失败", "JSON数据异常");
                }
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                    showCommitDialog("失败", errMessage);
            }
        });
    }

    /**
     * Decodes the Base64 captcha into bytes for Glide, then wires the dialog buttons, replacing
     * the listeners set on any earlier call. Tapping the picture fetches a new captcha, which
     * comes back here; since the dialog is already showing, only the picture changes and the typed
     * text is kept.
     */
    private void loadxml() {
        byte[] b = Base64.decode(mCode, Base64.DEFAULT);
        Glide.with(this).load(b).into(mImageView);
        mPrice_true.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mYanzheng = mEdittext.getText().toString();
                // The typed captcha is captured before goget() runs so the request sends it; the
                // dialog closes right after the request starts.
                goget();
                mDialog1.dismiss();
            }
        });
        mQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog1.dismiss();
            }
        });
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getimg();
            }
        });
        if (mDialog1.isShowing()) {
            return;
        } else {
            // The input is cleared only when the dialog opens, not when the picture is refreshed.
            mEdittext.setText("");
            mDialog1.show();
        }
    }
    private void goget() {
        // 60000 ms total with a 1000 ms tick counts the button down in whole seconds; the timer is
        // created here but started only on success, so a failed request leaves the button usable.
        TimeCount time = new TimeCount(60000, 1000);
        VerifyAPI api = new VerifyAPI(this);//网络请求
        api.mobile = mPhone.getText().toString();
        // This flow always sends isRegister as "0".
        api.isRegister = "0";
        api.captcha = mYanzheng;
        api.doPost(new top.onehundred.ppapi.APIListener() {
            @Override
            public void onSuccess(String result) {
                // start() returns the timer itself, so mTime holds it for cancellation.
                mTime = time.start();
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                showCommitDialog("失败", errMessage);
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further onTick and onFinish calls once the screen is gone; mTime stays null if no
        // SMS request ever succeeded.
        if (mTime != null) {
            mTime.cancel();
        }
    }

    class TimeCount extends CountDownTimer {//改写CountDownTimer 时间记数器
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长   和计时的时间间隔

        }

        /**
         * Makes the button clickable again, relabels it and restores the main background color.
         */
        @Override
        public void onFinish() {//计时完毕时触发
            mVerifyBtn.setText("重新获取");

            mVerifyBtn.setClickable(true);
            mVerifyBtn.setBackgroundColor(getResources().getColor(R.color.colorMain));
        }

        /**
         * Each tick keeps the button unclickable and shows whole seconds left: 42500 ms remaining
         * shows 42s.
         */
        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示

            mVerifyBtn.setClickable(false);
            mVerifyBtn.setTextColor(Color.parseColor("#333333"));
            mVerifyBtn.setBackgroundColor(Color.parseColor("#f5f5f5"));
            mVerifyBtn.setText(millisUntilFinished / 1000 + "s");
        }
    }

}
