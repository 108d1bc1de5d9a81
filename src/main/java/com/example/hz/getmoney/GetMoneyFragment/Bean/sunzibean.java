/*
 * The name is set once in the constructor and can only be read afterward, through getName.
 */
package com.example.hz.getmoney.GetMoneyFragment.Bean;

public class sunzibean {
    private String mName;

    public sunzibean(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}
