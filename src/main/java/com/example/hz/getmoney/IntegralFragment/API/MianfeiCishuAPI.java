/*
 * Queries loguserpoint/freeDraw. ChoujiangActivity.initdata reads freeDraw and consumeDraw from
 * the reply to show today's free draws and the point cost of a paid draw.
 */
package com.example.hz.getmoney.IntegralFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

/**
 * 免费抽奖次数限制
 **/
public class MianfeiCishuAPI extends BaseAPI {
    public MianfeiCishuAPI(Context context, String code) {
        super(context, code);
    }

    @Override
    protected void parseOutput(String jsonString) throws Exception {

    }

    @Override
    public String getUrl() {
        return "loguserpoint/freeDraw";
    }
}
