package app.gateway;

import com.jd.smartcloudmobilesdk.gateway.GatewayScanCallback;

/**
 * One sub-device scan under a gateway: the listener told of ticks, results and errors, the
 * countdown that bounds the scan, and the periodic scan it stops.
 */
public class BindSession extends BindHelperBase {
    public GatewayScanCallback listener;

    public BindCountdownTimer countdownTimer;

    public ScanState scanState;

    /**
     * Ends the scan; when it ended for another reason than the countdown running out, the
     * countdown is cancelled too.
     */
    public void setFinished(boolean isTimeout) {
        if (scanState != null) {
            scanState.stop();
        }
        if (!isTimeout && countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    /**
     * Stops the scan and its countdown; with clearListener the listener hears nothing more.
     */
    public void stopScanning(boolean clearListener) {
        setFinished(false);
        if (clearListener) {
            listener = null;
        }
    }
}
