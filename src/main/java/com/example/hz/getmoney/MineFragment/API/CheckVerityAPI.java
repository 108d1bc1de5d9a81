/*
 * Asks the server to validate a mobile number together with its msgNum; nothing from the reply is
 * stored.
 */
package com.example.hz.getmoney.MineFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class CheckVerityAPI extends BaseAPI {

    public String mobile;
    public String msgNum;

    @Override
    protected void putInputs() throws Exception {
        // Base inputs go in first, then the two fields, read at the moment the request is built.
        super.putInputs();
        this.putParam("mobile",mobile);
        this.putParam("msgNum",msgNum);
    }

    @Override
    protected void parseOutput(String output) throws Exception {

    }

    @Override
    public String getUrl() {
        return "/adminUrl/user/validatePhoneMessageAndroid";

    }

    public CheckVerityAPI(Context context) {
        super(context);
    }
}
