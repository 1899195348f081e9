/*
 * Checks that PrivacySignStore.isClaim falls back to true when no app context is available.
 */
package cafebabe;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrivacySignStoreTest {
    /** Without an app context, isClaim gives its true default. */
    @Test
    public void isClaimWithoutContextGivesDefault() {
        assertTrue(new PrivacySignStore().isClaim());
    }
}
