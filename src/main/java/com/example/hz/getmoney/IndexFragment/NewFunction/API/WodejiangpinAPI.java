/*
 * Requests one page of tpintegralturntabledetails/list. putInputs first adds the base parameters
 * through super, then adds pageNum from the public field and a fixed page size of 10. pageNum is
 * read when putInputs runs, so it must be set before then.
 */
package com.example.hz.getmoney.IndexFragment.NewFunction.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class WodejiangpinAPI extends BaseAPI {

    public WodejiangpinAPI(Context context, String code) {
        super(context, code);
    }

    public String pageNum;
    public String pageSize;


    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        putParam("pageNum", pageNum);
        putParam("pageSize", "10");
    }

    @Override
    protected void parseOutput(String jsonObject) throws Exception {

    }

    @Override
    public String getUrl() {
        return "tpintegralturntabledetails/list";
    }
}
