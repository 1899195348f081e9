/*
 * Sets the config listener field directly, parses a string that is not valid JSON, then drains the
 * main looper before checking what the listener got.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * A downloaded config that is not valid JSON reports false to the listener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkConfigManagerTest {
    @Test
    public void malformedConfigReportsFalse() {
        SdkConfigManager manager = new SdkConfigManager();
        List<Boolean> results = new ArrayList<>();
        manager.configListener = results::add;
        manager.parseConfigString("{not json");
        // Idling the main looper runs the tasks posted to it, so a result delivered from a posted
        // task reaches the list before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, results.size());
        assertEquals(Boolean.FALSE, results.get(0));
    }
}
