/*
 * Installs a global service proxy, sends one read-flag update through the handler and checks that
 * the plugin receives a single failure.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import android.os.IBinder;

import com.huawei.hilink.framework.kit.AiLifeProxy;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EventReadFlagHandlerTest {
    /**
     * Clears the global proxy after each test so that the one set here does not leak into later
     * tests.
     */
    @After
    public void tearDown() {
        AppGlobals.setAiLifeProxy(null);
    }

    /**
     * A read-flag update that the service answers with an error code is reported to the plugin as a failure.
     */
    @Test
    public void failedUpdateIsReportedAsFailure() {
        AppGlobals.setAiLifeProxy(new AiLifeProxy(RuntimeEnvironment.getApplication(), null));
        List<String> results = new ArrayList<>();
        PluginCallback callback = new PluginCallback() {
            @Override
            public void onSuccess(int code, String msg, String object) {
                results.add("success");
            }

            @Override
            public void onFailure(int code, String msg, String object) {
                results.add("failure");
            }

            @Override
            public IBinder asBinder() {
                return null;
            }
        };

        // The events value is a string holding the JSON array ["e1"], so its quotes are escaped
        // once for Java and once for JSON.
        new EventReadFlagHandler().handleCall("updateEventReadFlag", "{\"events\":\"[\\\"e1\\\"]\"}", callback);

        // Checking the size first ensures that exactly one callback ran, not a failure followed by
        // a success.
        assertEquals(1, results.size());
        assertEquals("failure", results.get(0));
    }
}
