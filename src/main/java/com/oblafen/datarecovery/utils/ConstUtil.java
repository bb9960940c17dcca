package com.oblafen.datarecovery.utils;

import java.util.regex.Pattern;

public class ConstUtil {
    /** Mainland China mobile number: 11 digits, 1 then 3-9 then nine digits. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobileNO(String mobiles) {
        return mobiles != null && MOBILE.matcher(mobiles).matches();
    }
}
