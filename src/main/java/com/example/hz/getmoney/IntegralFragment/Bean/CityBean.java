/*
 * Holds one place record as four strings: id, pid, name and ordernum.
 */
package com.example.hz.getmoney.IntegralFragment.Bean;

public class CityBean {

    public String id;
    public String pid;
    public String name;
    public String ordernum;
}
