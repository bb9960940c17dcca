/*
 * Billing stand-in (stubs/): the payment SDK's PayTask. There is no payment service here, so every
 * payment ends unpaid, as a payment the user cancelled does: resultStatus "6001", empty result.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "no payment service here: the order stays unpaid");
        return result;
    }
}
