/*
 * Checks how NetworkUtil3.classifyCapabilities turns a network's info and transport capabilities
 * into a numeric class. Robolectric shadows build both objects without a real connection.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NetworkUtil3Test {
    /** A connected USB network is classified as 3, not as no network. */
    @Test
    public void usbNetworkIsClassifiedAsThree() {
        // An ethernet-type info marked as connected and available, wrapped in NetworkInfo2 for the
        // call.
        NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_ETHERNET, 0, true, NetworkInfo.State.CONNECTED);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        // USB is the only transport added, so it decides the class; the expected result is 3
        // rather than the no-network value.
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_USB);

        assertEquals(3, NetworkUtil3.classifyCapabilities(new NetworkInfo2(info), capabilities));
    }
}
