/*
 * Holds one draw record: its code, name, description, picture, price and status, plus its draw
 * counts and the audit fields shared by the other beans, all stored as strings.
 */
package com.example.hz.getmoney.IntegralFragment.Bean;

public class DouzaiwanBean {

    public String addTime;
    public String addWho;
    public String addWhoName;
    public String deleteFlag;
    public String deleteTime;
    public String deleteWho;
    public String deleteWhoName;
    public String drawStatus;
    /**
     * drawTimes and totalTimes are strings, so any comparison or arithmetic on them needs parsing
     * first.
     */
    public String drawTimes;
    public String lotteryDrawCode;
    public String lotteryDrawDesc;
    public String lotteryDrawName;
    public String lotteryDrawPic;
    public String lotteryPrice;
    public String resveredField01;
    public String resveredField02;
    public String resveredField03;
    public String resveredField04;
    public String resveredField05;
    public String resveredField06;
    public String resveredField07;
    public String resveredField08;
    public String resveredField09;
    public String resveredField10;
    public String rowId;
    public String totalTimes;
    public String updateTime;
    public String updateWho;
    public String updateWhoName;
}
