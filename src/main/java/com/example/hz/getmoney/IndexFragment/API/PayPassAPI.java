/*
 * Sets the pay password for a user: the caller fills userId and passwordPay, and putInputs sends
 * both, in that order, before the base class's inputs; the empty parseOutput stores no result.
 */
package com.example.hz.getmoney.IndexFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class PayPassAPI extends BaseAPI {
    public PayPassAPI(Context context) {
        super(context);
    }
    public String userId;// true	String	用户id
    public String passwordPay;// true	String	支付密码

    @Override
    public String getUrl() {
        return "/adminUrl/user/payPasswordAndroid";
    }


    @Override
    protected void putInputs() throws Exception {
        putParam("userId", userId);// true	String	用户id
        putParam("passwordPay", passwordPay);// true	String	支付密码
        super.putInputs();
    }

    @Override
    protected void parseOutput(String s) throws Exception {

    }
}
