/*
 * Uploads content either as a File or as base64 text, together with a fileName; putInputs adds the
 * base inputs first, then one of the two payloads, then the name.
 */
package com.example.hz.getmoney.IndexFragment.API;

import android.content.Context;

import com.example.hz.getmoney.api.BaseAPI;

import java.io.File;

public class UploadqianmingAPI extends BaseAPI {
    public File file;// true		文件目录
    public String fileName;// true		文件名
    public String base64;

    public UploadqianmingAPI(Context context) {
        super(context);
    }

    @Override
    public String getUrl() {
        return "/projectUrl/file/uploadFile2";
    }

    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        // file takes priority: with both set only file is sent, and with neither set base64 is put
        // as null.
        if (file != null) {
            putParam("file", file);// true		文件目录
        }else {
            putParam("base64", base64);
        }
        putParam("fileName", fileName);// true		文件名
    }

    @Override
    protected void parseOutput(String s) throws Exception {

    }
}
