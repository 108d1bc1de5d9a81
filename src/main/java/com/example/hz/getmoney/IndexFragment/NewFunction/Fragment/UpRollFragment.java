/*
 * Builds a rolling ticker from the fixed datas array and passes every tap on it to a Click
 * callback that the host supplies. onCreateView runs initView first and then initData. initData
 * fetches page 1 of messages for the current user and copies their company names into mDatas. Both
 * listeners in initView call click directly, so setClick has to come before the user can tap.
 */
package com.example.hz.getmoney.IndexFragment.NewFunction.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.example.hz.getmoney.MsgFragment.MsgAPI2;
import com.example.hz.getmoney.MsgFragment.MsgBean;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.UpRollView;
import com.example.hz.getmoney.api.User;

import java.util.ArrayList;
import java.util.List;

import top.onehundred.ppapi.APIListener;

public class UpRollFragment extends Fragment {
    private UpRollView vf1, vf0;
    private String [] mDatas;
    private View view;
    private List<MsgBean.Msg> mMList;
    /**
     * Set only through setClick; a tap while it is unset reaches click() on a null reference.
     */
    Click click;
    String datas[] = new String[]{
            "返费任务达成【2020-11-29】-示例制造公司-累计打卡7天",
            "返费金额到账【￥200.00】-示例制造公司-累计打卡7天",
            "返费任务达成【2020-11-29】-示例制造公司-累计打卡7天",
            "累计打卡任务达成【2020-11-29】-示例制造公司-累计打卡7天",
    };

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        view =inflater.inflate(R.layout.fragment_up_roll,container,false);
        initView();
        initData();


        return view;
    }

    private void initData() {

        // The user id comes from the User singleton at call time, and only the first page is
        // requested.
        MsgAPI2 api = new MsgAPI2(getActivity(),"1");
        api.userId = User.getInstance().userId;
        api.page = "1";
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String data) {
                mMList = new ArrayList<>();
                MsgBean bean = JSON.parseObject(data,MsgBean.class);
                // The freshly created list is replaced at once by the parsed message list, whose
                // entries give one company name each.
                mMList = bean.appMessageList;

                List<String> mlst = new ArrayList<>();
                for (int i=0;i<mMList.size();i++){
                    mlst.add(mMList.get(i).companyName);

                }
                mDatas = mlst.toArray(new String[mlst.size()]);
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });

    }

    private void initView() {
        vf1 = (UpRollView) view.findViewById(R.id.vf1);

        List<View> views = new ArrayList<>();

        // Two entries per rolling item
        for (int i = 0; i < datas.length; i+=2) {
            View v = View.inflate(getContext(), R.layout.item_vf1, null);
            TextView tv1 = (TextView) v.findViewById(R.id.tv1);
            TextView tv2 = (TextView) v.findViewById(R.id.tv2);
            tv1.setText("·  " + datas[i]);
            // With the four entries above, i takes 0 and 2, giving items (0,1) and (2,3). With an
            // odd count such as five, the last item has only tv1, and tv2 is hidden.
            if (datas.length>i+1){
                tv2.setText("·  " + datas[i + 1]);
            }else {
                tv2.setVisibility(View.GONE);
            }
            views.add(v);
        }
        vf1.setViews(views);
        // A tap on the whole roller and a tap on one item both end in the same callback; the item
        // position is not passed on.
        vf1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click.click();
            }
        });
        vf1.setOnItemClickListener(new UpRollView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                click.click();
            }
        });

    }

    public void setClick(Click click){
        this.click=click;
    }

    public static interface Click{
        public abstract void click();
    }
}
