/*
 * Asks the handler for a host resource whose name the app lacks, then checks that the plugin
 * callback hears exactly one failure with the not-found message.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import android.os.IBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HostResourceHandlerTest {
    /** A plugin asking the host for a resource it does not have is told the resource was not found. */
    @Test
    public void missingHostResourceIsReportedNotFound() {
        // Gives the app globals the test application before the handler runs.
        AppGlobals.init(RuntimeEnvironment.getApplication());
        List<String> results = new ArrayList<>();
        // Records each outcome with its message, so the list shows which callback fired and how
        // often.
        PluginCallback callback = new PluginCallback() {
            public void onSuccess(int code, String msg, String object) { results.add("success " + msg); }
            public void onFailure(int code, String msg, String object) { results.add("failure " + msg); }
            public IBinder asBinder() { return null; }
        };

        new HostResourceHandler().handleCall("getResourceIdFromHost",
            "{\"resourceName\":\"no_such_icon\",\"resourceType\":\"drawable\"}", callback);

        // A single failure entry is expected, so a success or a second entry fails the check.
        assertEquals("[failure resource not found]", results.toString());
    }
}
