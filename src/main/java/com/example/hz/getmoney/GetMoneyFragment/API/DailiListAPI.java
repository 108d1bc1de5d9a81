/*
 * Describes the getAgentRefund request: callers set intermediaryAgentCode and status, and
 * putInputs adds both after the parent's parameters. parseOutput does nothing, so the caller's
 * listener handles the returned JSON.
 */
package com.example.hz.getmoney.GetMoneyFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class DailiListAPI extends BaseAPI {
    public String intermediaryAgentCode;
    public String status;



    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        putParam("intermediaryAgentCode",intermediaryAgentCode);
        putParam("status",status);
    }

    public DailiListAPI(Context context, String code) {
        super(context, code);
    }

    @Override
    protected void parseOutput(String json) throws Exception {

    }

    @Override
    public String getUrl() {
        return "/basFactory/getAgentRefund";
    }
}
