/*
 * Wraps one PeoPleBeanOld under the field name appUser, which stays null until set.
 */
package com.example.hz.getmoney.MineFragment.Bean;

public class appUserOld {

    public PeoPleBeanOld appUser;
}
