/*
 * Stores an outdoor session and token, logs out by a full URL with the flag set, and checks that
 * both stored values are now empty strings. The app globals are set from the test application
 * first.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Logging out of the outdoor device by its full URL clears the outdoor session and token.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpClient2Test {
    @Test
    public void outdoorLogoutByFullUrlClearsOutdoorSession() {
        AppGlobals.init(RuntimeEnvironment.getApplication());
        HttpClient2.setOutdoorCpeSession("SessionID=abc");
        HttpClient2.setOutdoorCpeToken("token");

        // The URL is given in full, scheme and address included, rather than as a bare path.
        HttpClient2.clearSessionOnLogout("https://192.168.8.1/api/user/logout", true);

        assertEquals("", HttpClient2.getOutdoorCpeSession());
        assertEquals("", HttpClient2.getOutdoorCpeToken());
    }
}
