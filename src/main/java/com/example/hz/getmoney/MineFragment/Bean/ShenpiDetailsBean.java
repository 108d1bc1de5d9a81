/*
 * Pairs one detailed approval record with a list of shorter approval entries. The detail record
 * carries the same money, company, file and status fields as the row in ShenpiBeanOld. Each list
 * entry keeps only status, ids, times and the applicant's real name. Every value is a public
 * String and is null until set.
 */
package com.example.hz.getmoney.MineFragment.Bean;

import java.util.List;

public class ShenpiDetailsBean {

    public ApprovalInfoBean approvalInfo;
    /**
     * Starts with a capital letter, unlike approvalInfo, so anything that matches by field name
     * sees it spelled exactly this way.
     */
    public List<ApprovalListBean> ApprovalList;

    public static class ApprovalInfoBean {

        public String approvalStatus;
        public String advancedAmount;
        public String salaryNumber;
        public String salaryTime;
        public String payrollId;
        public String salaryCount;
        public String applyTime;
        public String processId;
        public String describe;
        public String approvalTime;
        public String approvalUserId;
        public String id;
        public String approvalStatusValue;
        public String contractName;
        public String approvalType;
        public String createTime;
        public String tax;
        public String salary;
        public String approvalLevel;
        public String managementFee;
        public String other;
        public String applyUserId;
        public String companyName;
        public String insurance;
        public String historyArrearsAmount;
        public String invoiceSalary;
        public String titleCompany;
        public String accumulationFund;
        public String picName;
        public String picUrl;
        public String realname;
        public String fileName;
        public String approvalDesc;

        public String isSeen;



    }

    /**
     * Shares its field names with ApprovalInfoBean but drops every money, company and file field.
     */
    public static class ApprovalListBean {

        public String approvalStatus;
        public String createTime;
        public String id;
        public String approvalStatusValue;
        public String applyTime;
        public String approvalTime;
        public String applyUserId;
        public String realname;
    }
}
