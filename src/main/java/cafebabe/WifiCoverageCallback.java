/*
 * Dialog button callback that passes the confirmation to the wifi coverage activity, then always
 * lets the dialog close.
 */
package cafebabe;

import com.huawei.smarthome.jalnero.activity.WifiCoverageActivity;

import jalnero.dialog.ButtonDialog;

/**
 * 点击事件回调
 *
 */
public final class WifiCoverageCallback implements ButtonDialog.ClickCallback {
    public final WifiCoverageActivity activity;

    public WifiCoverageCallback(WifiCoverageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean canDismiss() {
        WifiCoverageActivity wifiCoverageActivity = this.activity;
        int i = WifiCoverageActivity.sState;
        // The confirmation runs before returning true, so it happens before the dialog is
        // dismissed.
        wifiCoverageActivity.handleDialogConfirm();
        return true;
    }
}
