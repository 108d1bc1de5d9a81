/*
 * Request that sends a mobile number and an isRegister flag to the validateMobile endpoint; the
 * parent's inputs go in first, then both fields, and the response text is not parsed here.
 */
package com.example.hz.getmoney.Login.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class CheckPhoneAPI extends BaseAPI {
	/**
	 * 输入参数 手机号
	 */
	public String mobile;

	/**
	 * 输入参数 是否注册
	 */
	public String isRegister;

	@Override
	protected void putInputs() throws Exception {
		super.putInputs();
		putParam("mobile", mobile);
		putParam("isRegister", isRegister);

	}

	@Override
	protected void parseOutput(String result) throws Exception {
	}

	@Override
	public String getUrl() {
		return "/adminUrl/user/validateMobile";
	}

	public CheckPhoneAPI(Context context) {
		super(context);
	}
}
