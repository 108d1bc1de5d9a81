/*
 * Income request with no parameters of its own: only the endpoint path is supplied, and the empty
 * parseOutput leaves the response unread here.
 */
package com.example.hz.getmoney.IndexFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class HowMoneyAPI extends BaseAPI {
    public HowMoneyAPI(Context context) {
        super(context);
    }

    @Override
    public String getUrl() {
        return "/ssxUrl/pay/getIncome";
    }

    @Override
    protected void parseOutput(String s) throws Exception {

    }
}
