/*
 * Passes three version strings to LatestVersionHelper.findLatestVersion and parses the JSON text
 * it hands to onSuccess. The firmwareVersion field of that text names the chosen version.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import android.os.IBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * The latest allowlist version is found by comparing version segments, so 2.0.0 beats 1.10.0.
 */
@RunWith(RobolectricTestRunner.class)
public class LatestVersionHelperTest {
    @Test
    public void segmentsAreComparedAsNumbers() {
        // A one-element array lets the anonymous callback store its result, because captured
        // locals must be effectively final.
        final String[] reported = new String[1];
        PluginCallback callback = new PluginCallback() {
            @Override
            public void onSuccess(int code, String msg, String object) {
                reported[0] = object;
            }

            @Override
            public void onFailure(int code, String msg, String object) {
            }

            @Override
            public IBinder asBinder() {
                return null;
            }
        };
        // Compared as numbers, the first segments 1, 2 and 1 already pick 2.0.0. Between 1.10.0
        // and 1.9.9 the second segment decides, and 10 beats 9.
        LatestVersionHelper.findLatestVersion(Arrays.asList("1.10.0", "2.0.0", "1.9.9"), callback);
        assertEquals("2.0.0", com.alibaba.fastjson.JSON.parseObject(reported[0]).getString("firmwareVersion"));
    }
}
