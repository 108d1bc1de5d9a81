/*
 * Lists pickup points at baspickup/queryList for the province and city the caller sets. putInputs
 * sends both after the base inputs, and province uses the same parameter name that City2API sends.
 */
package com.example.hz.getmoney.IntegralFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

/**
 * 提货点
 **/
public class TihuodianAPI extends BaseAPI {

    public String province;
    public String city;

    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        putParam("province",province);
        putParam("city",city);
    }

    public TihuodianAPI(Context context, String code) {
        super(context, code);
    }

    @Override
    protected void parseOutput(String jsonString) throws Exception {

    }

    @Override
    public String getUrl() {
        return "baspickup/queryList";
    }
}
