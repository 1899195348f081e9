/*
 * Advances the status only while holding mStatusLock, waiting at most ACQUIRE_TIME milliseconds to
 * get it.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.status;

import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.StatusBase;

import java.util.concurrent.TimeUnit;

/**
 * Status of the unbind task: it runs locally in one step, so it goes straight from initial to
 * finished.
 */
public class UnbindTaskStatus extends StatusBase {
    public UnbindTaskStatus() {
        super(true);
    }

    @Override
    public void nextStatus() {
        try {
            // If the lock is not obtained in time, the status stays as it was and only an error is
            // logged.
            if (!mStatusLock.tryAcquire(ACQUIRE_TIME, TimeUnit.MILLISECONDS)) {
                LogUtil.error(TAG, "cannot change unbind task mStatus");
                return;
            }
            try {
                // Any status other than INITIAL is left alone, so calls made after finishing
                // change nothing.
                if (mStatus == INITIAL) {
                    mStatus = FINISH;
                }
            } finally {
                // Releasing in finally returns the permit even if the update throws.
                mStatusLock.release();
            }
        } catch (InterruptedException e) {
            LogUtil.error(TAG, "unbind TaskThread interrupted");
        }
    }
}
