/*
 * Holds weekFee, monthFee and allFee as plain strings, with no logic.
 */
package com.example.hz.getmoney.GetMoneyFragment.Bean;

public class TopMoneyBean {

    public String weekFee;
    public String monthFee;
    public String allFee;
}
