package cafebabe;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A privacy dialog the user cancels is kept away for a week after the first cancel, a month after the second and
 * for good after the third; each cancel restarts the period, and clearing (once the dialog is dealt with) makes
 * the dialog due again.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyDialogPrefsTest {
    private static final long DAY = 24L * 60 * 60 * 1000;

    @After
    public void forgetTheContext() {
        SdkConfigHolder.setAppContext(null);
    }

    @Test
    public void eachCancelLengthensTheQuietPeriod() {
        SdkConfigHolder.setAppContext(RuntimeEnvironment.getApplication());
        PrivacyDialogPrefs prefs = new PrivacyDialogPrefs();
        assertFalse(prefs.isPrivacyDialogShown());

        prefs.recordPrivacyDialogShown();
        assertTrue(prefs.isPrivacyDialogShown());
        prefs.putLong("privacy_dialog_time", System.currentTimeMillis() - 8 * DAY);
        assertFalse(prefs.isPrivacyDialogShown());

        prefs.recordPrivacyDialogShown();
        prefs.putLong("privacy_dialog_time", System.currentTimeMillis() - 8 * DAY);
        assertTrue(prefs.isPrivacyDialogShown());
        prefs.putLong("privacy_dialog_time", System.currentTimeMillis() - 31 * DAY);
        assertFalse(prefs.isPrivacyDialogShown());

        prefs.recordPrivacyDialogShown();
        prefs.recordPrivacyDialogShown();
        prefs.putLong("privacy_dialog_time", System.currentTimeMillis() - 400 * DAY);
        assertTrue(prefs.isPrivacyDialogShown());

        prefs.clearAll();
        assertFalse(prefs.isPrivacyDialogShown());
    }
}
