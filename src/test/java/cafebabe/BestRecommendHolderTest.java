/*
 * Checks that a BestRecommendHolder built with the application, the string home and null can be
 * refreshed straight after construction.
 */
package cafebabe;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * refresh before bindRegion has inflated the stub does not crash.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BestRecommendHolderTest {
    @Test
    public void refreshBeforeBindRegionDoesNotCrash() {
        Application context = RuntimeEnvironment.getApplication();
        BestRecommendHolder holder = new BestRecommendHolder(context, "home", null);

        // There is no assertion: the test passes if refresh returns without throwing.
        holder.refresh();
    }
}
