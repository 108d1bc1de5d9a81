/*
 * Unbinds the user's bank card, sending userId and passwordPay together so the pay password
 * travels with the request; both are put before super.putInputs, and the empty parseOutput keeps
 * nothing from the response.
 */
package com.example.hz.getmoney.IndexFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class RemoveBindingAPI extends BaseAPI {
    public RemoveBindingAPI(Context context) {
        super(context);
    }
    public String userId;// true	String	用户id
    public String passwordPay;// true	String	支付密码

    @Override
    public String getUrl() {
        return "/ssxUrl/infoUserBank/unbindBankCard";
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
