/*
 * Counts mobile-data tips through a stub screen whose other callbacks do nothing, and drives the
 * presenter's network callback by hand with capabilities built by the shadow. Repeated cellular
 * updates should give one tip, and a Wi-Fi update in between re-arms the tip for the next cellular
 * one.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.NetworkCapabilities;
import android.os.Looper;

import com.huawei.smarthome.discovery.bean.ContentInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The video screen shows its mobile data tip when the network moves onto mobile data, not again on every
 * capability update (bandwidth, signal) of the same mobile network.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoverVideoPresenterTest {
    /**
     * Only showMobileDataTip increments this count, and each test instance starts it at 0.
     */
    private int tips;

    private final DiscoverVideoCallback screen = new DiscoverVideoCallback() {
        @Override
        public void onRefreshFinished() {
        }

        @Override
        public void showErrorMessage(int errCode) {
        }

        @Override
        public void showSharing(ContentInfoBean contentInfo) {
        }

        @Override
        public void showMobileDataTip() {
            tips++;
        }
    };

    /**
     * The shadow builds a NetworkCapabilities that carries only the one transport type passed in.
     */
    private static NetworkCapabilities capabilities(int transport) {
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(transport);
        return capabilities;
    }

    @Test
    public void tipOncePerMoveOntoMobileData() {
        DiscoverVideoPresenter presenter = new DiscoverVideoPresenter(screen);
        NetworkCapabilities cellular = capabilities(NetworkCapabilities.TRANSPORT_CELLULAR);

        // The network argument is null, so the tip has to come from the capabilities alone.
        presenter.networkCallback.onCapabilitiesChanged(null, cellular);
        presenter.networkCallback.onCapabilitiesChanged(null, cellular);
        presenter.networkCallback.onCapabilitiesChanged(null, cellular);
        // The main looper is idled before each count is read, so any tip posted to it has already
        // run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, tips);

        // Moving to Wi-Fi and then back to the same cellular object counts as a new move onto
        // mobile data, which raises the count from 1 to 2.
        presenter.networkCallback.onCapabilitiesChanged(null, capabilities(NetworkCapabilities.TRANSPORT_WIFI));
        presenter.networkCallback.onCapabilitiesChanged(null, cellular);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, tips);
    }
}
