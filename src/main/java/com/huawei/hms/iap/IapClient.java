// Stand-in for the in-app purchase client (billing): no store is present, so every purchase result reads unpaid.
package com.huawei.hms.iap;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hms.iap.entity.IsEnvReadyResult;
import com.huawei.hms.iap.entity.OrderStatusCode;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.iap.entity.PurchaseResultInfo;

import cafebabe.AccountTask;
import cafebabe.AccountTaskImpl;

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

    /**
     * Null when the client came from the one-argument getIapClient.
     */
    public String getAppId() {
        return appId;
    }

    /**
     * Never reports a paid order: a null intent gives ORDER_STATE_FAILED, and any other intent
     * gives ORDER_STATE_IAP_NOT_ACTIVATED without its extras being read.
     */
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

    /**
     * Each of the three query methods returns a task that already holds an IllegalStateException,
     * so callers should handle these results through their failure path.
     */
    public AccountTask<IsEnvReadyResult> isEnvReady() {
        return unavailable();
    }

    public AccountTask<PurchaseIntentResult> createPurchaseIntent(PurchaseIntentReq req) {
        return unavailable();
    }

    public AccountTask<OwnedPurchasesResult> obtainOwnedPurchases(OwnedPurchasesReq req) {
        return unavailable();
    }

    private static <T> AccountTask<T> unavailable() {
        // A new task is made on every call, so each caller receives its own failed task.
        AccountTaskImpl<T> task = new AccountTaskImpl<>();
        task.setException(new IllegalStateException("in-app purchase not available"));
        return task;
    }
}
