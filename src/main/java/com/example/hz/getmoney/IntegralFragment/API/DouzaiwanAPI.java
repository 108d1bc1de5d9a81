/*
 * Fetches the list at winter/baslotterydraw/list and adds no parameters beyond whatever the
 * inherited putInputs adds.
 */
package com.example.hz.getmoney.IntegralFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

/**
 * 逗在玩
 **/
public class DouzaiwanAPI extends BaseAPI {
    public DouzaiwanAPI(Context context, String code) {
        super(context, code);
    }

    @Override
    protected void parseOutput(String jsonString) throws Exception {

    }

    @Override
    public String getUrl() {
        return "winter/baslotterydraw/list";
    }
}
