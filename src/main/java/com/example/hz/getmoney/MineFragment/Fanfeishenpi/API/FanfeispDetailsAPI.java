package com.example.hz.getmoney.MineFragment.Fanfeishenpi.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

/**
 * Batch detail list request, sent as form parameters.
 */
public class FanfeispDetailsAPI extends BaseAPI {
	public String batchCode;
	public String pageNum;
	public String pageSize;
	public String branchCode;

	@Override
	protected void putInputs() throws Exception {
		super.putInputs();
		// Always page 1 of size 50; the public pageNum and pageSize fields are ignored, so rows
		// past 50 are not fetched.
		putParam("pageSize", "50");
		putParam("pageNum", "1");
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
