/*
 * Calls its endpoint with only the inputs the base class provides, since putInputs is not
 * overridden, and keeps nothing from the reply.
 */
package com.example.hz.getmoney.MineFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class checklevel2 extends BaseAPI {
    @Override
    protected void parseOutput(String output) throws Exception {

    }

    @Override
    public String getUrl() {
        return "/ssxUrl/tpexamine/upComingListApp";
    }

    public checklevel2(Context context) {
        super(context);
    }
}
