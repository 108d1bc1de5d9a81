/*
 * Describes the tpintermediaryagentapply/add submission. A caller fills the seven public fields:
 * customName and customTel, the branch office code and name, answerCallsFlag, and the
 * customEasyAnswerCallsTime start and end. putInputs sends each under its own field name after the
 * parent's parameters, and parseOutput is empty.
 */
package com.example.hz.getmoney.GetMoneyFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class GongsiCommitAPI extends BaseAPI {

    public String customName;
    public String customTel;
    public String branchOfficeCode;
    public String branchOfficeName;
    public String answerCallsFlag;
    /**
     * Start and end travel as two separate strings; nothing here checks that both are set or that
     * they are in order.
     */
    public String customEasyAnswerCallsTimeStart;
    public String customEasyAnswerCallsTimeEnd;


    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        putParam("customName",customName);
        putParam("customTel",customTel);
        putParam("branchOfficeCode",branchOfficeCode);
        putParam("branchOfficeName",branchOfficeName);
        putParam("answerCallsFlag",answerCallsFlag);
        putParam("customEasyAnswerCallsTimeStart",customEasyAnswerCallsTimeStart);
        putParam("customEasyAnswerCallsTimeEnd",customEasyAnswerCallsTimeEnd);
    }

    public GongsiCommitAPI(Context context, String code) {
        super(context, code);
    }

    @Override
    protected void parseOutput(String json) throws Exception {

    }

    @Override
    public String getUrl() {
        return "winter/tpintermediaryagentapply/add";
    }
}
