/*
 * Registration request carrying mobile, password and the SMS code msgNum, all added before the
 * parent's inputs; it posts to registerAndroid and the response text is not parsed in this class.
 */
package com.example.hz.getmoney.Login.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

/**
 *注册 接口
 */

public class SignAPI extends BaseAPI {
	/**
	 * 手机号
	 */
	public String mobile;

	/**
	 * 密码
	 */
	public String password;
	/**
	 * 验证码
	 */
	public String msgNum;
	@Override
	protected void putInputs() throws Exception {
		putParam("mobile", mobile);
		putParam("password", password);
		putParam("msgNum", msgNum);

		super.putInputs();

	}

	@Override
	protected void parseOutput(String result) throws Exception {
	}

	@Override
	public String getUrl() {
		return "/adminUrl/user/registerAndroid";
	}

	public SignAPI(Context context) {
		super(context);
	}
}
