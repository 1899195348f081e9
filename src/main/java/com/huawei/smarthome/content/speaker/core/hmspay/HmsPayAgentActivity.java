/*
 * Opened by PayHms once an HMS pay request comes back with status code 0, this activity finishes
 * that payment. In onCreate it reads the pending Status that PayHms stored and hands it to HMS to
 * show the payment UI. onActivityResult turns the returned intent into a PayResultInfo, posts a
 * "vip_status_changed" event on success and passes the code to the promise held by PayHms. PayHms
 * must store the status before starting this activity, because otherwise onCreate only reports an
 * error and finishes.
 */
package com.huawei.smarthome.content.speaker.core.hmspay;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import cafebabe.EventBus;

import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.pay.HuaweiPay;
import com.huawei.hms.support.api.pay.PayResultInfo;
import com.huawei.smarthome.content.speaker.utils.Log;

/**
 * 功能描述：华为支付，页面跳转中转
 *
 */
public class HmsPayAgentActivity extends BaseAgentActivity {
    private static final String TAG = HmsPayAgentActivity.class.getSimpleName();

    /**
     * Request code that onCreate uses to start the payment UI and that onActivityResult uses to
     * match its result; onActivityResult does not report or finish for any other code.
     */
    private static final int REQUEST_PAY = 2000;

    private void pushSuccessEvent(PayResultInfo payResultInfo) {
        // Only a return code of 0 posts the event; the purchase type comes from the extra PayHms
        // put on the launching intent, and it stays an empty string when getIntent returns null.
        if (payResultInfo.getReturnCode() == 0) {
            Log.info(TAG, "push success event");
            String purchaseType = "";
            Intent pushIntent = getIntent();
            if (pushIntent != null) {
                purchaseType = pushIntent.getStringExtra("purchaseType");
            }
            EventBus.post(new EventBus.Event("vip_status_changed", purchaseType));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PAY) {
            Log.info(TAG, "resultCode = %{public}d", resultCode);
            if (resultCode == RESULT_OK) {
                PayResultInfo payResultInfo = HuaweiPay.HuaweiPayApi.getPayResultInfoFromIntent(data);
                if (payResultInfo != null) {
                    pushSuccessEvent(payResultInfo);
                    // The promise gets the raw return code, so a non-zero code is reported here as
                    // well, even though pushSuccessEvent skipped it.
                    PayHms.getInstance(this)
                            .dispatchRadioBookOrderResult(payResultInfo.getReturnCode(),
                                    "The retuenCode is shown above");
                } else {
                    PayHms.getInstance(this).dispatchRadioBookOrderResult(PayHms.RADIO_BOOK_PAY_PARAMETER_ERROR,
                            "payResultInfo == null");
                }
            } else {
                PayHms.getInstance(this).dispatchRadioBookOrderResult(PayHms.RADIO_BOOK_PAY_PARAMETER_ERROR,
                        "resultCode != Activity.RESULT_OK");
            }
            // Every branch for REQUEST_PAY has already resolved the promise by this point, so the
            // activity can close.
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Status statusForPay = PayHms.getInstance(this).getWaitPayStatus();
        if (statusForPay == null) {
            Log.warn(TAG, "statusForPay == null");
            PayHms.getInstance(this).dispatchRadioBookOrderResult(PayHms.RADIO_BOOK_PAY_PARAMETER_ERROR,
                    "statusForPay == null");
            // Finishes and returns, so this activity closes after reporting the error.
            finish();
            return;
        }
        try {
            Log.info(TAG, "start pay:statusForPay = %{public}s", statusForPay);
            // The outcome of the HMS payment screen comes back through onActivityResult with
            // REQUEST_PAY.
            statusForPay.startResolutionForResult(this, REQUEST_PAY);
        } catch (IntentSender.SendIntentException e) {
            Log.error(TAG, "start activity error");
            PayHms.getInstance(this).dispatchRadioBookOrderResult(PayHms.RADIO_BOOK_PAY_PARAMETER_ERROR,
                    "start activity error");
            finish();
        }
    }
}
