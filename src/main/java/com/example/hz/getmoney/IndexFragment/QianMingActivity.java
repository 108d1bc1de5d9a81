/*
 * A signature screen using the same layout as QianMing2Activity, but its commit path keeps the
 * image in memory. The drawing is compressed to PNG, Base64-encoded and posted as a URL-encoded
 * form on a background thread. The "msg" field of the JSON reply is handed back to the calling
 * activity through setResult(RESULT_OK) with the extra "data", and then the screen finishes.
 * commitImage is a file-based variant that returns its result the same way, and saveBitmap and
 * MyMediaScanner are helpers for writing and indexing images on external storage.
 */
package com.example.hz.getmoney.IndexFragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.example.hz.getmoney.IndexFragment.API.UploadqianmingAPI;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;
import com.example.hz.getmoney.Views.SignatureView;
import com.example.hz.getmoney.Views.TitleView;
import com.example.hz.getmoney.api.UrlUtils;
import com.example.hz.getmoney.api.User;
import com.example.hz.getmoney.base.BaseActivity;
import com.example.hz.getmoney.utils.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Base64;

import top.onehundred.ppapi.APIListener;

public class QianMingActivity extends BaseActivity {

    /**
     * Filled by QianMingActivity_ViewBinding during ButterKnife.bind, so these fields are null
     * before onCreate binds them.
     */
    SignatureView mSignatureView;
    TitleView mTitle;
    TextView mChonghui;
    TextView mCommit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qian_ming);
        ButterKnife.bind(this);

        int colorPrimary = ContextCompat.getColor(this, R.color.black);
        mSignatureView.setPenColor(colorPrimary);

        mChonghui.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mSignatureView.clearCanvas();
            }
        });

        mCommit.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // request emits one Boolean that is true only if all three permissions are
                // granted. A denial shows the "not authorized" toast and nothing is uploaded.
                final RxPermissions rxPermissions = new RxPermissions(QianMingActivity.this); // where this is an Activity instance
                rxPermissions
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE
                                , Manifest.permission.READ_EXTERNAL_STORAGE
                                , Manifest.permission.CAMERA)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    // Closing a ByteArrayOutputStream has no effect, so the
                                    // repeated flush and close in finally are harmless, and
                                    // toByteArray still works after close.
                                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                                    Bitmap signatureBitmap = mSignatureView.getSignatureBitmap();
                                    // base64str stays empty when there is no bitmap. If encoding
                                    // throws after a bitmap was obtained, the empty string is what
                                    // gets uploaded, because the upload in finally checks only the
                                    // bitmap.
                                    String base64str = "";
                                    try {
                                        if (signatureBitmap != null) {
                                            // PNG is lossless, so the quality of 50 is ignored and
                                            // the drawing keeps full detail.
                                            signatureBitmap.compress(Bitmap.CompressFormat.PNG, 50, bos);
                                            bos.flush();
                                            bos.close();
                                            byte[] bitmapBytes = bos.toByteArray();
                                            // java.util.Base64 is available only from API 26 (O).
                                            // Older devices use android.util.Base64 with NO_WRAP,
                                            // which produces the same single-line output with no
                                            // line breaks.
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                                base64str = Base64.getEncoder().encodeToString(bitmapBytes);
                                            } else {
                                                base64str = android.util.Base64.encodeToString(bitmapBytes, android.util.Base64.NO_WRAP);
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    } finally {
                                        try {
                                            if (bos != null) {
                                                bos.flush();
                                                bos.close();

                                                // The upload starts only when a bitmap was obtained,
                                                // so an empty canvas that returns null is never
                                                // posted.
                                                if (signatureBitmap != null) {
                                                    // 上传base64编码的签名图片
                                                    commitImageBase64(base64str);
                                                }
                                            }
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                } else {
                                    // Oups permission denied
                                    ToastUtil.Toastcenter(getContext(), "应用未授权,无法操作");
                                }
                            }
                        });
            }
        });
    }

    /**
     * Requests a scan of one file once the MediaScannerConnection reports it is connected, and
     * disconnects when the scan completes. Scanning before the connected callback is not possible,
     * which is why the scan request waits for it.
     */
    private class MyMediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
        private File file;
        private MediaScannerConnection mSC;

        MyMediaScanner(Context context, File file) {
            this.file = file;
            mSC = new MediaScannerConnection(context, this);
            mSC.connect();
        }

        public void onMediaScannerConnected() {
            mSC.scanFile(file.getAbsolutePath(), null);
        }

        public void onScanCompleted(String path, Uri uri) {
            mSC.disconnect();
        }
    }

    /**
     * Saves the bitmap as JPEG at quality 100 under a millisecond timestamp name ending in ".png",
     * only when external storage is MEDIA_MOUNTED. It returns nothing, and failures are only
     * logged.
     */
    public static void saveBitmap(Bitmap bitmap) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File filePic = new File(dir, System.currentTimeMillis() + ".png");
        String state = Environment.getExternalStorageState();

        //判断是否已经加载了外部存储并且具有读/写权限。
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            try {
                // A new timestamp name normally does not exist yet, so the directory is created
                // and an empty file is made before the stream writes to it.
                if (!filePic.exists()) {
                    filePic.getParentFile().mkdirs();
                    filePic.createNewFile();
                }

                //通过io流的方式来压缩保存图片
                FileOutputStream fos = new FileOutputStream(filePic);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
                Log.d("xxx", "saveBitmap: 2return");
                return;
            }
            Log.d("xxx", "saveBitmap: " + filePic.getAbsolutePath());
        } else {
            Log.d("xxx", "saveBitmap: 1return");
            return;
        }
    }

    /**
     * File-based upload through UploadqianmingAPI, using the user's phone number as fileName. On
     * success the server's result string goes back to the caller as the "data" extra with
     * RESULT_OK, and then the activity finishes. On failure only a toast is shown.
     */
    private void commitImage(String imgPath) {
        File file;
        file = new File(imgPath);
        UploadqianmingAPI uploadqianmingAPI = new UploadqianmingAPI(this);
        uploadqianmingAPI.getUrl();
        uploadqianmingAPI.file = file;
        uploadqianmingAPI.fileName = User.getInstance().phone;
        uploadqianmingAPI.doPost(new APIListener() {
            @Override
            public void onSuccess(String result) {
                Toast.makeText(QianMingActivity.this, "签名上传成功", Toast.LENGTH_SHORT).show();
                Intent intentData = new Intent();
                intentData.putExtra("data", result);
                setResult(RESULT_OK, intentData);
                finish();

            }

            @Override
            public void onFail(int errCode, String errMessage) {
                Toast.makeText(QianMingActivity.this, "签名上传失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Performs the upload on a new Thread, because Android does not allow network I/O on the main
     * thread. Toasts are posted back through runOnUiThread. A 200 reply parses the JSON "msg" and
     * returns it to the caller, and any other status or exception shows the failure toast while
     * the screen stays open.
     */
    private void commitImageBase64(String base64) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    // URL地址
                    URL url = new URL(UrlUtils.getHostname("signhost", "https://sign-portal.example:8011") + "/file/uploadFileNew");
                    //开启并初始化连接
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();

                    //设置请求方式
                    conn.setRequestMethod("POST");
                    //开启输出，写数据到后台
                    conn.setDoOutput(true);
                    conn.setDoInput(true);//允许读入
                    conn.setUseCaches(false);//不允许缓存
                    // 设置请求属性
                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");

                    // Both values are URL-encoded in UTF-8, because Base64 contains '+', '/' and
                    // '='. Left raw, a '+' would be read as a space by a form decoder; encoded,
                    // "ab+/=" becomes "ab%2B%2F%3D".
                    String param = "base64=" + URLEncoder.encode(base64,"UTF-8") + "&fileName=" + URLEncoder.encode(User.getInstance().phone,"UTF-8");

                    // 写表单数据给服务器
                    DataOutputStream os = new DataOutputStream(conn.getOutputStream());
                    // writeBytes writes only the low byte of each char, which works here because
                    // URLEncoder output is plain ASCII.
                    os.writeBytes(param.toString());//转换成字符串给后台
                    os.flush();
                    os.close();

                    // 请求成功后，服务器会返回请求结果，成功：200，而且后台返回一些数据
                    Log.i("STATUS", String.valueOf(conn.getResponseCode()));

                    // Only an exact 200 counts as success. Any other code, including other 2xx
                    // values, leads to the failure toast.
                    if ("200".equals(String.valueOf(conn.getResponseCode()))) {
                        BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                        StringBuffer response = new StringBuffer();
                        String inputLine;
                        // readLine strips line terminators, so a multi-line body is joined without
                        // separators before it is parsed as JSON.
                        while ((inputLine = in.readLine()) != null) {
                            response.append(inputLine);
                        }
                        in.close();
                        conn.disconnect();
                        //打印返回的API返回的数据

                        Log.i("Response", response.toString());
                        // A body that is not valid JSON throws here and ends in the outer catch,
                        // which shows the failure toast.
                        JSONObject jsonResult = JSONObject.parseObject(response.toString());
                        final String result = jsonResult.getString("msg");
                        Log.i("最终结果MSG", result);

                        QianMingActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(QianMingActivity.this, "签名上传成功", Toast.LENGTH_SHORT).show();
                            }
                        });
                        // setResult comes before finish, so the calling activity receives the
                        // "msg" value under the "data" key with RESULT_OK.
                        Intent intentData = new Intent();
                        Log.i("----上传返回结果：------",response.toString());
                        intentData.putExtra("data", result);
                        setResult(RESULT_OK, intentData);
                        finish();
                    } else {
                        QianMingActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(QianMingActivity.this, "签名上传失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    QianMingActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(QianMingActivity.this, "签名上传失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }).start();

    }


}
