package com.example.hz.getmoney.IndexFragment.NewFunction.Bean;

/**
 * Plain data holder for one banner record; every field is a String, so numeric-looking values such
 * as startTime, displaySort and deleteFlag are kept as text and must be parsed by callers.
 */
public class IndexTehuiBean {

    /**
     * rowId : ff8080817440cdbe01744d93aa4c0004
     * bannerCode : 501
     * bannerName : 特惠任务
     * bannerStatus : 00
     * startTime : 0
     * endTime : 0
     * skipFlag : 10
     * displaySort : 1
     * addTime : 2020-01-01 00:00:00
     * addWho : 10000
     * addWhoName : 超级管理员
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
    public String bannerCode;
    public String bannerName;
    /**
     * bannerUrl and skipUrl are not in the sample record above, so they may stay null when a
     * response omits them.
     */
    public String bannerUrl;
    public String bannerStatus;
    public String startTime;
    public String endTime;
    public String skipFlag;
    public String skipUrl;
    public String displaySort;
    public String addTime;
    public String addWho;
    public String addWhoName;
    public String updateTime;
    public String updateWho;
    public String updateWhoName;
    public String deleteFlag;
    public String deleteTime;
    public String deleteWho;
    public String deleteWhoName;
    /**
     * The misspelt "resvered" names are kept as written, since renaming a public field changes the
     * key it is matched against.
     */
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
