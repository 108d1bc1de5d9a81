/*
 * Collects a cardholder's details, a signature and an SMS code, then posts them DES-encrypted
 * through BandCardAPI. onCreate shows a notice dialog, builds a reusable image-captcha dialog and
 * watches mKahao so that at 19 characters the bank name is fetched into mKaihu. The SMS code flow
 * runs verify, then getimg, then loadxml, then goget, which starts the 60-second TimeCount on the
 * verify button. Submitting in bandcard depends on state set elsewhere: the agreement toggle in
 * code, the signature from onActivityResult in mQianmingurl, and the click flag that blocks repeat
 * posts.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.hz.getmoney.IndexFragment.API.BandCardAPI;
import com.example.hz.getmoney.IndexFragment.API.GetBankNameAPI;
import com.example.hz.getmoney.IndexFragment.API.getNoteimgAPI;
import com.example.hz.getmoney.Login.API.VerifyAPI;
import com.example.hz.getmoney.MineFragment.WebViewActivity;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.base.BaseActivity;
import com.example.hz.getmoney.utils.DESEncrypt;
import com.example.hz.getmoney.utils.ToastUtil;
import com.hz.lib.utils.RegExpUtils;

import org.json.JSONException;
import org.json.JSONObject;

import top.onehundred.ppapi.APIListener;

public class AddCardActivity extends BaseActivity {


    /**
     * Filled by AddCardActivity_ViewBinding when ButterKnife.bind runs; they are null before that
     * and after unbind.
     */
    TextView mAddCardName;
    EditText mName;
    EditText mShenfenhao;
    EditText mKahao;
    EditText mKaihu;
    EditText mPhone;
    EditText mVerify;
    Button mVerifyBtn;
    Button mSubmitBtn;
    ImageView mDealBtn;
    TextView mDealText;
    TextView mStyle;
    LinearLayout mAddqianming;


    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as an application context, launch
     * this screen.
     */
    public static void IntentTo(Context context) {
        Intent intent = new Intent(context, AddCardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Agreement toggle: "0" means not accepted and "1" means accepted. onViewClicked flips it, and
     * bandcard refuses to submit while it is "0".
     */
    String code = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_card);
        // Must run before the listener is added to mKahao below, because this call fills mKahao
        // and the other view fields.
        ButterKnife.bind(this);


        // Shown each time the screen is created. The positive button opens a help page in
        // WebViewActivity and the negative button only dismisses the dialog.
        AlertDialog.Builder normalDialog = new AlertDialog.Builder(this);
        normalDialog.setTitle("提示");
        normalDialog.setMessage("根据国家法律要求,您需要添加中国大陆Ⅰ类银行卡完善身份信息,您可以致电银行客服确认银行卡类型");
        normalDialog.setPositiveButton("帮助",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        WebViewActivity.intentTo(AddCardActivity.this,"帮助","https://help.example/html/helpDocument.html");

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
        //对话框
        mDialog1 = new Dialog(this);
        View contentView1 = LayoutInflater.from(this).inflate(R.layout.checknoteactivity, null);
        mDialog1.setContentView(contentView1);
        //使得点击对话框外部不消失对话框
        mDialog1.setCanceledOnTouchOutside(false);
        //设置对话框背景透明
        mDialog1.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mEdittext = contentView1.findViewById(R.id.edittext);
        mPrice_true = contentView1.findViewById(R.id.button);
        mImageView = contentView1.findViewById(R.id.img);
        mQuxiao = contentView1.findViewById(R.id.quxiao);
        // Starts a bank-name lookup only when the text is exactly 19 characters long, for example
        // on typing the 19th digit; 18 or 20 characters send nothing.
        mKahao.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {


            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Kept so afterTextChanged can check the length, since onTextChanged runs before
                // afterTextChanged for the same edit.
                temp = s;
            }

            public void afterTextChanged(Editable s) {
                        if(temp.length()==19){
                            GetBankNameAPI api = new GetBankNameAPI(getContext());
                            api.account=mKahao.getText().toString().trim();
                            api.doGet(new APIListener() {
                                @Override
                                public void onSuccess(String result) {
                                    try {


                                        JSONObject json = new JSONObject(result);
                                        String type=json.getString("bankName");
                                        mKaihu.setText(type);
                                        // Locks mKahao after a successful lookup, so the number
                                        // that matches the bank name cannot be edited. A failed
                                        // call or a response without bankName throws before
                                        // setText and leaves the field editable.
                                        mKahao.setEnabled(false);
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
    }
    private CharSequence temp;

    /**
     * Click target for the five views wired in AddCardActivity_ViewBinding; the view's ID selects
     * the action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Submit_btn:
                bandcard();
                break;
            case R.id.addqianming:
                Intent qianmingIntent = new Intent();
                qianmingIntent.setClass(this, QianMingActivity.class);
                // onActivityResult does not compare the request code with 123; any returned intent
                // that carries data is taken as the signature.
                startActivityForResult(qianmingIntent, 123);
                break;
            case R.id.deal_btn:
                if (code.equals("0")) {
                    code = "1";
                    mDealBtn.setBackgroundResource(R.mipmap.deal_t);
                } else {
                    code = "0";
                    mDealBtn.setBackgroundResource(R.mipmap.deal_f);
                }
                break;
            case R.id.deal_text:
                Intent intent = new Intent(this,ProtocolActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.verify_btn:
                verify();
                break;
        }
    }

    /**
     * Blocks concurrent submissions. bandcard clears it before posting and both the success and
     * failure callbacks set it back, so taps made in between return silently.
     */
    boolean click = true;

    /**
     * Runs its checks in order: agreement, pending request, then signature. Only after all three
     * pass are the seven values DES-encrypted into the BandCardAPI fields and posted. An
     * encryption exception is rethrown unchecked, so no post is made.
     */
    private void bandcard() {
        if (code.equals("0")) {
            ToastUtil.Toastcenter(getContext(), "请同意协议");
            return;
        }
        if(!click){
            return;
        }
        if(mQianmingurl.equals("")) {
            ToastUtil.Toastcenter(getContext(), "请添加签名");
            return;
        }
        click = false;
        BandCardAPI api = new BandCardAPI(this);
        try {

            DESEncrypt des = new DESEncrypt();
            api.realname=des.encryptString(mName.getText().toString());
            api.idCard=des.encryptString(mShenfenhao.getText().toString());
            api.account=des.encryptString(mKahao.getText().toString());
            api.bank=des.encryptString(mKaihu.getText().toString());
            api.mobile=des.encryptString(mPhone.getText().toString());
            api.msgNum=des.encryptString(mVerify.getText().toString());
            api.resveredField09=des.encryptString(mQianmingurl);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        api.doPost(new APIListener() {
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
                dismissProgress();
                ToastUtil.Toastcenter(getContext(), "添加成功");
                click = true;
                // A result of "1" only closes this screen; any other result opens PayPassActivity
                // before closing.
                if (result.equals("1")) {
                    finish();
                } else {
                    PayPassActivity.IntentTo(getContext());
                    finish();
                }
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                dismissProgress();
                showCommitDialog("失败", errMessage);
                click = true;
            }
        });
    }

    private Dialog mDialog1;
    private EditText mEdittext;
    private Button mPrice_true;
    private ImageView mImageView;
    private Button mQuxiao;

    /**
     * Checks the phone number with RegExpUtils before requesting an image captcha; an invalid
     * number only shows a toast.
     */
    private void verify() {
        if (!RegExpUtils.isPhoneNumberone(mPhone.getText().toString())) {
            ToastUtil.Toastcenter(this, "请输入正确的手机号");
            return;
        }
        getimg();
    }

    /**
     * Base64 image data taken from the "captcha" key of the getNoteimgAPI response and read by
     * loadxml.
     */
    private String mCode;

    private void getimg() {
        getNoteimgAPI api = new getNoteimgAPI(this);
        api.mobile = mPhone.getText().toString();
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String result) {
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(result);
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
     * Decodes mCode with Base64 DEFAULT flags and lets Glide draw the bytes into the dialog image.
     * The listeners are set again on each call. Tapping the image calls getimg, which returns here
     * while the dialog is still open and exits before clearing the input, so typed text survives a
     * refresh.
     */
    private void loadxml() {
        byte[] b = Base64.decode(mCode, 0);
        Glide.with(this).load(b).into(mImageView);

        mPrice_true.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored before goget runs, because goget sends it as the captcha.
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

    private String mYanzheng;

    /**
     * Sends the phone number, the typed captcha and isRegister "3" to VerifyAPI. The countdown
     * starts only on success, so after a failure the verify button stays usable.
     */
    private void goget() {
        // 60000 ms in total with a tick every 1000 ms, which gives a one-minute countdown in
        // one-second steps.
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

    private TimeCount time;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a running countdown so onTick and onFinish no longer touch mVerifyBtn after the
        // screen is gone. time is still null if goget never ran.
        if (time != null) {
            time.cancel();
        }
    }

    /**
     * While ticking, the verify button is unclickable and grey and shows the seconds left. When
     * the countdown ends, the button is clickable again with the colorMain background.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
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
            // Integer division drops the fraction, so 45500 ms left shows "45s".
            mVerifyBtn.setText(millisUntilFinished / 1000 + "s");
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
       // Only a non-null result intent is read. Its "data" extra becomes mQianmingurl, which
       // bandcard checks, and mStyle is made visible.
       if(data!=null){
           mQianmingurl=data.getStringExtra("data");
           mStyle.setVisibility(View.VISIBLE);
       }
        }
    /**
     * Starts empty so that bandcard's equals check works before any signature returns, and
     * bandcard shows its signature toast until then.
     */
    private String mQianmingurl="";
}
