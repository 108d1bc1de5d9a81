/*
 * Holds a token and a list of rows. Each row records who examined an order, the status given and
 * when the row was added.
 */
package com.example.hz.getmoney.MineFragment.Bean;

import java.util.List;

public class ShenpiDetails {

    public String token;
    public List<ListBean> list;

    public static class ListBean {

        public String examineUserName;
        public String orderId;
        public String examineStatus;
        public String rowId;
        public String addTime;
    }
}
