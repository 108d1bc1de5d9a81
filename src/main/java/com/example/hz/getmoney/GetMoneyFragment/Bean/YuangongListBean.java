/*
 * A top-level record of header strings plus refundList, whose RefundListBean elements are the rows
 * that YuangongAdapterSun displays. The outer class and RefundListBean both implement
 * Serializable, so the whole object can be written out as long as the List implementation is
 * serializable, as ArrayList is. The adapter reads refundEntryName, refundStatus, refundAmount,
 * refundEntryTarget, targetCompleteTime and refundCompleteTime from each element. Every value is a
 * string, so any parsing of amounts or times happens where they are used.
 */
package com.example.hz.getmoney.GetMoneyFragment.Bean;

import java.io.Serializable;
import java.util.List;

public class YuangongListBean implements Serializable{


    /**
     * Passed to YuangongAdapterSun, where each element becomes one group with one detail child.
     */
    public List<RefundListBean> refundList;
    public String  Stringime;
    public String classesName;
    public String inTime;
    public String deadline;
    public String outTime;
    public String punckNum;
    public String userStatus;

    public String physicalTime;
    public String isPhysicalExamination;
    public String onJobNum;
    public String punckNumType;
    public String inFactoryName;

    public String inFactoryCode;
    public String inBatch;

    /**
     * Holds a name, a status and a single RefundListBean instead of a list, and it does not
     * implement Serializable.
     */
    public static class testbean{
        public String refundEntryName;
        public String refundStatus;
        public RefundListBean refundList;
    }
    /**
     * Must stay Serializable: the outer class is Serializable and holds these in refundList, so a
     * non-serializable element would make serialization of the outer object fail with
     * NotSerializableException.
     */
    public static class RefundListBean implements Serializable{

        public String resveredField06;
        public String deleteWho;
        public String addWho;
        public String resveredField03;
        public String resveredField04;
        public String resveredField02;
        public String resveredField05;
        public String ffStatus;
        public String addWhoName;
        public String userSex;
        public String resveredField08;
        public String resveredField09;
        public String addTime;
        public String batchName;
        public String deleteWhoName;
        public String resveredField07;
        public String refundWayCode;
        public String updateWho;
        public String updateTime;
        public String deleteFlag;
        public String updateWhoName;
        public String refundAmount;
        public String userName;
        public String deleteTime;
        public String refundEntryTarget;
        public String rowId;
        public String refundEntryName;
        public String resveredField10;
        public String status;
        public String refundEntryCode;
        public String userCode;
        public String batchLineCode;
        /**
         * YuangongAdapterSun compares this with "20" to pick the status icon in both the group and
         * child rows.
         */
        public String refundStatus;
        public String classesCode;
        public String refundAccount;
        /**
         * The adapter shows "--" for this and for refundCompleteTime when either is null or empty.
         */
        public String targetCompleteTime;
        public String refundWayName;
        public String createTime;
        public String classesName;
        public String zzStatus;
        public String batchCode;
        public String resveredField01;
        public String refundCompleteTime;
        public String refundTarget;
    }
}
