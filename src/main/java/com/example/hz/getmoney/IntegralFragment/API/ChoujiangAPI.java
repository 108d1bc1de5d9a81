/*
 * Requests one draw on the points wheel at basintegralturntable/drawBigWheel and adds no
 * parameters of its own; ChoujiangActivity reads winningNum, prizeObject, awardIcon and winPrize
 * from the reply in its listener.
 */
package com.example.hz.getmoney.IntegralFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

/**
 * 积分抽奖api
 **/
public class ChoujiangAPI extends BaseAPI {
    public ChoujiangAPI(Context context, String code) {
        super(context, code);
    }

    @Override
    protected void parseOutput(String jsonString) throws Exception {

    }

    @Override
    public String getUrl() {
        return "basintegralturntable/drawBigWheel";
    }
}
