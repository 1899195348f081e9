/*
 * Checks how HiCarServiceClient releases and fails bindings, using Robolectric's shadow
 * application to list unbound connections. A null binding must leave the client among the unbound
 * connections. So must a connection that arrives while the car app is not running, and the client
 * must then also report not connected. When bindService throws SecurityException for an installed
 * system car package, a task queued with runWhenConnected must get onConnectFailed.
 */
package cafebabe;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A binding that ends without a connected service, by a null binding or while the car app is not
 * running, is still released; a refused binding fails the tasks waiting for it.
 */
@RunWith(RobolectricTestRunner.class)
public class HiCarServiceClientTest {
    /**
     * Any component in the car package serves, as the binding callbacks are invoked directly.
     */
    private static final ComponentName CAR = new ComponentName("com.huawei.hicar", "CardService");

    @Test
    public void nullBindingIsReleased() {
        Application app = RuntimeEnvironment.getApplication();
        HiCarServiceClient client = new HiCarServiceClient(app);
        client.onNullBinding(CAR);
        assertTrue(shadowOf(app).getUnboundServiceConnections().contains(client));
    }

    @Test
    public void connectionWhileCarAppStoppedIsReleased() {
        Application app = RuntimeEnvironment.getApplication();
        HiCarServiceClient client = new HiCarServiceClient(app);
        // No car package is installed and the binder is null, matching the stopped case this test
        // names.
        client.onServiceConnected(CAR, null);
        assertFalse(client.isConnected());
        assertTrue(shadowOf(app).getUnboundServiceConnections().contains(client));
    }

    @Test
    public void refusedBindFailsQueuedTask() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo car = new PackageInfo();
        car.packageName = "com.huawei.hicar";
        car.applicationInfo = new ApplicationInfo();
        car.applicationInfo.packageName = "com.huawei.hicar";
        // The car package is installed as a system app so that the client goes as far as
        // bindService, which the shadow then makes throw.
        car.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        shadowOf(app.getPackageManager()).installPackage(car);
        shadowOf(app).setThrowInBindService(new SecurityException("refused"));
        boolean[] failed = {false};
        new HiCarServiceClient(app).runWhenConnected(new ConnectCallback() {
            @Override
            public void onConnected() {
            }

            @Override
            public void onConnectFailed() {
                failed[0] = true;
            }
        });
        assertTrue(failed[0]);
    }
}
