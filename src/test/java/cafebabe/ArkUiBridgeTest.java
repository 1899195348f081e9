/*
 * Checks two calls on the shared ArkUiBridge by the error codes each passes to its callback:
 * showToastOnUi with a duration that is not a number, and startNativeWebView with a JSON argument
 * holding a url.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A toast with a non-numeric duration fails once, and starting the native web view reports
 * success.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ArkUiBridgeTest {
    @Test
    public void badToastDurationFailsOnce() {
        final List<Integer> codes = new ArrayList<>();
        // "long" cannot be parsed as a number, and the lambda records each error code it receives.
        ArkUiBridge.getInstance().showToastOnUi("hello", "long", (errorCode, msg, data) -> codes.add(errorCode));

        // Exactly one 1 is expected, which rules out a failure followed by another report.
        assertEquals(Collections.singletonList(1), codes);
    }

    @Test
    public void nativeWebViewStartReportsSuccess() {
        final List<Integer> codes = new ArrayList<>();
        // A real activity that has been set up is needed to start the web view from.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArkUiBridge.getInstance().startNativeWebView(activity,
            "{\"url\":\"https://www.example.com\"}", (errorCode, msg, data) -> codes.add(errorCode));

        // A single 0 is the success report.
        assertEquals(Collections.singletonList(0), codes);
    }
}
