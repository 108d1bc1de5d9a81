/*
 * Holds one award slot: the award's code, icon, name, type and value, plus the position code and
 * name it occupies. All are strings, alongside the shared audit fields.
 */
package com.example.hz.getmoney.IntegralFragment.Bean;

public class ZhuanpanBean {

    public String addTime;
    public String addWho;
    public String addWhoName;
    public String awardCode;
    public String awardIcon;
    public String awardName;
    public String awardType;
    public String awardValue;
    public String createTime;
    public String deleteFlag;
    public String deleteTime;
    public String deleteWho;
    public String deleteWhoName;
    /**
     * positionCode and positionName place the award; awardValue stays text until a caller parses
     * it.
     */
    public String positionCode;
    public String positionName;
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
    public String updateTime;
    public String updateWho;
    public String updateWhoName;
}
