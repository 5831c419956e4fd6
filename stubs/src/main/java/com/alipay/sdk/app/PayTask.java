// Stand-in for the Alipay SDK (not served in any registry): only the members this app calls.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/** Payment without the Alipay app: every payment ends unpaid, as cancelled by the user. */
public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Blocking; returns resultStatus "6001" (cancelled), an empty result and a memo. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
