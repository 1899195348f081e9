/*
 * Holds and advances the state of one side of the four-message PAKE exchange. Client and server
 * follow separate paths. A client goes 0 → 0x8001 → 0x8002 → 0xFFFF, and a server goes 0x01 → 0x02
 * → 0xFFFF. Each call of nextStatus moves exactly one step, and only while the inherited
 * mStatusLock is held.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.status;

import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.StatusBase;

import java.util.concurrent.TimeUnit;

/**
 * Pake task mStatus
 *
 */
public class PakeTaskStatus extends StatusBase {
    private static final int PAKE_WAIT_REQUEST = 0x01;
    private static final int PAKE_WAIT_CLIENT_CONFIRM = 0x02;
    private static final int PAKE_WAIT_RESPONSE = 0x8001;
    private static final int PAKE_WAIT_SERVER_CONFIRM = 0x8002;

    public PakeTaskStatus(boolean isClient) {
        super(isClient);
        if (!isClient) {
            // server side mStatus starts from PAKE_WAIT_REQUEST
            mStatus = PAKE_WAIT_REQUEST;
        }
        // client mStatus starts from 0
    }

    @Override
    public void nextStatus() {
        boolean isAcquired = false;
        try {
            // Bounded wait of 5 ms. A caller that loses the race leaves the status untouched, so
            // that step is simply not taken.
            if (!mStatusLock.tryAcquire(5, TimeUnit.MILLISECONDS)) {
                LogUtil.error("StatusBase", "cannot change pake task mStatus");
                return;
            }
            isAcquired = true;
            // Example trace for a client: the first call gives 0x8001, the second 0x8002, and the
            // third 0xFFFF. A server needs two calls from 0x01.
            switch (mStatus) {
                case 0:
                    if (isClient()) {
                        mStatus = PAKE_WAIT_RESPONSE;
                    } else {
                        mStatus = PAKE_WAIT_REQUEST;
                    }
                    break;
                case PAKE_WAIT_REQUEST:
                    mStatus = PAKE_WAIT_CLIENT_CONFIRM;
                    break;
                // Both confirm states end at 0xFFFF, whichever side holds them.
                case PAKE_WAIT_CLIENT_CONFIRM:
                case PAKE_WAIT_SERVER_CONFIRM:
                    mStatus = 0xFFFF;
                    break;
                case PAKE_WAIT_RESPONSE:
                    mStatus = PAKE_WAIT_SERVER_CONFIRM;
                    break;
                // Values with no case, 0xFFFF included, are kept, so extra calls after the last
                // step do nothing.
                default:
                    break;
            }
        } catch (InterruptedException e) {
            LogUtil.error("StatusBase", "pake TaskThread interrupted");
        } finally {
            // Release only what this call acquired. The flag stays false on timeout or interrupt.
            if (isAcquired) {
                mStatusLock.release();
            }
        }
    }
}
