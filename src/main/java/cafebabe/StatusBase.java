/*
 * Base for cancellable tasks whose status integer is guarded by a one-permit semaphore. Every
 * accessor waits at most 5 ms for the permit, reads or writes status, and releases the permit only
 * if it got it. On a timeout or interrupt each accessor logs and returns a fallback instead of
 * blocking. Subclasses supply the work in execute.
 */
package cafebabe;

import com.huawei.iotplatform.security.common.util.LogUtil;

import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public abstract class StatusBase {
    public boolean cancelable;
    /**
     * One permit, so at most one accessor reads or writes status at a time.
     */
    public Semaphore statusLock = new Semaphore(1);
    public volatile int status = 0;

    public abstract void execute();

    public int getStatus() {
        boolean acquired = false;
        try {
            acquired = this.statusLock.tryAcquire(5, TimeUnit.MILLISECONDS);
            if (acquired) {
                return this.status;
            }
            // A timeout and an interrupt both return 61455 instead of the stored status.
            LogUtil.error("StatusBase", "can't get task mStatus");
            return 61455;
        } catch (InterruptedException e) {
            LogUtil.error("StatusBase", "try acquire StatusLock interrupted");
        } finally {
            // Releasing only after a successful acquire matters: a Semaphore release without a
            // prior acquire adds a permit, which would let two threads in at once.
            if (acquired) {
                this.statusLock.release();
            }
        }
        return 61455;
    }

    public boolean hasStatus(int expectedStatus) {
        boolean result = false;
        boolean acquired = false;
        try {
            acquired = this.statusLock.tryAcquire(5, TimeUnit.MILLISECONDS);
            if (acquired) {
                // Only the low 16 bits are compared: a status of 65541 masks to 5, so hasStatus(5)
                // is true.
                if (expectedStatus == (this.status & 65535)) {
                    result = true;
                }
                return result;
            }
            // On timeout the answer is false, the same as for a non-matching status.
            LogUtil.error("StatusBase", "Halt task error, can't get task lock");
            return false;
        } catch (InterruptedException e) {
            LogUtil.error("StatusBase", "halt TaskThread interrupted");
        } finally {
            if (acquired) {
                this.statusLock.release();
            }
        }
        return false;
    }

    public StatusBase(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public boolean isCancelable() {
        return this.cancelable;
    }

    public void cancel() {
        boolean acquired = false;
        try {
            acquired = this.statusLock.tryAcquire(5, TimeUnit.MILLISECONDS);
            if (acquired) {
                // 255 is the value isCanceled tests for. If the lock cannot be had within 5 ms,
                // the status is left unchanged.
                this.status = 255;
            } else {
                LogUtil.error("StatusBase", "Halt task error, can not get task lock");
            }
        } catch (InterruptedException e) {
            LogUtil.error("StatusBase", "halt Task thread interrupted");
        } finally {
            if (acquired) {
                this.statusLock.release();
            }
        }
    }

    public boolean isCanceled() {
        boolean result = false;
        boolean acquired = false;
        try {
            acquired = this.statusLock.tryAcquire(5, TimeUnit.MILLISECONDS);
            if (acquired) {
                // Compared unmasked, unlike hasStatus: a status of 65791 gives hasStatus(255) true
                // but isCanceled false.
                if (this.status == 255) {
                    result = true;
                }
                return result;
            }
            LogUtil.error("StatusBase", "isCanceled can't get task mStatus");
            return false;
        } catch (InterruptedException e) {
            LogUtil.error("StatusBase", "try acquire StatusLock interrupted");
        } finally {
            if (acquired) {
                this.statusLock.release();
            }
        }
        return false;
    }

    public boolean isFinished() {
        boolean result = false;
        boolean acquired = false;
        try {
            acquired = this.statusLock.tryAcquire(5, TimeUnit.MILLISECONDS);
            if (acquired) {
                // Requires an exact match on 65535, and a timed-out acquire also reports not
                // finished.
                if (this.status == 65535) {
                    result = true;
                }
                return result;
            }
            LogUtil.error("StatusBase", "can't get task mStatus");
            return false;
        } catch (InterruptedException e) {
            LogUtil.error("StatusBase", "isFinished, try acquire StatusLock interrupted");
        } finally {
            if (acquired) {
                this.statusLock.release();
            }
        }
        return false;
    }
}
