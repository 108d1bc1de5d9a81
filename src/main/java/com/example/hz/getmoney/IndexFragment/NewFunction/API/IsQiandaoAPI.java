/*
 * Targets loguserpoint/continuousMap, which QiandaoActivity GETs to read queryLoginState and
 * dayNum; parseOutput is empty, so callers read the reply from their listener.
 */
package com.example.hz.getmoney.IndexFragment.NewFunction.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class IsQiandaoAPI extends BaseAPI{
    public IsQiandaoAPI(Context context, String code) {
        super(context, code);
    }

    @Override
    protected void parseOutput(String jsonObject) throws Exception {

    }

    @Override
    public String getUrl() {
        return "loguserpoint/continuousMap";
    }
}
