/*
 * Drives the connecting progress text from a countdown and picks the bind type when the wait ends.
 * Each tick checks whether the activity's pushed event already describes a registered device. Once
 * it does and at least 3 s have passed, progress jumps to 100, bind type 0 is chosen and the timer
 * is cancelled. Otherwise progress shows ten per elapsed whole second during the first 10 s, and
 * onFinish picks 0 or 1 depending on whether the device registered.
 */
package cafebabe;

import android.os.CountDownTimer;
import android.text.TextUtils;

import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.deviceadd.ui.activity.HomeVisionAdderActivity;

public class ConnectingCountdownTimer extends CountDownTimer {
    public static final String TAG = "dk1";
    public HomeVisionAdderActivity mActivity;
    public HomeVisionConnectingPresenter mConnectingState;
    /**
     * Total countdown length, kept so elapsed time can be computed as mMillisInFuture minus
     * millisUntilFinished.
     */
    public long mMillisInFuture;

    public ConnectingCountdownTimer(long millisInFuture, long countDownInterval, HomeVisionAdderActivity homeVisionAdderActivity, HomeVisionConnectingPresenter homeVisionConnectingPresenter) {
        super(millisInFuture, countDownInterval);
        this.mActivity = homeVisionAdderActivity;
        this.mConnectingState = homeVisionConnectingPresenter;
        this.mMillisInFuture = millisInFuture;
    }

    /**
     * True only when the activity has a pushed-event wrapper, its device type and product ids pass
     * ProductUtils.isHomeVisionDevice, and it carries a non-empty device id.
     */
    public final boolean isDeviceRegistered() {
        DeviceEventInfo wrapper = this.mActivity.getWrapper();
        if (wrapper == null || !ProductUtils.isHomeVisionDevice(wrapper.getDeviceTypeIdFromPushedEvent(), wrapper.getProductIdFromPushedEvent()) || TextUtils.isEmpty(wrapper.getDeviceIdFromPushedEvent())) {
            return false;
        }
        return true;
    }

    @Override
    public void onFinish() {
        HomeVisionAdderActivity homeVisionAdderActivity;
        HomeVisionConnectingPresenter homeVisionConnectingPresenter = this.mConnectingState;
        // With either reference null, neither bind type is chosen.
        if (homeVisionConnectingPresenter == null || (homeVisionAdderActivity = this.mActivity) == null) {
            Logger4.warn(true, TAG, "mActivity or mConnectingState is null");
        } else if (isDeviceRegistered()) {
            homeVisionConnectingPresenter.getProgressTextView().setText(String.valueOf(100));
            this.mActivity.onBindTypeSelected(0);
        } else {
            homeVisionAdderActivity.onBindTypeSelected(1);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        String tag = TAG;
        Logger4.info(true, tag, "onTick, millisUntilFinished=", Long.valueOf(millisUntilFinished));
        HomeVisionConnectingPresenter homeVisionConnectingPresenter = this.mConnectingState;
        if (homeVisionConnectingPresenter == null || this.mActivity == null) {
            Logger4.warn(true, tag, "mActivity or mConnectingState is null");
            return;
        }
        if (isDeviceRegistered()) {
            Logger4.info(true, tag, "The device is registered successfully.");
            // Registration before 3000 ms have elapsed does not end early; the tick falls through
            // to the normal progress update.
            if (this.mMillisInFuture - millisUntilFinished >= 3000) {
                homeVisionConnectingPresenter.getProgressTextView().setText(String.valueOf(100));
                this.mActivity.onBindTypeSelected(0);
                // cancel stops further ticks and keeps onFinish from running, so a bind type is
                // selected only once.
                cancel();
                return;
            }
        }
        long millisInFuture = this.mMillisInFuture;
        // Skips the update for inconsistent inputs and from 10 s on, so the text keeps its last
        // value (at most 90). Example: mMillisInFuture 60000 and millisUntilFinished 52500 give
        // 7500 ms elapsed, shown as 70.
        if (millisInFuture < millisUntilFinished || millisInFuture - millisUntilFinished >= 10000) {
            Logger4.warn(true, tag, "Invalid parameter, mMillisInFuture less than millisUntilFinished, mMillisInFuture=", Long.valueOf(millisInFuture), ", millisUntilFinished=", Long.valueOf(millisUntilFinished));
            return;
        }
        // Progress grows by 10 for each elapsed second.
        homeVisionConnectingPresenter.getProgressTextView().setText(String.valueOf(((millisInFuture - millisUntilFinished) / 1000) * 10));
    }
}
