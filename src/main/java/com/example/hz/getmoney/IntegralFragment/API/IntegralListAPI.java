/*
 * Fetches the points records at loguserpoint/list. It sends the changeTime value that the caller
 * sets, and putInputs passes it after the base inputs as the changeTime parameter.
 */
package com.example.hz.getmoney.IntegralFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

/**
 * 积分资金明细
 **/
public class IntegralListAPI extends BaseAPI {
    public String changeTime;

    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        putParam("changeTime",changeTime);
    }

    public IntegralListAPI(Context context, String code) {
        super(context, code);
    }

    @Override
    protected void parseOutput(String jsonString) throws Exception {

    }

    @Override
    public String getUrl() {
        return "loguserpoint/list";
    }
}
