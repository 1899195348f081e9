/*
 * Calls onRequestSuccess on a MainHelpCallback with HTTP status 200 and the body [] and records
 * each code passed to its callback.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainHelpCallbackTest {
    /** An HTTP 200 answer holding an empty array still reaches the callback, as a failure. */
    @Test
    public void emptyArrayReportsFailure() {
        final List<Integer> codes = new ArrayList<>();
        MainHelpCallback helpCallback = new MainHelpCallback((code, msg, result) -> codes.add(code));
        helpCallback.onRequestSuccess(200, "[]");
        // A single -1 shows the empty array was neither treated as success nor dropped.
        assertEquals(Collections.singletonList(-1), codes);
    }
}
