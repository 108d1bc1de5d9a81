package com.example.hz.getmoney.IndexFragment.NewFunction.Bean;

/**
 * Plain data holder for one prize record; all values are Strings, including serialNo, whose sample
 * value is kept as text.
 */
public class WodeJiangpinBean {

    /**
     * rowId : ff80808176637c18017670b2e4c30006
     * serialNo : 8310651701441580544
     * serialLineNo : null
     * integralTurntableCode : 01
     * integralTurntableName : 50金币
     * createTime : 2021-01-05 14:43:41
     * joinTime : 2021-01-05
     * addTime : 2021-01-05 14:43:41
     * updateTime : null
     * updateWho : null
     * updateWhoName : null
     * deleteFlag : 02
     * deleteTime : 0
     * deleteWho : null
     * deleteWhoName : null
     * resveredField01 : null
     * resveredField02 : null
     * resveredField03 : null
     * resveredField04 : null
     * resveredField05 : null
     * resveredField06 : null
     * resveredField07 : null
     * resveredField08 : null
     * resveredField09 : null
     * resveredField10 : null
     */



    public String rowId;
    /**
     * userCode, userName, addWho and addWhoName do not appear in the sample record above, so they
     * may stay null when a response lacks them.
     */
    public String userCode;
    public String userName;
    public String serialNo;
    public String serialLineNo;
    public String integralTurntableCode;
    public String integralTurntableName;
    public String updateWho;
    public String deleteFlag;
    public String deleteTime;
    public String deleteWho;
    public String deleteWhoName;
    /**
     * joinTime holds only the date part while createTime and addTime hold date and time, per the
     * sample record.
     */
    public String joinTime;
    public String addTime;
    public String createTime;
    public String addWho;
    public String addWhoName;
    public String updateTime;
    public String updateWhoName;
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


}
