package cafebabe;

import com.huawei.iotplatform.security.common.util.LogUtil;

import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public abstract class StatusBase {
    public boolean cancelable;
    public Semaphore statusLock = new Semaphore(1);
    public volatile int status = 0;

    public abstract void execute();

    /**
     * Returns 61455 when the lock is not free within 5 ms or the wait is interrupted.
     */
    public int getStatus() {
        try {
            if (this.statusLock.tryAcquire(5, TimeUnit.MILLISECONDS)) {
                return this.status;
            }
            LogUtil.error("StatusBase", "can't get task mStatus");
            return 61455;
        } catch (InterruptedException e) {
            LogUtil.error("StatusBase", "try acquire StatusLock interrupted");
        } finally {
            // The permit is released in every case, even when tryAcquire failed, so the permit
            // count can grow above one and later calls no longer exclude each other.
            this.statusLock.release();
        }
        return 61455;
    }

    public boolean hasStatus(int expectedStatus) {
        boolean result = false;
        try {
            if (this.statusLock.tryAcquire(5, TimeUnit.MILLISECONDS)) {
                // Only the low 16 bits of status are compared.
                if (expectedStatus == (this.status & 65535)) {
                    result = true;
                }
                return result;
            }
            LogUtil.error("StatusBase", "Halt task error, can't get task lock");
            return false;
        } catch (InterruptedException e) {
            LogUtil.error("StatusBase", "halt TaskThread interrupted");
        } finally {
            this.statusLock.release();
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
        try {
            if (this.statusLock.tryAcquire(5, TimeUnit.MILLISECONDS)) {
                // 255 marks the task cancelled; isCanceled checks for this value.
                this.status = 255;
            } else {
                LogUtil.error("StatusBase", "Halt task error, can not get task lock");
            }
        } catch (InterruptedException e) {
            LogUtil.error("StatusBase", "halt Task thread interrupted");
        } finally {
            this.statusLock.release();
        }
    }

    public boolean isCanceled() {
        boolean result = false;
        try {
            if (this.statusLock.tryAcquire(5, TimeUnit.MILLISECONDS)) {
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
            this.statusLock.release();
        }
        return false;
    }

    public boolean isFinished() {
        boolean result = false;
        try {
            if (this.statusLock.tryAcquire(5, TimeUnit.MILLISECONDS)) {
                // 65535 marks the task finished.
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
            this.statusLock.release();
        }
        return false;
    }
}
