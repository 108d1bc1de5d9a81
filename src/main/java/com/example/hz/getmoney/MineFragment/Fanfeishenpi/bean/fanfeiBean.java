/*
 * Holds one page of list rows with its paging details, all kept as String, including the counts
 * and the true/false flags. The class is not Serializable, so unlike the Daili beans it cannot go
 * into an Intent or Bundle as a Serializable extra.
 */
package com.example.hz.getmoney.MineFragment.Fanfeishenpi.bean;

import java.util.List;

public class fanfeiBean {

    public String total;
    public String pageNum;
    public String pageSize;
    public String size;
    public String startRow;
    public String endRow;
    public String pages;
    public String prePage;
    public String nextPage;
    /**
     * The flags are text, so a check needs a string comparison or Boolean.parseBoolean, which
     * returns false for null.
     */
    public String isFirstPage;
    public String isLastPage;
    public String hasPreviousPage;
    public String hasNextPage;
    public String navigatePages;
    public String navigateFirstPage;
    public String navigateLastPage;
    public List<ListDTO> list;

    /**
     * Each row carries its own pageNum and pageSize, separate from the page-level fields above,
     * and also a token string.
     */
    public static class ListDTO {

        public String orderId;
        public String orderName;
        public String orderDesc;
        public String rowId;
        public String pageNum;
        public String pageSize;
        public String addWho;
        public String deleteWho;
        public String updateWho;
        public String addTime;
        public String updateTime;
        public String deleteTime;
        public String deleteFlag;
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
        public String addWhoName;
        public String deleteWhoName;
        public String updateWhoName;
        public String contractCode;
        public String examineLevel;
        public String prevUserName;
        public String token;
        public String examineType;
        public String examineUserNo;
        public String examineUserName;
        public String approvalOpinions;
        public String examineStatus;
        public String projectCode;
        public String projectSource;
    }
}
