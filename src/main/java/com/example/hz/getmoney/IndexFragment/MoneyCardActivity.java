/*
 * Shows the user's bound bank card and lets them remove it or go to add one. initdata fetches the
 * profile through LookPeopleMsgAPI and switches the screen between an add-card state and a masked
 * card view; it runs in onCreate and again in every onResume. A long press on the card or the
 * alter_card button starts removal: the user confirms, enters the payment password in a
 * PayDialogFragment, and the password is encrypted with encode and posted with RemoveBindingAPI.
 * Success reloads the card data.
 */
package com.example.hz.getmoney.IndexFragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Base64;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hz.getmoney.IndexFragment.API.RemoveBindingAPI;
import com.example.hz.getmoney.IndexFragment.PayPass.PayDialogFragment;
import com.example.hz.getmoney.IndexFragment.PayPass.PwdEditText;
import com.example.hz.getmoney.MineFragment.API.LookPeopleMsgAPI;
import com.example.hz.getmoney.MineFragment.Bean.PerpleMsgBean;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.api.User;
import com.example.hz.getmoney.base.BaseActivity;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

import top.onehundred.ppapi.APIListener;

public class MoneyCardActivity extends BaseActivity {
    /**
     * These fields carry no annotations here. MoneyCardActivity_ViewBinding assigns them when
     * ButterKnife.bind runs, and they are null before that.
     */
    TextView mAlterCard;
    LinearLayout mAddCard;

    LinearLayout mCardLin;

    TextView mItemCardName;
    TextView mItemCardNumber;
    TextView mItemCardType;
    /**
     * DESedeKeySpec uses the first 24 bytes of this string's default-charset bytes and throws
     * InvalidKeyException if fewer are present.
     */
    private static final String secretKey = "YOUR_24_BYTE_DESEDE_KEY_";
    /**
     * Triple DES in CBC mode needs an 8-byte IV; this string's bytes supply it, and the same value
     * is used on every call.
     */
    private static final String iv = "01234567";
    private static final String encoding = "utf-8";

