/*
 * Fetches the province list from /winter/tpareacity/selectProvinceList.
 */
package com.example.hz.getmoney.IntegralFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

/**
 * 选择省
 **/
public class CityAPI extends BaseAPI {

    public CityAPI(Context context, String code) {
        super(context, code);
    }

    /**
     * Overridden with an empty body and without super.putInputs(), so neither this class nor the
     * base class's putInputs adds inputs to this request.
     */
    @Override
    protected void putInputs() throws Exception {
    }

    @Override
    protected void parseOutput(String jsonString) throws Exception {

    }

    @Override
    public String getUrl() {
        return "/winter/tpareacity/selectProvinceList";
    }
}
