/*
 * Targets baspoint/queryList, which QiandaoActivity GETs and parses as a seven-entry QitianBean
 * array; parseOutput here is empty.
 */
package com.example.hz.getmoney.IndexFragment.NewFunction.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class QitianAPI extends BaseAPI {
    public QitianAPI(Context context, String code) {
        super(context, code);
    }

    @Override
    protected void parseOutput(String jsonObject) throws Exception {

    }

    @Override
    public String getUrl() {
        return "baspoint/queryList";
    }
}
