package cafebabe;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A name-length byte above 127 in the 0xFF structure gives no name instead of a crash.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BleLocalNameScanProcessorTest {
    @Test
    public void highNameLengthByteGivesEmptyName() {
        byte[] data = {
            12, (byte) 0xFF, 0x7D, 0x02, 0x01, 0x02, 0x03, 0x04, 0x05, (byte) 0x90, 'A', 'B', 'C'
        };

        assertEquals("", new BleLocalNameScanProcessor().findNameFromServiceData(0xFF, data));
    }
}
