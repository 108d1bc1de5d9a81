/*
 * Holds a response for a single goods record. Unlike the list response, data here is one object,
 * and that record has the same fields as AllHaowuBean.DataBean plus isFlag.
 */
package com.example.hz.getmoney.IntegralFragment.Bean;

public class AlldetailsBean {

    public DataBean data;

    /**
     * getData and setData read and write the public data field directly, so both routes reach the
     * same value.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        public String addTime;
        public String addWho;
        public String addWhoName;
        public String createTime;
        public String deleteFlag;
        public String deleteTime;
        public String deleteWho;
        public String deleteWhoName;
        public String goodsCode;
        public String goodsDesc;
        public String goodsName;
        public String goodsPointsPrice;
        public String goodsRealPrice;
        public String goodsStatus;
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
        public String goodsDis;
        /**
         * isFlag is the only field this record has beyond the list record.
         */
        public String isFlag;
    }
}
