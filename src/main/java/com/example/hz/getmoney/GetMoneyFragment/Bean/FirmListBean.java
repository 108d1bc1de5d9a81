/*
 * Holds one date with in and end amounts, and a list of factory rows, each with a code, a name,
 * its own amounts and batch strings.
 */
package com.example.hz.getmoney.GetMoneyFragment.Bean;

import java.util.List;

public class FirmListBean {

    public String dateStr;
    public String inAmount;
    public String endAmount;
    public List<ListBean> list;

    public static class ListBean {

        public String factoryCode;
        public String factoryName;
        public String inAmount;
        public String endAmount;
        public List<String> batchList;

    }
}
