/*
 * Holds the messages of one response in appMessageList.
 */
package com.example.hz.getmoney.MsgFragment;

import java.io.Serializable;
import java.util.List;

public class MsgBean implements Serializable {

    public List<Msg> appMessageList;

    /**
     * Msg is an inner, non-static class, so each instance keeps a hidden reference to an enclosing
     * MsgBean. Serializing a Msg therefore also writes that MsgBean and its whole list.
     */
    public class Msg implements Serializable{
        public String id;
        public String bankSummary;
        public String createTime;
        public String details;
        public String msgType;
        public String payer;
        public String realname; //付款人
        public String tradingType;
        public String transactionType;
        public String companyName;
        public String money;

        public String virtualAccount;
        public String userId;
    }

}
