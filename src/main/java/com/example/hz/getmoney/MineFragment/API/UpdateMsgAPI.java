/*
 * Submits profile changes, with userId, username and sex as text plus a File under the key "file";
 * nothing is read from the reply.
 */
package com.example.hz.getmoney.MineFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

import java.io.File;

public class UpdateMsgAPI extends BaseAPI {

    public String userId;
    public String sex;
    public String username;
    public File file;

    @Override
    protected void putInputs() throws Exception {
        this.putParam("userId",userId);
        // The File object itself is handed to putParam, unlike the string fields.
        this.putParam("file",file);
        this.putParam("username",username);
        this.putParam("sex",sex);
        super.putInputs();
    }

    @Override
    protected void parseOutput(String output) throws Exception {

    }

    @Override
    public String getUrl() {
        return "/adminUrl/user/updateUserInfo";
    }

    public UpdateMsgAPI(Context context) {
        super(context);
    }
}
