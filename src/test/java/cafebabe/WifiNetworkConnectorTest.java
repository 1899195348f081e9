package cafebabe;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.huawei.iotplatform.appcommon.deviceadd.logic.NetworkConfigResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Device network setup by hidden Wi-Fi names: WifiNetworkConnector adds one hidden network for each piece of the
 * device's capabilities and, from Android 9 on, enables them and scans every two seconds until the device answers or
 * the session times out. A device whose capabilities give no network still scans and waits for its answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WifiNetworkConnectorTest {
    private final ConfigResultCallback listener = new ConfigResultCallback() {
        @Override
        public void onResult(NetworkConfigResult result) {
        }

        @Override
        public void onError(int errorCode) {
        }

        @Override
        public void onStatus(int status) {
        }

        @Override
        public void onSuccess(NetworkConfigResult result) {
        }

        @Override
        public void onFailure(int errorCode) {
        }

        @Override
        public void onProgress(int code) {
        }
    };

    @Test
    public void deviceWithoutConfigNetworksStillScans() {
        ConfigParams params = new ConfigParams();
        params.setProductId("1A2B");
        WifiNetworkConnector connector = new WifiNetworkConnector(RuntimeEnvironment.getApplication(), params, listener);
        try {
            connector.startServer();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(connector.getHandler().hasMessages(9)); // the next scan is queued
        } finally {
            connector.release();
        }
    }
}
