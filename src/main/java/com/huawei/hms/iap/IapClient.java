// Stand-in for the in-app purchase client (billing): no store is present, so every purchase result reads unpaid.
package com.huawei.hms.iap;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hms.iap.entity.OrderStatusCode;
import com.huawei.hms.iap.entity.PurchaseResultInfo;

/**
 * The in-app purchase client of an activity; a purchase result taken from an intent is never a success.
 */
public class IapClient {
    private final Activity activity;
    private final String appId;

    IapClient(Activity activity, String appId) {
        this.activity = activity;
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public PurchaseResultInfo parsePurchaseResultInfoFromIntent(Intent data) {
        PurchaseResultInfo info = new PurchaseResultInfo();
        if (data == null) {
            info.setReturnCode(OrderStatusCode.ORDER_STATE_FAILED);
            info.setErrMsg("no purchase result");
        } else {
            info.setReturnCode(OrderStatusCode.ORDER_STATE_IAP_NOT_ACTIVATED);
            info.setErrMsg("in-app purchase not available");
        }
        return info;
    }
}
