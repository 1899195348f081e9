package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A home id lookup that answers code 0 but no home id is reported to the caller as a failure.
 */
@RunWith(RobolectricTestRunner.class)
public class HiLinkDeviceApiTest {
    @Test
    public void emptyHomeIdIsNotReportedAsSuccess() {
        int[] code = new int[1];
        HiLinkDeviceApi.handleHomeIdResult((errorCode, msg, data) -> code[0] = errorCode, 0, "ok", "");
        assertNotEquals(0, code[0]);

        HiLinkDeviceApi.handleHomeIdResult((errorCode, msg, data) -> code[0] = errorCode, 0, "ok", "home1");
        assertEquals(0, code[0]);
    }
}
