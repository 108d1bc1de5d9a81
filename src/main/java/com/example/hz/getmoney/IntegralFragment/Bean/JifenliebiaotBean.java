/*
 * Holds a change-list response. data lists the individual change entries, while addNum and
 * reduceNum sit next to the list at the top level rather than on each entry.
 */
package com.example.hz.getmoney.IntegralFragment.Bean;

import java.util.List;

public class JifenliebiaotBean {

    public String addNum;
    public String reduceNum;
    public List<DataBean> data;

    public static class DataBean {

        public String addTime;
        public String addWho;
        public String addWhoName;
        /**
         * Each entry keeps changeFlag, changePoints, changeReason and changeTime as strings, so
         * changePoints must be parsed before it can be summed.
         */
        public String changeFlag;
        public String changeOrder;
        public String changePoints;
        public String changeReason;
        public String changeTime;
        public String createTime;
        public String deleteFlag;
        public String deleteTime;
        public String deleteWho;
        public String deleteWhoName;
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
        /**
         * userCode and userName tie each entry to a user.
         */
        public String userCode;
        public String userName;
    }
}
