/*
 * Checks that configDevice on the shared session manager answers a DeviceConfigEntity whose
 * session id is null by passing -4 to its callback, exactly once.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceConfigEntity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A config request without a session id gets an invalid-parameter answer instead of none.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BleSessionManager3Test {
    @Test
    public void nullSessionIdIsAnswered() {
        DeviceConfigEntity entity = new DeviceConfigEntity();
        // The null session id is the case under test.
        entity.setSessionId(null);
        List<Integer> codes = new ArrayList<>();

        BleSessionManager3.getInstance().configDevice(entity, (errorCode, msg, response) -> codes.add(errorCode));

        List<Integer> expected = new ArrayList<>();
        expected.add(-4);
        // A single -4 rules out both silence and a second answer.
        assertEquals(expected, codes);
    }
}
