package com.example.hz.getmoney.IndexFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

/**
 * Request that replaces the user's bound bank card; every field below is sent even when null.
 */
public class AlterCardAPI extends BaseAPI {
    public AlterCardAPI(Context context) {
        super(context);
    }

    public String userId;// true	userId	用户id
    public String account;// true		银行卡号
    public String bank;// true		银行名称
    public String mobile;// true		开户手机
    public String msgNum;// true		短信验证码
    public String realname;// true		真实姓名
    public String idCard;// true		用户身份证

    @Override
    public String getUrl() {
        return "/ssxUrl/infoUserBank/updateBankCard";
    }

    @Override
    protected void putInputs() throws Exception {
        putParam("userId", userId);// true	userId	用户id
        putParam("account", account);// true		银行卡号
        putParam("bank", bank);// true		银行名称
        putParam("mobile", mobile);// true		开户手机
        putParam("msgNum", msgNum);// true		短信验证码
        putParam("realname", realname);// true		真实姓名
        putParam("idCard", idCard);// true		用户身份证
        super.putInputs();
    }

    @Override
    protected void parseOutput(String s) throws Exception {

    }
}
