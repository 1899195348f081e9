/*
 * Drives an HmsServiceConnection through connect, disconnect and reconnect, using fake binder
 * services that count registered callbacks. Afterwards the connection must hold the second binder
 * and must have registered its callback on it exactly once.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.ComponentName;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HmsAccountManagerTest {
    /** Counts the callbacks registered on it. */
    private static final class FakeService extends IHMSService.Stub {
        /**
         * Bumped by registerCallback; the other stub methods do nothing.
         */
        int registered;

        @Override
        public void registerCallback(HmsCallback hmsCallback) {
            registered++;
        }

        @Override
        public void unregisterCallback(HmsCallback hmsCallback) {
        }

        @Override
        public void startService() {
        }

        @Override
        public void stopService() {
        }

        @Override
        public void restartService() {
        }
    }

    /**
     * After the service process dies and is bound again, the new binder is used and the callback is registered on it.
     */
    @Test
    public void usesNewBinderAfterServiceRestart() {
        // The connection is built with null, and onServiceConnected is called directly instead of
        // through a real bind.
        HmsAccountManager.HmsServiceConnection connection = new HmsAccountManager.HmsServiceConnection(null);
        ComponentName name = new ComponentName("com.example", "Service");
        FakeService first = new FakeService();
        FakeService second = new FakeService();

        connection.onServiceConnected(name, first);
        connection.onServiceDisconnected(name);
        connection.onServiceConnected(name, second);

        assertSame(second, connection.getBinder());
        // The count is read only on the second fake, the one that must receive the callback after
        // the restart.
        assertEquals(1, second.registered);
    }
}
