/*
 * Holds two overall amount strings and a list of per-date rows, each with in and end amounts, all
 * kept as strings.
 */
package com.example.hz.getmoney.GetMoneyFragment.Bean;

import java.util.List;

public class DailiListBean {

    public String totalInAmount;
    public String totalEndAmount;
    public List<ListBean> list;
    public static class ListBean {

        public String inAmount;
        public String dateStr;
        public String endAmount;

    }
}
