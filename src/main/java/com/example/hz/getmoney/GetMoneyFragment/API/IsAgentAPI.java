/*
 * Describes the isAgent request. It has no putInputs override, so only the parent's inputs are
 * sent, and parseOutput leaves the response to the caller.
 */
package com.example.hz.getmoney.GetMoneyFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class IsAgentAPI extends BaseAPI {
    public IsAgentAPI(Context context, String code) {
        super(context, code);
    }

    @Override
    protected void parseOutput(String json) throws Exception {

    }

    @Override
    public String getUrl() {
        return "/basuser/isAgent";
    }
}
