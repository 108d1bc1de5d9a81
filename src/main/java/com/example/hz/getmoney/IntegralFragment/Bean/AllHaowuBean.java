/*
 * Holds a goods-list response. data is the list of goods records that AllHaowuListFragment passes
 * to onLoaded and that the adapter reads row by row.
 */
package com.example.hz.getmoney.IntegralFragment.Bean;

import java.util.List;

public class AllHaowuBean {

    public List<DataBean> data;

    public static class DataBean {

        public String addTime;
        public String addWho;
        public String addWhoName;
        public String createTime;
        public String deleteFlag;
        public String deleteTime;
        public String deleteWho;
        public String deleteWhoName;
        public String goodsCode;
        public String goodsDesc;
        public String goodsName;
        /**
         * Both prices are kept as text, so goodsRealPrice and goodsPointsPrice go straight into
         * TextViews without parsing.
         */
        public String goodsPointsPrice;
        public String goodsRealPrice;
        public String goodsStatus;
        public String resveredField01;
        /**
         * The adapter loads this field as the goods image.
         */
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
        public String updateTime;
        public String updateWho;
        public String updateWhoName;
        public String goodsDis;
    }
}
