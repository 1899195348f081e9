package cafebabe;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrivacySignManager4Test {
    /** A request suppressed because the dialog was shown gets -2 only, not a later sign result. */
    @Test
    public void suppressedRequestIsNotCalledAgainBySignResult() {
        // A context that another test left in AppContextHolder4 must see a finished device setup.
        Settings.Secure.putInt(RuntimeEnvironment.getApplication().getContentResolver(), "device_provisioned", 1);
        Settings.Secure.putInt(RuntimeEnvironment.getApplication().getContentResolver(), "user_setup_complete", 1);
        PrivacyDialogPrefs.getInstance().mPrefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("privacy_dialog_info", Context.MODE_PRIVATE);
        PrivacyDialogPrefs.getInstance().mPrefs.edit().putString("privacy_dialog_type", "forever").commit();
        // Unsigned, whatever package name another test left behind.
        PrivacySignManager4 manager = new PrivacySignManager4() {
            @Override
            public boolean isPrivacySigned() {
                return false;
            }
        };
        final List<Integer> codes = new ArrayList<>();

        manager.startSignPrivacy(1, (errorCode, msg, response) -> codes.add(errorCode));
        manager.notifyCallbacks(0, "sign success");

        assertEquals(1, codes.size());
        assertEquals(-2, (int) codes.get(0));
    }
}
