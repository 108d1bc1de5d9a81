/*
 * Runs the forgot-password screen: the user enters a phone number, solves an image captcha to get
 * an SMS code, then submits that code with a new password. Tapping the code button validates the
 * phone, fetches a Base64 captcha image (getimg) and shows it in a reusable dialog (loadxml).
 * Confirming the dialog sends the captcha to request the SMS code (goget), and a successful
 * request starts a 60-second TimeCount that locks the button. Submit checks the password length
 * and match, DES-encrypts phone, code and password, and posts them, closing the screen on success.
 * Server failures are shown through showCommitDialog.
 */
package com.example.hz.getmoney.Login;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.hz.getmoney.IndexFragment.API.getNoteimgAPI;
import com.example.hz.getmoney.Login.API.VerifyAPI;
import com.example.hz.getmoney.Login.API.forgetPassAPI;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.base.BaseActivity;
import com.example.hz.getmoney.utils.DESEncrypt;
import com.example.hz.getmoney.utils.ToastUtil;
import com.hz.lib.utils.RegExpUtils;

import org.json.JSONException;
import org.json.JSONObject;

import top.onehundred.ppapi.APIListener;

public class ForgetPassActivity extends BaseActivity {
    @BindView(R.id.phone)
    EditText mPhone;
    @BindView(R.id.verify)
    EditText mVerify;
    @BindView(R.id.verify_btn)
    Button mVerifyBtn;
    @BindView(R.id.pass)
    EditText mPass;
    @BindView(R.id.submit_btn)
    Button mSubmitBtn;
    @BindView(R.id.pass2)
    EditText mPass2;
    @BindView(R.id.back)
    ImageView mBack;

    /**
     * Launches this screen from any context; no extras are passed.
     */
    public static void IntentTo(Context context) {
        Intent intent = new Intent(context, ForgetPassActivity.class);
        context.startActivity(intent);
    }

