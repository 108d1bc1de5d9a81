/*
 * Lists goods under a collapsing header, and the "code" extra picks the variant. "0" selects the
 * goods header image and detail code "2"; anything else selects the other header and code "1". It
 * loads the first ten items from AllHaowuAPI with that extra as resveredField03, shows them
 * through haowuDuihuanbangAdapter, and opens QuanyiDetailsActivity for a tapped row. As the app
 * bar collapses, the toolbar fades from transparent to black.
 */
package com.example.hz.getmoney.IntegralFragment.Activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.example.hz.getmoney.IntegralFragment.API.AllHaowuAPI;
import com.example.hz.getmoney.IntegralFragment.Adapter.haowuDuihuanbangAdapter;
import com.example.hz.getmoney.IntegralFragment.Bean.AllHaowuBean;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;
import com.example.hz.getmoney.Views.yanListview;

import java.util.ArrayList;
import java.util.List;

import top.onehundred.ppapi.APIListener;

public class HaowuDuihuanbangActivity extends AppCompatActivity {

    ImageView mBack;
    yanListview mListview;
    AppBarLayout appbar;
    ImageView ivBg;
    RelativeLayout mLayHeader;

    Toolbar toolbar;

    private List<AllHaowuBean.DataBean> haowuList = new ArrayList<>();
    private String mCode;
    String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // The translucent status flag is added before setContentView so that the header can draw
        // under the status bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_duihuanbang);

        ButterKnife.bind(this);
        mCode = getIntent().getStringExtra("code");
        // The "code" extra is required: with no extra, mCode is null and this comparison throws.
        if (mCode.equals("0")) {
            code = "2";
            ivBg.setImageResource(R.mipmap.haowu_top);
        } else {
            code = "1";
            ivBg.setImageResource(R.mipmap.quanyi_top);
        }

        mBack.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        initdata();
        setAvatorChange();
    }

    private void initdata() {
        final AllHaowuAPI api = new AllHaowuAPI(this, "1");
        api.pageNum = "1";
        api.pageSize = "10";
        api.isFlag = "2";
        api.resveredField03 = mCode;
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String result) {
                haowuList = api.bean.data;
                haowuDuihuanbangAdapter adapter = new haowuDuihuanbangAdapter(HaowuDuihuanbangActivity.this, mCode, haowuList);
                mListview.setAdapter(adapter);
                mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Uses the detail code chosen in onCreate, not mCode, and takes the row id
                        // from the same list the adapter shows, so position maps straight to an
                        // item.
                        QuanyiDetailsActivity.IntentTo(HaowuDuihuanbangActivity.this,code,api.bean.data.get(position).rowId);
                    }
                });

            }

            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });

    }

    private void setAvatorChange() {
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // percent is how far the bar has collapsed: an offset of -150 with a scroll range
                // of 300 gives 0.5, and fully collapsed gives 1. With a range of 0 the division
                // yields NaN, which changeAlpha turns into alpha 0.
                float percent = Math.abs(1f * verticalOffset) / appBarLayout.getTotalScrollRange();
                toolbar.setBackgroundColor(changeAlpha(ContextCompat.getColor(HaowuDuihuanbangActivity.this, R.color.black), percent));
            }
        });
    }

    /**
     * Scales only the alpha channel of color by fraction and keeps red, green and blue; opaque
     * black with 0.5 gives alpha 127.
     */
    public int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }
}
