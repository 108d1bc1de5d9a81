/*
 * Plain data holder with summary count and money strings, a list of class name and code pairs, and
 * a list of per-entry detail rows; it has no logic and does no conversion.
 */
package com.example.hz.getmoney.GetMoneyFragment.Bean;

import java.util.List;

public class FanfeiDetailsBean {

    public String totalCount;
    public String status;
    public String inCount;
    public String pcDate;
    public String totalMoney;
    public String outCount;
    public String endMoney;
    public String inMoney;
    public String ReturnedMoney;
    public List<ClassListBean> classList;
    public List<RefundDetailBean> refundDetail;

    public static class ClassListBean {

        public String className;
        public String classCode;

    }

    /**
     * Each detail row has its own status string, separate from the top-level status field.
     */
    public static class RefundDetailBean {

        public String finishCount;
        public String inCount;
        public String endCount;
        public String refundEntryName;
        public String refundEntryCode;
        public String status;

    }
}
