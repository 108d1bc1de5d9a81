/*
 * Confirms the signed-in user's own phone with a text code before opening the pay-password screen.
 * It shows the stored number masked, fetches an image captcha into a reused dialog, and after a
 * correct answer requests a text code and starts a 60-second countdown on the verify button. check
 * then posts the DES-encrypted phone and typed code; on success it opens PayPassActivity and
 * closes this screen. mCode and mYanzheng carry the captcha image and the typed answer between the
 * steps.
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
import com.example.hz.getmoney.IndexFragment.PayPassActivity;
import com.example.hz.getmoney.Login.API.VerifyAPI;
import com.example.hz.getmoney.MineFragment.API.CheckVerityAPI;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.api.User;
import com.example.hz.getmoney.base.BaseActivity;
import com.example.hz.getmoney.utils.DESEncrypt;
import com.example.hz.getmoney.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import top.onehundred.ppapi.APIListener;

public class CheckVerityActivity extends BaseActivity {
    TextView mPhone;
    EditText mVerify;
    Button mVerifyBtn;
    Button mSubmit;
    private Dialog mDialog1;
    private EditText mEdittext;
    private Button mPrice_true;
    private ImageView mImageView;
    private Button mQuxiao;
    private String mCode;
    private String mYanzheng;
    /**
     * Running countdown, kept so onDestroy can cancel it; null until a code request succeeds.
     */
    private CountDownTimer mTime;

    public static void IntentTo(Context context) {
        Intent intent = new Intent(context, CheckVerityActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_verity);
        ButterKnife.bind(this);
        String mobile = User.getInstance().phone;
        // Masks digits 4 to 7. For example, "12345678901" becomes "123****8901". The stored phone
        // must have at least 7 characters, or substring throws, and a null phone throws
        // NullPointerException.
        String mob = mobile.substring(0, 3) + "****" + mobile.substring(7);
        mPhone.setText(mob);

        mDialog1 = new Dialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.checknoteactivity, null);
        mDialog1.setContentView(view);
        // Tapping outside does not close the dialog; only its cancel button or a confirmed answer
        // does.
        mDialog1.setCanceledOnTouchOutside(false);
        mDialog1.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mEdittext = (EditText) view.findViewById(R.id.edittext);
        mPrice_true = (Button) view.findViewById(R.id.button);
        mImageView = (ImageView) view.findViewById(R.id.img);
        mQuxiao = (Button) view.findViewById(R.id.quxiao);
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.verify_btn:
                // The verify button goes straight to the captcha, with no format check, because
                // the number comes from the stored User.
                getimg();
                break;
            case R.id.Submit:
                check();
                break;
        }
    }

    private void getimg() {
        getNoteimgAPI api = new getNoteimgAPI(this);
        api.mobile = User.getInstance().phone;
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    mCode = jsonObject.getString("captcha");
                    // The captcha field holds Base64 image data, which loadxml decodes.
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

    private void loadxml() {
        byte[] decode = Base64.decode(mCode, Base64.DEFAULT);
        Glide.with(this).load(decode)
                .into(mImageView);
        // The listeners are replaced on every load, so refreshing the image does not stack
        // handlers.
        mPrice_true.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The answer is read before the dialog is dismissed; goget sends it
                // asynchronously.
                mYanzheng = mEdittext.getText().toString();
                goget();
                mDialog1.dismiss();
            }
        });
        mQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog1.dismiss();
            }
        });
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getimg();
            }
        });
        // When the dialog is already open, as on an image refresh, only the image changes and
        // typed text is kept.
        if (mDialog1.isShowing()) {
            return;
        } else {
            mEdittext.setText("");
            mDialog1.show();
        }
    }

    private void goget() {

        // 60000 ms in 1000 ms steps gives one label update per second.
        final TimeCount time = new TimeCount(60000, 1000);

        VerifyAPI api = new VerifyAPI(this);

        api.mobile = User.getInstance().phone;
        // This flow sends "0", where the change-number flow sends "2" to the same API.
        api.isRegister = "0";
        api.captcha = mYanzheng;

        api.doPost(new APIListener() {
            @Override
            public void onSuccess(String result) {
                // The countdown starts only after the server accepts the captcha.
                mTime = time.start();
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                showCommitDialog("失败", errMessage);
            }

        });
    }

    private void check() {
        CheckVerityAPI api = new CheckVerityAPI(this);
        try {
            DESEncrypt des = new DESEncrypt();
            api.mobile = des.encryptString(User.getInstance().phone);
            // Only the phone and the code are encrypted and sent; no user id goes with this check.
            api.msgNum = des.encryptString(mVerify.getText().toString());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        api.doPost(new APIListener() {
            @Override
            public void onSuccess(String result) {
                ToastUtil.Toastcenter(CheckVerityActivity.this, "校验成功");
                // The activity finishes after starting the next screen, so Back does not return to
                // the verification step.
                PayPassActivity.IntentTo(CheckVerityActivity.this);
                finish();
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
        if (mTime != null) {
            // Stops further ticks from updating the button after the activity is gone.
            mTime.cancel();
        }
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            mVerifyBtn.setText("重新获取");
            mVerifyBtn.setClickable(true);
            mVerifyBtn.setBackgroundColor(getResources().getColor(R.color.colorMain));
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // The button stays unclickable until onFinish, which blocks repeat requests for 60
            // seconds.
            mVerifyBtn.setClickable(false);
            mVerifyBtn.setTextColor(Color.parseColor("#333333"));
            mVerifyBtn.setBackgroundColor(Color.parseColor("#f5f5f5"));
            // Integer division gives whole seconds; for example, 5900 ms shows "5s".
            mVerifyBtn.setText(millisUntilFinished / 1000 + "s");

        }

    }
}
