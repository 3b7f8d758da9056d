/*
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk, not served here; a payment service):
 * no Alipay app or server is reached, so every payment answers unpaid, status 6001 (cancelled by
 * the user), never 9000.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
