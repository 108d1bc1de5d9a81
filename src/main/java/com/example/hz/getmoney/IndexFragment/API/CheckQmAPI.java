/*
 * Request with no parameters of its own: it supplies only an endpoint path, and its empty
 * parseOutput keeps nothing from the response.
 */
package com.example.hz.getmoney.IndexFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class CheckQmAPI extends BaseAPI {
    public CheckQmAPI(Context context) {
        super(context);
    }

    @Override
    public String getUrl() {
        return "/ssxUrl/infoUserBank/getBankQianZi";
    }

    @Override
    protected void parseOutput(String s) throws Exception {

    }
}
