/*
 * Requests one page of tpbatchdetail/list for a batchCode and branchCode as form parameters.
 * pageNum and pageSize are public strings, so a caller can change them between calls to move
 * through pages.
 */
package com.example.hz.getmoney.MineFragment.Fanfeishenpi.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class FanfeispDetailsAPI extends BaseAPI {
	public String batchCode;
	public String pageNum = "1";
	public String pageSize = "50";
	public String branchCode;

	@Override
	protected void putInputs() throws Exception {
		super.putInputs();
		// Page 1 of size 50 unless the caller sets pageNum and pageSize.
		putParam("pageSize", pageSize);
		putParam("pageNum", pageNum);
		// batchCode and branchCode have no defaults and must be set before putInputs reads them.
		putParam("batchCode", batchCode);
		putParam("branchCode", branchCode);
	}

	public FanfeispDetailsAPI(Context context) {
		super(context);
	}

	@Override
	protected void parseOutput(String m) throws Exception {
	}

	@Override
	public String getUrl() {
		return "/prodapi/spring-boot/winter/tpbatchdetail/list";
	}
}