    /**
     * Captcha dialog built once in onCreate and reused for every captcha request; its child views
     * are cached in the fields below.
     */
    private Dialog mDialog1;
    private EditText mEdittext;
    private Button mPrice_true;
    private ImageView mImageView;
    /**
     * Base64 image data from the last captcha response, decoded in loadxml.
     */
    private String mCode;
    private Button mQuxiao;
    /**
     * Text typed into the captcha dialog, read by goget when the confirm button is pressed.
     */
    private String mYanzheng;
    /**
     * Latest countdown, kept so onDestroy can cancel it; it is stored even when the SMS request
     * fails and the timer never starts.
     */
    private TimeCount mTimeCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pass);
        ButterKnife.bind(this);

        mDialog1 = new Dialog(this);
        View contentView1 = LayoutInflater.from(this).inflate(R.layout.checknoteactivity, null);
        mDialog1.setContentView(contentView1);
        // Only the dialog's own buttons close it, so the captcha cannot be dismissed by tapping
        // outside.
        mDialog1.setCanceledOnTouchOutside(false);
        mDialog1.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mEdittext = contentView1.findViewById(R.id.edittext);
        mPrice_true = contentView1.findViewById(R.id.button);
        mImageView = contentView1.findViewById(R.id.img);
        mQuxiao = contentView1.findViewById(R.id.quxiao);
    }

    @OnClick({R.id.verify_btn, R.id.submit_btn, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.verify_btn:
                // The phone is validated before any network call; an invalid number only shows a
                // toast.
                if (!RegExpUtils.isPhoneNumberone(mPhone.getText().toString())) {
                    ToastUtil.Toastcenter(this, "请输入正确的手机号");
                    return;
                }

                getimg();
                break;
            case R.id.submit_btn:

                // Accepted passwords are 6 to 15 characters inclusive: 5 characters is rejected
                // here, 16 by the next check.
                if (mPass.getText().toString().length() < 6) {
                    showMessage("密码必须大于6位");
                    return;
                }
                if (mPass.getText().toString().length() > 15) {
                    showMessage("密码必须小于15位");
                    return;
                }

                if (!mPass.getText().toString().equals(mPass2.getText().toString())) {
                    ToastUtil.Toastcenter(this, "两次密码不一致");
                    return;
                }


                forgetPassAPI api = new forgetPassAPI(this);

                // Phone, SMS code and password are each DES-encrypted before posting; any
                // encryption error is rethrown unchecked, so no request is sent.
                try {
                    DESEncrypt des = new DESEncrypt();
                    api.mobile = des.encryptString(mPhone.getText().toString());
                    api.msgNum = des.encryptString(mVerify.getText().toString());
                    api.password = des.encryptString(mPass.getText().toString());
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                api.doPost(new APIListener() {
                    @Override
                    public void onSuccess(String s) {
                        ToastUtil.Toastcenter(getApplication(), "修改成功");
                        finish();
                    }

                    @Override
                    public void onFail(int i, String s) {
                        showCommitDialog("失败", s);
                    }
                });
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    private void getimg() {
        getNoteimgAPI api = new getNoteimgAPI(this);
        api.mobile = mPhone.getText().toString();

        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);

                    // A response without a captcha key throws JSONException and is reported as a
                    // data error instead of opening the dialog.
                    mCode = jsonObject.getString("captcha");

                    loadxml();
                } catch (JSONException e) {
                    e.printStackTrace();
                    showCommitDialog("失败", "JSON数据异常");
                }
            }

            @Override
            public void onFail(int i, String s) {
                showCommitDialog("失败", s);
            }
        });
    }

    private void loadxml() {

        // The captcha arrives as Base64; the decoded bytes are handed straight to Glide as the
        // image source.
        byte[] b = Base64.decode(mCode, Base64.DEFAULT);
        Glide.with(this).load(b).into(mImageView);

        // Listeners are set again on each load; each set replaces the previous one, so a click
        // still runs its handler once.
        mPrice_true.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //确定
                mYanzheng = mEdittext.getText().toString();
                goget();
                mDialog1.dismiss();
            }
        });
        mQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消
                mDialog1.dismiss();
            }
        });
        // Tapping the image requests a new captcha, which calls loadxml again and only swaps the
        // picture because the dialog is already open.
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //刷新图片
                getimg();
            }
        });
        // On a refresh the dialog is already showing, so the typed input is kept and show is not
        // repeated.
        if (mDialog1.isShowing()) {
            return;
        }
        mEdittext.setText("");
        mDialog1.show();
    }

    private void goget() {
        // 60000 ms total with 1000 ms ticks gives a one-minute lock on the code button.
        TimeCount time = new TimeCount(60000, 1000);//构造CountDownTimer对象
        mTimeCount = time;
        VerifyAPI api = new VerifyAPI(this);
        api.mobile = mPhone.getText().toString();
        api.isRegister = "0";
        api.captcha = mYanzheng;
        api.doPost(new APIListener() {
            @Override
            public void onSuccess(String s) {
                // The countdown starts only once the server accepts the captcha, so a failed
                // request leaves the button usable.
                time.start();//开始计时
            }

            @Override
            public void onFail(int i, String s) {
                showCommitDialog("失败", s);
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a running countdown so its callbacks do not touch the button after the activity is
        // destroyed.
        if (mTimeCount != null) {
            mTimeCount.cancel();
        }
    }

    /*
* 定义一个倒计时的内部类
*/
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // When time runs out the button is re-enabled with the main color; the text color set
            // during ticking is left as it is.
            mVerifyBtn.setText("重新获取");
            mVerifyBtn.setClickable(true);
            mVerifyBtn.setBackgroundColor(getResources().getColor(R.color.colorMain));
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Each tick disables the button and shows whole seconds left: 59999 ms / 1000 gives
            // "59s" by integer division.
            mVerifyBtn.setClickable(false);
            mVerifyBtn.setTextColor(Color.parseColor("#333333"));
            mVerifyBtn.setBackgroundColor(Color.parseColor("#f5f5f5"));
            mVerifyBtn.setText(millisUntilFinished / 1000 + "s");
        }
    }
}
