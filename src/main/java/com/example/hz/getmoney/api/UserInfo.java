/*
 * Profile returned after login. Global caches it and stores it under "userInfo", and User.logout
 * clears it. All fields are strings except joinin_flag.
 */
package com.example.hz.getmoney.api;

import com.example.hz.getmoney.base.BaseBean;

/**
 * Description:保存用户登录成功后,后台返回的用户信息
 */
public class UserInfo extends BaseBean {
    public String id;
    public String user_login;
    public String user_nickname;
    public String user_email;
    public String user_url;
    public String mobile;

    public String sex;
    public String avatar;   // 头像
    public String signature;// 更多（个性签名）
    public String birthday;//生日
    public String company_sign; //公司或项目标识

    //金额余额
    public String balance;
    public int joinin_flag=0;
    public String user_name;
}
