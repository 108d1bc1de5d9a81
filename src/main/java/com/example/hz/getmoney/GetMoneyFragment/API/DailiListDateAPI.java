/*
 * Describes the getCompanyRefund request that FirmListActivity sends. The caller sets status,
 * dateStr and intermediaryAgentCode, and putInputs sends them after the parent's parameters.
 * parseOutput is empty, so the caller's listener parses the returned JSON.
 */
package com.example.hz.getmoney.GetMoneyFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class DailiListDateAPI extends BaseAPI {
    public String status;

    public String dateStr;

    public String intermediaryAgentCode;

    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        putParam("status",status);
        putParam("dateStr",dateStr);
        putParam("intermediaryAgentCode",intermediaryAgentCode);
    }

    public DailiListDateAPI(Context context, String code) {
        super(context, code);
    }

    @Override
    protected void parseOutput(String json) throws Exception {

    }

    @Override
    public String getUrl() {
        return "basFactory/getCompanyRefund";
    }
}
