package cafebabe;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import com.huawei.hwdiagnosis.connection.webconnect.ConnectionService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The diagnosis page's link to its connection service: WebConnectManager binds ConnectionService, is connected
 * once the service's connector arrives, and is no longer connected after it unbinds.
 */
@RunWith(RobolectricTestRunner.class)
public class WebConnectManagerTest {
    @Test
    public void unbindEndsTheConnection() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ConnectionService.class),
            new ConnectionService.ServerConnector(app));
        WebConnectManager manager = new WebConnectManager(app, true, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(manager.isConnected());

        manager.unbind();
        assertFalse(manager.isConnected());
    }
}
