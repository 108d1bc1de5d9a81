/*
 * Wraps one PerpleMsgBean under a field that is also named appUser.
 */
package com.example.hz.getmoney.MineFragment.Bean;

public class appUser {

    public PerpleMsgBean appUser;
}
