package com.example.hz.getmoney.IndexFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

/**
 * 绑定银行卡
 */
public class BandCardAPI extends BaseAPI {
    public BandCardAPI(Context context) {
        super(context);
    }
    public String userId;// true	String	用户id
    public String realname;// true	String	真实姓名
    public String idCard;// true	String	用户身份证号
    public String account;// true	String	银行卡号
    public String bank;// true	String	银行名称
    public String mobile;// true	String	开户手机
    public String msgNum;// true		短信验证码
    /**
     * The key keeps its spelling as written because the server matches it exactly.
     */
    public String resveredField09;// true		签名


    @Override
    public String getUrl() {
        return "/ssxUrl/infoUserBank/bindBankCardAndroid";
    }


    @Override
    protected void putInputs() throws Exception {
        putParam("userId", userId);// true	String	用户id
        putParam("realname", realname);// true	String	真实姓名
        putParam("idCard", idCard);// true	String	用户身份证号
        putParam("account", account);// true	String	银行卡号
        putParam("bank", bank);// true	String	银行名称
        putParam("mobile", mobile);// true	String	开户手机
        putParam("msgNum", msgNum);// true		短信验证码
        putParam("resveredField09", resveredField09);// true		签名
        super.putInputs();
    }

    @Override
    protected void parseOutput(String s) throws Exception {

    }
}
