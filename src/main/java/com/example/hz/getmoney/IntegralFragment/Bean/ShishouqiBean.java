/*
 * Holds one draw record with exactly the same fields as DouzaiwanBean. Both can be filled from the
 * same JSON shape, but they are separate types and cannot stand in for each other.
 */
package com.example.hz.getmoney.IntegralFragment.Bean;

public class ShishouqiBean {

    public String addTime;
    public String addWho;
    public String addWhoName;
    public String deleteFlag;
    public String deleteTime;
    public String deleteWho;
    public String deleteWhoName;
    public String drawStatus;
    public String drawTimes;
    public String lotteryDrawCode;
    public String lotteryDrawDesc;
    public String lotteryDrawName;
    public String lotteryDrawPic;
    /**
     * lotteryPrice is stored as text; convert it before doing arithmetic with it.
     */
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
