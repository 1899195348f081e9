package cafebabe;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A key set as a JVM system property is read and left in place.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemConfigReaderTest {
    @Test
    public void readsSystemPropertyWithoutClearingIt() {
        System.setProperty("system.config.reader.test", "on");
        try {
            assertEquals("on", SystemConfigReader.readSystemConfig("system.config.reader.test"));
            assertEquals("on", System.getProperty("system.config.reader.test"));
        } finally {
            System.clearProperty("system.config.reader.test");
        }
    }
}
