/*
 * Requests the userRefundApp list for a single userCode, always with type 1 and page 1 of up to
 * 1000 rows. The caller sets userCode before putInputs runs.
 */
package com.example.hz.getmoney.MineFragment.Fanfeishenpi.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class DailiFukuanAPI extends BaseAPI {
    public String userCode;

    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        // Type and paging are constants here, so userCode is the only value that changes between
        // calls.
        putParam("type", "1");
        putParam("pageSize", "1000");
        putParam("pageNum", "1");
        putParam("userCode", userCode);
    }

    public DailiFukuanAPI(Context context) {
        super(context);
    }

    @Override
    protected void parseOutput(String m) throws Exception {
    }

    @Override
    public String getUrl() {
        return "/prodapi/spring-boot/userRefund/userRefundApp";
    }
}
