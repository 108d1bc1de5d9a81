/*
 * Fetches one page of income detail for a user and month: the caller sets userId, yearMonth and
 * page, putInputs sends them before the base inputs, and parseOutput turns the response JSON into
 * an InMonetBean held in mList.
 */
package com.example.hz.getmoney.IndexFragment.API;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.example.hz.getmoney.IndexFragment.InMonetBean;
import com.example.hz.getmoney.api.BaseAPI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class InMoneyListAPI extends BaseAPI {
    public InMoneyListAPI(Context context) {
        super(context);
    }
    public String userId;
    public String yearMonth;// true	String	月份
    public String page;// true	String	页码
    /**
     * Starts empty and mutable; a successful parse replaces it rather than appending to it.
     */
    public List<InMonetBean> mList = new ArrayList<>();


    @Override
    protected void putInputs() throws Exception {
        putParam("yearMonth", yearMonth);// true	String	月份
        putParam("userId", userId);// true	String	用户id
        putParam("page", page);// true	String	页码
        super.putInputs();
    }

    @Override
    public String getUrl() {
        return "/ssxUrl/pay/findIncomeDetail";
    }

    @Override
    protected void parseOutput(String s) throws Exception {
        // The whole response maps to one bean, so the list always holds exactly one element and is
        // immutable, and calling add on it throws UnsupportedOperationException; if parsing
        // throws, mList keeps its old value.
        mList = Collections.singletonList(JSON.parseObject(s, InMonetBean.class));
    }

}
