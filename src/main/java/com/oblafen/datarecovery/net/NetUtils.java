/*
 * Network helpers used by BaseObserver: a connectivity check run when a request is subscribed, and
 * a response-code check that turns a BaseInfo code into NET_SUCCESS or NET_SEVER and toasts the
 * server message on failure.
 */
package com.oblafen.datarecovery.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.oblafen.datarecovery.utils.CustomToast;

public class NetUtils {
    public static int NET_SUCCESS = 1;
    public static int NET_SEVER = 0;

    /**
     * @param context
     * @return 判断是否有网络連接
     */
    public static boolean isNetworkAvalible(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without a ConnectivityManager the result is false.
        if (cm == null) {
        } else {
            NetworkInfo[] info = cm.getAllNetworkInfo();
            if (info != null) {
                // Returns true as soon as any listed network is CONNECTED; connecting or
                // disconnected states count as offline.
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * @param info
     * @return 网络加载操作
     */
    public static int isCorrect(BaseInfo info, Context mContext) {
        int result;
        // Only code 1 is success; e.g. code 0 or 2 gives NET_SEVER (0) and shows info.getMsg()
        // through the app-wide toast.
        switch (info.getCode()) {
            case 1: // 成功
                result = NetUtils.NET_SUCCESS;
                break;
            default:
                result = NetUtils.NET_SEVER;
                CustomToast.show(info.getMsg());
        }

        return result;
    }
}
