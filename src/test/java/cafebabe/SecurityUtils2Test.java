package cafebabe;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Only loopback and 192.168 hosts count as local; a public host that starts with 192 does not.
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityUtils2Test {
    @Test
    public void publicHostStartingWith192IsNotLocal() throws Exception {
        assertFalse(SecurityUtils2.isLocalUrl("https://192.0.2.1/file.png"));
        assertTrue(SecurityUtils2.isLocalUrl("http://192.168.3.1/file.png"));
        assertTrue(SecurityUtils2.isLocalUrl("http://127.0.0.1/file.png"));
    }
}
