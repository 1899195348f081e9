/*
 * Checks that onAuthCodeFinish with result 1 passes failure code 1002 to the add-device callback,
 * after the main looper has run its queued work.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceBindEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A failed auth code step reports failure 1002 to the add callback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BleManagerTest {
    @Test
    public void authCodeFailureReportsFailure() {
        // startRegisterFlow is overridden to do nothing, so the test stays on the auth-code path
        // and no registration starts.
        BleManager manager = new BleManager(RuntimeEnvironment.getApplication(), new DeviceBindEntity()) {
            @Override
            public void startRegisterFlow() {
            }
        };
        List<Integer> failures = new ArrayList<>();
        // The callback field is set directly, and only onFailure records anything.
        manager.addDeviceCallback = new CommonCallback2() {
            @Override
            public void onSuccess(Object result) {
            }

            @Override
            public void onFailure(int errorCode) {
                failures.add(errorCode);
            }

            @Override
            public void onProgress(Object progress) {
            }
        };

        manager.onAuthCodeFinish(1);
        // Runs the tasks queued on the main looper before the check, so that failures posted there
        // are delivered.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.singletonList(1002), failures);
    }
}
