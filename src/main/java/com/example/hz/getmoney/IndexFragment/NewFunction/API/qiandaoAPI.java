/*
 * Targets loguserpoint/add, which QiandaoActivity POSTs to record a sign-in before reading
 * describe from the reply; parseOutput is empty.
 */
package com.example.hz.getmoney.IndexFragment.NewFunction.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class qiandaoAPI extends BaseAPI {
    public qiandaoAPI(Context context, String code) {
        super(context, code);
    }

    @Override
    protected void parseOutput(String jsonObject) throws Exception {

    }

    @Override
    public String getUrl() {
        return "loguserpoint/add";
    }
}
