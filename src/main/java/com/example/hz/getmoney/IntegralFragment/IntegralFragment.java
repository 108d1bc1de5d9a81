/*
 * Shows a points screen: the current points total at the top, two short item lists fetched from
 * one catalog endpoint and told apart by a flag, a list of ongoing entries that can be claimed by
 * tapping, and a two-column grid that repeats the first item list. Every section is filled from an
 * asynchronous API callback that builds a fresh adapter on success, while the list loaders do
 * nothing on failure. The total is kept as text in mAlljifen. It is reloaded when the view is
 * created, on each resume, after a successful claim and on pull-to-refresh, and it is handed to
 * the points detail screen.
 */
package com.example.hz.getmoney.IntegralFragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.example.hz.getmoney.IntegralFragment.API.AllHaowuAPI;
import com.example.hz.getmoney.IntegralFragment.API.DouzaiwanAPI;
import com.example.hz.getmoney.IntegralFragment.API.IntegralTotalAPI;
import com.example.hz.getmoney.IntegralFragment.API.ShishiShouqiAPI;
import com.example.hz.getmoney.IntegralFragment.Activity.AllHaowuActivity;
import com.example.hz.getmoney.IntegralFragment.Activity.AllQuanyiActivity;
import com.example.hz.getmoney.IntegralFragment.Activity.ChoujiangActivity;
import com.example.hz.getmoney.IntegralFragment.Activity.JifenMingxiActivity;
import com.example.hz.getmoney.IntegralFragment.Activity.SearchActivity;
import com.example.hz.getmoney.IntegralFragment.Activity.WodeDingdanActivity;
import com.example.hz.getmoney.IntegralFragment.Adapter.HaowuTopAdapter;
import com.example.hz.getmoney.IntegralFragment.Adapter.JifenXihuanAdapter;
import com.example.hz.getmoney.IntegralFragment.Adapter.JifenZaiwanAdapter;
import com.example.hz.getmoney.IntegralFragment.Bean.AllHaowuBean;
import com.example.hz.getmoney.IntegralFragment.Bean.DouzaiwanBean;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;
import com.example.hz.getmoney.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import top.onehundred.ppapi.APIListener;

public class IntegralFragment extends BaseFragment {

    // Bound by IntegralFragment_ViewBinding
    TextView mJifen;
    RecyclerView mQuanyiRecycler;
    RecyclerView mHaowuRecycler;
    RecyclerView mZaiwanRecycler;
    RecyclerView mXihuanRecycler;
    LinearLayout mQuanyiLin;
    TextView mJifenMingxi;
    LinearLayout mAllhaowu;
    LinearLayout mAllquanyi;
    ImageView mChoujiang;
    LinearLayout mSousuo;
    ImageView mDingdan;
    SwipeRefreshLayout mSwipe;
    /**
     * Holds the latest total as text from the totalPoints field. It stays empty until the first
     * successful load, so the detail screen gets that empty value if it is opened earlier.
     */
    private String mAlljifen = "";
    /**
     * Each successful load in gethaowudata points this field at the list from the API bean instead
     * of filling the existing list.
     */
    private List<AllHaowuBean.DataBean> haowuList = new ArrayList<>();
    /**
     * Plays the same role for getquanyidata, which fills the second catalog section.
     */
    private List<AllHaowuBean.DataBean> haowuList2 = new ArrayList<>();

