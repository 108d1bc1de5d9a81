package com.example.hz.getmoney.IndexFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;
import com.example.hz.getmoney.api.User;

public class CheckPayPassAPI extends BaseAPI {
    public String userId;// true	String	用户id
    /**
     * Checks the pay password against the server before a protected action.
     */
    public String passwordPay;// true	String	支付密码
    public String mobile;// true	String	手机号
    public CheckPayPassAPI(Context context) {
        super(context);
    }

    @Override
    public String getUrl() {
        return "/adminUrl/user/validatePayPassword";
    }

    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        putParam("passwordPay", passwordPay);// true	String	支付密码
        putParam("userId", userId);// true	String	用户id
        // The mobile field is ignored; the phone always comes from the current User singleton.
        putParam("mobile", User.getInstance().phone);// true		当前用户手机号
    }

    @Override
    protected void parseOutput(String s) throws Exception {

    }
}
