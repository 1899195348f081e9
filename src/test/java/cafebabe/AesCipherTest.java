package cafebabe;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The key and IV made on the first run are the ones that later runs rebuild from the stored salt and IV, so what
 * the first run encrypted can still be read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AesCipherTest {
    @Test
    public void laterRunReadsWhatTheFirstRunEncrypted() {
        AppContextProvider2.setAppContext(RuntimeEnvironment.getApplication());
        String stored = new AesCipher().encrypt("AA:BB:CC:DD:EE:FF".getBytes());

        assertEquals("AA:BB:CC:DD:EE:FF", new AesCipher().decrypt(stored));
    }
}
