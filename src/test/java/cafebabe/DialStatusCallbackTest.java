/*
 * Feeds a single failed dial-status reply with its PSK error flag set into the callback, then
 * checks that the poller's handler holds a message with code 5.
 */
package cafebabe;

import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiDialFailedStatusEntityModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A dial-status reply with a PSK error ends the connect flow with the wrong-password message (5).
 */
@RunWith(RobolectricTestRunner.class)
public class DialStatusCallbackTest {
    @Test
    public void pskErrorNotifiesHandler() {
        Handler handler = new Handler(Looper.getMainLooper());
        WifiDialFailedStatusEntityModel reply = new WifiDialFailedStatusEntityModel();
        reply.setDiagPskError(1);

        // The same handler fills both handler arguments of the poller, so the message is found
        // whichever one the callback posts to.
        new DialStatusCallback(new DialStatusPoller(new WifiScanManager(), handler, 1000L, 10, handler))
                .onResponse(reply);

        assertTrue(handler.hasMessages(5));
    }
}
