/*
 * UDP connector, built on the Californium library, that tries to pin its socket to a Wi-Fi network
 * before starting. start creates a DatagramSocket on the configured local address and binds it to
 * the first network reporting Wi-Fi transport, then hands it to init. When no Wi-Fi network is
 * found, or binding fails, the socket is still initialised without a network binding.
 */
package cafebabe;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import java.io.IOException;
import java.net.DatagramSocket;

import org.eclipse.californium.elements.UDPConnector;
import org.eclipse.californium.elements.config.Configuration;

public class WifiUdpConnector extends UDPConnector {
    public static final String TAG = "nbf";

    public WifiUdpConnector() {
        super(null, Configuration.getStandard());
    }

    public final void bindSocketToWifi(DatagramSocket socket, ConnectivityManager connectivityManager) {
        if (socket == null || connectivityManager == null) {
            Log.warn(true, TAG, new Object[]{"bindSocket manager or socket is null"});
            return;
        }
        // An empty or null network list is only logged, and the socket stays unbound.
        Network[] networks = connectivityManager.getAllNetworks();
        if (networks != null && networks.length != 0) {
            Network wifiNetwork = null;
            for (Network network : networks) {
                NetworkCapabilities networkCapabilities = null;
                try {
                    networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                } catch (SecurityException exception) {
                    Log.error(true, TAG, new Object[]{"bindSocket cause SecurityException."});
                }
                if (networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    wifiNetwork = network;
                    // The first network with Wi-Fi transport is used, even if several match.
                    break;
                }
            }
            if (wifiNetwork == null) {
                Log.warn(true, TAG, new Object[]{"bindSocket network not find"});
                return;
            }
            try {
                wifiNetwork.bindSocket(socket);
                Log.info(true, TAG, new Object[]{"socket bind to network success"});
            } catch (IOException exception) {
                Log.error(true, TAG, new Object[]{"socket bind to network failed"});
            }
        } else {
            Log.warn(true, TAG, new Object[]{"bindSocket allNetworks is invalid"});
        }
    }

    @Override
    public synchronized void start() throws IOException {
        // The running check makes repeated calls do nothing while the connector is already
        // running; synchronized keeps two threads from both starting it.
        if (!running) {
            Log.info(true, TAG, new Object[]{"WifiConnector start"});
            DatagramSocket socket = new DatagramSocket(localAddr.getPort(), localAddr.getAddress());
            ConnectivityManager connectivityManager = (ConnectivityManager)
                AppContextHolder.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            // The network binding is done before init, so the socket is bound to Wi-Fi before the
            // connector starts using it.
            bindSocketToWifi(socket, connectivityManager);
            init(socket);
        }
    }
}
