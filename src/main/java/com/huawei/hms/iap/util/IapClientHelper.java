package com.huawei.hms.iap.util;

import android.content.Intent;

import com.huawei.hms.iap.entity.OrderStatusCode;

/**
 * Reads the result code that the purchase screen put into its result intent.
 */
public final class IapClientHelper {
    private static final String KEY_RETURN_CODE = "returnCode";

    private IapClientHelper() {
    }

    public static int parseRespCodeFromIntent(Intent data) {
        if (data == null) {
            return OrderStatusCode.ORDER_STATE_FAILED;
        }
        try {
            return data.getIntExtra(KEY_RETURN_CODE, OrderStatusCode.ORDER_STATE_FAILED);
        } catch (RuntimeException e) {
            return OrderStatusCode.ORDER_STATE_FAILED;
        }
    }
}
