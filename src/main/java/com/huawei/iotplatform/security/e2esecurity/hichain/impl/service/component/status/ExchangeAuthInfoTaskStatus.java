/*
 * Holds and advances the state of one side of the auth-info exchange. A client moves 0 → 0x8003 →
 * 0xFFFF, and a server is built at 0x03 and moves to 0xFFFF on one nextStatus call. Each
 * transition runs under the inherited mStatusLock, taken with a 5 ms bounded wait.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.status;

import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.StatusBase;

import java.util.concurrent.TimeUnit;

/**
 * Status of the exchange auth info task
 *
 */
public class ExchangeAuthInfoTaskStatus extends StatusBase {
    private static final int EXCHANGE_WAIT_REQUEST = 0x03;
    private static final int EXCHANGE_WAIT_RESPONSE = 0x8003;

    public ExchangeAuthInfoTaskStatus(boolean isClient) {
        super(isClient);
        if (!isClient) {
            mStatus = EXCHANGE_WAIT_REQUEST;
        }
    }

    @Override
    public void nextStatus() {
        boolean acquired = false;
        try {
            // If the lock is not free within 5 ms, the transition is skipped and the status stays
            // as it was.
            if (!mStatusLock.tryAcquire(5, TimeUnit.MILLISECONDS)) {
                LogUtil.error("StatusBase", "exchange authInfo cannot change task mStatus");
                return;
            }
            acquired = true;
            if (mStatus == 0) {
                if (isClient()) {
                    mStatus = EXCHANGE_WAIT_RESPONSE;
                } else {
                    mStatus = EXCHANGE_WAIT_REQUEST;
                }
            } else if (mStatus == EXCHANGE_WAIT_REQUEST || mStatus == EXCHANGE_WAIT_RESPONSE) {
                // Both wait states end here. Repeated calls at 0xFFFF, or at any other unmatched
                // value, change nothing.
                mStatus = 0xFFFF;
            }
        } catch (InterruptedException e) {
            LogUtil.error("StatusBase", "exchange authInfo TaskThread interrupted");
        } finally {
            // Guarded by the acquired flag, so the lock is released only when this call took it.
            if (acquired) {
                mStatusLock.release();
            }
        }
    }
}
