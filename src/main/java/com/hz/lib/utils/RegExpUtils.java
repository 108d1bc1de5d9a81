/*
 * Matches 11 digits: 1, then 3 to 9, then nine more. Null fails.
 */
package com.hz.lib.utils;

public class RegExpUtils {
    /** 11 位手机号 */
    public static boolean isPhoneNumberone(String phone) {
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }
}
