/*
 * Short-duration toast helpers; the one-argument form uses App.getInstance() as context, so
 * callers without a Context, such as NetUtils.isCorrect, can still show a message.
 */
package com.oblafen.datarecovery.utils;

import android.content.Context;
import android.widget.Toast;

import com.oblafen.datarecovery.base.App;

public class CustomToast {
    public static void show(Context mContext, String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    public static void show(String msg) {
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
