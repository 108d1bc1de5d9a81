/*
 * Places a points exchange order at tppointorderheader/pointOrder. The caller fills goodsCode,
 * isGoodsType, turnType, pickUpPlace and telNum, and putInputs sends all five after the base
 * inputs, each under its own field name. Null fields are handed to putParam as they are, and the
 * base class decides how they are sent.
 */
package com.example.hz.getmoney.IntegralFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

/**
 * 确认兑换
 **/
public class QuerenAPI extends BaseAPI {
    public String goodsCode;
    public String isGoodsType;
    public String turnType;
    public String pickUpPlace;
    public String telNum;

    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        putParam("goodsCode",goodsCode);
        putParam("isGoodsType",isGoodsType);
        putParam("turnType",turnType);
        putParam("pickUpPlace",pickUpPlace);
        putParam("telNum",telNum);

    }

    public QuerenAPI(Context context, String code) {
        super(context, code);
    }

    @Override
    protected void parseOutput(String jsonString) throws Exception {

    }

    @Override
    public String getUrl() {
        return "tppointorderheader/pointOrder";
    }
}
