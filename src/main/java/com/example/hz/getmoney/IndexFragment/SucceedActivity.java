/*
 * Screen offering two next steps: tapping getList opens GetListActivity, tapping goGet opens
 * GetMoneyActivity, and either way this screen finishes after starting the next one.
 */
package com.example.hz.getmoney.IndexFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hz.getmoney.R;

public class SucceedActivity extends AppCompatActivity {

    @BindView(R.id.getList)
    TextView mGetList;
    @BindView(R.id.goGet)
    TextView mGoGet;

    public static void IntentTo(Context context) {
        Intent intent = new Intent(context,SucceedActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-Activity Context, such
        // as an application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_succeed);
        // Binding must follow setContentView, because ButterKnife looks up the bound views and
        // click targets in the inflated layout.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.getList, R.id.goGet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.getList:
                GetListActivity.IntentTo(this);
                // finish() removes this screen from the back stack, so pressing Back on the next
                // screen does not return here.
                finish();
                break;
            case R.id.goGet:
                GetMoneyActivity.IntentTo(this);
                finish();
                break;
        }
    }
}
