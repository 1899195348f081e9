/*
 * Robolectric test of AiLifeExtendManager.createHostSpot2. The manager is fresh and was never
 * connected to its service. The test checks that the callback then gets exactly one error code,
 * -1, and that no exception is thrown.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Creating a hotspot while the service is not connected reports a failure instead of crashing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AiLifeExtendManagerTest {
    @Test
    public void createHotSpotWithoutServiceReportsFailure() {
        AiLifeExtendManager manager = new AiLifeExtendManager();
        final List<Integer> codes = new ArrayList<>();

        // "{}" is an empty JSON object; the outcome depends on the missing service, not on the
        // parameters.
        manager.createHostSpot2("{}", (errorCode, msg, response) -> codes.add(errorCode));

        assertEquals(1, codes.size());
        assertEquals(-1, (int) codes.get(0));
    }
}
