package com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component;

import com.huawei.iotplatform.security.common.util.LogUtil;

import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * Basic class of message processing status
 *
 */
public abstract class StatusBase {
    protected static final String TAG = "StatusBase";
    protected static final int INITIAL = 0;
    protected static final int BUSY = 0xff00;
    protected static final int FINISH = 0xffff;
    protected static final int HALT = 0xff;
    protected static final int ERROR = 0xf00f;
    protected static final int ACQUIRE_TIME = 5;
    protected static final int STATE_MASK = 0x0000ffff;
    /**
     * Reads and writes except isTaskStatusMatch go through mStatusLock, a one-permit
     * semaphore, and wait at most ACQUIRE_TIME (5 ms) for it; halt and isCanceled fall back to
     * the volatile field when the permit is not obtained.
     */
    protected volatile int mStatus = INITIAL;
    protected Semaphore mStatusLock = new Semaphore(1);
    private boolean mIsClient;

    /**
     * Whether this side is the client is fixed here and never changes.
     */
    public StatusBase(boolean isClient) {
        mIsClient = isClient;
    }

    /**
     * To switch to the next status.
     */
    public abstract void nextStatus();

    /**
     * To stop the process
     */
    public void halt() {
        boolean acquired = false;
        try {
            // If the permit is not obtained within 5 ms, the status is still set to HALT and a
            // log is written.
            acquired = mStatusLock.tryAcquire(ACQUIRE_TIME, TimeUnit.MILLISECONDS);
            if (acquired) {
                mStatus = HALT;
            } else {
                mStatus = HALT;
                LogUtil.error(TAG, "Halt task error, can't get task lock");
            }
        } catch (InterruptedException e) {
            mStatus = HALT;
            LogUtil.error(TAG, "halt TaskThread interrupted");
        } finally {
            if (acquired) {
                mStatusLock.release();
            }
        }
    }

    public boolean isTaskStatusMatch(int status) {
        // Compares only the low 16 bits and reads without the lock; for example 0x1ff00 & 0xffff =
        // 0xff00 matches BUSY.
        return status == (mStatus & STATE_MASK);
    }

    /**
     * Check whether the task is cancelled
     *
     * @return true if the task is cancelled; false otherwise
     */
    public boolean isCanceled() {
        // A timeout or interrupt reads the volatile status without the lock.
        boolean isCanceled = false;
        boolean acquired = false;
        try {
            acquired = mStatusLock.tryAcquire(ACQUIRE_TIME, TimeUnit.MILLISECONDS);
            if (acquired) {
                isCanceled = (mStatus == HALT);
            } else {
                isCanceled = (mStatus == HALT);
                LogUtil.error(TAG, "isCanceled cannot get task mStatus");
            }
        } catch (InterruptedException e) {
            isCanceled = (mStatus == HALT);
            LogUtil.error(TAG, "isCanceled TaskThread interrupted");
        } finally {
            if (acquired) {
                mStatusLock.release();
            }
        }
        return isCanceled;
    }

    /**
     * Check whether the task is finished
     *
     * @return true if the task has been finished; false otherwise
     */
    public boolean isFinished() {
        boolean isFinished = false;
        boolean acquired = false;
        try {
            acquired = mStatusLock.tryAcquire(ACQUIRE_TIME, TimeUnit.MILLISECONDS);
            if (acquired) {
                isFinished = (mStatus == FINISH);
            } else {
                LogUtil.error(TAG, "cannot get task mStatus");
            }
        } catch (InterruptedException e) {
            LogUtil.error(TAG, "TaskThread interrupted");
        } finally {
            if (acquired) {
                mStatusLock.release();
            }
        }
        return isFinished;
    }

    public int getStatus() {
        // ERROR (0xf00f) is returned when the status cannot be read within the wait.
        int status = ERROR;
        boolean acquired = false;
        try {
            acquired = mStatusLock.tryAcquire(ACQUIRE_TIME, TimeUnit.MILLISECONDS);
            if (acquired) {
                status = mStatus;
            } else {
                LogUtil.error(TAG, "cannot get task mStatus");
            }
        } catch (InterruptedException e) {
            LogUtil.error(TAG, "TaskThread interrupted");
        } finally {
            if (acquired) {
                mStatusLock.release();
            }
        }
        return status;
    }

    public boolean isClient() {
        return mIsClient;
    }
}
