package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A HiLink SSID with a special status letter is rejected, and a router name whose length letter
 * points past its end gives an empty product id instead of throwing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChildRouterCheckerTest {
    @Test
    public void specialStatusSsidIsRejected() {
        assertFalse(new ChildRouterChecker().isNotSpecialStatusSsid("Hi3GABCD120123456789"));
    }

    @Test
    public void lateLengthLetterGivesEmptyProductId() {
        assertEquals("", new ChildRouterChecker().parseTempProductId("HUAWEI-ABCDZ12345"));
    }
}
