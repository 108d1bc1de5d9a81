/*
 * Describes the selectBasBranchList request, filtered by branchOfficeCode and branchOfficeName.
 * putInputs sends both after the parent's parameters, and parsing is left to the caller's
 * listener.
 */
package com.example.hz.getmoney.GetMoneyFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

public class HezuoGongsiAPI extends BaseAPI {


    public String branchOfficeCode;
    public String branchOfficeName;


    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        putParam("branchOfficeCode",branchOfficeCode);
        putParam("branchOfficeName",branchOfficeName);
    }

    public HezuoGongsiAPI(Context context, String code) {
        super(context, code);
    }

    @Override
    protected void parseOutput(String json) throws Exception {

    }

    @Override
    public String getUrl() {
        return "basBranch/selectBasBranchList";
    }
}
