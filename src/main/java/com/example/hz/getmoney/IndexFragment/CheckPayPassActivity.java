/*
 * Asks for a pay password in a GridPasswordView and checks it with CheckPayPassAPI, sending it
 * Triple-DES encrypted in CBC mode and then Base64-encoded twice. The "string" extra set by
 * intentTo decides where success leads: "123" opens PayPassActivity, any other value opens
 * AlterCardActivity, and this screen finishes either way.
 */
package com.example.hz.getmoney.IndexFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;

import butterknife.ButterKnife;

import com.example.hz.getmoney.IndexFragment.API.CheckPayPassAPI;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.base.BaseActivity;
import com.example.hz.getmoney.utils.ToastUtil;
import com.jungly.gridpasswordview.GridPasswordView;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

import org.kobjects.base64.Base64;

import top.onehundred.ppapi.APIListener;

public class CheckPayPassActivity extends BaseActivity {

    GridPasswordView mPswView;
    Button mCommit;


    /**
     * str must not be null, since the success path calls equals on it to compare with "123".
     */
    public static void intentTo(Context context, String str) {
        Intent intent = new Intent(context, CheckPayPassActivity.class);
        intent.putExtra("string", str);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_pay_pass);
        ButterKnife.bind(this);
    }


    /**
     * DESedeKeySpec takes the first 24 bytes of secretKey.getBytes(), and CBC mode for this cipher
     * needs iv to be exactly 8 bytes, which its eight ASCII characters supply.
     */
    private static final String secretKey = "YOUR_24_BYTE_DESEDE_KEY_";
    private static final String iv = "01234567";
    private static final String encoding = "utf-8";


    /**
     * 加密函数
     *
     * @param plainText 明文
     */
    public static String encode(String plainText) throws Exception {
        DESedeKeySpec spec = new DESedeKeySpec(secretKey.getBytes());
        SecretKeyFactory keyfactory = SecretKeyFactory.getInstance("desede");
        Key deskey = keyfactory.generateSecret(spec);

        // PKCS5 padding rounds the UTF-8 input up to a multiple of 8 bytes, so a 6-digit password
        // becomes 8 bytes of ciphertext and 12 Base64 characters.
        Cipher cipher = Cipher.getInstance("desede"+"/CBC/PKCS5Padding");
        IvParameterSpec ips = new IvParameterSpec(iv.getBytes());
        cipher.init(Cipher.ENCRYPT_MODE, deskey, ips);
        byte[] encryptData = cipher.doFinal(plainText.getBytes(encoding));
        return Base64.encode(encryptData);
    }

    public void onViewClicked() {
        showProgress();
        CheckPayPassAPI api = new CheckPayPassAPI(this);

        String base = null;
        try {
            base = encode(mPswView.getPassWord());
            // The Base64 text is encoded again with android.util.Base64.DEFAULT, which adds a
            // trailing line break, so the 12 characters above go out as 16 characters plus a
            // newline.
            api.passwordPay=android.util.Base64.encodeToString(base.getBytes(), android.util.Base64.DEFAULT);
            api.doPost(new APIListener() {
                @Override
                public void onSuccess(String result) {
                    dismissProgress();
                    ToastUtil.Toastcenter(CheckPayPassActivity.this, "验证成功");
                    // finish() only schedules the close, so starting the next screen before or
                    // after it has the same effect.
                    if (getIntent().getStringExtra("string").equals("123")) {
                        finish();
                        PayPassActivity.IntentTo(CheckPayPassActivity.this);
                    } else {
                        AlterCardActivity.IntentTo(CheckPayPassActivity.this);
                        finish();
                    }
                }

                @Override
                public void onFail(int errCode, String errMessage) {
                    dismissProgress();
                    Log.e("yan",errMessage);
                    showCommitDialog("提示", errMessage);
                }
            });
        } catch (Exception e) {
            // Any exception from key setup or encryption ends in the same generic failure dialog,
            // and no request is sent.
            showCommitDialog("提示","验证失败");
            e.printStackTrace();
        }
    }
}
