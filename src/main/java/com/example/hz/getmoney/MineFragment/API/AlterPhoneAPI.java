/*
 * Sends a phone change request carrying mobile, msgNum, userId, oldPwd and newPwd as named
 * parameters to the path from getUrl, and keeps nothing from the reply.
 */
package com.example.hz.getmoney.MineFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class AlterPhoneAPI extends BaseAPI {

    public String mobile;
    public String msgNum;
    public String userId;
    public String oldPwd;
    public String newPwd;

    @Override
    protected void putInputs() throws Exception {
        this.putParam("mobile",mobile);
        this.putParam("msgNum",msgNum);
        this.putParam("userId",userId);
        this.putParam("oldPwd",oldPwd);
        this.putParam("newPwd",newPwd);
        // The five parameters go in before the base class adds its own inputs.
        super.putInputs();
    }

    @Override
    protected void parseOutput(String output) throws Exception {

    }

    public AlterPhoneAPI(Context context) {
        super(context);
    }

    @Override
    public String getUrl() {
        return "/adminUrl/user/updatePhoneAndroid";

    }
}
