/*
 * Tracks the state of a chain operation request. The path is the same for both sides apart from
 * the start: a client begins at 0 and goes to 0xFF00 then 0xFFFF, while a server is built at
 * 0xFF00 and needs one call. Updates run under mStatusLock with a 5 ms wait.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.status;

import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.StatusBase;

import java.util.concurrent.TimeUnit;

/**
 * Chain operation request mStatus
 *
 */
public class RequestStatus extends StatusBase {
    private static final String TAG = "RequestStatus";
    public RequestStatus(boolean isClient) {
        super(isClient);
        if (!isClient) {
            mStatus = 0xFF00;
        }
    }

    @Override
    public void nextStatus() {
        boolean acquired = false;
        try {
            // Taking the result straight into acquired keeps the finally block from releasing
            // after a timeout.
            acquired = mStatusLock.tryAcquire(5, TimeUnit.MILLISECONDS);
            if (!acquired) {
                LogUtil.error(TAG, "cannot change request status");
                return;
            }
            if (mStatus == 0) {
                mStatus = 0xFF00;
            } else if (mStatus == 0xFF00) {
                mStatus = 0xFFFF;
            }
        } catch (InterruptedException e) {
            LogUtil.error(TAG, "request status interrupted");
        } finally {
            if (acquired) {
                mStatusLock.release();
            }
        }
    }
}
