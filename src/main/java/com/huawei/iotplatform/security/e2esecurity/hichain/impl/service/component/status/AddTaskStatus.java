/*
 * Holds and advances the state of one side of the add-auth-info exchange. A client goes from 0 to
 * 0x8023, a server is built at 0x23, and either side moves to 0xFFFF on its next nextStatus call.
 * Every change is made while holding the inherited mStatusLock.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.status;

import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.StatusBase;

import java.util.concurrent.TimeUnit;

/**
 * Status of the add auth info task
 *
 */
public class AddTaskStatus extends StatusBase {
    private static final int ADD_AUTH_INFO_WAIT_CMD = 0x23;
    private static final int ADD_AUTH_INFO_WAIT_CMD_RESULT = 0x8023;

    public AddTaskStatus(boolean isClient) {
        super(isClient);
        if (!isClient) {
            mStatus = ADD_AUTH_INFO_WAIT_CMD;
        }
    }

    @Override
    public void nextStatus() {
        boolean isAcquired = false;
        try {
            // Waits at most 5 ms for the lock. On timeout the status stays unchanged and the only
            // trace is the log line.
            if (!mStatusLock.tryAcquire(5, TimeUnit.MILLISECONDS)) {
                LogUtil.error("StatusBase", "cannot change add task mStatus");
                return;
            }
            isAcquired = true;
            if (mStatus == 0) {
                if (isClient()) {
                    mStatus = ADD_AUTH_INFO_WAIT_CMD_RESULT;
                } else {
                    mStatus = ADD_AUTH_INFO_WAIT_CMD;
                }
            } else if (mStatus == ADD_AUTH_INFO_WAIT_CMD || mStatus == ADD_AUTH_INFO_WAIT_CMD_RESULT) {
                // Example: a server built at 0x23 reaches 0xFFFF after one call. Any value not
                // matched above, 0xFFFF included, is left as it is.
                mStatus = 0xFFFF;
            }
        } catch (InterruptedException e) {
            LogUtil.error("StatusBase", "add TaskThread interrupted");
        } finally {
            // Release only after a successful tryAcquire, so a timed-out or interrupted call gives
            // back nothing it never took.
            if (isAcquired) {
                mStatusLock.release();
            }
        }
    }
}
