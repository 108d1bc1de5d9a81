/*
 * Requests one goods item's detail from BasGoods/goodsDetail by its rowId.
 */
package com.example.hz.getmoney.IntegralFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

/**
 * 详情
 **/
public class DetailsAPI extends BaseAPI {
    public String rowId;

    /**
     * Sends only rowId: super.putInputs() is not called, so the base class's putInputs body does
     * not run for this request.
     */
    @Override
    protected void putInputs() throws Exception {
        putParam("rowId",rowId);
    }

    public DetailsAPI(Context context, String code) {
        super(context, code);
    }

    @Override
    protected void parseOutput(String jsonString) throws Exception {

    }

    @Override
    public String getUrl() {
        return "BasGoods/goodsDetail";
    }
}
