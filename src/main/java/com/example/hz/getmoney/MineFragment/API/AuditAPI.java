/*
 * Posts an examine-status update whose four fields travel together as one JSON text body rather
 * than as separate parameters; the reply is not read.
 */
package com.example.hz.getmoney.MineFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;
import com.google.gson.JsonObject;

public class AuditAPI extends BaseAPI{
    public String orderId;
    public String resveredField01;
    public String approvalOpinions;
    public String examineType;

    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        // Gson's addProperty stores an unset field as JSON null, so a null examineType yields
        // "examineType":null in the body instead of dropping the key.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderId",orderId);
        jsonObject.addProperty("resveredField01",resveredField01);
        jsonObject.addProperty("approvalOpinions",approvalOpinions);
        jsonObject.addProperty("examineType",examineType);
        this.putRaw(jsonObject.toString());

    }

    @Override
    protected void parseOutput(String output) throws Exception {

    }

    @Override
    public String getUrl() {
        return "/ssxUrl/tpexamine/updateExamineStatus";
    }

    public AuditAPI(Context context) {
        super(context);
    }
}
