/*
 * Base class for server requests. It adds the device type and the stored login fields to each
 * request. It unwraps each reply from the ReBase envelope, and the code field picks the host. A
 * reply code of "0" passes the data string on. Code "401" and two fixed messages clear the stored
 * login and post the User singleton on EventBus so listeners can react. Every non-zero code is
 * reported through onFail with status 500 and the server's msg.
 */
package com.example.hz.getmoney.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.example.hz.getmoney.Login.LoginActivity;

import org.greenrobot.eventbus.EventBus;

import top.onehundred.ppapi.PPAPI;

public abstract class BaseAPI extends PPAPI {
    /**
     * Chooses the host in getHostname: "1" and "2" map to fixed hosts, and anything else,
     * including the empty default, uses the shared host from UrlUtils.
     */
    public String code = "";

    public BaseAPI(Context context) {
        super(context);
    }

    public BaseAPI(Context context, String code) {
        super(context);
        this.code = code;
    }

    /**
     * 输出的数据：
     * code = "0" 表示 data 字段为有效数据
     */

    @Override
    protected void putInputs() throws Exception {
        putHeader("deviceType","android");
        putHeader("token",User.getInstance().token);
        putParam("userId",User.getInstance().phone);
        putParam("token",User.getInstance().token);
        putParam("userCode",User.getInstance().userId);
    }

    @Override
    protected String filterOutput(String data) throws Exception {
        ReBase reBase = JSON.parseObject(data, ReBase.class);
        // A body that parses to null is reported as a 500 failure rather than handed on.
        if (reBase == null) {
            onFail(500, "JSON数据异常");
            return null;
        }
        if ("0".equals(reBase.code)) {
            // A null data field becomes an empty string, so a successful reply never returns null,
            // which would look like the failure paths below.
            return reBase.data == null ? "" : reBase.data;
        }
        if ("998".equals(reBase.code)){
            onFail(500, reBase.msg);
            return null;
        }else if("401".equals(reBase.code)){
            // Logout runs before the post so subscribers receive the already emptied User; this
            // code also opens the login screen.
            User.getInstance().logout();
            EventBus.getDefault().post(User.getInstance());
            LoginActivity.IntentTo(getContext());
            onFail(500, reBase.msg);
            return null;
        }
        else {
            // Other codes clear the session only when the message matches one of these two texts,
            // and the login screen is not opened.
            if("请先进行登录".equals(reBase.msg)){
                User.getInstance().logout();
                EventBus.getDefault().post(User.getInstance());
            }else if("您的账号已在其他设备登录".equals(reBase.msg)){
                User.getInstance().logout();
                EventBus.getDefault().post(User.getInstance());
            }
            onFail(500, reBase.msg);
            return null;
        }
    }

    @Override
    public String getHostname() {
        if ("1".equals(code)) {
            return UrlUtils.getHostname("hostname1", "https://shop.paysite.example/prodapi/spring-boot/");
        }
        else if ("2".equals(code)) {
            return UrlUtils.getHostname("hostname2", "https://www.paysite.example/xinchou/");
        } else
            return UrlUtils.getHostname();
    }
}
