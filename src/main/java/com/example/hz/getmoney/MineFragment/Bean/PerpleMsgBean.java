/*
 * Pairs a token string with one nested record of user and bank details. The nested class is
 * static, so it can be created without an outer instance. All of its fields are public Strings
 * that stay null until set.
 */
package com.example.hz.getmoney.MineFragment.Bean;

public class PerpleMsgBean {

    public String token;

    /**
     * Null until assigned, so readers must check it before reading the nested fields.
     */
    public InfoUserBankBean infoUserBank;


    public static class InfoUserBankBean {

        public String rowId;
        public String userCode;
        public String userName;
        public String accountTime;
        public String virtualAccount;
        public String realName;
        public String idCard;
        public String mobile;
        public String sex;
        public String type;
        public String bindBankCardProtocol;
        public String userRegisterProtocol;
        public String userAvatar;
        public String boothNo;
        public String deleteFlag;
        public String passwordPay;
        public String state;
        public String memberCode;
        public String addTime;
        public String addWho;
        public String addWhoName;
        public String updateTime;
        public String updateWho;
        public String updateWhoName;
        public String deleteTime;
        public String deleteWho;
        public String deleteWhoName;
        public String account;
        public String bankMobile;
        public String bankEmail;
        public String bank;
        /**
         * Ten numbered slots, resveredField01 to resveredField10. This class gives them no
         * meaning, so what each holds depends on the code that fills it.
         */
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
    }
}
