/*
 * Screen for editing the user's profile: on creation it fetches the current profile and fills the
 * avatar, name, sex label and a second text view, then lets the user pick a new avatar, switch sex
 * and submit. The avatar flow runs from an explanation dialog to a runtime permission request,
 * then the system picker, and onActivityResult keeps the chosen URI in path. update() turns that
 * URI into a file, adds the name and sex code and posts them. The sex field is shared by the
 * loader, the bottom sheet and update().
 */
package com.example.hz.getmoney.MineFragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.hz.getmoney.MineFragment.API.LookPeopleMsgAPI;
import com.example.hz.getmoney.MineFragment.API.UpdateMsgAPI;
import com.example.hz.getmoney.MineFragment.Bean.PerpleMsgBean;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.CircularImage;
import com.example.hz.getmoney.api.User;
import com.example.hz.getmoney.base.BaseActivity;
import com.example.hz.getmoney.utils.ToastUtil;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import top.onehundred.ppapi.APIListener;

public class AlterMessageActivity extends BaseActivity {


    /**
     * These views are read only after ButterKnife.bind runs in onCreate.
     */
    CircularImage mMsgImg;
    EditText mMsgName;
    TextView mMsgBirthday;
    Button mMsgBtn;
    TextView mUpdateSex;
    /**
     * Latest text of the name field, stored by onTextChanged so afterTextChanged can check its
     * length.
     */
    private CharSequence temp;
    /**
     * Content URI of the picture returned by the picker; null until the user picks one, and
     * update() sends a file only when it is set.
     */
    Uri path;
    /**
     * Sex code sent by update(): "1" is shown as 女 and "0" as 男; it starts at "0" and is replaced
     * by the server value or a bottom-sheet choice.
     */
    String sex = "0";
    public PerpleMsgBean mBean;

