/*
 * Loads one page of approval entries filtered by type and flag, and maps the reply into a
 * ShenpiBean with fastjson.
 */
package com.example.hz.getmoney.MineFragment.API;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.example.hz.getmoney.MineFragment.Bean.ShenpiBean;
import com.example.hz.getmoney.api.BaseAPI;

public class ShenpiAPI extends BaseAPI {
    /**
     * Set by parseOutput; ShenpiListFragment reads its spList after a successful call.
     */
    public ShenpiBean mBean;
    public String type;
    public String flag;
    public String pageNum;
    public String pageSize;

        @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        this.putParam("type", type);
        this.putParam("flag", flag);
        // Page size is always sent as the text "10".
        this.putParam("pageSize", "10");
        this.putParam("pageNum",pageNum);
    }

    @Override
    protected void parseOutput(String output) throws Exception {
        mBean = JSON.parseObject(output, ShenpiBean.class);
    }

    @Override
    public String getUrl() {
        return "/ssxUrl/spAdvancePaymentHeader/query";
    }

    public ShenpiAPI(Context context) {
        super(context);
    }
}
