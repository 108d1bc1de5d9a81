/*
 * Pairs a name with a list of sunzibean children; the constructor and setList keep the given list
 * reference, so later edits to that list show through getList.
 */
package com.example.hz.getmoney.GetMoneyFragment.Bean;

import java.util.List;

public class SampleChildBean {
    private List<sunzibean> mList;
    private String mName;

    public SampleChildBean(List<sunzibean> children, String name) {
        mList = children;
        mName = name;
    }

    public List<sunzibean> getList() {
        return mList;
    }

    public void setList(List<sunzibean> list) {
        mList = list;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }
}
