/*
 * Holds a token and a list of approval summary rows. Each row keeps amounts, counts, status and
 * times as Strings.
 */
package com.example.hz.getmoney.MineFragment.Bean;

import java.util.List;

public class ShenpiBean {

    public String token;
    public List<SpListBean> spList;

    public static class SpListBean {

        public String oweMoney;
        public String companyName;
        public String code;
        public String payCount;
        public String money;
        public String time;
        public String createTime;
        public String excelName;
        public String examine1List;
        public String excelAdress;
        public String examineStatus;
        public String advanceAmount;
        public String state;
        /**
         * Spelled with a capital T, so in Java it is a separate field from the lower-case time
         * field above.
         */
        public String Time;
    }
}
