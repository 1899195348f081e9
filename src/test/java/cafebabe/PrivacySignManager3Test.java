/*
 * Calls handlePrivacyHttpResponse directly with HTTP 200 and a body whose errorCode is 0 but which
 * has no sign list. It checks that the callback receives the single message
 * "sign_version_invalid".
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

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrivacySignManager3Test {
    /** A successful query answer without a sign list reports the version invalid, not a sign. */
    @Test
    public void queryWithoutSignListReportsVersionInvalid() {
        // Collects msg from every callback, so a duplicate report shows up as an extra entry.
        final List<String> messages = new ArrayList<>();
        PrivacySignManager3.handlePrivacyHttpResponse((errorCode, msg, data) -> messages.add(msg), "", 200, null,
            "{\"errorCode\":0}");

        assertEquals(1, messages.size());
        assertEquals("sign_version_invalid", messages.get(0));
    }
}
