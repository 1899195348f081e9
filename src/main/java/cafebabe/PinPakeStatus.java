/*
 * Advances a status code by one step on each execute call, holding the inherited status lock while
 * it changes. Cancelable and non-cancelable tasks follow separate sequences, and both end at
 * 0xFFFF.
 */
package cafebabe;

import com.huawei.iotplatform.security.common.util.LogUtil;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class PinPakeStatus extends StatusBase {
    /**
     * A non-cancelable task is set to 1 here, so its first execute moves it to 2.
     */
    public PinPakeStatus(boolean cancelable) {
        super(cancelable);
        if (!cancelable) {
            this.status = 1;
        }
    }

    @Override
    public void execute() {
        boolean acquired = false;
        try {
            // Waits at most 5 ms for the lock. On timeout the status is left as it is and only an
            // error is logged.
            acquired = statusLock.tryAcquire(5L, TimeUnit.MILLISECONDS);
            if (!acquired) {
                LogUtil.error("StatusBase", "cannot change pin pake task mStatus");
                return;
            }
            // 0 -> 1 -> 2 -> 0xFFFF, or 0 -> 0x8001 -> 0x8002 -> 0xFFFF when cancelable
            switch (this.status) {
                case 0:
                    if (this.isCancelable()) {
                        this.status = 0x8001;
                    } else {
                        this.status = 1;
                    }
                    break;
                case 1:
                    this.status = 2;
                    break;
                case 2:
                    this.status = 0xFFFF;
                    break;
                case 0x8001:
                    this.status = 0x8002;
                    break;
                case 0x8002:
                    this.status = 0xFFFF;
                    break;
                // 0xFFFF and any unknown value are left unchanged, so calls after the end do
                // nothing.
                default:
                    break;
            }
            LogUtil.info("StatusBase", String.format(Locale.ENGLISH, " current status = 0x%04x", status));
        } catch (InterruptedException e) {
            LogUtil.error("StatusBase", "nextStatus, try acquire StatusLock interrupted");
        } finally {
            // The lock is released only when it was acquired, so a call that timed out or was
            // interrupted never releases a lock it does not hold.
            if (acquired) {
                statusLock.release();
            }
        }
    }
}
