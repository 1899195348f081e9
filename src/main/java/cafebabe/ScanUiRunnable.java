package cafebabe;

import com.huawei.smarthome.mine.securityguard.SecurityGuardQrCodeScanActivity;

/**
 * Closes the security guard scanner's loading dialog once the add request has answered.
 */
public final class ScanUiRunnable implements Runnable {
    private final SecurityGuardQrCodeScanActivity activity;

    public ScanUiRunnable(SecurityGuardQrCodeScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SecurityGuardQrCodeScanActivity.dismissLoadingDialog(activity);
    }
}
