/*
 * Writes a probe preference file through the real SharedPreferences API and confirms that its XML
 * file exists under dataDir/shared_prefs. It then checks that clearSharedPreferences removes that
 * file.
 */
package cafebabe;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/**
 * Wiping the app's preference files.
 */
@RunWith(RobolectricTestRunner.class)
public class PreferenceUtilsTest {
    /** The wipe deletes the preference files in the app's own data directory. */
    @Test
    public void clearSharedPreferencesDeletesFilesInDataDir() {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously rather than in the background like apply, so the file is on
        // disk before the first assertion.
        context.getSharedPreferences("wipe_probe", Context.MODE_PRIVATE).edit().putString("k", "v").commit();
        File prefsDir = new File(context.getApplicationInfo().dataDir, "shared_prefs");
        assertTrue(new File(prefsDir, "wipe_probe.xml").exists());

        PreferenceUtils.clearSharedPreferences(context);

        assertFalse(new File(prefsDir, "wipe_probe.xml").exists());
    }
}
