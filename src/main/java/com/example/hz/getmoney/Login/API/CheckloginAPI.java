/*
 * Request that posts a single userId to the user validate endpoint after the parent's inputs;
 * nothing is read from the response text in this class.
 */
package com.example.hz.getmoney.Login.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class CheckloginAPI extends BaseAPI {
	/**
	 * 输入参数 用户id
	 */
	public String userId;


	@Override
	protected void putInputs() throws Exception {
		super.putInputs();
		putParam("userId", userId);

	}

	@Override
	protected void parseOutput(String result) throws Exception {
	}

	@Override
	public String getUrl() {
		return "/adminUrl/user/validate";
	}

	public CheckloginAPI(Context context) {
		super(context);
	}
}
