/*
 * Builds the request for the refund list endpoint: callers set the three public fields, and
 * putInputs sends them as parameters after the base class's own inputs. parseOutput does nothing,
 * so callers parse the raw result string themselves.
 */
package com.example.hz.getmoney.MsgFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class MsgDetailsAPI  extends BaseAPI {
    public String userCode;
    public String batchCode;
    public String resveredField02;
    public MsgDetailsAPI(Context context, String code) {
        super(context, code);
    }

    @Override protected void putInputs() throws Exception {
        super.putInputs();
        putParam("userCode", userCode);
        putParam("batchCode", batchCode);
        putParam("resveredField02", resveredField02);
    }

    @Override protected void parseOutput(String result) throws Exception {

    }

    @Override public String getUrl() {
        return "userRefund/selectUserRefundList";
    }
}
