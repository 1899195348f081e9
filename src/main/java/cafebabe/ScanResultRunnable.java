package cafebabe;

import com.huawei.smarthome.homecommon.ui.activity.BarcodeScanActivity;

/**
 * Lets the scanner go on after a handled result: the pending result handler is released without
 * a message, so scanning resumes.
 */
public final class ScanResultRunnable implements Runnable {
    private final BarcodeScanActivity.ScanResultHandler handler;

    public ScanResultRunnable(BarcodeScanActivity.ScanResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        if (handler != null) {
            handler.rejectSilently();
        }
    }
}
