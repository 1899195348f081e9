package cafebabe;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Download URLs for products without local plugin info.
 */
@RunWith(RobolectricTestRunner.class)
public class PluginDownloadManager3Test {
    /** A product with no local plugin record gets an empty URL instead of a crash. */
    @Test
    public void unknownProductGivesEmptyUrl() {
        AppGlobals.init(RuntimeEnvironment.getApplication());
        assertEquals("", PluginDownloadManager3.getInstance().getDownloadUrl("ZZ99"));
    }
}
