/*
 * Posts to the same updateExamineStatus endpoint as DailiShenpiAPI. Here the inputs go into one
 * Gson JsonObject whose text is handed to putRaw, instead of being added as separate parameters.
 * Only orderId and resveredField01 come from the caller.
 */
package com.example.hz.getmoney.MineFragment.Fanfeishenpi.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;
import com.google.gson.JsonObject;

public class FanfeiCommitAPI extends BaseAPI {
	public String orderId;
	public String resveredField01;
	@Override
	protected void putInputs() throws Exception {
		super.putInputs();
		// With Gson, addProperty given a null String stores JSON null, so an unset orderId or
		// resveredField01 appears as null in the text.
		JsonObject jsonObject = new JsonObject();
		jsonObject.addProperty("orderId",orderId);
		jsonObject.addProperty("resveredField01",resveredField01);
		// The remaining properties are fixed: two empty strings, examineType 50 and code 0, all
		// sent as strings.
		jsonObject.addProperty("approvalOpinions","");
		jsonObject.addProperty("examineType","50");
		jsonObject.addProperty("resveredField04","");
		jsonObject.addProperty("code","0");
		putRaw(jsonObject.toString());
	}
	public FanfeiCommitAPI(Context context) {
		super(context);
	}

	@Override
	protected void parseOutput(String m) throws Exception {
	}

	@Override
	public String getUrl() {
		return "/projectUrl/tpexamine/updateExamineStatus";
	}
}
