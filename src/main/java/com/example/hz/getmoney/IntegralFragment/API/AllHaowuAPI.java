/*
 * Sends a goods-list query to BasGoods/queryList and keeps the parsed reply in bean as an
 * AllHaowuBean. Callers fill the public string fields first, and putInputs adds the base inputs
 * and then each field under a parameter of the same name.
 */
package com.example.hz.getmoney.IntegralFragment.API;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.example.hz.getmoney.IntegralFragment.Bean.AllHaowuBean;
import com.example.hz.getmoney.api.BaseAPI;

public class AllHaowuAPI extends BaseAPI {

    public String isFlag;
    public String pageSize;
    public String goodsName;
    public String resveredField03;
    public String pageNum;
    /**
     * Starts as an empty bean so it is not null before the first reply is parsed; each parseOutput
     * call replaces it with a new object built by fastjson from the whole reply string.
     */
    public AllHaowuBean bean = new AllHaowuBean();

    public AllHaowuAPI(Context context, String code) {
        super(context, code);
    }

    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        putParam("isFlag", isFlag);
        putParam("pageSize", pageSize);
        putParam("goodsName", goodsName);
        putParam("resveredField03", resveredField03);
        putParam("pageNum", pageNum);
    }

    @Override
    protected void parseOutput(String jsonString) throws Exception {
        bean = JSON.parseObject(jsonString, AllHaowuBean.class);
    }

    @Override
    public String getUrl() {
        return "BasGoods/queryList";
    }
}
