/*
 * Confirms the exchange of a rights item that is tied to a phone number. It takes the same intent
 * extras and shows the same type-dependent price layout as the goods confirm screen. The commit
 * button requires non-empty text in the edit field, then shows a dialog echoing that number; its
 * confirm button sends QuerenAPI with isGoodsType "1", a turnType chosen by type, an empty
 * pickUpPlace and the typed number as telNum. On success the result is toasted and this screen is
 * replaced by the success screen; on failure the server message is toasted and the screen stays.
 */
package com.example.hz.getmoney.IntegralFragment.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.hz.getmoney.IntegralFragment.API.QuerenAPI;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;
import com.example.hz.getmoney.base.BaseActivity;
import com.example.hz.getmoney.utils.ToastUtil;

import top.onehundred.ppapi.APIListener;

/**
 * 权益确认兑换
 */
public class QuerenQuanyiActivity extends BaseActivity {

    @BindView(R.id.type)
    TextView mType;
    @BindView(R.id.jifen2)
    TextView mJifen2;
    @BindView(R.id.jifen3)
    TextView mJifen3;
    @BindView(R.id.img)
    ImageView mImg;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.jifen)
    TextView mJifen;
    @BindView(R.id.edittext)
    EditText mEdittext;
    @BindView(R.id.commitBtn)
    TextView mCommitBtn;
    /**
     * Read from the intent in onCreate and sent unchanged as goodsCode.
     */
    private String mGoodsCode;
    public static void IntentTo(Context context, String type, String img, String name, String jifen,String goodsCode){
        Intent intent = new Intent(context,QuerenQuanyiActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("type",type);
        intent.putExtra("img",img);
        intent.putExtra("name",name);
        intent.putExtra("jifen",jifen);
        intent.putExtra("goodsCode",goodsCode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_queren_quanyi);
        ButterKnife.bind(this);
        // Normal exchange ("1"): the price goes to jifen2 and jifen3 is hidden but keeps its
        // space. Wheel prize: jifen3 shows the price with "积分" and jifen2 shows "0".
        if(getIntent().getStringExtra("type").equals("1")){
            mType.setText("普通兑换");
            mJifen2.setText(getIntent().getStringExtra("jifen"));
            mJifen3.setVisibility(View.INVISIBLE);
        }else{
            mJifen3.setText(getIntent().getStringExtra("jifen")+"积分");
            mType.setText("幸运大转盘抽奖");
            mJifen2.setText("0");
        }
        Glide.with(this).load(getIntent().getStringExtra("img")).into(mImg);
        mName.setText(getIntent().getStringExtra("name"));
        mJifen.setText(getIntent().getStringExtra("jifen")+"积分");
        mGoodsCode=getIntent().getStringExtra("goodsCode");
        mCommitBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Only emptiness is checked; any non-empty text passes on to the dialog.
                if(mEdittext.getText().toString().equals("")){
                    ToastUtil.Toastcenter(QuerenQuanyiActivity.this,"请先输入手机号");
                }else{
                    initchoujiang();
                }
            }
        });
    }

    private void initchoujiang() {
        View choujiang = LayoutInflater.from(getContext()).inflate(R.layout.dialog_querenqy,null);
        TextView phone = choujiang.findViewById(R.id.phone);
        Button queding = choujiang.findViewById(R.id.queding);
        Button quxiao = choujiang.findViewById(R.id.quxiao);
        // The number is copied into the dialog when it opens; gocommit reads it again from the
        // edit field when sending.
        phone.setText(mEdittext.getText().toString());
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(),
                R.style.Translucent_NoTitle);
        builder.setView(choujiang);
        final AlertDialog dialog = builder.create();
        // Gravity is set on this window further down, just before show.
        Window window = dialog.getWindow();
        quxiao.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dialog.dismiss();
            }
        });
        queding.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dialog.dismiss();
                gocommit();
            }
        });
        window.setGravity(Gravity.TOP);
        dialog.show();
    }

    private void gocommit() {
        QuerenAPI api = new QuerenAPI(this,"1");
        api.goodsCode = mGoodsCode;
        api.isGoodsType = "1";
        // Same mapping as the goods screen: "1" becomes turnType "1" and any other type becomes
        // "0".
        if(getIntent().getStringExtra("type").equals("1")){
            api.turnType = "1";
        }else{
            api.turnType = "0";
        }
        // No pick-up place for rights items; the phone number is sent instead.
        api.pickUpPlace = "";
        api.telNum = mEdittext.getText().toString();
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String result) {
                // The result goes in a toast, which outlasts this activity as it finishes and the
                // success screen opens.
                ToastUtil.Toastcenter(QuerenQuanyiActivity.this,result);
                Intent intent = new Intent(QuerenQuanyiActivity.this,DuihuanChenggongActivity.class);
                // Finishing before the success screen opens keeps this screen out of the back
                // stack.
                finish();
                startActivity(intent);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                // The screen stays open, so the user can tap commit again.
                ToastUtil.Toastcenter(QuerenQuanyiActivity.this,errMessage);

            }
        });
    }
}
