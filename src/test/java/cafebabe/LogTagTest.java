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
public class LogTagTest {
    /** A missing config-message response is reported to the callback as -1. */
    @Test
    public void nullConfigResponseReportsFailure() {
        List<Integer> codes = new ArrayList<>();
        LogTag.onNetConfigResult((code, msg, data) -> codes.add(code), null);
        assertEquals(Collections.singletonList(-1), codes);
    }

    /** A missing activation response is reported to the callback as -1. */
    @Test
    public void nullActivationResponseReportsFailure() {
        List<Integer> codes = new ArrayList<>();
        LogTag.onActiveDeviceResult((code, msg, data) -> codes.add(code), null);
        assertEquals(Collections.singletonList(-1), codes);
    }
}
