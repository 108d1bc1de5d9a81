/*
 * Holds a single record as flat public String fields with no nested types or logic. It is not
 * Serializable, so it cannot go into an Intent as a Serializable extra.
 */
package com.example.hz.getmoney.MsgFragment;

public class MsgDetailsBean {

    /**
     * None of the fields has a default, so any field that is never set stays null.
     */
    public String rowId;
    public String addWho;
    public String deleteWho;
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
    public String userName;
    public String userSex;
    public String classesCode;
    public String classesName;
    public String batchName;
    public String batchCode;
    public String batchLineCode;
    public String refundWayCode;
    public String refundWayName;
    /**
     * The amount and the completion times below are text, so parse them before arithmetic,
     * comparison or date handling.
     */
    public String refundAmount;
    public String userCode;
    public String refundAccount;
    public String refundEntryCode;
    public String refundEntryName;
    public String refundEntryTarget;
    public String factoryName;
    public String refundStatus;
    public String refundTarget;
    public String refundCompleteTime;
    public String targetCompleteTime;
}
