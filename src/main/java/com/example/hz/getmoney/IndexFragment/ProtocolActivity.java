/*
 * A screen listing agreement documents, each opening in WebViewActivity. onCreate only inflates
 * the layout and binds views. onViewClicked maps a clicked view id to a Chinese title and a page
 * address, and most addresses are the base in url plus a page name.
 */
package com.example.hz.getmoney.IndexFragment;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.hz.getmoney.MineFragment.WebViewActivity;
import com.example.hz.getmoney.R;

public class ProtocolActivity extends AppCompatActivity {
    /**
     * Shared base that most branches extend with a page file name; the xieyi2 branch, for example,
     * passes url followed by "labour-contract.html".
     */
    String url = "https://www.sign-portal.example/portal/agreement/";
    TextView mXieyi;
    TextView mXieyi2;
    TextView mXieyi3;
    TextView mXieyi4;
    TextView mXieyi5;
    TextView mXieyi6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocol);
        // The bind call has to come after setContentView, because it looks views up in the layout
        // that was just inflated.
        ButterKnife.bind(this);

    }


    /**
     * Dispatches on the clicked view's id, and each branch hands this activity, a title and a full
     * page address to WebViewActivity.intentTo. An id with no matching case falls through the
     * switch, so nothing happens.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.xieyi:
                WebViewActivity.intentTo(this, "银行卡绑定协议", url + "agreement.html");
                break;
            case R.id.xieyi10:
                // This branch spells out its full address instead of appending to url, although it
                // points under the same path.
                WebViewActivity.intentTo(this,"放弃缴纳公积金承诺书","https://www.sign-portal.example/portal/agreement/housingProvidentFund.html");
                break;
            case R.id.xieyi2:
                WebViewActivity.intentTo(this, "劳动合同", url + "labour-contract.html");
                break;
            case R.id.xieyi3:
                WebViewActivity.intentTo(this, "劳务协议", url + "labour-service.html");
                break;
            case R.id.xieyi4:
                WebViewActivity.intentTo(this, "实习协议书", url + "internship-agreement.html");
                break;
            case R.id.xieyi5:
                WebViewActivity.intentTo(this, "非全日制劳动合同", url + "part-time-labor-contract.html");
                break;
            case R.id.xieyi6:
                WebViewActivity.intentTo(this, "规章制度", url + "rules.html");
                break;
            case R.id.xieyi7:
                // The host here differs from the one in url, so the address is written out in full
                // rather than built from the base.
                WebViewActivity.intentTo(this, "电子签名使用授权书", "https://sign-portal.example/portal/agreement/signature.html");
                break;
            case R.id.xieyi8:
                WebViewActivity.intentTo(this, "员工规章制度补充协议", "https://www.sign-portal.example/portal/agreement/buChongXieYi.html");
                break;
            case R.id.xieyi9:
                WebViewActivity.intentTo(this, "劳务合同JN", "https://www.sign-portal.example/portal/agreement/labour-contract-JN.html");
                break;
        }
    }
}
