/*
 * Describes the getRefundEntryDetal request: callers set refundEntryName, batchCode, status,
 * classCode and userCode. putInputs sends them with an agent code after the parent's parameters,
 * and the caller parses the JSON.
 */
package com.example.hz.getmoney.GetMoneyFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;
import com.example.hz.getmoney.api.User;

public class LeijiDakalistAPI extends BaseAPI {

    public String refundEntryName;
    public String batchCode;
    public String status;
    public String classCode;
    public String userCode;




    public LeijiDakalistAPI(Context context, String code) {
        super(context, code);
    }

    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        putParam("refundEntryName",refundEntryName);
        // Here the agent code always comes from the current user's phone, so this class needs no
        // field for it.
        putParam("intermediaryAgentCode", User.getInstance().phone);
        putParam("batchCode",batchCode);
        putParam("status",status);
        putParam("classCode",classCode);
        putParam("userCode",userCode);
    }

    @Override
    protected void parseOutput(String json) throws Exception {

    }

    @Override
    public String getUrl() {
        return "basFactory/getRefundEntryDetal";
    }
}
