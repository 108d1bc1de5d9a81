/*
 * Runs a three-level picker on one ListView, and whether mProvince and mCity are null decides
 * which level is showing. Each tap fills the next field and starts a request. The request's
 * listener replaces mNames and the step text and then notifies the adapter, so the list changes
 * only when data arrives. Back clears the deepest field that is set and reloads the level above
 * it.
 */
package com.example.hz.getmoney.IntegralFragment.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.example.hz.getmoney.IntegralFragment.API.City2API;
import com.example.hz.getmoney.IntegralFragment.API.CityAPI;
import com.example.hz.getmoney.IntegralFragment.API.TihuodianAPI;
import com.example.hz.getmoney.IntegralFragment.Bean.CityBean;
import com.example.hz.getmoney.IntegralFragment.Bean.TihuodianBean;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;
import com.example.hz.getmoney.base.BaseActivity;
import com.example.hz.getmoney.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import top.onehundred.ppapi.APIListener;

/**
 * 选择提货点: province, then city, then pickup point; the point goes back to the caller as result
 * 2 with "address" (point name, shown) and "xiangxi" (full address, sent as the pickup place).
 * The back arrow steps back a level.
 */
public class TihuodianActivity extends BaseActivity {

    /**
     * Header line naming the level and the path chosen so far. It is set only when a load
     * succeeds.
     */
    private TextView mStep;
    private ListView mListview;
    private String mProvince;
    private String mCity;
    /**
     * The adapter's backing list. It is cleared and refilled, never replaced, because the
     * ArrayAdapter keeps this exact list.
     */
    private final List<String> mNames = new ArrayList<>();
    /**
     * Province or city rows, whichever level loaded last. Taps at the first two levels index into
     * it.
     */
    private List<CityBean> mAreas = new ArrayList<>();
    /**
     * Points of the chosen city. getView and the third-level tap both read it by position.
     */
    private List<TihuodianBean> mPoints = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tihuodian);
        mStep = findViewById(R.id.text);
        mListview = findViewById(R.id.listview);
        mAdapter = new ArrayAdapter<String>(this, R.layout.item_tihuodian, R.id.name, mNames) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView address = view.findViewById(R.id.address);
                // The address line shows only once a city is chosen. The size check keeps getView
                // from indexing past mPoints.
                boolean point = mCity != null && position < mPoints.size();
                address.setVisibility(point ? View.VISIBLE : View.GONE);
                if (point) {
                    TihuodianBean bean = mPoints.get(position);
                    // The area is joined directly to the street address, followed by the hours and
                    // then the phone, each after two spaces.
                    address.setText(bean.area + bean.pickUpPointAddr + "  " + bean.businessHours + "  " + bean.contactNumber);
                }
                return view;
            }
        };
        mListview.setAdapter(mAdapter);
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A null mProvince means the province list is showing, so position indexes mAreas
                // as provinces.
                if (mProvince == null) {
                    mProvince = mAreas.get(position).name;
                    getcities();
                } else if (mCity == null) {
                    mCity = mAreas.get(position).name;
                    getpoints();
                } else {
                    // With both fields set, the point list is showing, so position indexes
                    // mPoints.
                    TihuodianBean bean = mPoints.get(position);
                    Intent data = new Intent();
                    data.putExtra("address", bean.pickUpPointName);
                    // The four parts are joined without separators, so province "A", city "B",
                    // area "C" and address "D" give "ABCD".
                    data.putExtra("xiangxi", bean.province + bean.city + bean.area + bean.pickUpPointAddr);
                    // Returns with result code 2 rather than RESULT_OK, which is -1, and then
                    // closes.
                    setResult(2, data);
                    finish();
                }
            }
        });
        findViewById(R.id.back).setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                onBackPressed();
            }
        });
        getprovinces();
    }

    @Override
    public void onBackPressed() {
        // Levels unwind one at a time: from points to cities, then from cities to provinces. Only
        // at the province list does back close the screen.
        if (mCity != null) {
            mCity = null;
            getcities();
        } else if (mProvince != null) {
            mProvince = null;
            getprovinces();
        } else {
            finish();
        }
    }

    private void getprovinces() {
        // Each load builds a new API object, and the same "1" argument is passed to all three
        // APIs.
        CityAPI api = new CityAPI(this, "1");
        api.doGet(new AreaListener("请选择省份"));
    }

    private void getcities() {
        City2API api = new City2API(this, "1");
        api.province = mProvince;
        // The step text is fixed when the request starts, but it is applied only on success.
        api.doGet(new AreaListener(mProvince + " > 请选择城市"));
    }

    private void getpoints() {
        TihuodianAPI api = new TihuodianAPI(this, "1");
        api.province = mProvince;
        api.city = mCity;
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String result) {
                // mPoints is replaced before mNames is refilled, so getView reads the new points
                // on the next draw.
                mPoints = JSON.parseArray(result, TihuodianBean.class);
                mNames.clear();
                for (TihuodianBean bean : mPoints) {
                    mNames.add(bean.pickUpPointName);
                }
                mStep.setText(mProvince + " > " + mCity + " > 请选择提货点");
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                // Clearing mCity on failure returns to the city level, where the city rows are
                // still shown, so the user can tap again.
                mCity = null;
                ToastUtil.Toastcenter(TihuodianActivity.this, errMessage);
            }
        });
    }

    /**
     * Shared success and failure handling for province and city loads. Only the header text passed
     * in differs.
     */
    private class AreaListener extends APIListener {
        private final String step;

        AreaListener(String step) {
            this.step = step;
        }

        @Override
        public void onSuccess(String result) {
            // A successful load replaces mAreas, which the next tap indexes.
            mAreas = JSON.parseArray(result, CityBean.class);
            mNames.clear();
            for (CityBean bean : mAreas) {
                mNames.add(bean.name);
            }
            mStep.setText(step);
            mAdapter.notifyDataSetChanged();
        }

        @Override
        public void onFail(int errCode, String errMessage) {
            // On failure, mNames and mAreas stay as they were, and only a toast is shown.
            ToastUtil.Toastcenter(TihuodianActivity.this, errMessage);
        }
    }
}
