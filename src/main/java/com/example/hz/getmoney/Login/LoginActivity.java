/*
 * Runs a login and registration screen: a first-run consent dialog gated by the "isfer" flag in
 * the "is" preferences, and two panels switched by tabs. Registration must pass four steps in
 * order: a phone check, an image captcha, an SMS verify request, then sign-up. The captcha steps
 * are chained through callbacks: signverify calls getimg on success, getimg stores the Base64
 * image in mCode and calls loadxml, and the dialog's confirm button stores the typed text in
 * mYanzheng and calls goget. Login and sign-up both DES-encrypt the credentials, store the
 * returned user in the User singleton, open MainActivity and finish. The code field carries the
 * agreement checkbox state from onViewClicked() to sign().
 */
package com.example.hz.getmoney.Login;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.example.hz.getmoney.IndexFragment.API.getNoteimgAPI;
import com.example.hz.getmoney.Login.API.CheckPhoneAPI;
import com.example.hz.getmoney.Login.API.LoginAPI;
import com.example.hz.getmoney.Login.API.SignAPI;
import com.example.hz.getmoney.Login.API.VerifyAPI;
import com.example.hz.getmoney.MainActivity;
import com.example.hz.getmoney.MineFragment.WebViewActivity;
import com.example.hz.getmoney.MyApplication;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;
import com.example.hz.getmoney.api.User;
import com.example.hz.getmoney.base.BaseActivity;
import com.example.hz.getmoney.utils.ActivityManager;
import com.example.hz.getmoney.utils.DESEncrypt;
import com.example.hz.getmoney.utils.ToastUtil;
import com.hz.lib.utils.RegExpUtils;

import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.x;

import top.onehundred.ppapi.APIListener;
import top.onehundred.ppapi.PPAPIListener;

/**
 * The view fields up to mDealText2 are filled by LoginActivity_ViewBinding when ButterKnife.bind
 * runs in onCreate, so they are null before that call.
 */
public class LoginActivity extends BaseActivity {
    TextView mTopLoginBtn;
    TextView mTopSignBtn;
    EditText mLoginPhone;
    EditText mLoginPass;
    TextView mForgetPass;
    Button mLoginBtn;
    LinearLayout mLoginLin;
    EditText mSignPhone;
    EditText mSignVerify;
    Button mSignVerifyBtn;
    EditText mSignPass1;
    EditText mSignPass2;
    Button mSignBtn;
    LinearLayout mSignLin;
    ImageView mDealBtn;
    TextView mDeal;
    TextView mDealText;
    TextView mDealText2;
    private Dialog mDialog1;//图形验证码对话框
    /**
     * Base64 text of the captcha image from the "captcha" key of the getNoteimgAPI reply; loadxml
     * decodes it.
     */
    private String mCode;
    private EditText mEdittext;
    private Button mPrice_true;
    private ImageView mImageView;
    private Button mQuxiao;
    /**
     * Captcha text the user typed, read when the dialog's confirm button is pressed and sent by
     * goget.
     */
    private String mYanzheng;
    /**
     * Latest countdown created by goget, kept so onDestroy can cancel it.
     */
    private TimeCount mTimeCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must run after setContentView and before the listener set below, because binding fills
        // mSignBtn and the other view fields and installs its own listeners.
        ButterKnife.bind(this);
        SharedPreferences shared = getSharedPreferences("is", Activity.MODE_PRIVATE);
        boolean isfer = shared.getBoolean("isfer", true);
        SharedPreferences.Editor editor = shared.edit();
        // "isfer" defaults to true, so a fresh install shows the consent dialog; xUtils is
        // initialised here only after consent has been stored, otherwise the dialog's accept
        // button does it.
        if (isfer) {
            showdialog();
        } else {
            x.Ext.init((Application) MyApplication.sContext);
        }

