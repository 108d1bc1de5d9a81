/*
 * Sends the current user's phone to a dictionary endpoint and ignores the reply.
 */
package com.example.hz.getmoney.MineFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;
import com.example.hz.getmoney.api.User;

public class checklevel extends BaseAPI {
    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        // Read from the User singleton when putInputs runs, so a phone changed after construction
        // is still picked up.
        putParam("phone", User.getInstance().phone);
    }

    @Override
    protected void parseOutput(String output) throws Exception {

    }

    @Override
    public String getUrl() {
        return "/ssxUrl/sysDict/resultAppIfShow";
    }

    public checklevel(Context context) {
        super(context);
    }
}
