/*
 * Login request: mobile and password are added as parameters before the parent's putInputs runs,
 * the reverse of the order in CheckPhoneAPI, and the response text is left unparsed here.
 */
package com.example.hz.getmoney.Login.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

/**
 * 登陆接口
 */

public class LoginAPI extends BaseAPI {
	/**
	 * 手机号
	 */
	public String mobile;

	/**
	 * 密码
	 */
	public String password;


	@Override
	protected void putInputs() throws Exception {
		putParam("mobile", mobile);
		putParam("password", password);
		super.putInputs();

	}

	@Override
	protected void parseOutput(String result) throws Exception {
	}

	@Override
	public String getUrl() {
		return "/adminUrl/user/appLoginAndroid";
	}

	public LoginAPI(Context context) {
		super(context);
	}
}
