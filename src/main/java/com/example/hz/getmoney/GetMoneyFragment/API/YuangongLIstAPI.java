/*
 * Describes the queryRefundList request keyed by isFlag; the caller's listener parses the
 * response.
 */
package com.example.hz.getmoney.GetMoneyFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class YuangongLIstAPI extends BaseAPI {

    public String isFlag;


    @Override
    protected void putInputs() throws Exception {
        // isFlag is put before the parent's inputs rather than after them.
        putParam("isFlag",isFlag);
        super.putInputs();
    }

    public YuangongLIstAPI(Context context, String code) {
        super(context, code);
    }

    @Override
    protected void parseOutput(String json) throws Exception {

    }

    @Override
    public String getUrl() {
        return "userRefund/queryRefundList";
    }
}
