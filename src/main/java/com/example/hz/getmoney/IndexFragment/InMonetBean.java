/*
 * Holds a parsed income reply: totalIncome plus a list of detail rows, where every row field is a
 * String, so amounts such as salary or bonus arrive as text and need parsing before any
 * arithmetic.
 */
package com.example.hz.getmoney.IndexFragment;

import java.util.List;

public class InMonetBean {

    public String totalIncome;
    /**
     * InMoneyListFragment passes the first bean's incomeDetailList straight to the paging list.
     */
    public List<list> incomeDetailList;

    /**
     * A non-static inner class, so each instance is tied to an enclosing InMonetBean.
     */
    public class list {

        public String addTime;
        public String addWho;
        public String addWhoName;
        public String bankCard;
        public String bonus;
        public String deleteFlag;
        public String deleteTime;
        public String deleteWho;
        public String deleteWhoName;
        public String idCard;
        public String internAllowance;
        public String labor;
        public String lineNo;
        public String nonSalary;
        public String note;
        public String note1;
        public String payRollCode;
        public String payStatus;
        public String realSalary;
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
        public String retirementBenefits;
        public String rowId;
        public String salary;
        public String updateTime;
        public String updateWho;
        public String updateWhoName;
        public String userCode;
        public String userName;
        public String voucherAddr;
        public String welfare;
    }
}
