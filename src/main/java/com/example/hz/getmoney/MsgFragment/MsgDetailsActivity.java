/*
 * Shows the details of one message. It reads a MsgBean.Msg from the Intent extra under the key
 * "list" and copies its fields into the bound text views.
 */
package com.example.hz.getmoney.MsgFragment;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.hz.getmoney.R;

public class MsgDetailsActivity extends AppCompatActivity {

    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.pingtai)
    TextView pingtai;
    @BindView(R.id.zhaiyao)
    TextView zhaiyao;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.m_date)
    TextView mDate;
    @BindView(R.id.time)
    TextView time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_details);
        // Must come after setContentView, because binding looks up the views in the inflated
        // layout, and the view fields stay null until it runs.
        ButterKnife.bind(this);
        // The sender must put a MsgBean.Msg under "list", because the cast fails on any other
        // type.
        MsgBean.Msg list = (MsgBean.Msg) getIntent().getSerializableExtra("list");
        money.setText(list.money);
        time.setText(list.createTime);
        zhaiyao.setText(list.bankSummary);
        type.setText(list.transactionType);
        name.setText(list.realname);
        pingtai.setText(list.companyName);
        mDate.setText(list.createTime);
    }
}
