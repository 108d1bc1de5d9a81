/*
 * Holds a response whose spList carries rows of record fields. Both classes are plain Serializable
 * containers with public fields and no logic, so instances can go through Java serialization, for
 * example as Intent or Bundle extras. Every field is a String, so numbers and dates arrive as text
 * and must be parsed before use.
 */
package com.example.hz.getmoney.MineFragment.Fanfeishenpi.bean;

import java.io.Serializable;
import java.util.List;

public class DailiBean implements Serializable {

    /**
     * Stays null until something assigns it, so a reader should check for null as well as an empty
     * list before iterating.
     */
    public List<SpListDTO> spList;

    /**
     * Declared static and Serializable, so each row serializes on its own without an enclosing
     * DailiBean.
     */
    public static class SpListDTO implements Serializable {
        public String pageNum;
        public String pageSize;
        public String rowId;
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
        public String startDate;
        public String endDate;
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
        /**
         * These snake_case fields and the camelCase ones further down are separate fields, and
         * each gets a value only from whatever sets that exact field.
         */
        public String refund_amount1;
        public String refund_entry_code;
        public String refund_entry_name;
        public String refund_entry_target;
        public String refund_way_code;
        public String refund_way_name;
        public String refund_way_target;
        /**
         * 返赛总额
         */
        public String refundAmount;
        public String userCode;
        public String refundAccount;
        public String factoryName;
        public String intermediaryAgentCode;
        public String companyCode;
        public String refundEntryCode;
        public String refundEntryName;
        public String refundEntryTarget;
        public String refundWayCode;
        public String refundTarget;
        /**
         * 平台返赛金额
         */
        public String refundAmountNew;
        public String refundWayName;
        public String refundCompleteTime;
        public String refundStatus;
        public String targetCompleteTime;
    }
}
