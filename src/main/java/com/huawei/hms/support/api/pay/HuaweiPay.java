// Stand-in for HMS pay (billing): no payment service is present, so every request answers unpaid.
package com.huawei.hms.support.api.pay;

import android.content.Intent;

import com.huawei.hms.api.HuaweiApiClient;
import com.huawei.hms.support.api.client.PendingResult;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.entity.pay.PayReq;
import com.huawei.hms.support.api.entity.pay.WithholdRequest;

/**
 * The pay API: pay and withholding requests fail with "service not available"; nothing is ever paid.
 */
public final class HuaweiPay {
    public static final String PAY_API = "HuaweiPay.API";

    /** Status code of a pay request when no payment service is present. */
    public static final int PAY_SERVICE_UNAVAILABLE = 30000;

    public static final HuaweiPayApiImpl HuaweiPayApi = new HuaweiPayApiImpl();

    private HuaweiPay() {
    }

    public static final class HuaweiPayApiImpl {
        private HuaweiPayApiImpl() {
        }

        private static PendingResult<PayResult> unpaid() {
            return new PendingResult<>(new PayResult(new Status(PAY_SERVICE_UNAVAILABLE, "pay service not available")));
        }

        public PendingResult<PayResult> pay(HuaweiApiClient client, PayReq request) {
            return unpaid();
        }

        public PendingResult<PayResult> addWithholdingPlan(HuaweiApiClient client, WithholdRequest request) {
            return unpaid();
        }

        public PayResultInfo getPayResultInfoFromIntent(Intent data) {
            PayResultInfo info = new PayResultInfo();
            info.setReturnCode(PAY_SERVICE_UNAVAILABLE);
            info.setErrMsg("pay service not available");
            return info;
        }
    }
}
