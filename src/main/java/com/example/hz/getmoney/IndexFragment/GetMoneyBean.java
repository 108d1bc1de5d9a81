/*
 * Plain data holder: a totalMoney string and a list of LogsBean entries, each a flat set of public
 * String fields with no logic.
 */
package com.example.hz.getmoney.IndexFragment;

import java.util.List;

public class GetMoneyBean {

    public String totalMoney;
    public List<LogsBean> logs;

    /**
     * Every field, including amounts, times and page, is a String, so readers must parse any
     * number themselves.
     */
    public static class LogsBean {

        public String bankCard;
        public String queryTime;
        public String idCard;
        public String bankName;
        public String userName;
        public String yearMonth;
        public String rowId;
        public String userCode;
        public String withdrawMoney;
        public String applyStatus;
        public String createTime;
        public String orderNumber;
        public String resveredField10;
        public String page;
    }
}
