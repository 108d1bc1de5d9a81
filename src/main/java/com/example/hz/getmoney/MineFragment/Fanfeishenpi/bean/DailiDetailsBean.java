/*
 * Holds one page of records together with its paging state: counts, row range, neighbouring page
 * numbers, first and last flags, and the page numbers to show for navigation. Unlike DailiBean,
 * the paging fields are int and boolean, so a missing value reads as 0 or false instead of null.
 * For example, an absent pages value leaves pages at 0, and an absent hasNextPage leaves it false.
 */
package com.example.hz.getmoney.MineFragment.Fanfeishenpi.bean;

import java.io.Serializable;
import java.util.List;

public class DailiDetailsBean implements Serializable {

    public int total;
    public int pageNum;
    public int pageSize;
    public int size;
    public int startRow;
    public int endRow;
    public int pages;
    public int prePage;
    public int nextPage;
    public boolean isFirstPage;
    public boolean isLastPage;
    public boolean hasPreviousPage;
    public boolean hasNextPage;
    public int navigatePages;
    public int navigateFirstPage;
    public int navigateLastPage;
    public List<ListDTO> list;
    /**
     * Elements are boxed Integer, so one can be null where an int field could not.
     */
    public List<Integer> navigatepageNums;

    public static class ListDTO implements Serializable {

        public String rowId;
        /**
         * Fields typed Object accept any value, so code reading them must check for null and the
         * runtime type before casting. When an instance is serialized, each such value must itself
         * be Serializable or writing fails.
         */
        public Object pageNum;
        public Object pageSize;
        public String addWho;
        public Object deleteWho;
        public String updateWho;
        public String addTime;
        public String updateTime;
        public Object deleteTime;
        public String deleteFlag;
        public Object resveredField01;
        public String resveredField02;
        public Object resveredField03;
        public Object resveredField04;
        public String resveredField05;
        public String resveredField06;
        public Object resveredField07;
        public String resveredField08;
        public String resveredField09;
        public String resveredField10;
        public String addWhoName;
        public Object deleteWhoName;
        public String updateWhoName;
        public Object startDate;
        public Object endDate;
        public String userName;
        public String userSex;
        public String factory_code;
        public String factory_name;
        public String branch_office_code;
        public String branch_office_name;
        public String classesCode;
        public String classesName;
        public String batchName;
        public String batchCode;
        public String batchLineCode;
        public String refund_amount1;
        public String refund_entry_code;
        public String refund_entry_name;
        public String refund_entry_target;
        public String refund_way_code;
        public String refund_way_name;
        public Object refund_way_target;
        public String refundAmount;
        public String userCode;
        public String refundAccount;
        public Object factoryName;
        public Object intermediaryAgentCode;
        public Object companyCode;
        public String refundEntryCode;
        public String refundEntryName;
        public String refundEntryTarget;
        public String refundWayCode;
        public Object refundTarget;
        public String refundWayName;
        public Object refundCompleteTime;
        public String refundStatus;
        public String targetCompleteTime;
    }
}
