/*
 * Request to the user-money sync endpoint keyed only by userId, which the caller must set first;
 * putInputs adds it before the base class's inputs, and nothing is parsed back into this object.
 */
package com.example.hz.getmoney.IndexFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class HaveMoneyAPI extends BaseAPI {
    public HaveMoneyAPI(Context context) {
        super(context);
    }
    public String userId;// true	String	用户id

    @Override
    public String getUrl() {
        return "/ssxUrl/pay/synchronizationUserMoney";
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
