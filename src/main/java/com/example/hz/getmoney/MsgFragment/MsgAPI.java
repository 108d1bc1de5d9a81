/*
 * Requests the message list at "/app/message/list" with userId and page as parameters. It parses
 * the whole response into one MsgBean and wraps that in a single-element list, so callers read
 * mList.get(0).
 */
package com.example.hz.getmoney.MsgFragment;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.example.hz.getmoney.api.BaseAPI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MsgAPI extends BaseAPI {

    public String userId;
    public String page;
    public List<MsgBean> mList = new ArrayList<>();

    public MsgAPI(Context context) {
        super(context);
    }

    @Override
    protected void putInputs() throws Exception {
        putParam("userId", userId);
        putParam("page", page);
        super.putInputs();
    }

    @Override
    protected void parseOutput(String json) throws Exception {
        // Collections.singletonList is immutable, so nothing can be added to mList after parsing.
        mList = Collections.singletonList(JSON.parseObject(json, MsgBean.class));
    }

    @Override
    public String getUrl() {
        return "/app/message/list";
    }
}
