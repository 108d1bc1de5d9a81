/*
 * Wraps a list of ListBean rows, each carrying audit fields for add, update and delete, ten
 * reserved fields, a rowId and five branch-office fields. Every field is public and also has a
 * plain getter and setter over the same field, so writes through either route are seen by both. No
 * accessor copies, checks or converts a value.
 */
package com.example.hz.getmoney.GetMoneyFragment.Bean;

import java.util.List;

public class gongsiBean {


    /**
     * Public and also exposed through getList and setList, which read and write this same field.
     */
    public List<ListBean> list;

    /**
     * Returns the stored reference, so changes made to the returned list change this bean's list.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Stores the argument without copying or null checks; passing null makes getList return null.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static, so rows can be created without an enclosing gongsiBean instance.
     */
    public static class ListBean {

        /**
         * Audit group: each of add, update and delete has a who, a whoName and a time field, all
         * plain strings.
         */
        public String deleteFlag;
        public String addWho;
        public String addWhoName;
        public String addTime;
        public String updateWho;
        public String updateWhoName;
        public String updateTime;
        public String createTime;
        public String deleteWho;
        public String deleteWhoName;
        public String deleteTime;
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
        public String branchOfficeCode;
        public String branchOfficeName;
        public String branchOfficeAddr;
        public String branchOfficeLeader;
        public String branchOfficeTel;

        /**
         * Each getter returns its field, and each setter overwrites it with no trimming or
         * validation, so a null or empty string is stored as given.
         */
        public String getDeleteFlag() {
            return deleteFlag;
        }

        public void setDeleteFlag(String deleteFlag) {
            this.deleteFlag = deleteFlag;
        }

        public String getAddWho() {
            return addWho;
        }

        public void setAddWho(String addWho) {
            this.addWho = addWho;
        }

        public String getAddWhoName() {
            return addWhoName;
        }

        public void setAddWhoName(String addWhoName) {
            this.addWhoName = addWhoName;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public String getUpdateWho() {
            return updateWho;
        }

        public void setUpdateWho(String updateWho) {
            this.updateWho = updateWho;
        }

        public String getUpdateWhoName() {
            return updateWhoName;
        }

        public void setUpdateWhoName(String updateWhoName) {
            this.updateWhoName = updateWhoName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDeleteWho() {
            return deleteWho;
        }

        public void setDeleteWho(String deleteWho) {
            this.deleteWho = deleteWho;
        }

        public String getDeleteWhoName() {
            return deleteWhoName;
        }

        public void setDeleteWhoName(String deleteWhoName) {
            this.deleteWhoName = deleteWhoName;
        }

        public String getDeleteTime() {
            return deleteTime;
        }

        public void setDeleteTime(String deleteTime) {
            this.deleteTime = deleteTime;
        }

        /**
         * Reserved accessors 01 to 10 each map to the field with the same number; keep the numbers
         * matched when editing them.
         */
        public String getResveredField01() {
            return resveredField01;
        }

        public void setResveredField01(String resveredField01) {
            this.resveredField01 = resveredField01;
        }

        public String getResveredField02() {
            return resveredField02;
        }

        public void setResveredField02(String resveredField02) {
            this.resveredField02 = resveredField02;
        }

        public String getResveredField03() {
            return resveredField03;
        }

        public void setResveredField03(String resveredField03) {
            this.resveredField03 = resveredField03;
        }

        public String getResveredField04() {
            return resveredField04;
        }

        public void setResveredField04(String resveredField04) {
            this.resveredField04 = resveredField04;
        }

        public String getResveredField05() {
            return resveredField05;
        }

        public void setResveredField05(String resveredField05) {
            this.resveredField05 = resveredField05;
        }

        public String getResveredField06() {
            return resveredField06;
        }

        public void setResveredField06(String resveredField06) {
            this.resveredField06 = resveredField06;
        }

        public String getResveredField07() {
            return resveredField07;
        }

        public void setResveredField07(String resveredField07) {
            this.resveredField07 = resveredField07;
        }

        public String getResveredField08() {
            return resveredField08;
        }

        public void setResveredField08(String resveredField08) {
            this.resveredField08 = resveredField08;
        }

        public String getResveredField09() {
            return resveredField09;
        }

        public void setResveredField09(String resveredField09) {
            this.resveredField09 = resveredField09;
        }

        public String getResveredField10() {
            return resveredField10;
        }

        public void setResveredField10(String resveredField10) {
            this.resveredField10 = resveredField10;
        }

        /**
         * rowId is a string like the other fields, so any numeric use needs parsing by the caller.
         */
        public String getRowId() {
            return rowId;
        }

        public void setRowId(String rowId) {
            this.rowId = rowId;
        }

        /**
         * The five branch-office accessors from here down read and write the code, name, address,
         * leader and tel fields one to one.
         */
        public String getBranchOfficeCode() {
            return branchOfficeCode;
        }

        public void setBranchOfficeCode(String branchOfficeCode) {
            this.branchOfficeCode = branchOfficeCode;
        }

        public String getBranchOfficeName() {
            return branchOfficeName;
        }

        public void setBranchOfficeName(String branchOfficeName) {
            this.branchOfficeName = branchOfficeName;
        }

        public String getBranchOfficeAddr() {
            return branchOfficeAddr;
        }

        public void setBranchOfficeAddr(String branchOfficeAddr) {
            this.branchOfficeAddr = branchOfficeAddr;
        }

        public String getBranchOfficeLeader() {
            return branchOfficeLeader;
        }

        public void setBranchOfficeLeader(String branchOfficeLeader) {
            this.branchOfficeLeader = branchOfficeLeader;
        }

        public String getBranchOfficeTel() {
            return branchOfficeTel;
        }

        /**
         * Last setter pair; like the others, it only assigns the field.
         */
        public void setBranchOfficeTel(String branchOfficeTel) {
            this.branchOfficeTel = branchOfficeTel;
        }
    }
}
