/*
 * Holds a className and classCode pair, the same two fields as ClassListBean.
 */
package com.example.hz.getmoney.GetMoneyFragment.Bean;

public class leijitypebean {
    public String className;

    public String classCode;
}
