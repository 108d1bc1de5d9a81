/*
 * Lets the user enter bank-card and identity details and send them through AlterCardAPI, with a
 * captcha-gated verification step before submission. onCreate shows a notice dialog and builds a
 * reusable captcha dialog. It also watches mKahao, so that once mKahao passes 15 characters
 * GetBankNameAPI fills mKaihu, and initdata shows in mText the holder name the card must carry.
 * The verify button runs verify, getimg and loadxml to show the captcha image; confirming it calls
 * goget, which posts VerifyAPI and, on success, starts a 60-second TimeCount on mVerifyBtn. The
 * submit button checks the required fields and then calls submit.
 */
package com.example.hz.getmoney.IndexFragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.hz.getmoney.IndexFragment.API.AlterCardAPI;
import com.example.hz.getmoney.IndexFragment.API.GetBankNameAPI;
import com.example.hz.getmoney.IndexFragment.API.getNoteimgAPI;
import com.example.hz.getmoney.Login.API.VerifyAPI;
import com.example.hz.getmoney.MineFragment.API.LookPeopleMsgAPI;
import com.example.hz.getmoney.MineFragment.Bean.PerpleMsgBean;
import com.example.hz.getmoney.MineFragment.WebViewActivity;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.api.User;
import com.example.hz.getmoney.base.BaseActivity;
import com.example.hz.getmoney.utils.ToastUtil;
import com.hz.lib.utils.RegExpUtils;

import org.json.JSONException;
import org.json.JSONObject;

import top.onehundred.ppapi.APIListener;

public class AlterCardActivity extends BaseActivity {

    /**
     * The views from mSubmitBtn to mShenfenzhenghao are package-private so
     * AlterCardActivity_ViewBinding can assign them during ButterKnife.bind; they are null before
     * onCreate binds them and after unbind.
     */
    Button mSubmitBtn;
    TextView mAddCardName;
    EditText mKahao;
    EditText mKaihu;
    TextView mPhone;
    EditText mVerify;
    Button mVerifyBtn;
    TextView mText;
    EditText mName;
    EditText mShenfenzhenghao;

    /**
     * Starts the screen with no extras; CheckPayPassActivity calls it once the pay password is
     * accepted and the extra it was given is not "123".
     */
    public static void IntentTo(Context context) {
        Intent intent = new Intent(context, AlterCardActivity.class);
        context.startActivity(intent);
    }

