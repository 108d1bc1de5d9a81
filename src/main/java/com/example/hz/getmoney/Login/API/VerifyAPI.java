/*
 * Asks the server to send an SMS code for a mobile number, passing isRegister and the picture
 * captcha the user typed; the three parameters precede the parent's inputs and the reply is not
 * parsed.
 */
package com.example.hz.getmoney.Login.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

/**
 * 发送验证码
 */

public class VerifyAPI extends BaseAPI {
	/**
	 * 手机号
	 */
	public String mobile;
	/**
	 * 是否注册
	 */
	public String isRegister;
	/**
	 * 图形验证码
	 */
	public String captcha;

	@Override
	protected void putInputs() throws Exception {
		putParam("mobile", mobile);
		putParam("isRegister", isRegister);
		putParam("captcha", captcha);
		super.putInputs();

	}

	@Override
	protected void parseOutput(String result) throws Exception {

	}

	@Override
	public String getUrl() {
		return "/adminUrl/user/sendMessage";
	}

	public VerifyAPI(Context context) {
		super(context);
	}
}
