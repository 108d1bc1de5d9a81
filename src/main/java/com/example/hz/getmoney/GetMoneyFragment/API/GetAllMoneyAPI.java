/*
 * Describes the queryUserFee request: the caller sets userType, and putInputs sends it after the
 * parent's parameters. parseOutput leaves the JSON to the listener the caller supplies.
 */
package com.example.hz.getmoney.GetMoneyFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class GetAllMoneyAPI extends BaseAPI {
    public String userType;

    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        putParam("userType",userType);
    }

    public GetAllMoneyAPI(Context context, String code) {
        super(context, code);
    }

    @Override
    protected void parseOutput(String json) throws Exception {

    }

    @Override
    public String getUrl() {
        return "/userRefund/queryUserFee";
    }
}
