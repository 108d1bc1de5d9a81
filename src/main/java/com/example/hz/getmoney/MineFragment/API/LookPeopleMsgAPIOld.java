/*
 * Requests user info for userId, parses the reply into one appUserOld with fastjson and exposes it
 * wrapped in a list.
 */
package com.example.hz.getmoney.MineFragment.API;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.example.hz.getmoney.MineFragment.Bean.appUserOld;
import com.example.hz.getmoney.api.BaseAPI;

import java.util.Collections;
import java.util.List;

public class LookPeopleMsgAPIOld extends BaseAPI {

    public List<appUserOld> mList;
    public String userId;

    @Override
    protected void putInputs() throws Exception {
        this.putParam("userId",userId);
        super.putInputs();
    }

    @Override
    protected void parseOutput(String output) throws Exception {
        appUserOld bean = JSON.parseObject(output, appUserOld.class);
        // singletonList has a fixed size of one and cannot be modified; if parsing yields null,
        // the list still holds one null element.
        mList = Collections.singletonList(bean);
    }

    @Override
    public String getUrl() {
        return "/app/user/info";
    }

    public LookPeopleMsgAPIOld(Context context) {
        super(context);
    }
}
