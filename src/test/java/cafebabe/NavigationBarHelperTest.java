package cafebabe;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Screens ask the navigation bar helper whether the bottom navigation bar is hidden to size their margins.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationBarHelperTest {
    /** A navigation bar stored as minimised is reported as hidden. */
    @Test
    public void minimisedBarIsReportedHidden() {
        Context context = RuntimeEnvironment.getApplication();
        AppGlobals.sBaseContext = context;
        NavigationBarHelper.appContext = context;
        Settings.Global.putInt(context.getContentResolver(), "navigationbar_is_min", 1);
        assertTrue(new NavigationBarHelper().isNavBarHidden());
    }
}
