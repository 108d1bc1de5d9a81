package com.example.hz.getmoney.IndexFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

/**
 * Paged withdrawal history for one month.
 */
public class GetMoneyListAPI extends BaseAPI {
    public GetMoneyListAPI(Context context) {
        super(context);
    }
    /**
     * The month filter is sent as a plain string in whatever form the caller builds.
     */
    public String yearMonth;// true	String	年月
    public String userId;// true	String	用户id
    /**
     * The page number is a string, so the caller converts it.
     */
    public String page;// true	String	页数

    @Override
    public String getUrl() {
        return "/ssxUrl/pay/getWithdrawLog";
    }


    @Override
    protected void putInputs() throws Exception {
        putParam("yearMonth", yearMonth);// true	String	年月
        putParam("userId", userId);// true	String	用户id
        putParam("page", page);// true	String	页数
        super.putInputs();
    }

    @Override
    protected void parseOutput(String s) throws Exception {

    }
}
