/*
 * Plain holder of user account fields. Every field is a public String, so counts and level are
 * kept as text, and each field stays null until assigned.
 */
package com.example.hz.getmoney.MineFragment.Bean;

public class PeoPleBeanOld {

    public String advancedCount ;
    public String userId ;
    public String createTime ;
    public String updateTime ;
    public String type ;
    public String account ;
    public String password ;
    public String level ;
    public String passwordPay ;


    public String sex ;
    public String username ;
    public String mobile ;
    public String realname ;
    public String idCard ;
    public String userAvatar ;
    public String bank;

    public String payrollCount ;


}
