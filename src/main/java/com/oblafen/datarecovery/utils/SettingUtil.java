package com.oblafen.datarecovery.utils;

import android.os.Build;

/**
 * The device's brand and model, as shown on the Me tab.
 */
public class SettingUtil {
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }
}
