/*
 * Sends a fixed raw JSON body, {"mobile":"123"}, to the appLogin1 endpoint after the parent's
 * inputs; no field of the class feeds the request and the response text is not parsed.
 */
package com.example.hz.getmoney.Login.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;
import com.google.gson.JsonObject;

/**
 * 测试
 */

public class testApi extends BaseAPI {

	@Override
	protected void putInputs() throws Exception {
		super.putInputs();
		// 创建数据对象，添加属性
		JsonObject object = new JsonObject();
		object.addProperty("mobile", "123");
		putRaw(object.toString());
	}

	@Override
	protected void parseOutput(String result) throws Exception {
	}

	@Override
	public String getUrl() {
		return "/adminUrl/user/appLogin1";
	}

	public testApi(Context context) {
		super(context);
	}
}
