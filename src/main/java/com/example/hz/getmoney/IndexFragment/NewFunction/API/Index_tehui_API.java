/*
 * Points a BaseAPI request at the /winter/sysbanner/list path for banner data; it adds no extra
 * parameters, and parseOutput keeps nothing from the response.
 */
package com.example.hz.getmoney.IndexFragment.NewFunction.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

/**
 * description: 轮播图
 */

public class Index_tehui_API extends BaseAPI {
    public Index_tehui_API(Context context, String code) {
        super(context, code);
    }

    @Override
    protected void parseOutput(String jsonObject) throws Exception {

    }

    @Override
    public String getUrl() {
        return "/winter/sysbanner/list";
    }
}
