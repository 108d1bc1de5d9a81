/*
 * Asks for the city list of one province at /winter/tpareacity/selectCitiesList. The caller sets
 * province before the request, and putInputs sends it after the base inputs.
 */
package com.example.hz.getmoney.IntegralFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

/**
 * 选择城市
 **/
public class City2API extends BaseAPI {
    public String province;

    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        putParam("province",province);
    }

    public City2API(Context context, String code) {
        super(context, code);
    }

    @Override
    protected void parseOutput(String jsonString) throws Exception {

    }

    @Override
    public String getUrl() {
        return "/winter/tpareacity/selectCitiesList";
    }
}
