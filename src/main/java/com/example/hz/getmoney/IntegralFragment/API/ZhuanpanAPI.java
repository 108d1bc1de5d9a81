/*
 * Fetches the points wheel's list from basintegralturntable/list and adds no parameters of its
 * own; the draw on that wheel goes through ChoujiangAPI.
 */
package com.example.hz.getmoney.IntegralFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

/**
 * 积分转盘列表
 **/
public class ZhuanpanAPI extends BaseAPI {
    public ZhuanpanAPI(Context context, String code) {
        super(context, code);
    }

    @Override
    protected void parseOutput(String jsonString) throws Exception {

    }

    @Override
    public String getUrl() {
        return "basintegralturntable/list";
    }
}
