package com.example.hz.getmoney.IndexFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

/**
 * Transfers money to the bound bank card.
 */
public class GetMoneyAPI extends BaseAPI {
    public GetMoneyAPI(Context context) {
        super(context);
    }
    public String userId;// true	String	用户id
    /**
     * The amount is sent as a string as given, with no formatting or range check here.
     */
    public String transferMoney;// true	String	转账金额
    public String passwordPay;// true	String	交易密码

    @Override
    public String getUrl() {
        return "/ssxUrl/pay/transferToBankCard";
    }


    @Override
    protected void putInputs() throws Exception {
        putParam("userId", userId);// true	String	用户id
        putParam("transferMoney", transferMoney);// true	String	转账金额
        // The pay password is sent with the transfer request itself.
        putParam("passwordPay", passwordPay);// true	String	交易密码
        super.putInputs();
    }

    @Override
    protected void parseOutput(String s) throws Exception {

    }
}