    public IntegralFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.layout_jifen, container, false);
        // ButterKnife finds IntegralFragment_ViewBinding for this class and assigns the view
        // fields, and every call below reads those fields, so binding has to come first.
        ButterKnife.bind(this, view);
        initview();
        initclick();
        // The three list requests run side by side, and their callbacks can arrive in any order.
        // Each callback touches only its own recyclers.
        initdata();
        // Pull-to-refresh reloads only the points total, and the lists stay as first loaded.
        // initview clears the spinner on every outcome.
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initview();
            }
        });
        return view;
    }

    private void initdata() {
        gethaowudata();
        getquanyidata();
        getdouzaiwandata();
    }

    private void getdouzaiwandata() {
        DouzaiwanAPI api = new DouzaiwanAPI(getContext(), "1");
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String result) {
                List<DouzaiwanBean> mlist = new ArrayList<DouzaiwanBean>();
                // The empty list created above is thrown away, and the parsed DouzaiwanBean array
                // takes its place. result is expected to be a JSON array.
                mlist = JSON.parseArray(result, DouzaiwanBean.class);
                mZaiwanRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                final JifenZaiwanAdapter zaiwanAdapter = new JifenZaiwanAdapter(getContext(), mlist);
                mZaiwanRecycler.setAdapter(zaiwanAdapter);
                // Tapping an entry posts that entry's rowId to the claim endpoint.
                zaiwanAdapter.setOnItemClickListener(new JifenZaiwanAdapter.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(View view, String rowId) {
                        ShishiShouqiAPI api = new ShishiShouqiAPI(getContext(), "1");
                        api.rowId = rowId;
                        api.doPost(new APIListener() {
                            @Override
                            public void onSuccess(String result) {
                                // Shows the server's response under a success title, then asks for
                                // the total again so the header matches the server's current
                                // value.
                                showCommitDialog("成功", result);
                                initview();
                            }

                            @Override
                            public void onFail(int errCode, String errMessage) {
                                // A failed claim shows the error message and leaves the total as
                                // it was.
                                showCommitDialog("失败", errMessage);
                            }
                        });
                    }
                });
            }

            // A failed load leaves this recycler without an adapter, or with the one from an
            // earlier load.
            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });
    }

    private void gethaowudata() {
        final AllHaowuAPI api = new AllHaowuAPI(getActivity(), "1");
        // Asks for the first page of ten items. resveredField03 "0" selects this section, and
        // getquanyidata sends the same request with "1".
        api.pageNum = "1";
        api.pageSize = "10";
        api.isFlag = "2";
        api.resveredField03 = "0";
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String result) {
                haowuList.clear();
                // The list is read from api.bean rather than by parsing result here.
                haowuList = api.bean.data;
                Log.e("yan", "" + haowuList.size());
                // The same list backs both the vertical list and the two-column grid below. The
                // adapter's third argument "0" matches the flag sent in the request.
                HaowuTopAdapter adapter = new HaowuTopAdapter(haowuList, getContext(), "0");
                mHaowuRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                mHaowuRecycler.setAdapter(adapter);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
                mXihuanRecycler.setLayoutManager(gridLayoutManager);
                JifenXihuanAdapter mXihuanAdapter = new JifenXihuanAdapter(haowuList, getContext());
                mXihuanRecycler.setAdapter(mXihuanAdapter);
            }

            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });
    }

    private void getquanyidata() {
        final AllHaowuAPI api = new AllHaowuAPI(getActivity(), "1");
        api.pageNum = "1";
        api.pageSize = "10";
        api.isFlag = "2";
        api.resveredField03 = "1";
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String result) {
                haowuList2.clear();
                haowuList2 = api.bean.data;
                // The adapter flag "1" matches the resveredField03 value sent for this section.
                HaowuTopAdapter adapter1 = new HaowuTopAdapter(haowuList2, getContext(), "1");
                mQuanyiRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                mQuanyiRecycler.setAdapter(adapter1);
            }

            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });

    }

    private void initclick() {
        mJifenMingxi.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Passes the most recently loaded total. See mAlljifen for the value used before
                // any load.
                JifenMingxiActivity.IntentTo(getContext(), mAlljifen);
            }
        });
        mAllhaowu.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                AllHaowuActivity.IntentTo(getContext());
            }
        });
        mAllquanyi.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                AllQuanyiActivity.IntentTo(getContext());
            }
        });
        mChoujiang.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(getContext(), ChoujiangActivity.class);
                startActivity(intent);
            }
        });
        mSousuo.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                SearchActivity.IntentTo(getContext());
            }
        });
        mDingdan.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(getContext(), WodeDingdanActivity.class);
                startActivity(intent);
            }
        });
    }

    private void initview() {
        // Only the points total is requested here. The totalPoints field goes into mJifen, and
        // each callback path, including the parse error, ends with setRefreshing(false), so a
        // refresh spinner stops once any response arrives.
        IntegralTotalAPI api = new IntegralTotalAPI(getContext(), "1");
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String result) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result);
                    // getString throws JSONException when totalPoints is missing, which sends
                    // control to the catch below.
                    mAlljifen = jsonObject.getString("totalPoints");
                    mJifen.setText(mAlljifen);
                    mSwipe.setRefreshing(false);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A response without "totalPoints" keeps the old total but stops the spinner.
                    mSwipe.setRefreshing(false);
                }
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                mSwipe.setRefreshing(false);
            }
        });
    }

    @Override
    public void onResume() {
        // Because onCreateView also calls initview, the first display asks for the total twice.
        // Each later resume, such as coming back from a screen opened here, reloads it once.
        initview();
        super.onResume();
    }

}
