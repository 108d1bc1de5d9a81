/*
 * Fetches one entry's detail from winter/baslotterydraw/detail. The caller sets rowId, and
 * putInputs sends it after the base inputs; ShishiShouqiAPI sends the same parameter to
 * winter/baslotterydraw/draw.
 */
package com.example.hz.getmoney.IntegralFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

/**
 * 及时收奇详情API
 **/
public class ShishiShouqiDetailsAPI extends BaseAPI {
    public String rowId;
    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        putParam("rowId",rowId);
    }

    public ShishiShouqiDetailsAPI(Context context, String code) {
        super(context, code);
    }

    @Override
    protected void parseOutput(String jsonString) throws Exception {

    }

    @Override
    public String getUrl() {
        return "winter/baslotterydraw/detail";
    }
}
