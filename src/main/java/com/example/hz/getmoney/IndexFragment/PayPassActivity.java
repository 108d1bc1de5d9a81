/*
 * Lets the user set a six-character payment password. On submit, the two entries must match and be
 * six characters long. The password is then encrypted by encode and Base64-encoded again; that
 * text and the user id are each passed through DESEncrypt.encryptString and sent with PayPassAPI.
 * The screen closes on success.
 */
package com.example.hz.getmoney.IndexFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hz.getmoney.IndexFragment.API.PayPassAPI;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.api.User;
import com.example.hz.getmoney.base.BaseActivity;
import com.example.hz.getmoney.utils.DESEncrypt;
import com.example.hz.getmoney.utils.ToastUtil;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

import top.onehundred.ppapi.APIListener;

public class PayPassActivity extends BaseActivity {
    @BindView(R.id.pass)
    EditText mPass;
    @BindView(R.id.pass1)
    EditText mPass1;
    @BindView(R.id.Submit_btn)
    Button mSubmitBtn;

    private static final String secretKey = "YOUR_24_BYTE_DESEDE_KEY_";
    private static final String iv = "01234567";
    private static final String encoding = "utf-8";

    public static void IntentTo(Context context) {
        Intent intent = new Intent(context, PayPassActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a context that is not an
        // activity.
        intent.addFlags(intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_pass);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.Submit_btn)
    public void onViewClicked() {
        // The checks run in this order, so a mismatch is reported even when the length is also
        // wrong. Only the length is checked, not whether the characters are digits.
        if(!mPass.getText().toString().equals(mPass1.getText().toString())){
            ToastUtil.Toastcenter(this, "两次密码不一样");
            return;
        }
        if(mPass.getText().toString().length()!=6){
            ToastUtil.Toastcenter(this, "密码只能为六位数");
            return;
        }
        try {
            final PayPassAPI api = new PayPassAPI(this);
            String encrypted = encode(mPass.getText().toString());
            String encoded = Base64.encodeToString(encrypted.getBytes(),Base64.DEFAULT);
            DESEncrypt des = new DESEncrypt();
            api.userId = des.encryptString(User.getInstance().userId);
            api.passwordPay=des.encryptString(encoded);
            // On success the screen closes; on failure it stays open and shows the server's
            // message.
            api.doPost(new APIListener() {
                @Override
                public void onSuccess(String result) {
                    ToastUtil.Toastcenter(getApplication(), "设置成功");
                    finish();
                }

                @Override
                public void onFail(int errCode, String errMessage) {
                    showCommitDialog("失败",errMessage);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same Triple DES CBC routine as MoneyCardActivity.encode, with the same key and IV, so both
     * screens produce the same text for the same password.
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
}
