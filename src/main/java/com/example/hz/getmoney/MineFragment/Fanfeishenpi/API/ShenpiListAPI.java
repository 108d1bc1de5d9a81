/*
 * Asks upComingList for the entries of one examineUserNo. All inputs are packed into a single Gson
 * JsonObject whose text goes to putRaw.
 */
package com.example.hz.getmoney.MineFragment.Fanfeishenpi.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;
import com.google.gson.JsonObject;

public class ShenpiListAPI extends BaseAPI {
    public String examineUserNo;
    public String pageNum;
    /**
     * The two reserved fields start as empty strings, so they go out as "" rather than JSON null
     * when the caller leaves them alone.
     */
    public String resveredField07 = "";
    public String resveredField05 = "";
    public String pageSize;


    public ShenpiListAPI(Context context) {
        super(context);
    }

    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        // Gson turns a null String passed to addProperty into JSON null, so an unset examineUserNo
        // or pageNum appears as null. pageNum goes out as a JSON string, not a number.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("examineUserNo", examineUserNo);
        jsonObject.addProperty("pageNum", pageNum);
        jsonObject.addProperty("resveredField07", resveredField07);
        jsonObject.addProperty("resveredField05", resveredField05);
        putRaw(jsonObject.toString());
    }


    @Override
    protected void parseOutput(String m) throws Exception {
    }

    @Override
    public String getUrl() {
        return "/projectUrl/tpexamine/upComingList";
    }
}