    public static void IntentTo(Context context) {
        Intent intent = new Intent(context, AlterMessageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alter_message);
        // Binding must come before initdata and the listener below, since both use the view
        // fields.
        ButterKnife.bind(this);
        initdata();
        mMsgName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The hint appears only when the length is exactly ten; this watcher does not stop
                // typing past ten.
                if (temp.length() == 10) {
                    ToastUtil.Toastcenter(getContext(), "名字最多输入十个字符哦");
                }
            }
        });

    }

    /**
     * Loads the current profile for the signed-in user id and copies it into the views when the
     * request succeeds; a failure shows the server message in a dialog.
     */
    private void initdata() {
        LookPeopleMsgAPI api = new LookPeopleMsgAPI(getContext());
        api.userId = User.getInstance().userId;
        api.doPost(new APIListener() {
            @Override
            public void onSuccess(String result) {
                PerpleMsgBean mBean = api.mBean;
                Glide.with(getContext()).load(mBean.infoUserBank.userAvatar).into(mMsgImg);
                // When the server sends no sex, the default "0" stays and the label keeps whatever
                // text the layout gave it.
                if (mBean.infoUserBank.sex != null) {
                    sex = mBean.infoUserBank.sex;
                    if (mBean.infoUserBank.sex.equals("1")) {
                        mUpdateSex.setText("女");
                    } else {
                        mUpdateSex.setText("男");

                    }
                }
                mMsgName.setText(mBean.infoUserBank.userName);
                // This view receives the mobile number from the profile.
                mMsgBirthday.setText(mBean.infoUserBank.mobile);

            }

            @Override
            public void onFail(int errCode, String errMessage) {
                showCommitDialog("失败", errMessage);
            }
        });
    }

    /**
     * Click dispatcher for the avatar, the submit button and the sex label; any other id falls
     * through the switch without effect.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.msg_img:
                showdialog();
                break;
            case R.id.msg_btn:
                update();
                break;
            case R.id.update_sex:
                new QMUIBottomSheet.BottomListSheetBuilder(this)
                        .setTitle("选择性别")
                        .addItem("女")
                        .addItem("男")
                        .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                            @Override
                            public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                                dialog.dismiss();

                                // Sheet positions follow the addItem order: 0 is 女 with code "1",
                                // 1 is 男 with code "0".
                                switch (position) {
                                    case 0:
                                        mUpdateSex.setText("女");
                                        sex = "1";
                                        break;
                                    case 1:
                                        mUpdateSex.setText("男");
                                        sex = "0";
                                        break;
                                }
                            }
                        })
                        .build()
                        .show();
                break;
        }
    }
    /**
     * Explains why storage and camera access are wanted before asking; only the confirm button
     * goes on to the permission request, cancel just shows a toast.
     */
    private void showdialog() {
        AlertDialog.Builder normalDialog = new AlertDialog.Builder(this);
        normalDialog.setTitle("提示");
        normalDialog.setMessage("收收薪请求使用手机存储权限和相机权限,用来上传或者拍摄图片设置头像");
        normalDialog.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        initRX();
                    }
                });
        normalDialog.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Toast.makeText(AlterMessageActivity.this, "拒绝赋予权限,无法进行头像的修改", Toast.LENGTH_SHORT).show();
                    }
                });
        normalDialog.show();
    }

    /**
     * Disabling the button keeps a second tap from posting a duplicate update; each failure path
     * enables it again, while success closes the screen instead.
     */
    private void update() {
        mMsgBtn.setEnabled(false);
        UpdateMsgAPI api = new UpdateMsgAPI(this);
        api.userId = User.getInstance().userId;
        // A file is attached only after a picture was picked; if the path lookup throws, the
        // update stops and the error is shown.
        if (path != null) {
            String url;
            try {
                url = getRealPathFromUri(this, path);
            } catch (IOException e) {
                mMsgBtn.setEnabled(true);
                showCommitDialog("失败", e.getMessage());
                return;
            }
            File file = new File(url);
            api.file = file;
        }
        // An empty name field leaves username unset, so an empty string is never sent as the new
        // name.
        if (!mMsgName.getText().toString().isEmpty()) {
            api.username = mMsgName.getText().toString();
        }
        // Sex is always sent: the loaded value, the sheet choice or the default "0".
        api.sex = sex;
        api.doPost(new APIListener() {
            @Override
            public void onSuccess(String result) {
                ToastUtil.Toastcenter(AlterMessageActivity.this, "修改成功");
                finish();
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                mMsgBtn.setEnabled(true);
                showCommitDialog("失败", errMessage);
            }
        });
    }

    /**
     * Requests storage read, storage write and camera together; RxPermissions emits true only when
     * all three are granted, and only then is the picker opened.
     */
    private void initRX() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            initImage();
                        } else {
                            ToastUtil.Toastcenter(getContext(), "应用未授权,无法操作");
                        }

                    }
                });
    }

    /**
     * Turns a content URI into a local file path. It first asks the provider for the MediaStore
     * DATA column and returns that value if the column exists, the cursor has a first row and the
     * value is not null. Otherwise it copies the stream into the cache file avatar_upload,
     * overwriting any earlier copy, and returns that path. I/O errors propagate to the caller; the
     * cursor is closed in every case.
     */
    public static String getRealPathFromUri(Context context, Uri contentUri) throws IOException {
        Cursor cursor = null;
        try {

            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            // A null cursor gives index -1, which sends the code to the copy branch without
            // touching the cursor.
            int column_index = cursor == null ? -1 : cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            if (column_index >= 0 && cursor.moveToFirst() && cursor.getString(column_index) != null) {
                return cursor.getString(column_index);
            }
            // No file path from the provider (common on recent Android): the picture is copied to the cache.
            File file = new File(context.getCacheDir(), "avatar_upload");
            try (InputStream in = context.getContentResolver().openInputStream(contentUri);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] b = new byte[8192];
                // Copies in 8192-byte chunks until read returns -1 at end of stream; a 20000-byte
                // picture takes three reads of 8192, 8192 and 3616 bytes.
                for (int n; (n = in.read(b)) > 0; ) {
                    out.write(b, 0, n);
                }
            }
            return file.getPath();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Opens the system picker for any image type; the result arrives in onActivityResult with
     * request code 1.
     */
    private void initImage() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the presence of data is checked here; the URI is stored in path and previewed at
        // once, but nothing is uploaded until update().
        if (data != null) {
            path = data.getData();
            Glide.with(this).load(path).into(mMsgImg);
        }
    }
}
