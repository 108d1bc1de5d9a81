/*
 * Builds a request for the tpintegralturntabledetails/codeList endpoint; it adds no parameters of
 * its own, and its empty parseOutput stores nothing from the reply.
 */
package com.example.hz.getmoney.IndexFragment.NewFunction.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class Cj_wodejiangpinAPI extends BaseAPI {

    public Cj_wodejiangpinAPI(Context context, String code) {
        super(context, code);
    }

    @Override
    protected void parseOutput(String jsonObject) throws Exception {

    }

    @Override
    public String getUrl() {
        return "tpintegralturntabledetails/codeList";
    }
}
