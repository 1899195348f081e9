package cafebabe;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Plugin names read from the extra-info JSON.
 */
@RunWith(RobolectricTestRunner.class)
public class PluginUpdateManager2Test {
    /** Missing extra info gives an empty name list rather than a crash. */
    @Test
    public void nullExtraInfoGivesNoPluginNames() {
        PluginUpdateManager2 manager = new PluginUpdateManager2(RuntimeEnvironment.getApplication());
        assertTrue(manager.parsePluginNames(null).isEmpty());
    }
}
