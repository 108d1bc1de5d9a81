/*
 * Sends an update to updateExamineStatus as separate form parameters. Four caller-set fields are
 * read in putInputs, and examineType always goes out as the constant 50.
 */
package com.example.hz.getmoney.MineFragment.Fanfeishenpi.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class DailiShenpiAPI extends BaseAPI {
	public String orderId;
	public String resveredField01;
	public String resveredField04;
	public String approvalOpinions;
	public String examineType;
	@Override
	protected void putInputs() throws Exception {
		super.putInputs();
		// Each field is read at this moment, after super.putInputs has added the base parameters,
		// so assign them before the request is built.
		putParam("orderId", orderId);
		putParam("resveredField01", resveredField01);
		putParam("resveredField04", resveredField04);
		putParam("approvalOpinions", approvalOpinions);
		putParam("examineType", "50");
	}
	public DailiShenpiAPI(Context context) {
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
