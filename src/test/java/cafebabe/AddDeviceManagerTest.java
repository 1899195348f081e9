/*
 * Robolectric test of one register-status tick in AddDeviceManager. The manager is set to the path
 * without the router client, and its tick count is set to zero. The tick must then report failure
 * code 500004 exactly once through resultCallback. Per the existing note, the failure arrives at
 * onProgress, so that is the only method that records anything.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * When the register-status ticks run out outside the router-client path, the caller is told.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddDeviceManagerTest {
    @Test
    public void registerTimeoutReportsFailureOnActiveStatusPath() {
        AddDeviceManager manager = new AddDeviceManager(RuntimeEnvironment.getApplication());
        final List<Integer> failures = new ArrayList<>();
        // Only onProgress records anything; every other method is empty so that it leaves no
        // trace.
        manager.resultCallback = new ControlCallback() {
            @Override
            public void onEvent(Object eventData) {
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onStop() {
            }

            @Override
            public void onFailure(int resultCode) {
            }

            @Override
            public void onProgress(Object serviceEntity) {
                // A failure passed as an Integer object arrives here through onFailure(Object).
                failures.add((Integer) serviceEntity);
            }

            @Override
            public void onSuccess(Object serviceEntity) {
            }
        };
        // False selects the path that does not use the router client, the path under test.
        manager.routerClientRegister = false;
        // Zero ticks left means this tick is the one that runs out.
        manager.registerTickCount = 0;

        // Runs one tick directly through the static entry point instead of waiting for a timer.
        AddDeviceManager.checkDeviceRegisterStatusTickFor(manager);

        assertEquals(1, failures.size());
        // 500004 is the code this path reports; any other code fails the test.
        assertEquals(500004, (int) failures.get(0));
    }
}
