/*
 * Holds a list of approval records. Each record is a flat set of public String fields for status,
 * money amounts, people, times, and attached file or picture names.
 */
package com.example.hz.getmoney.MineFragment.Bean;

import java.util.List;

public class ShenpiBeanOld {

    /**
     * Null until set, and an empty list is a different state from null for anyone reading it.
     */
    public List<ApprovalListBean> approvalList;

    public static class ApprovalListBean {

        public String approvalStatus;
        public String tax;
        public String salary;
        public String advancedAmount;
        public String salaryNumber;
        public String other;
        public String invoiceSalary;
        /**
         * A separate String kept next to approvalStatus. This class does not keep the two in step.
         */
        public String approvalStatusValue;
        public String salaryTime;
        public String titleCompany;
        public String payrollId;
        public String salaryCount;
        public String applyTime;
        public String processId;
        public String approvalType;
        public String createTime;
        public String managementFee;
        public String applyUserId;
        public String describe;
        public String contractName;
        public String approvalTime;
        public String insurance;
        public String approvalUserId;
        public String historyArrearsAmount;
        public String id;
        public String approvalLevel;
        public String isSeen;
        public String accumulationFund;
        public String picName;
        public String picUrl;
        public String realname;
        public String fileName;
        public String companyName;
        public String approvalDesc;
    }
}
