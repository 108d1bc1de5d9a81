/*
 * Version-list request carrying one userId, which the caller must set before the request runs;
 * putInputs adds it ahead of the base class's own inputs.
 */
package com.example.hz.getmoney.IndexFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class CheckVersionAPI extends BaseAPI {
    public String userId;

    public CheckVersionAPI(Context context) {
        super(context);
    }

    @Override
    public String getUrl() {
        return "/ssxUrl/appVersion/list";
    }


    /**
     * userId is put first and super.putInputs runs after it; an unset userId reaches putParam as
     * null.
     */
    @Override
    protected void putInputs() throws Exception {
        putParam("userId", userId);
        super.putInputs();
    }

    @Override
    protected void parseOutput(String s) throws Exception {

    }
}
