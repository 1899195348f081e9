/*
 * Advances a request's status one step each time execute runs, while holding a permit from the
 * inherited lock. Status moves from 0 to 65280, then to 65535, and execute leaves it there. A
 * request created with false starts at 65280.
 */
package cafebabe;

import com.huawei.iotplatform.security.common.util.LogUtil;

import java.util.concurrent.TimeUnit;

public class RequestStatus extends StatusBase {
    public RequestStatus(boolean z) {
        super(z);
        if (!z) {
            this.status = 65280;
        }
    }

    @Override
    public void execute() {
        boolean acquired = false;
        try {
            // Waits at most 5 ms for the permit, and on timeout leaves the status unchanged and
            // logs an error. The finally block releases only when acquired, so a timeout or
            // interrupt never frees a permit it did not take.
            acquired = this.statusLock.tryAcquire(5, TimeUnit.MILLISECONDS);
            if (acquired) {
                int i = this.status;
                if (i != 0) {
                    if (i == 65280) {
                        this.status = 65535;
                    }
                } else {
                    this.status = 65280;
                }
            } else {
                LogUtil.error("RequestStatus", "cannot change request task mStatus");
            }
        } catch (InterruptedException unused) {
            LogUtil.error("RequestStatus", "request TaskThread interrupted");
        } finally {
            if (acquired) {
                this.statusLock.release();
            }
        }
    }
}
