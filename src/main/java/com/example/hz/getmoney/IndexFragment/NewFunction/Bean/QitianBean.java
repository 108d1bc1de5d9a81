/*
 * Holds a login flag, a day-point string, a week string and an icon string behind getters and
 * setters.
 */
package com.example.hz.getmoney.IndexFragment.NewFunction.Bean;

public class QitianBean {
    private boolean isLogin;
    private String dayPoint;
    private String week;
    private String queryIcon;

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    public String getDayPoint() {
        return dayPoint;
    }

    public void setDayPoint(String dayPoint) {
        this.dayPoint = dayPoint;
    }

    /**
     * This pair and isLogin/setLogin read and write the same isLogin field, so either pair can be
     * used and both see the same value.
     */
    public boolean isIsLogin() {
        return isLogin;
    }

    public void setIsLogin(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getQueryIcon() {
        return queryIcon;
    }

    public void setQueryIcon(String queryIcon) {
        this.queryIcon = queryIcon;
    }
}
