/*
 * Flat string holder for a user's code, name and sex, refund amount and status flags, and two
 * completion times, with no logic.
 */
package com.example.hz.getmoney.GetMoneyFragment.Bean;

public class dakaBean {

    public String ffStatus;
    public String userCode;

    public String refundCompleteTime;
    public String refundAmount;
    public String userName;
    public String refundStatus;
    public String targetCompleteTime;
    public String zzStatus;

    public String userSex;
}
