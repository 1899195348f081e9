/*
 * Holds and advances the state of one side of the four-message STS exchange. A client follows 0 →
 * 0x8011 → 0x8012 → 0xFFFF, and a server follows 0x11 → 0x12 → 0xFFFF. One nextStatus call makes
 * one step, and only under the inherited mStatusLock, taken with a 5 ms bounded wait.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.status;

import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.StatusBase;

import java.util.concurrent.TimeUnit;

/**
 * STS task mStatus
 *
 */
public class StsTaskStatus extends StatusBase {
    private static final int AUTH_WAIT_REQUEST = 0x11;
    private static final int AUTH_WAIT_CLIENT_ACK = 0x12;
    private static final int AUTH_WAIT_RESPONSE = 0x8011;
    private static final int AUTH_WAIT_SERVER_ACK = 0x8012;

    public StsTaskStatus(boolean isClient) {
        super(isClient);
        if (!isClient) {
            mStatus = AUTH_WAIT_REQUEST;
        }
    }

    @Override
    public void nextStatus() {
        boolean acquired = false;
        try {
            // A timeout leaves acquired false, so nothing is changed and nothing is released.
            acquired = mStatusLock.tryAcquire(5, TimeUnit.MILLISECONDS);
            if (!acquired) {
                LogUtil.error("StatusBase", "cannot change sts task mStatus");
                return;
            }
            // Example: a server built at 0x11 goes to 0x12 on the first call and 0xFFFF on the
            // second. A client needs three calls from 0.
            switch (mStatus) {
                case 0:
                    if (isClient()) {
                        mStatus = AUTH_WAIT_RESPONSE;
                    } else {
                        mStatus = AUTH_WAIT_REQUEST;
                    }
                    break;
                case AUTH_WAIT_REQUEST:
                    mStatus = AUTH_WAIT_CLIENT_ACK;
                    break;
                // The two ack waits both end at 0xFFFF.
                case AUTH_WAIT_CLIENT_ACK:
                case AUTH_WAIT_SERVER_ACK:
                    mStatus = 0xFFFF;
                    break;
                case AUTH_WAIT_RESPONSE:
                    mStatus = AUTH_WAIT_SERVER_ACK;
                    break;
                // Values without a case, 0xFFFF among them, stay as they are, so surplus calls are
                // harmless.
                default:
                    break;
            }
        } catch (InterruptedException e) {
            LogUtil.error("StatusBase", "sts TaskThread interrupted");
        } finally {
            // Release strictly paired with a successful acquire.
            if (acquired) {
                mStatusLock.release();
            }
        }
    }
}
