/*
 * Pages through the point orders at winter/tppointorderdetail/queryOrderList. pageSize and pageNum
 * are strings set by the caller, and putInputs sends both after the base inputs under the same
 * names.
 */
package com.example.hz.getmoney.IntegralFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

/**
 * 我的订单
 **/
public class MyDingdanAPI extends BaseAPI {
    public String pageSize;
    public String pageNum;

    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        putParam("pageSize",pageSize);
        putParam("pageNum",pageNum);
    }

    public MyDingdanAPI(Context context, String code) {
        super(context, code);
    }

    @Override
    protected void parseOutput(String jsonString) throws Exception {

    }

    @Override
    public String getUrl() {
        return "winter/tppointorderdetail/queryOrderList";
    }
}
