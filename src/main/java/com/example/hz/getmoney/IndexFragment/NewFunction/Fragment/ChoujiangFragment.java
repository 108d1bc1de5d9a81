/*
 * Shows a rolling list of winner rows built from a server reply. On view creation, initData asks
 * Cj_wodejiangpinAPI for data and parses the reply as a JSON array of strings into mDatas. Only
 * after that does initView build one row per string into the UpRollView. mDatas must be filled
 * before initView runs, so initView is called only from the success callback.
 */
package com.example.hz.getmoney.IndexFragment.NewFunction.Fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.hz.getmoney.IndexFragment.NewFunction.API.Cj_wodejiangpinAPI;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.UpRollView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import top.onehundred.ppapi.APIListener;

public class ChoujiangFragment extends Fragment {
    private UpRollView vf1;
    private View view;
    private String [] mDatas;


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        view =inflater.inflate(R.layout.fragment_up_roll,container,false);
        // The request is asynchronous, so the view returned below has no rows until the reply
        // arrives.
        initData();


        return view;
    }

    private void initData() {
        Cj_wodejiangpinAPI api = new Cj_wodejiangpinAPI(getContext(),"1");
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String data) {
                List<String> mlst = new ArrayList<>();

                try {
                    JSONArray array = new JSONArray(data);
                    for (int i=0;i<array.length();i++){
                        // Each array element is read as text; the loop keeps the array's order, so
                        // rows appear in the order the server sent them.
                        mlst.add(array.getString(i));

                    }
                    mDatas = mlst.toArray(new String[mlst.size()]);
                    initView();
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }

            // Failures are ignored, so the roller stays empty.
            @Override
            public void onFail(int code, String msg) {

            }
        });



    }


    private void initView() {
        // The answer can come after the user has left the screen, when there is no context to
        // inflate the rows with.
        if (getContext() == null) {
            return;
        }
        vf1 = view.findViewById(R.id.vf1);
        List<View> views = new ArrayList<>();
        // One row per string; an empty array still reaches setViews, with an empty list.
        for (int i = 0; i < mDatas.length; i++) {
            View v = View.inflate(getContext(), R.layout.item_choujiang, null);
            TextView tv1 = v.findViewById(R.id.tv1);
            // Every row gets the same fixed label before the string and the same orange colour.
            tv1.setText("中奖用户名单 "+mDatas[i]);
            tv1.setTextColor(Color.parseColor("#FD7F05"));
            views.add(v);
        }

        vf1.setViews(views);
    }
}
