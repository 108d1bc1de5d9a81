/*
 * Asks BasGoods/goodsPurchase whether the goods identified by goodsCode can be exchanged. The
 * caller sets goodsCode, and putInputs sends it after the base inputs, the same parameter
 * QuerenAPI sends when it places an order.
 */
package com.example.hz.getmoney.IntegralFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

/**
 * 检测能不能兑换
 **/
public class YanzhengAPI extends BaseAPI {
    public String goodsCode;

    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        putParam("goodsCode",goodsCode);
    }

    public YanzhengAPI(Context context, String code) {
        super(context, code);
    }

    @Override
    protected void parseOutput(String jsonString) throws Exception {

    }

    @Override
    public String getUrl() {
        return "BasGoods/goodsPurchase";
    }
}
