/*
 * Confirms the exchange of a goods item that is picked up at a chosen place. IntentTo passes type,
 * image, name, points price and goods code; onCreate shows them, with type "1" putting the price
 * in jifen2 and any other type putting "0" there and the price in jifen3. Tapping the address
 * opens TihuodianActivity for a result, and onActivityResult stores the place and its detail in
 * mAddress1 and mXiangxi. Confirming with no place shows a toast; otherwise a dialog repeats the
 * place, and its confirm button sends QuerenAPI with the goods code and the detail as pickUpPlace,
 * then finishes and opens the success screen.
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
 * 好物确认兑换
 */
public class QuerenHaowuActivity extends BaseActivity {

    @BindView(R.id.type)
    TextView mType;
    @BindView(R.id.img)
    ImageView mImg;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.jifen2)
    TextView mJifen2;
    @BindView(R.id.jifen)
    TextView mJifen;
    @BindView(R.id.jifen3)
    TextView mJifen3;
    @BindView(R.id.address)
    TextView mAddress;
    @BindView(R.id.addressxiangxi)
    TextView mAddressxiangxi;
    @BindView(R.id.commtBtn)
    TextView mCommtBtn;
    /**
     * Taken from the intent in onCreate and sent unchanged as goodsCode.
     */
    private String mGoodsCode;
    public static void IntentTo(Context context,String type, String img, String name, String jifen,String goodsCode) {
        Intent intent = new Intent(context,QuerenHaowuActivity.class);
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
        setContentView(R.layout.activity_queren_haowu);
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
        // Stays hidden until a pick-up place comes back, when onActivityResult fills it and makes
        // it visible.
        mAddressxiangxi.setVisibility(View.GONE);
        mGoodsCode = getIntent().getStringExtra("goodsCode");
        Glide.with(this).load(getIntent().getStringExtra("img")).into(mImg);
        mName.setText(getIntent().getStringExtra("name"));
        mJifen.setText(getIntent().getStringExtra("jifen")+"积分");
        initclick();
    }

    private void initclick() {
        mCommtBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // mAddress1 starts as "", so this blocks the dialog until a place has been
                // returned with result code 2.
                if(mAddress1.equals("")){
                    ToastUtil.Toastcenter(QuerenHaowuActivity.this,"请先选择地点");
                }else{
                    initchoujiang();
                }
            }
        });
        mAddress.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(getContext(),TihuodianActivity.class);
                // Request code 1 is the one onActivityResult checks for.
                startActivityForResult(intent,1);
            }
        });
    }

    private void initchoujiang() {
        // Inflated with no parent; the dialog built below takes the view as its content.
        View choujiang = LayoutInflater.from(getContext()).inflate(R.layout.dialog_querenhw,null);
        Button queding = choujiang.findViewById(R.id.queding);
        Button quxiao = choujiang.findViewById(R.id.quxiao);
        TextView address = choujiang.findViewById(R.id.address);
        TextView addressxiangxi = choujiang.findViewById(R.id.addressxiangxis);
        address.setText(mAddress1);
        addressxiangxi.setText(mXiangxi);

        // Uses the Translucent_NoTitle style, and the window is pinned to the top of the screen
        // before it is shown.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(),
                R.style.Translucent_NoTitle);
        builder.setView(choujiang);
        final AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.TOP);
        queding.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Dismissing first means the dialog is already gone when the request starts and
                // its callbacks switch screens.
                dialog.dismiss();
                gocommit();
            }
        });
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void gocommit() {
        QuerenAPI api = new QuerenAPI(this,"1");
        api.goodsCode = mGoodsCode;
        // "0" marks a goods exchange; the rights screen sends "1" for the same field.
        api.isGoodsType = "0";
        // turnType follows the screen's type: a normal exchange sends "1" and a wheel prize "0".
        if(getIntent().getStringExtra("type").equals("1")){
            api.turnType = "1";
        }else{
            api.turnType = "0";
        }
        // The detail text mXiangxi is sent as the pick-up place, not the shorter mAddress1; telNum
        // is empty because this screen collects no phone.
        api.pickUpPlace = mXiangxi;
        api.telNum = "";
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String result) {
                Intent intent = new Intent(QuerenHaowuActivity.this,DuihuanChenggongActivity.class);
                // Finishing before the success screen opens keeps this screen out of the back
                // stack.
                finish();
                startActivity(intent);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                ToastUtil.Toastcenter(QuerenHaowuActivity.this,errMessage);
            }
        });
    }
    /**
     * "" means no place chosen yet; both fields are set together in onActivityResult.
     */
    private String mAddress1 = "";
    private String mXiangxi = "";
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1 with result code 2 updates the selection; any other result, such as
        // backing out, leaves the previous place in place.
        if(requestCode == 1 && resultCode == 2){
            mAddress1 = data.getStringExtra("address");
            mXiangxi = data.getStringExtra("xiangxi");
            mAddressxiangxi.setText(mXiangxi);
            mAddressxiangxi.setVisibility(View.VISIBLE);
            mAddress.setText(mAddress1);
        }
    }
}
