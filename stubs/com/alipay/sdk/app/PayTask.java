// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk:alipaysdk-android). Billing is not
// rebuilt: this stand-in makes no payment and always answers unpaid (resultStatus 6001, the user
// left the payment), whatever the order. Only the members the app calls.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /** Pays orderInfo; the answer's resultStatus is "9000" only for a paid order, never here. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "支付未完成");
        result.put("result", "");
        return result;
    }
}
