/*
 * Lets the user replace the account phone number in four steps: a server check on the typed
 * number, an image captcha shown in a dialog, a text-code request that starts a 60-second
 * countdown on the verify button, and a submit that posts the number, the text code and the user
 * id, each DES-encrypted. On success the response's token and infoUserBank values overwrite the
 * stored User, which is saved before the screen closes. The captcha dialog is built once in
 * onCreate and reused. mCode carries the image data into loadxml, and mYanzheng carries the typed
 * answer into goget.
 */
package com.example.hz.getmoney.MineFragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.example.hz.getmoney.IndexFragment.API.getNoteimgAPI;
import com.example.hz.getmoney.Login.API.CheckPhoneAPI;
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

public class AlterPhoneActivity extends BaseActivity {
    /**
     * Captcha dialog, created once per activity; the next four fields are views inside its layout,
     * looked up in onCreate.
     */
    private Dialog mDialog1;
    private EditText mEdittext;
    private Button mPrice_true;
    private ImageView mImageView;
    private Button mQuxiao;
    private String mCode;
    private String mYanzheng;
    /**
     * Running countdown, kept so onDestroy can cancel it; null until a text-code request succeeds.
     */
    private CountDownTimer mTime;

    public static void IntentTo(Context context) {
        Intent intent = new Intent(context, AlterPhoneActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alter_phone);
        ButterKnife.bind(this);
        // The dialog is built here, before any click, because loadxml only attaches listeners and
        // shows it.
        mDialog1 = new Dialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.checknoteactivity, null);
        mDialog1.setContentView(view);
        // Tapping outside does not close it, so only the cancel button or a confirmed answer
        // dismisses it.
        mDialog1.setCanceledOnTouchOutside(false);
        mDialog1.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mEdittext = (EditText) view.findViewById(R.id.edittext);
        mPrice_true = (Button) view.findViewById(R.id.button);
        mImageView = (ImageView) view.findViewById(R.id.img);
        mQuxiao = (Button) view.findViewById(R.id.quxiao);
    }


    /**
     * Routes clicks by view id; ids other than the submit and verify buttons are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit_btn:
                submit();
                break;
            case R.id.verify_btn:
                verify();
                break;
        }
    }

    private void submit() {
        AlterPhoneAPI api = new AlterPhoneAPI(this);
        // An encryption failure is rethrown unchecked, so the request is never sent with plain
        // values.
        try {
            DESEncrypt des = new DESEncrypt();
            api.mobile = des.encryptString(mPhone.getText().toString());
            api.msgNum = des.encryptString(mVerify.getText().toString());
            api.userId = des.encryptString(User.getInstance().userId);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        api.doPost(new APIListener() {
            @Override
            public void onSuccess(String result) {
                // The toast is shown before parsing, so it appears even when the fields below are
                // missing.
                ToastUtil.Toastcenter(getContext(), "修改成功");
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String token = jsonObject.getString("token");

                    // Expects a shape like {"token":…, "infoUserBank":{"userCode":…, "mobile":…}}.
                    // A missing key throws JSONException, which is only logged, so the stored User
                    // is left unchanged and the screen stays open.
                    JSONObject jsonObject1 = jsonObject.getJSONObject("infoUserBank");
                    String userCode = jsonObject1.getString("userCode");
                    String mobile = jsonObject1.getString("mobile");

                    // The whole response is mapped onto a new User, and then token, phone and
                    // userId are overridden with the values read above. set must come before save
                    // so that the new values are what get stored.
                    User user = JSON.parseObject(result, User.class);
                    user.token = token;
                    user.phone = mobile;
                    user.userId = userCode;
                    User.getInstance().set(user);
                    User.getInstance().save();
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                showCommitDialog("失败", errMessage);
            }
        });
    }

    private void verify() {
        // Rejects a malformed number locally, before any network call.
        if (!RegExpUtils.isPhoneNumberone(mPhone.getText().toString())) {
            ToastUtil.Toastcenter(this, "请输入正确的手机号");
            return;
        }

        CheckPhoneAPI api = new CheckPhoneAPI(this);
        api.isRegister = "2";
        api.mobile = mPhone.getText().toString();
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String result) {
                // The captcha is fetched only after the server accepts the number.
                getimg();
                Log.e("yan", result);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                Log.e("yan", errMessage);
                showCommitDialog("失败", errMessage);
            }
        });


    }

    private void getimg() {
        getNoteimgAPI api = new getNoteimgAPI(this);
        api.mobile = mPhone.getText().toString();
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // The captcha field holds Base64 image data, which loadxml decodes.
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

    private void loadxml() {
        // Base64.decode throws IllegalArgumentException on malformed input, which nothing here
        // catches.
        byte[] decode = Base64.decode(mCode, Base64.DEFAULT);
        Glide.with(this).load(decode)
                .into(mImageView);
        // The listeners are replaced on every load, so a refreshed image does not stack handlers.
        mPrice_true.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The answer is read before the dialog is dismissed; goget then sends it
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
                // Tapping the image fetches a new captcha. Because the dialog is already showing,
                // loadxml only swaps the image and keeps any typed text.
                getimg();
            }
        });
        // The answer field is cleared only when the dialog first opens, not when the image is
        // refreshed.
        if (mDialog1.isShowing()) {
            return;
        } else {
            mEdittext.setText("");
            mDialog1.show();
        }
    }

    private void goget() {

        // 60000 ms in steps of 1000 ms gives one tick per second, each showing the whole seconds
        // left.
        final TimeCount time = new TimeCount(60000, 1000);

        VerifyAPI api = new VerifyAPI(this);
        api.mobile = mPhone.getText().toString();
        api.isRegister = "2";
        api.captcha = mYanzheng;

        api.doPost(new APIListener() {
            @Override
            public void onSuccess(String result) {
                // The countdown starts only after the server accepts the captcha; start returns
                // the same timer, which is stored for onDestroy.
                mTime = time.start();
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                showCommitDialog("失败", errMessage);
            }

        });
    }

    EditText mPhone;
    EditText mVerify;
    Button mVerifyBtn;
    Button mSubmitBtn;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from touching the button after the activity is destroyed.
        if (mTime != null) {
            mTime.cancel();
        }
    }

    /**
     * An inner class, so that the callbacks can reach mVerifyBtn and the activity's resources.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            mVerifyBtn.setText("重新获取");
            mVerifyBtn.setClickable(true);
            // The end state makes the button clickable again, with the main colour, so a new code
            // can be requested.
            mVerifyBtn.setBackgroundColor(getResources().getColor(R.color.colorMain));
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // Every tick disables the button, so no second code can be requested during the 60
            // seconds.
            mVerifyBtn.setClickable(false);
            mVerifyBtn.setTextColor(Color.parseColor("#333333"));
            mVerifyBtn.setBackgroundColor(Color.parseColor("#f5f5f5"));
            // Integer division drops the remainder; for example, 42300 ms left shows "42s".
            mVerifyBtn.setText(millisUntilFinished / 1000 + "s");

        }

    }
}
