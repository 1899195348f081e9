package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The router guide binds the app to the router's Wi-Fi: each guide screen that opens (home, wire connect, setup
 * success) asks WifiHelper for a Wi-Fi network request and binds the process once it is available. Android caps the
 * network requests an app may hold, so a new ask must take the place of the earlier one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WifiHelperTest {
    @Test
    public void askingForWifiAgainKeepsOneNetworkRequest() {
        Context context = RuntimeEnvironment.getApplication();
        WifiHelper.setRequestTransportType(context, 2, null);
        WifiHelper.setRequestTransportType(context, 2, null);
        WifiHelper.setRequestTransportType(context, 2, null);

        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        assertEquals(1, shadowOf(manager).getNetworkCallbacks().size());
    }
}
