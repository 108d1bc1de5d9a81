/*
 * Asks /tpuserpoints/sum for the points total and sends no parameters beyond those of the
 * inherited putInputs.
 */
package com.example.hz.getmoney.IntegralFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

/**
 * 积分
 **/
public class IntegralTotalAPI extends BaseAPI {
    public IntegralTotalAPI(Context context, String code) {
        super(context, code);
    }

    @Override
    protected void parseOutput(String jsonString) throws Exception {

    }

    @Override
    public String getUrl() {
        return "/tpuserpoints/sum";
    }
}
