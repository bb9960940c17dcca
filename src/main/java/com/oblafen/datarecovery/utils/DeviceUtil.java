package com.oblafen.datarecovery.utils;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

public class DeviceUtil {
    /**
     * The device's "uuid" sent to the server: ANDROID_ID, or, where the device has none, a random
     * id made once and kept in SPUtil under "uuid".
     */
    public static String getUniqueID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(id)) {
            id = (String) SPUtil.get(context, "uuid", "");
            if (id.isEmpty()) {
                id = UUID.randomUUID().toString();
                SPUtil.put(context, "uuid", id);
            }
        }
        return id;
    }
}
