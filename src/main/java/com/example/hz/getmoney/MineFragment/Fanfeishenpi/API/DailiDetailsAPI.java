/*
 * Builds the request for the selectFeeListDetail endpoint from three caller-set string fields plus
 * fixed paging. The fields are read when putInputs runs, so they must be assigned before then.
 */
package com.example.hz.getmoney.MineFragment.Fanfeishenpi.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class DailiDetailsAPI extends BaseAPI {
	public String batchCode;
	public String resveredField06;
	public String resveredField10;
	@Override
	protected void putInputs() throws Exception {
		super.putInputs();
		// The base parameters go in first through super.putInputs, then these three values exactly
		// as the caller set them.
		putParam("batchCode", batchCode);
		putParam("resveredField06", resveredField06);
		putParam("resveredField10", resveredField10);
		// Paging is fixed at page 1 with up to 1000 rows, so one call asks for at most 1000
		// entries.
		putParam("pageSize", "1000");
		putParam("pageNum", "1");

	}

	public DailiDetailsAPI(Context context) {
		super(context);
	}

	@Override
	protected void parseOutput(String m) throws Exception {
	}

	@Override
	public String getUrl() {
		return "/prodapi/spring-boot/userRefund/selectFeeListDetail";
	}
}
