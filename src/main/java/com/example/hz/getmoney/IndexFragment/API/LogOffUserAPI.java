/*
 * Logs off the account identified by userId: the caller sets the field, putInputs sends it ahead
 * of the base class's inputs, and nothing is read from the response.
 */
package com.example.hz.getmoney.IndexFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class LogOffUserAPI extends BaseAPI {
    public LogOffUserAPI(Context context) {
        super(context);
    }
    public String userId;// true	String	用户id

    @Override
    public String getUrl() {
        return "/adminUrl/user/logOff";
    }


    @Override
    protected void putInputs() throws Exception {
        putParam("userId", userId);// true	String	用户id
        super.putInputs();
    }

    @Override
    protected void parseOutput(String s) throws Exception {

    }
}
