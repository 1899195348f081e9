/*
 * Registers a completion listener on the login implementation of a new LoginManager5 and publishes
 * the logout-reinitialize event on EventBus. It then runs the main looper and checks that the
 * listener was called.
 */
package cafebabe;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginManager5Test {
    /** The logout-reinitialize event runs the local logout of the login state manager. */
    @Test
    public void logoutEventRunsLocalLogout() {
        boolean[] loggedOut = {false};
        LoginManager5 manager = new LoginManager5();
        manager.getLoginImpl().register(new ResultCallback13() {
            @Override
            public void onData(Map<String, String> result, List<String> tags) {
            }

            @Override
            public void onStatus(String tag, String resp) {
            }

            @Override
            public void onComplete() {
                // onComplete is the only signal the test watches; onData and onStatus are left
                // empty.
                loggedOut[0] = true;
            }
        });
        EventBus.publish(new EventBus.EventMessage("action_logout_reinitialize"));
        // Robolectric's main looper holds posted work until it is idled, so any logout step queued
        // to the main thread runs here before the check; without it the flag could still be false.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(loggedOut[0]);
    }
}