    public static void IntentTo(Context context) {
        Intent intent = new Intent(context, MoneyCardActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money_card);
        // bind must come before initdata and the listener below, since both touch mCardLin and the
        // other bound views.
        ButterKnife.bind(this);
        initdata();

        // A long press on the card runs the same delete flow as the alter_card button in
        // onViewClicked.
        mCardLin.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                AlertDialog.Builder normalDialog = new AlertDialog.Builder(MoneyCardActivity.this);
                normalDialog.setTitle("提示");
                normalDialog.setMessage("您确定要删除当前银行卡吗?");
                normalDialog.setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // Confirming does not delete directly. It opens the
                                // payment-password sheet, and the request is sent only when
                                // PwdEditText reports a completed entry.
                                final PayDialogFragment payDialogFragment = new PayDialogFragment();
                                payDialogFragment.show(getSupportFragmentManager(), "payFragment");
                                payDialogFragment.setOnTextInputListener(new PwdEditText.OnTextInputListener() {
                                    @Override
                                    public void onComplete(String result) {
                                        try {
                                            final RemoveBindingAPI api = new RemoveBindingAPI(MoneyCardActivity.this);

                                            api.userId = User.getInstance().userId;
                                            // encode encrypts the password and Base64-encodes it.
                                            // The resulting text is then Base64-encoded again with
                                            // Android's codec, whose DEFAULT flags append a line
                                            // break to the output.
                                            String encrypted = encode(result);
                                            String encoded = Base64.encodeToString(encrypted.getBytes(),Base64.DEFAULT);

                                            api.passwordPay=encoded;
                                            // Both outcomes dismiss the sheet. On success,
                                            // initdata refreshes the screen, which switches to the
                                            // add-card state once the server no longer reports an
                                            // account.
                                            api.doPost(new APIListener() {
                                                @Override
                                                public void onSuccess(String result) {
                                                    initdata();
                                                    payDialogFragment.dismiss();
                                                }

                                                @Override
                                                public void onFail(int errCode, String errMessage) {
                                                    showCommitDialog("失败了",errMessage);
                                                    payDialogFragment.dismiss();
                                                }
                                            });
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    }
                                });

                            }
                        });
                normalDialog.setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                // 显示
                normalDialog.show();
                // Returning true consumes the long press, so no ordinary click is also delivered.
                return true;
            }
        });

    }

    /**
     * Encrypts the UTF-8 bytes of data with Triple DES in CBC mode with PKCS5 padding and returns
     * the ciphertext as Base64 text, building a new key and cipher on each call. Padding always
     * adds 1 to 8 bytes, so a 6-character ASCII password becomes one 8-byte block, which is 12
     * Base64 characters.
     */
    public static String encode(String data) throws Exception {
        DESedeKeySpec dks = new DESedeKeySpec(secretKey.getBytes());
        SecretKeyFactory skf = SecretKeyFactory.getInstance("desede");
        Key deskey = skf.generateSecret(dks);
        Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
        IvParameterSpec ips = new IvParameterSpec(iv.getBytes());
        cipher.init(Cipher.ENCRYPT_MODE, deskey, ips);
        byte[] encryptData = cipher.doFinal(data.getBytes(encoding));
        return org.kobjects.base64.Base64.encode(encryptData);
    }

    /**
     * Requests the profile for the current user and sets the card area from infoUserBank. A null
     * or empty account shows only the add-card entry; otherwise the card is shown with its bank
     * name, a masked number and a background chosen by type. In all three branches, a
     * resveredField10 of "1" also shows the wait notice.
     */
    private void initdata() {
        final LookPeopleMsgAPI api = new LookPeopleMsgAPI(this);
        api.userId = User.getInstance().userId;
        api.doPost(new APIListener() {
            @Override
            public void onSuccess(String result) {
                PerpleMsgBean mBean = api.mBean;
                // Null and empty accounts are treated alike. The null check must come first
                // because equals is called on account in the else branch.
                if(mBean.infoUserBank.account ==null){
                    mAddCard.setVisibility(View.VISIBLE);
                    mAlterCard.setVisibility(View.GONE);
                    mCardLin.setVisibility(View.GONE);
                    System.out.println("---------------------信息1---------------："+mBean.infoUserBank.resveredField10);
                    if("1".equals(mBean.infoUserBank.resveredField10)){
                        shoudialog();
                    }

                }else {
                    if(mBean.infoUserBank.account.equals("")){
                        mAddCard.setVisibility(View.VISIBLE);
                        mAlterCard.setVisibility(View.GONE);
                        mCardLin.setVisibility(View.GONE);
                        System.out.println("---------------------信息2---------------："+mBean.infoUserBank.resveredField10);
                        if("1".equals(mBean.infoUserBank.resveredField10)){
                            shoudialog();
                        }
                    }else {
                        mAddCard.setVisibility(View.GONE);
                        mAlterCard.setVisibility(View.VISIBLE);
                        mCardLin.setVisibility(View.VISIBLE);
                        mItemCardName.setText(mBean.infoUserBank.bank);

                        // The number is masked to a fixed prefix plus its last three characters;
                        // for example, "1234567890" becomes "*** **** **** **** 890". The
                        // substring call needs an account of at least three characters.
                        String str = mBean.infoUserBank.account;
                        //获取银行卡号字符串长度
                        int StrLen = str.length();
                        //截取后三位
                        String backStr = str.substring(StrLen - 3, StrLen);

//                            换成一串*
                        String xing = "*** **** **** **** ";

//                            把xing和截取的字符串拼接在一起
                        String newStr = xing + backStr;
                        // A type from "0" to "9" selects one of ten card backgrounds. Any other
                        // value leaves the current background unchanged, and a null type throws
                        // here.
                        String mType=mBean.infoUserBank.type;
                        if(mType.equals("0")){
                            mCardLin.setBackgroundResource(R.mipmap.bank_car_);
                        }else if(mType.equals("1")){
                            mCardLin.setBackgroundResource(R.mipmap.bank_car_1);
                        }else if(mType.equals("2")){
                            mCardLin.setBackgroundResource(R.mipmap.bank_car_2);
                        }else if(mType.equals("3")){
                            mCardLin.setBackgroundResource(R.mipmap.bank_car_3);
                        }else if(mType.equals("4")){
                            mCardLin.setBackgroundResource(R.mipmap.bank_car_4);
                        }else if(mType.equals("5")){
                            mCardLin.setBackgroundResource(R.mipmap.bank_car_5);
                        }else if(mType.equals("6")){
                            mCardLin.setBackgroundResource(R.mipmap.bank_car_6);
                        }else if(mType.equals("7")){
                            mCardLin.setBackgroundResource(R.mipmap.bank_car_7);
                        }else if(mType.equals("8")){
                            mCardLin.setBackgroundResource(R.mipmap.bank_car_8);
                        }else if(mType.equals("9")){
                            mCardLin.setBackgroundResource(R.mipmap.bank_car_9);
                        }
                        if("1".equals(mBean.infoUserBank.resveredField10)){
                            shoudialog();
                        }
                        mItemCardNumber.setText(newStr);
                    }
                }
            }

            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });
    }

    /**
     * Shows a one-button notice saying the card details were already submitted and the user should
     * wait five minutes before acting again; the button only dismisses it.
     */
    private void shoudialog() {
        AlertDialog.Builder normalDialog = new AlertDialog.Builder(MoneyCardActivity.this);
        normalDialog.setTitle("提示");
        normalDialog.setMessage("已提交绑卡信息者，请五分钟后再操作");
        normalDialog.setNegativeButton("知道了",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        // 显示
        normalDialog.show();
    }

    /**
     * alter_card runs the same confirm, password and RemoveBindingAPI sequence as the long press
     * on the card; add_card opens AddCardActivity.
     */
    @OnClick({R.id.alter_card, R.id.add_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.alter_card:
                final AlertDialog.Builder normalDialog = new AlertDialog.Builder(MoneyCardActivity.this);
                normalDialog.setTitle("提示");
                normalDialog.setMessage("您确定要删除当前银行卡吗?");
                normalDialog.setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                final PayDialogFragment payDialogFragment = new PayDialogFragment();
                                payDialogFragment.show(getSupportFragmentManager(), "payFragment");
                                payDialogFragment.setOnTextInputListener(new PwdEditText.OnTextInputListener() {
                                    @Override
                                    public void onComplete(String result) {
                                        try {
                                            final RemoveBindingAPI api = new RemoveBindingAPI(MoneyCardActivity.this);
                                            api.userId = User.getInstance().userId;
                                            String encrypted = encode(result);
                                            String encoded = Base64.encodeToString(encrypted.getBytes(),Base64.DEFAULT);

                                            api.passwordPay=encoded;
                                            api.doPost(new APIListener() {
                                                @Override
                                                public void onSuccess(String result) {
                                                    initdata();
                                                    payDialogFragment.dismiss();
                                                }

                                                @Override
                                                public void onFail(int errCode, String errMessage) {
                                                    showCommitDialog("失败了",errMessage);
                                                    payDialogFragment.dismiss();
                                                }
                                            });
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    }
                                });

                            }
                        });
                normalDialog.setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                // 显示
                normalDialog.show();
                break;
            case R.id.add_card:
                AddCardActivity.IntentTo(this);
                break;
        }
    }

    /**
     * Reloading here means that coming back from AddCardActivity or from the background shows the
     * latest card state. On first start, this runs right after the call in onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initdata();
    }
}
