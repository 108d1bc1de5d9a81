/*
 * A signature screen where the user draws on a SignatureView, can wipe it, and commits it. Commit
 * first asks for storage and camera permissions. It then writes the drawing as a PNG into the
 * public Pictures directory, has the media scanner index the file, and uploads it in two chained
 * calls. UploadqianmingAPI posts the file under the user's phone number, and the string it returns
 * goes to UploadQmAPI as qianZi. The activity closes only when that second call succeeds.
 * saveBitmap is a separate static helper that writes a bitmap without uploading it.
 */
package com.example.hz.getmoney.IndexFragment;

import android.Manifest;
import android.content.Context;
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

import com.example.hz.getmoney.IndexFragment.API.UploadQmAPI;
import com.example.hz.getmoney.IndexFragment.API.UploadqianmingAPI;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;
import com.example.hz.getmoney.Views.SignatureView;
import com.example.hz.getmoney.Views.TitleView;
import com.example.hz.getmoney.api.User;
import com.example.hz.getmoney.base.BaseActivity;
import com.example.hz.getmoney.utils.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import top.onehundred.ppapi.APIListener;

public class QianMing2Activity extends BaseActivity {

    /**
     * The four view fields are filled by QianMing2Activity_ViewBinding when ButterKnife.bind runs,
     * so they are null before that call and again after unbind.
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

        // The pen color comes from the R.color.black resource and must be set after binding, or
        // mSignatureView would still be null.
        int colorPrimary = ContextCompat.getColor(this, R.color.black);
        mSignatureView.setPenColor(colorPrimary);

        mChonghui.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Wiping the canvas lets the user redraw before committing; nothing has been saved
                // yet at this point.
                mSignatureView.clearCanvas();
            }
        });

        mCommit.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // request emits a single Boolean, which is true only when all three permissions
                // are granted. If any is denied, the else branch shows the "not authorized" toast
                // and nothing is written.
                final RxPermissions rxPermissions = new RxPermissions(QianMing2Activity.this); // where this is an Activity instance
                rxPermissions
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE
                                , Manifest.permission.READ_EXTERNAL_STORAGE
                                , Manifest.permission.CAMERA)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                                    // The file name is the current time in milliseconds plus
                                    // ".png", so a value of 123456789 gives
                                    // Pictures/123456789.png.
                                    File file = new File(dir, System.currentTimeMillis() + ".png");
                                    FileOutputStream fos = null;
                                    // The bitmap is fetched before the stream is opened. If it is
                                    // null, the thrown FileNotFoundException sends control to the
                                    // catch, the file has been created but not written, and the
                                    // null check in finally then skips both the upload and the
                                    // scan.
                                    Bitmap signatureBitmap = mSignatureView.getSignatureBitmap();
                                    try {
                                        fos = new FileOutputStream(file);
                                        if (signatureBitmap != null) {
                                            // PNG is lossless, so Android ignores the quality
                                            // argument of 100 for this format.
                                            signatureBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                                        } else {
                                            throw new FileNotFoundException();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    } finally {
                                        try {
                                            if (fos != null) {
                                                fos.flush();
                                                fos.close();

                                                if (signatureBitmap != null) {
                                                    commitImage(file.getAbsolutePath());

                                                    // Below API 19 the connection-based MyMediaScanner
                                                    // is used; from 19 on, the static scanFile call does
                                                    // the same job without keeping a client object.
                                                    if (Build.VERSION.SDK_INT < 19) {
                                                        new MyMediaScanner(QianMing2Activity.this, file);
                                                    } else {
                                                        ArrayList<String> toBeScanned = new ArrayList<String>();
                                                        toBeScanned.add(file.getAbsolutePath());
                                                        // toArray fills the presized array and returns it,
                                                        // so the single path ends up at index 0.
                                                        String[] toBeScannedStr = new String[toBeScanned.size()];
                                                        toBeScannedStr = toBeScanned.toArray(toBeScannedStr);
                                                        MediaScannerConnection.scanFile(QianMing2Activity.this, toBeScannedStr, null, null);
                                                    }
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
     * Scans one file through a MediaScannerConnection, so the saved image shows up in the gallery.
     * The constructor connects at once, and the scan can be requested only after the service calls
     * back with onMediaScannerConnected. onScanCompleted then disconnects, which ends the
     * connection after exactly one file.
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
     * Writes the bitmap into a new timestamp-named file in the public Pictures directory, but only
     * when external storage is in the MEDIA_MOUNTED state. The data is JPEG at quality 100,
     * although the name ends in ".png". Every outcome is only logged, and no path or status is
     * returned to the caller.
     */
    public static void saveBitmap(Bitmap bitmap) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File filePic = new File(dir, System.currentTimeMillis() + ".png");
        String state = Environment.getExternalStorageState();

        //判断是否已经加载了外部存储并且具有读/写权限。
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            try {
                // A fresh millisecond name normally does not exist yet, so the Pictures directory
                // is created if missing and an empty file is made before the stream opens.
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

    public static void IntentTo(Context context, String type) {
    }

    /**
     * Posts the saved file with the user's phone number as fileName. On success it shows a toast
     * and passes the server's response string to gocommit. On failure it shows a toast and the
     * activity stays open, so the user can commit again.
     */
    private void commitImage(String imgPath) {
        File file;
        file = new File(imgPath);
        UploadqianmingAPI uploadqianmingAPI = new UploadqianmingAPI(this);
        uploadqianmingAPI.file = file;
        uploadqianmingAPI.fileName = User.getInstance().phone;
        uploadqianmingAPI.doPost(new APIListener() {
            @Override
            public void onSuccess(String result) {
                Toast.makeText(QianMing2Activity.this, "签名上传成功", Toast.LENGTH_SHORT).show();
                gocommit(result);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                Toast.makeText(QianMing2Activity.this, "签名上传失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Second step of the upload: the result of the file upload is sent as qianZi through a GET
     * request. Only a successful reply closes the screen. A failure shows the same toast as the
     * first step, so the user cannot tell which step failed.
     */
    private void gocommit(String s) {
        Log.e("123", s);
        UploadQmAPI uploadQmAPI = new UploadQmAPI(this);
        uploadQmAPI.qianZi = s;
        uploadQmAPI.doGet(new APIListener() {
            @Override
            public void onSuccess(String result) {
                QianMing2Activity.this.finish();
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                Toast.makeText(QianMing2Activity.this, "签名上传失败", Toast.LENGTH_SHORT).show();
            }
        });

    }


}
