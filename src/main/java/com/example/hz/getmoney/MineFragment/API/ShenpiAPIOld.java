package com.example.hz.getmoney.MineFragment.API;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.example.hz.getmoney.MineFragment.Bean.ShenpiBeanOld;
import com.example.hz.getmoney.api.BaseAPI;

/**
 * Approval list call whose page number is sent under the key "page". It uses the base constructor
 * that takes a host code.
 */
public class ShenpiAPIOld extends BaseAPI {
    public ShenpiBeanOld mBean;
    public String type;
    public String flag;
    public String page;

        @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        this.putParam("type", type);
        this.putParam("flag", flag);
        this.putParam("page",page);
    }

    @Override
    protected void parseOutput(String output) throws Exception {
        mBean = JSON.parseObject(output, ShenpiBeanOld.class);
    }

    @Override
    public String getUrl() {
        return "/app/approval/approvalInfo";
    }

    /**
     * code is passed straight through to BaseAPI, which picks the hostname by it.
     */
    public ShenpiAPIOld(Context context, String code) {
        super(context, code);
    }
}
