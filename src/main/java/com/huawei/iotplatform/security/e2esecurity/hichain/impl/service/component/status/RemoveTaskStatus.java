/*
 * Holds and advances the state of one side of the remove-auth-info exchange. A client steps 0 →
 * 0x8033 → 0xFFFF, and a server is built at 0x33 and needs one nextStatus call to reach 0xFFFF.
 * Changes happen only while the inherited mStatusLock is held.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.status;

import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.StatusBase;

import java.util.concurrent.TimeUnit;

/**
 * Status of the remove auth info task
 *
 */
public class RemoveTaskStatus extends StatusBase {
    private static final int REMOVE_AUTH_INFO_WAIT_CMD = 0x33;
    private static final int REMOVE_AUTH_INFO_WAIT_CMD_RESULT = 0x8033;

    public RemoveTaskStatus(boolean isClient) {
        super(isClient);
        if (!isClient) {
            mStatus = REMOVE_AUTH_INFO_WAIT_CMD;
        }
    }

    @Override
    public void nextStatus() {
        boolean isLocked = false;
        try {
            // Tries for 5 ms. On failure it returns early with the status unchanged, and the
            // finally block then skips the release.
            if (!mStatusLock.tryAcquire(5, TimeUnit.MILLISECONDS)) {
                LogUtil.error("StatusBase", "cannot change remove task mStatus");
                return;
            }
            isLocked = true;
            if (mStatus == 0) {
                if (isClient()) {
                    mStatus = REMOVE_AUTH_INFO_WAIT_CMD_RESULT;
                } else {
                    mStatus = REMOVE_AUTH_INFO_WAIT_CMD;
                }
            } else if (mStatus == REMOVE_AUTH_INFO_WAIT_CMD || mStatus == REMOVE_AUTH_INFO_WAIT_CMD_RESULT) {
                // Example: a server at 0x33 moves to 0xFFFF. A second call finds 0xFFFF, matches
                // no branch and keeps it.
                mStatus = 0xFFFF;
            }
        } catch (InterruptedException e) {
            LogUtil.error("StatusBase", "remove TaskThread interrupted");
        } finally {
            // Only release after acquiring, or the lock would gain a release it never had.
            if (isLocked) {
                mStatusLock.release();
            }
        }
    }
}
