/*
 * Fetches user details for userId and maps the reply text into a PerpleMsgBean with fastjson.
 */
package com.example.hz.getmoney.MineFragment.API;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.example.hz.getmoney.MineFragment.Bean.PerpleMsgBean;
import com.example.hz.getmoney.api.BaseAPI;

public class LookPeopleMsgAPI extends BaseAPI {

    /**
     * Stays null until parseOutput has run on a reply; each parse replaces the previous bean.
     */
    public PerpleMsgBean mBean;
    public String userId;

    @Override
    protected void putInputs() throws Exception {
        // userId is added before the base inputs.
        this.putParam("userId",userId);
        super.putInputs();
    }

    @Override
    protected void parseOutput(String output) throws Exception {
        mBean = JSON.parseObject(output, PerpleMsgBean.class);

    }

    @Override
    public String getUrl() {
        return "/adminUrl/user/getInfoUserBankByUserCode";
    }

    public LookPeopleMsgAPI(Context context) {
        super(context);
    }
}
