/*
 * Singleton for the logged-in account. getInstance loads it lazily from PrefsManager, and BaseAPI
 * reads its fields for every request. logout clears the fields, the stored copy and Global's
 * cached UserInfo. Call save after changing fields so they survive a restart.
 */
package com.example.hz.getmoney.api;

import com.alibaba.fastjson.JSON;
import com.example.hz.getmoney.utils.Global;
import com.example.hz.getmoney.utils.PrefsManager;
import com.hz.lib.utils.StringUtils;

/**
 * 保存用户的基础信息
 */
public class User {
    public String userId;
    public String token;
    public String phone;
    public int joinin_flag=0;
    public String password;
    private static User mUser = null;

    public static User getInstance() {
        if (mUser == null) {
            mUser = new User();
            mUser.load();
        }
        return mUser;
    }

    public boolean isLogin(){
        // Login state rests on userId alone; a token without a userId counts as logged out.
        return !StringUtils.isEmpty(userId);
    }

    public void save() {
        PrefsManager.setUser(this);
    }

    public void set(User user) {
        // Copies only userId, token and phone; joinin_flag and password keep their current values.
        this.userId = user.userId;
        this.token = user.token;
        this.phone = user.phone;
    }

    public void load() {
        User user = PrefsManager.getUser();
        if (user == null) {
            //没有存数据
            token = null;
        } else {
            this.set(user);
        }
    }

    public void logout() {
        this.token = null;
        this.userId = null;
        this.phone = null;
        PrefsManager.clearUser();
        Global.setUserInfo(null);
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
