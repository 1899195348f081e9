/*
 * Passes onPowerStatusCallback a parameter string that is not JSON, and checks that the failure
 * path of the remote listener receives -1004.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Power status requests with unreadable parameters.
 */
@RunWith(RobolectricTestRunner.class)
public class PowerStatusControllerTest {
    /** Parameter text that is not a JSON object is answered with -1004. */
    @Test
    public void unparsableParameterIsAnsweredWithFailure() {
        // Stays 0 unless onFailure runs, so a success or a silent return fails the assertion.
        final int[] failure = {0};
        PluginCallback callback = new PluginCallback.RemoteResultListener() {
            @Override
            public void onSuccess(int code, String msg, String object) {
            }

            @Override
            public void onFailure(int code, String msg, String object) {
                failure[0] = code;
            }
        };
        new PowerStatusController().onPowerStatusCallback("not json", callback, 0, "", null);
        assertEquals(-1004, failure[0]);
    }
}
