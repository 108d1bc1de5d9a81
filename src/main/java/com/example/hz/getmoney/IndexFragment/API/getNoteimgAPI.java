/*
 * Request built from one caller-set mobile; putInputs adds the base inputs first and mobile after
 * them, and the empty parseOutput keeps nothing from the response.
 */
package com.example.hz.getmoney.IndexFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

/**
 * Requests the captcha image for the given mobile number.
 */
public class getNoteimgAPI extends BaseAPI {
    public getNoteimgAPI(Context context) {
        super(context);
    }

    public String mobile;

    @Override
    public String getUrl() {
        return "/adminUrl/user/captcha";
    }

    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        putParam("mobile",mobile);
    }

    @Override
    protected void parseOutput(String s) throws Exception {

    }
}
