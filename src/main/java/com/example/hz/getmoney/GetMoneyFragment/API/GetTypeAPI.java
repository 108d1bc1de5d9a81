/*
 * Describes the getClassList request for one factoryCode and batchCode. The response JSON is left
 * to the caller's listener.
 */
package com.example.hz.getmoney.GetMoneyFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class GetTypeAPI extends BaseAPI {

    public String factoryCode;
    public String batchCode;


    @Override
    protected void putInputs() throws Exception {
        // These two parameters are put before the parent's inputs, the reverse of the order most
        // sibling request classes use.
        putParam("factoryCode",factoryCode);
        putParam("batchCode",batchCode);
        super.putInputs();
    }

    public GetTypeAPI(Context context, String code) {
        super(context, code);
    }

    @Override
    protected void parseOutput(String json) throws Exception {

    }

    @Override
    public String getUrl() {
        return "basFactory/getClassList";
    }
}
