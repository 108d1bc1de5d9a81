/*
 * Sends the caller-set qianZi string to the update endpoint; unlike several requests here,
 * putInputs calls super.putInputs first and puts qianZi after it.
 */
package com.example.hz.getmoney.IndexFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class UploadQmAPI extends BaseAPI {
    public UploadQmAPI(Context context) {
        super(context);
    }
    public String qianZi;


    @Override
    public String getUrl() {
        return "/ssxUrl/infoUserBank/updateQianZi";
    }

    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        putParam("qianZi", qianZi);
    }

    @Override
    protected void parseOutput(String s) throws Exception {

    }
}