        // The captcha dialog is built once and reused; loadxml fills its image, wires its buttons
        // and shows it.
        mDialog1 = new Dialog(this);
        View contentView1 = LayoutInflater.from(this).inflate(R.layout.checknoteactivity, null);
        mDialog1.setContentView(contentView1);
        mDialog1.setCanceledOnTouchOutside(false);
        mDialog1.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mEdittext = (EditText) contentView1.findViewById(R.id.edittext);
        mPrice_true = (Button) contentView1.findViewById(R.id.button);
        mImageView = (ImageView) contentView1.findViewById(R.id.img);
        mQuxiao = (Button) contentView1.findViewById(R.id.quxiao);
        // Replaces the debouncing listener the binding put on sign_btn, so taps run sign() rather
        // than onViewClicked(View), which has no case for that id.
        mSignBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                sign();
            }
        });
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-Activity context such as
     * the application context.
     */
    public static void IntentTo(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Receives clicks forwarded by the binding; the two tabs show one panel and set the other to
     * GONE, so the hidden panel takes no space.
     */
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.top_login_btn:
                mLoginLin.setVisibility(View.VISIBLE);
                mSignLin.setVisibility(View.GONE);
                break;
            case R.id.top_sign_btn:
                mLoginLin.setVisibility(View.GONE);
                mSignLin.setVisibility(View.VISIBLE);
                break;
            case R.id.forget_pass:
                ForgetPassActivity.IntentTo(this);
                break;
            case R.id.login_btn:
                login();
                break;
            case R.id.sign_verify_btn:
                signverify();
                break;
            case R.id.deal_text:
                WebViewActivity.intentTo(this, "服务条款", "https://lender.example/agreement/service.html");
                break;
            case R.id.deal_text2:
                WebViewActivity.intentTo(this, "隐私协议", "https://lender.example/agreement/privacy.html");
                break;
        }
    }

    /**
     * Shown while "isfer" is still true; setCancelable(false) blocks back and outside taps, so the
     * user must accept or leave.
     */
    private void showdialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertDialog dialog = builder.create();
        View view = View.inflate(this, R.layout.dialog_yinsixieyi, null);
        dialog.setView(view, 0, 0, 0, 0);


        TextView deal_text = (TextView) view.findViewById(R.id.deal_text);
        TextView deal_text2 = (TextView) view.findViewById(R.id.deal_text2);
        Button queren = (Button) view.findViewById(R.id.queren);
        Button quxiao = (Button) view.findViewById(R.id.quxiao);

        deal_text.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                WebViewActivity.intentTo(LoginActivity.this, "服务条款", "https://lender.example/agreement/service.html");
            }
        });
        deal_text2.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                WebViewActivity.intentTo(LoginActivity.this, "隐私协议", "https://lender.example/agreement/privacy.html");
            }
        });


        queren.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Accepting enables the collection and push libraries only at this point, then
                // stores isfer=false with a synchronous commit, so the next launch skips this
                // dialog and onCreate does the xUtils init.
                x.Ext.init((Application) MyApplication.sContext);
                JCollectionAuth.setAuth(LoginActivity.this, true);
                JPushInterface.init(LoginActivity.this);
                dialog.dismiss();
                SharedPreferences shared = getSharedPreferences("is", Activity.MODE_PRIVATE);
                boolean isfer = shared.getBoolean("isfer", true);
                SharedPreferences.Editor editor = shared.edit();
                editor.putBoolean("isfer", false);
                editor.commit();
            }
        });
        quxiao.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Declining closes the screen without storing anything, so the dialog returns on
                // the next launch.
                dialog.dismiss();
                finish();
            }
        });
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Epoch milliseconds of the previous back press; 0 means none yet, so the first press always
     * only shows the hint.
     */
    long lastBackTime = 0;

    @Override
    public void onBackPressed() {
        long time = new Date().getTime();
        // Exit needs two presses within 3000 ms: presses at t=10000 and t=11500 differ by 1500, so
        // the second closes every tracked activity, while a press 4000 ms after the last one only
        // shows the hint. lastBackTime is updated on every press, so the window restarts each
        // time.
        if (time - lastBackTime > 3000) {
            showMessage("再按一次退出");
        } else {
            ActivityManager.finishAll();
        }
        lastBackTime = time;
    }

    private void login() {
        // The length bounds are inclusive: 6 and 15 characters pass, while 5 or 16 stop here; the
        // phone field is sent without a local check.
        if (mLoginPass.getText().toString().length() < 6) {
            showMessage("密码必须大于6位");
            return;
        }
        if (mLoginPass.getText().toString().length() > 15) {
            showMessage("密码必须小于15位");
            return;
        }

        LoginAPI api = new LoginAPI(this);

        try {
            // Both fields are sent DES-encrypted; an encryption failure is rethrown unchecked, so
            // no request is posted.
            DESEncrypt des = new DESEncrypt();

            api.mobile = des.encryptString(mLoginPhone.getText().toString());
            api.password = des.encryptString(mLoginPass.getText().toString());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        api.doPost(new PPAPIListener() {
            @Override
            public void onStart() {
                showProgress();
            }

            @Override
            public void onFinish() {
                dismissProgress();
            }

            @Override
            public void onSuccess(String result) {
                try {
                    // The token and ids come from explicit keys, and a missing key throws
                    // JSONException, which is only printed, leaving the user on this screen with
                    // no message. The rest of User is filled by fastjson from the same body.
                    JSONObject jsonObject = new JSONObject(result);
                    String token = jsonObject.getString("token");
                    JSONObject jsonObject1 = jsonObject.getJSONObject("infoUserBank");
                    String userId = jsonObject1.getString("userCode");
                    String phone = jsonObject1.getString("mobile");
                    User user = JSON.parseObject(result, User.class);
                    user.token = token;
                    user.phone = phone;
                    user.userId = userId;
                    // The singleton is set and saved before leaving; the alias call reads userId
                    // back from it, with 1 as the JPush sequence number.
                    User.getInstance().set(user);
                    User.getInstance().save();
                    MainActivity.IntentTo(getContext());
                    finish();
                    JPushInterface.setAlias(getContext(), 1, User.getInstance().userId);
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

    /**
     * Requires 6 to 30 characters drawn from at least three of four classes (upper, lower, digit,
     * other including underscore); each lookahead rejects a string made only from one pair of
     * classes. For example, "Abc123" passes, "abc123" fails the lowercase-digit lookahead, and
     * null returns false.
     */
    public static boolean isStrongPassword(String password) {
        boolean isStrong = false;
        if (password != null) {
            String regex = "^(?![a-zA-Z]+$)(?![A-Z0-9]+$)(?![A-Z\\W_]+$)(?![a-z0-9]+$)(?![a-z\\W_]+$)(?![0-9\\W_]+$)[a-zA-Z0-9\\W_]{6,30}$";
            Pattern p = Pattern.compile(regex);
            Matcher m = p.matcher(password);
            isStrong = m.matches();
        }
        return isStrong;
    }

    private void sign() {
        // The checks run in order: strength on the second field, then length on the first, then
        // equality. Once both fields match, the accepted length is therefore 6 to 15.
        if (!isStrongPassword(mSignPass2.getText().toString())) {
            showMessage("密码安全程度不高,必须包含大小写字母和特殊符号,请去重置您的密码");
            return;
        }
        if (mSignPass1.getText().toString().length() < 6) {
            showMessage("密码必须大于6位");
            return;
        }
        if (mSignPass1.getText().toString().length() > 15) {
            showMessage("密码必须小于15位");
            return;
        }
        if (!mSignPass1.getText().toString().equals(mSignPass2.getText().toString())) {
            showMessage("两次密码不一致");
            return;
        }
        // "1" means the agreement is unticked; it starts that way, so the user must tap deal_btn
        // once before signing up.
        if (code.equals("1")) {
            showMessage("请同意协议");
            return;
        }
        boolean strongPassword = isStrongPassword(mSignPass1.getText().toString());
        SignAPI api = new SignAPI(this);
        try {
            // Phone, password and SMS code (msgNum) are sent DES-encrypted, in the same way as
            // login.
            DESEncrypt des = new DESEncrypt();

            api.mobile = des.encryptString(mSignPhone.getText().toString());
            api.password = des.encryptString(mSignPass1.getText().toString());
            api.msgNum = des.encryptString(mSignVerify.getText().toString());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        api.doPost(new PPAPIListener() {

            @Override
            public void onStart() {
                showProgress();
            }

            @Override
            public void onFinish() {
                dismissProgress();
            }

            @Override
            public void onSuccess(String result) {
                // Success handling mirrors login: the same keys are read, the User singleton is
                // saved, and the alias is set after finish().
                dismissProgress();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String token = jsonObject.getString("token");
                    JSONObject jsonObject1 = jsonObject.getJSONObject("infoUserBank");
                    String phone = jsonObject1.getString("mobile");
                    String userId = jsonObject1.getString("userCode");
                    User user = JSON.parseObject(result, User.class);
                    user.token = token;
                    user.phone = phone;
                    user.userId = userId;
                    User.getInstance().set(user);
                    User.getInstance().save();
                    MainActivity.IntentTo(getContext());
                    finish();
                    JPushInterface.setAlias(getContext(), 1, User.getInstance().userId);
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

    private void signverify() {
        // The phone format is checked locally first; the CheckPhoneAPI call with isRegister "1"
        // must succeed before a captcha is fetched, and its failure message is shown as-is.
        if (!RegExpUtils.isPhoneNumberone(mSignPhone.getText().toString())) {
            ToastUtil.Toastcenter(LoginActivity.this, "请输入正确的手机号");
            return;
        }
        CheckPhoneAPI api = new CheckPhoneAPI(this);
        api.isRegister = "1";
        api.mobile = mSignPhone.getText().toString();
        api.doGet(new APIListener() {

            @Override
            public void onSuccess(String result) {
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


    /**
     * "1" means the agreement is not accepted and "0" means accepted; sign() reads it.
     */
    String code = "1";

    /**
     * Bound to deal_btn: flips code and swaps the checkbox image, deal_t for accepted and deal_f
     * for not.
     */
    public void onViewClicked() {
        if (code.equals("1")) {
            code = "0";
            mDealBtn.setImageResource(R.mipmap.deal_t);
        } else {
            code = "1";
            mDealBtn.setImageResource(R.mipmap.deal_f);
        }
    }

    /**
     * Also called when the image is tapped and after a failed verify request, so each call
     * replaces mCode and runs loadxml again.
     */
    private void getimg() {
        getNoteimgAPI api = new getNoteimgAPI(this);
        api.mobile = mSignPhone.getText().toString();
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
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
        // mCode holds Base64 image bytes; Glide decodes the byte array into the dialog's
        // ImageView.
        byte[] b = Base64.decode(mCode, Base64.DEFAULT);
        Glide.with(this)
                .load(b)
                .into(mImageView);

        // The listeners are reassigned on every load, each replacing the previous one rather than
        // stacking.
        mPrice_true.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mYanzheng = mEdittext.getText().toString();
                // goget only starts the request; the dialog closes at once, and if verification
                // fails, getimg opens it again.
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

        // On a refresh while the dialog is open, the typed text is kept and show is skipped;
        // otherwise the input is cleared before the dialog is shown.
        if (mDialog1.isShowing()) {

        } else {
            mEdittext.setText("");
            mDialog1.show();
        }
    }

    private void goget() {
        // 60000 ms in 1000 ms ticks; the timer starts only when the server accepts the captcha, so
        // a failed request leaves the button usable.
        final TimeCount time = new TimeCount(60000, 1000);
        mTimeCount = time;
        VerifyAPI api = new VerifyAPI(this);
        api.mobile = mSignPhone.getText().toString();
        api.isRegister = "1";
        api.captcha = mYanzheng;
        api.doPost(new APIListener() {
            @Override
            public void onSuccess(String result) {

                time.start();
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                showCommitDialog("失败", errMessage);
                getimg();
            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from touching mSignVerifyBtn after the screen is gone.
        if (mTimeCount != null) {
            mTimeCount.cancel();
        }
    }

    /**
     * Locks mSignVerifyBtn during the SMS cooldown and re-enables it when the time runs out.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            mSignVerifyBtn.setText("重新获取");
            mSignVerifyBtn.setClickable(true);
            mSignVerifyBtn.setBackgroundColor(getResources().getColor(R.color.colorMain));
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            mSignVerifyBtn.setClickable(false);
            mSignVerifyBtn.setTextColor(Color.parseColor("#333333"));
            mSignVerifyBtn.setBackgroundColor(Color.parseColor("#f5f5f5"));
            // Whole seconds by integer division, so 42500 ms left shows "42s".
            mSignVerifyBtn.setText(millisUntilFinished / 1000 + "s");
        }
    }
}
