package cafebabe;

import com.huawei.smarthome.mine.securityguard.SecurityGuardQrCodeScanActivity;

/**
 * Shows the security guard scanner's loading dialog while a scanned device is being added.
 */
public final class ScanStartRunnable implements Runnable {
    private final SecurityGuardQrCodeScanActivity activity;

    public ScanStartRunnable(SecurityGuardQrCodeScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SecurityGuardQrCodeScanActivity.showLoadingDialog(activity);
    }
}
