/*
 * Sends userId and page to "/winter/appmessage/list" and stores the parsed response as a
 * one-element mList. Until parseOutput runs, mList is the empty ArrayList, so calling get(0) on it
 * throws IndexOutOfBoundsException.
 */
package com.example.hz.getmoney.MsgFragment;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.example.hz.getmoney.api.BaseAPI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Same as MsgAPI, but it passes a host code to BaseAPI and targets a different path.
 */
public class MsgAPI2 extends BaseAPI {

    public String userId;
    public String page;
    public List<MsgBean> mList = new ArrayList<>();

    public MsgAPI2(Context context,String code) {
        super(context,code);
    }

    /**
     * Reads userId and page when it runs, so a caller must set both before starting the request,
     * as MsgListFragment does.
     */
    @Override
    protected void putInputs() throws Exception {
        putParam("userId", userId);
        putParam("page", page);
        super.putInputs();
    }

    @Override
    protected void parseOutput(String json) throws Exception {
        mList = Collections.singletonList(JSON.parseObject(json, MsgBean.class));
    }

    @Override
    public String getUrl() {
        return "/winter/appmessage/list";
    }
}
