/*
 * Holds a single record as a flat set of String fields with no nested types and no logic; it is
 * not Serializable.
 */
package com.example.hz.getmoney.MineFragment.Fanfeishenpi.bean;

public class fanfeispDetailsBean {

    public String rowId;
    public String addWho;
    public String updateWho;
    public String addTime;
    public String updateTime;
    public String deleteTime;
    public String deleteFlag;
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
    public String addWhoName;
    public String deleteWhoName;
    public String updateWhoName;
    public String classesCode;
    public String classesName;
    public String batchCode;
    public String batchLineCode;
    /**
     * The amount is text, so parse it before arithmetic or comparison, because comparing the
     * strings puts "10" before "9".
     */
    public String refundAmount;
    public String refundEntryTarget;
    public String refundEntryCode;
    public String refundEntryName;
    public String refundWayTarget;
    public String refundWayCode;
    public String refundWayName;
    public String postCode;
    public String postName;
    /**
     * The fields ending in List, including userSexList below, are declared String, so each holds
     * one text value rather than a collection. Any splitting into items must be done by the code
     * that reads it.
     */
    public String basfactoryclassList;
    public String basrefundwayList;
    public String basrefundentryList;
    public String userPosts;
    public String userSex;
    public String userSexList;
    public String deleteWho;
}
