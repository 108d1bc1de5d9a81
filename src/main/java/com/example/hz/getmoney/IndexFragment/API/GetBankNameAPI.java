/*
 * Looks up a bank name for a card number: the caller sets account, putInputs sends it ahead of the
 * base inputs, and the empty parseOutput stores no result here.
 */
package com.example.hz.getmoney.IndexFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class GetBankNameAPI extends BaseAPI {
    public GetBankNameAPI(Context context) {
        super(context);
    }

    public String account;

    @Override
    public String getUrl() {
        return "/ssxUrl/pay/findBankName";
    }


    @Override
    protected void putInputs() throws Exception {
        putParam("account", account);
        super.putInputs();
    }

    @Override
    protected void parseOutput(String s) throws Exception {

    }
}
