/*
 * Text helpers for display. Blank means null or whitespace only. Nulltext turns blank into "--",
 * while conversionString maps only null.
 */
package com.hz.lib.utils;

public class StringUtils {
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    /** 提示文字，null 显示为空串 */
    public static String conversionString(String s) {
        return s == null ? "" : s;
    }

    /** 显示用文字，空值显示为 "--" */
    public static String Nulltext(String s) {
        return isEmpty(s) ? "--" : s;
    }
}
