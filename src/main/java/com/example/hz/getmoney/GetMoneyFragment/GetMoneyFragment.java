/*
 * Hosts a tab whose lower area swaps between DailiFragment and YuangongFragment in the activity's
 * R.id.fragment container, with mTypeImg showing which one is on. On creation it shows
 * DailiFragment at once, then asks IsAgentAPI for the user's agentType. When the reply comes, it
 * records the type in shenfentype and swaps in the matching child and icon. The click handlers
 * share shenfentype: the mQiehuan button sends a "0" user to BecomeDailiActivity and opens the
 * switch dialog for anyone else, and the dialog's staff row refuses a "1" user. A click before the
 * reply arrives therefore acts on the default "1".
 */
package com.example.hz.getmoney.GetMoneyFragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.example.hz.getmoney.GetMoneyFragment.API.IsAgentAPI;
import com.example.hz.getmoney.GetMoneyFragment.Activity.BecomeDailiActivity;
import com.example.hz.getmoney.GetMoneyFragment.Bean.IsAgent;
import com.example.hz.getmoney.GetMoneyFragment.Fragment.DailiFragment;
import com.example.hz.getmoney.GetMoneyFragment.Fragment.YuangongFragment;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;
import com.example.hz.getmoney.utils.ToastUtil;

import top.onehundred.ppapi.APIListener;

public class GetMoneyFragment extends Fragment {
    Unbinder unbinder;
    ImageView mTypeImg;
    TextView mQiehuan;
    String selectType = "";
    /**
     * Holds the last agentType read from the server ("0", "1" or "2"). It starts as "1", so the
     * screen acts as for a "1" user until the reply arrives, and stays so if the request fails.
     */
    String shenfentype = "1";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fanfei, container, false);
        // Fills mTypeImg and mQiehuan through GetMoneyFragment_ViewBinding. It must run before
        // initview and initclick, which both use those fields.
        ButterKnife.bind(this, view);
        // Shows DailiFragment straight away so the container is not empty while the agent request
        // is pending; the reply may replace it.
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment, new DailiFragment()).commit();
        initview();
        initclick();
        return view;
    }

    private void initview() {
        // Requests the user's agent status. The reply is handled by the listener below, and onFail
        // leaves the screen and shenfentype as they are.
        IsAgentAPI api = new IsAgentAPI(getContext(), "1");
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String s) {
                // The reply may come after the user has left the tab; a detached fragment has no
                // activity or context to show it in.
                if (!isAdded()) {
                    return;
                }
                IsAgent bean = new IsAgent();
                bean = JSONObject.parseObject(s, IsAgent.class);
                Log.e("yan", bean.agentType + "");

                // Each known agentType sets shenfentype, the icon and the child fragment together;
                // any other value changes nothing and leaves DailiFragment and the default type.
                // commitAllowingStateLoss is used because the reply can arrive after the activity
                // has saved its state, where a plain commit would throw an IllegalStateException.
                if (bean.agentType.equals("0")) {//员工
                    shenfentype = "0";
                    Glide.with(getContext()).load(R.mipmap.yuangong).into(mTypeImg);
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment, new YuangongFragment()).commitAllowingStateLoss();
                } else if (bean.agentType.equals("1")) {
                    shenfentype = "1";
                    Glide.with(getContext()).load(R.mipmap.daili).into(mTypeImg);
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment, new DailiFragment()).commitAllowingStateLoss();
                } else if (bean.agentType.equals("2")) {
                    shenfentype = "2";
                    Glide.with(getContext()).load(R.mipmap.daili).into(mTypeImg);
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment, new DailiFragment()).commitAllowingStateLoss();
                }
            }

            @Override
            public void onFail(int i, String s) {

            }
        });
    }

    /**
     * Builds and shows the identity switch dialog. It opens only from mQiehuan when shenfentype is
     * not "0", so here shenfentype is "1" or "2".
     */
    private void qiehuandialog() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_qiehuanshenfen, null);
        LinearLayout yuangonglin = view.findViewById(R.id.yuangonglin);
        LinearLayout daililin = view.findViewById(R.id.daililin);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.Translucent_NoTitle);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        // Fetched before show so that setGravity below can pin the dialog to the top of the
        // screen.
        final Window window = dialog.getWindow();


        yuangonglin.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // A "1" user may not open the staff view: the toast shows and the dialog stays
                // open. For example, shenfentype "2" falls to the else branch, swaps in
                // YuangongFragment and dismisses the dialog.
                if (shenfentype.equals("1")) {
                    ToastUtil.Toastcenter(getContext(), "您还不是员工");
                } else {
                    Glide.with(getContext()).load(R.mipmap.yuangong).into(mTypeImg);
                    dialog.dismiss();
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment, new YuangongFragment()).commit();
                }

            }
        });

        daililin.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The agent row has no type check, so any user who reaches the dialog can go back
                // to DailiFragment.
                dialog.dismiss();
                Glide.with(getContext()).load(R.mipmap.daili).into(mTypeImg);
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment, new DailiFragment()).commit();
            }
        });
        window.setGravity(Gravity.TOP);
        dialog.show();
    }

    private void initclick() {
        mQiehuan.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // A "0" user is sent to BecomeDailiActivity instead of the dialog, and this
                // fragment's content stays unchanged.
                if (shenfentype.equals("0")) {
                    ToastUtil.Toastcenter(getContext(), "您还不是代理商");
                    Intent intent = new Intent(getContext(), BecomeDailiActivity.class);
                    startActivity(intent);
                } else {
                    qiehuandialog();
                }
            }
        });
    }
}
