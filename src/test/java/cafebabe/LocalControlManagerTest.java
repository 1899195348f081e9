/*
 * Calls setDeviceProperty on the LocalControlManager from getInstance, with an empty device id and
 * a null third argument, and captures the code its callback receives.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Setting a property on an empty device id reports a failure to the callback.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalControlManagerTest {
    @Test
    public void emptyDeviceIdReportsFailure() {
        // 0 stays if onFailure never runs, and the check expects -1.
        final int[] failure = {0};
        LocalControlManager.getInstance().setDeviceProperty("", "playTask", null,
            new LocalControlManager.ResultCallback2() {
                @Override
                public void onFailure(int code) {
                    failure[0] = code;
                }

                @Override
                public void onSuccess(String result) {
                }
            });
        assertEquals(-1, failure[0]);
    }
}