    /**
     * mDialog1 and the views below it come from the checknoteactivity layout inflated in onCreate;
     * loadxml sets their listeners and shows the dialog.
     */
    private Dialog mDialog1;
    private EditText mEdittext;
    private Button mPrice_true;
    private Button mQuxiao;
    private ImageView mImageView;
    /**
     * Base64 text of the captcha image from the latest getimg response, decoded in loadxml.
     */
    private String mCode;
    public PerpleMsgBean mBean;
    /**
     * Captcha text read from mEdittext when the dialog is confirmed; goget sends it as captcha.
     */
    private String mYanzheng;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alter_card);
        ButterKnife.bind(this);
        // The notice runs on every onCreate, so it appears again whenever the activity is
        // recreated; its positive button opens WebViewActivity on a help page.
        AlertDialog.Builder normalDialog = new AlertDialog.Builder(this);
        normalDialog.setTitle("提示");
        normalDialog.setMessage("根据国家法律要求,您需要添加中国大陆Ⅰ类银行卡完善身份信息,您可以致电银行客服确认银行卡类型");
        normalDialog.setPositiveButton("帮助",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        WebViewActivity.intentTo(AlterCardActivity.this, "帮助",
                                "https://www.help.example/html/helpDocument.html");
                    }
                });
        normalDialog.setNegativeButton("知道了",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        normalDialog.show();

        // Built once and reused for every captcha request; setCanceledOnTouchOutside(false) means
        // a tap outside the dialog does not close it.
        mDialog1 = new Dialog(this);
        final View contentView1 = LayoutInflater.from(this).inflate(R.layout.checknoteactivity, null);
        mDialog1.setContentView(contentView1);
        mDialog1.setCanceledOnTouchOutside(false);
        mDialog1.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mEdittext = (EditText) contentView1.findViewById(R.id.edittext);
        mPrice_true = (Button) contentView1.findViewById(R.id.button);
        mImageView = (ImageView) contentView1.findViewById(R.id.img);
        mQuxiao = (Button) contentView1.findViewById(R.id.quxiao);
        // onTextChanged stores the new text in temp, and afterTextChanged then reads temp to
        // decide whether to look up the bank.
        mKahao.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Lookup fires only at 16 or more characters, and again on every later edit, so
                // typing a 19-digit number sends four GetBankNameAPI requests, at 16, 17, 18 and
                // 19 characters.
                if (temp.length() > 15) {
                    GetBankNameAPI api = new GetBankNameAPI(getContext());
                    api.account = mKahao.getText().toString();
                    api.doGet(new APIListener() {
                        @Override
                        public void onSuccess(String result) {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                String type = jsonObject.getString("bankName");
                                // Success overwrites mKaihu with bankName; a missing key raises
                                // JSONException, which is only logged, and a failed request leaves
                                // mKaihu as the user typed it.
                                mKaihu.setText(type);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFail(int errCode, String errMessage) {

                        }
                    });
                }
            }
        });
        initdata();
    }

    /**
     * Requests the user's profile and, on success, puts into mText the holder name the card must
     * match, taken from infoUserBank.realName; on failure mText keeps its layout text.
     */
    private void initdata() {
        LookPeopleMsgAPI api = new LookPeopleMsgAPI(getContext());
        api.doPost(new APIListener() {
            @Override
            public void onSuccess(String result) {
                PerpleMsgBean mBean = api.mBean;

                mText.setText("*银行卡开户人必须为" + mBean.infoUserBank.realName);
            }

            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });
    }


    /**
     * The binding calls this for both buttons and it dispatches on view id. Submission is refused
     * with the same toast when mKahao, mKaihu, mPhone, mName or mShenfenzhenghao is blank after
     * trimming; mVerify is not among these checks.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Submit_btn:
                if (mKahao.getText().toString().trim().equals("")) {
                    Toast.makeText(AlterCardActivity.this, "所有内容均为必填,请确认后在做提交", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mKaihu.getText().toString().trim().equals("")) {
                    Toast.makeText(AlterCardActivity.this, "所有内容均为必填,请确认后在做提交", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mPhone.getText().toString().trim().equals("")) {
                    Toast.makeText(AlterCardActivity.this, "所有内容均为必填,请确认后在做提交", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mName.getText().toString().trim().equals("")) {
                    Toast.makeText(AlterCardActivity.this, "所有内容均为必填,请确认后在做提交", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mShenfenzhenghao.getText().toString().trim().equals("")) {
                    Toast.makeText(AlterCardActivity.this, "所有内容均为必填,请确认后在做提交", Toast.LENGTH_SHORT).show();
                    return;
                }

                submit();
                break;
            case R.id.verify_btn:
                verify();
                break;
        }
    }

    /**
     * Greys out and disables mSubmitBtn while the request runs so it cannot be sent twice. Success
     * toasts and finishes the screen; failure shows the error, hides the progress and restores the
     * button's colours and clickability.
     */
    private void submit() {
        showProgress();
        mSubmitBtn.setBackgroundResource(R.drawable.color_circular_hui);
        mSubmitBtn.setTextColor(Color.parseColor("#333333"));
        mSubmitBtn.setClickable(false);
        AlterCardAPI api = new AlterCardAPI(this);
        // userId comes from the User singleton, the other values are the trimmed form fields, and
        // mVerify's text goes out as msgNum.
        api.userId = User.getInstance().userId;
        api.account = mKahao.getText().toString().trim();
        api.bank = mKaihu.getText().toString().trim();
        api.mobile = mPhone.getText().toString().trim();
        api.msgNum = mVerify.getText().toString().trim();
        api.realname = mName.getText().toString().trim();
        api.idCard = mShenfenzhenghao.getText().toString().trim();
        api.doPost(new APIListener() {
            @Override
            public void onSuccess(String result) {
                ToastUtil.Toastcenter(getContext(), "修改成功");
                finish();
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                showCommitDialog("失败", errMessage);
                dismissProgress();
                mSubmitBtn.setBackgroundResource(R.drawable.color_circular_main);
                mSubmitBtn.setTextColor(Color.parseColor("#ffffff"));
                mSubmitBtn.setClickable(true);
            }
        });

    }

    /**
     * Checks mPhone with RegExpUtils.isPhoneNumberone first, so no captcha request is made for a
     * number it rejects.
     */
    private void verify() {
        boolean isPhone = RegExpUtils.isPhoneNumberone(mPhone.getText().toString());
        if (!isPhone) {
            ToastUtil.Toastcenter(AlterCardActivity.this, "请输入正确的手机号");
            return;
        }
        getimg();
    }


    /**
     * Fetches a captcha for the number in mPhone, stores its captcha field in mCode and shows it
     * through loadxml. Tapping the captcha image also calls it, to fetch a new picture.
     */
    private void getimg() {
        getNoteimgAPI api = new getNoteimgAPI(this);
        api.mobile = mPhone.getText().toString();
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

    /**
     * Decodes mCode from Base64 and has Glide load the bytes into mImageView. The listeners are
     * set again on each call, replacing the previous ones. If the dialog is already open, as after
     * a tap on the image, only the picture changes and the typed text stays; otherwise mEdittext
     * is cleared before the dialog is shown.
     */
    private void loadxml() {
        byte[] b = Base64.decode(mCode, Base64.DEFAULT);
        Glide.with(this).load(b).into(mImageView);
        mPrice_true.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The typed captcha is read into mYanzheng before goget uses it, and the dialog is
                // dismissed without waiting for the request.
                mYanzheng = mEdittext.getText().toString();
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
        }
        mEdittext.setText("");
        mDialog1.show();
    }

    /**
     * Creates a TimeCount of 60 000 ms ticking every 1 000 ms but starts it only when VerifyAPI
     * succeeds; the request sends isRegister "3" and mYanzheng as captcha.
     */
    private void goget() {
        time = new TimeCount(60000, 1000);
        VerifyAPI api = new VerifyAPI(this);
        api.mobile = mPhone.getText().toString();
        api.isRegister = "3";
        api.captcha = mYanzheng;
        api.doPost(new APIListener() {
            @Override
            public void onSuccess(String result) {
                time.start();
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                showCommitDialog("失败", errMessage);
            }
        });
    }

    /**
     * Most recent text seen by onTextChanged; afterTextChanged reads its length.
     */
    private CharSequence temp;

    /**
     * Latest countdown, held in a field so onDestroy can cancel it.
     */
    private TimeCount time;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick and onFinish calls, which would otherwise keep updating
        // mVerifyBtn after the activity is destroyed.
        if (time != null) {
            time.cancel();
        }
    }

    /**
     * Drives mVerifyBtn during the wait: onTick keeps it disabled and shows the whole seconds
     * left, and onFinish re-enables it with the main colour and the "重新获取" label.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }


        @Override
        public void onFinish() {//计时完毕时触发
            mVerifyBtn.setText("重新获取");
            mVerifyBtn.setClickable(true);
            mVerifyBtn.setBackgroundColor(getResources().getColor(R.color.colorMain));
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            mVerifyBtn.setClickable(false);
            mVerifyBtn.setTextColor(Color.parseColor("#333333"));
            mVerifyBtn.setBackgroundColor(Color.parseColor("#f5f5f5"));
            // Integer division drops the fraction, so 59 400 ms remaining shows as "59s".
            mVerifyBtn.setText(millisUntilFinished / 1000 + "s");
        }
    }
}
