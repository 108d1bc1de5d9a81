/*
 * Retrieves the examine records of one order, identified by orderId, and maps the reply into a
 * ShenpiDetailsBean kept in mBean.
 */
package com.example.hz.getmoney.MineFragment.API;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.example.hz.getmoney.MineFragment.Bean.ShenpiDetailsBean;
import com.example.hz.getmoney.api.BaseAPI;

public class ShenpiDetailsAPI extends BaseAPI {

    public ShenpiDetailsBean mBean;
    public String orderId;

    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        // orderId goes in after the base inputs and is handed to putParam unchanged.
        this.putParam("orderId",orderId);
    }

    @Override
    protected void parseOutput(String output) throws Exception {
        mBean = JSON.parseObject(output, ShenpiDetailsBean.class);
    }

    @Override
    public String getUrl() {
        return "/ssxUrl/tpexamine/examineListApp";
    }

    public ShenpiDetailsAPI(Context context) {
        super(context);
    }
}
