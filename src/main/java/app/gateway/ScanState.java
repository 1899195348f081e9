package app.gateway;

import android.os.Handler;
import android.os.Looper;

import com.jd.smartcloudmobilesdk.adapter.JDSmartConfig;

import java.util.Timer;

/**
 * State of one periodic scan for the sub-devices of a gateway: what it looks for, the timer that
 * repeats the scan command, and whether it was stopped.
 */
public class ScanState {
    public final String productUuid;

    public final int status;

    public final boolean filterByProduct;

    public final Handler handler = new Handler(Looper.getMainLooper());

    public volatile JDSmartConfig scanner;

    public volatile boolean stopped;

    public Timer timer;

    public ScanState(String productUuid, int status) {
        this.productUuid = productUuid;
        this.status = status;
        this.filterByProduct = productUuid != null && !productUuid.isEmpty();
        this.scanner = JDSmartConfig.getInstance();
    }

    public void stop() {
        stopped = true;
        scanner = null;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
