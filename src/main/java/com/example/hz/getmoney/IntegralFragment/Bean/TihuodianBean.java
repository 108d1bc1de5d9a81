/*
 * Holds one pick-up point record: its code, name and street address, its province, city and area,
 * its business hours and its contact number. It also carries the audit fields shared by the other
 * beans.
 */
package com.example.hz.getmoney.IntegralFragment.Bean;

public class TihuodianBean {

    public String addTime;
    public String addWho;
    public String addWhoName;
    public String area;
    public String businessHours;
    public String city;
    /**
     * contactNumber and businessHours are free-text strings, and no format is enforced here.
     */
    public String contactNumber;
    public String createTime;
    public String deleteFlag;
    public String deleteTime;
    public String deleteWho;
    public String deleteWhoName;
    public String pickUpPointAddr;
    public String pickUpPointCode;
    public String pickUpPointName;
    public String province;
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
