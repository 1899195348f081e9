package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A repeat init while the first is still in progress reports success but leaves the adapter initializing, so
 * negotiation stays refused until the framework reports creation.
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityAdapterTest {
    @Test
    public void repeatInitWhileInitializingKeepsState() {
        SecurityAdapter adapter = new SecurityAdapter();
        adapter.initState = 2;
        int[] codes = {-1};
        adapter.init(null, null, (code, msg, data) -> codes[0] = code);
        assertEquals(0, codes[0]);
        assertEquals(2, adapter.initState);
        assertFalse(adapter.checkReady(null));
    }
}
