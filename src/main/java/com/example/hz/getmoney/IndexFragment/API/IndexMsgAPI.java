/*
 * Message-notification request with no parameters of its own; only the endpoint path is supplied,
 * and the empty parseOutput keeps nothing.
 */
package com.example.hz.getmoney.IndexFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class IndexMsgAPI extends BaseAPI {
    public IndexMsgAPI(Context context) {
        super(context);
    }

    @Override
    public String getUrl() {
        return "/app/dict/messageNotification";
    }


    @Override
    protected void parseOutput(String s) throws Exception {

    }
}
