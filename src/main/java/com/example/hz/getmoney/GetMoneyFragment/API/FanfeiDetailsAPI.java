/*
 * Describes the getBatchAndRefundDetail request used by FanfeiDetails. Callers set factoryCode and
 * batchCode, and putInputs appends them after the parent's parameters. The caller's listener
 * parses the response.
 */
package com.example.hz.getmoney.GetMoneyFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;
import com.example.hz.getmoney.api.User;

public class FanfeiDetailsAPI extends BaseAPI {


    public String factoryCode;

    public String batchCode;

    public String intermediaryAgentCode;

    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        putParam("factoryCode",factoryCode);
        putParam("batchCode",batchCode);
        // The agent code sent comes from the current user's phone in User.getInstance(), not from
        // the intermediaryAgentCode field.
        putParam("intermediaryAgentCode", User.getInstance().phone);
    }

    public FanfeiDetailsAPI(Context context, String code) {
        super(context, code);
    }

    @Override
    protected void parseOutput(String json) throws Exception {

    }

    @Override
    public String getUrl() {
        return "basFactory/getBatchAndRefundDetail";
    }
}
