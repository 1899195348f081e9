/*
 * Adds hidden Wi-Fi networks built from a configuration's capability arrays, keeps them enabled
 * and scanning, and reports the outcome through a result callback. startServer queues a 60-second
 * stop, a 90-second failure and an immediate scan message, all handled on the main looper by
 * handleMessage. The scan message re-queues itself every two seconds until stopServer or release
 * removes it. A result message carrying a well-formed IP address reports success, then release
 * restores the Wi-Fi configuration, stops the UDP listener and clears the pending messages.
 */
package cafebabe;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Patterns;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.deviceadd.logic.NetworkConfigResult;

import java.nio.charset.Charset;

public class WifiNetworkConnector extends NetworkConfigReceiver {
    public static final String TAG = "zzd";
    public Handler handler;
    public Context context;
    public ConfigResultCallback listener;
    public WifiManager wifiManager;
    public int[][] networkConfigs;
    public UdpListener callback;
    public int[] networkIds;

    /**
     * WifiNetworkConnector
     *
     * @param context        context
     * @param params         Config params
     * @param resultCallback listener
     */
    public WifiNetworkConnector(Context context, ConfigParams params, ConfigResultCallback resultCallback) {
        // The handler is created before the null check, so getHandler returns it even when
        // construction stops early.
        this.handler = new WifiHandler(this, Looper.getMainLooper());
        if (context == null || params == null) {
            return;
        }
        this.context = context;
        this.listener = resultCallback;
        int[] capabilities = params.getCapabilities();
        // Only the second capability entry reaches the UDP listener; with fewer than two entries
        // it gets -1.
        if (capabilities == null || capabilities.length <= 1) {
            this.callback = new UdpListener(params.getProductId(), -1);
        } else {
            this.callback = new UdpListener(params.getProductId(), capabilities[1]);
        }
        Object object = this.context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (object instanceof WifiManager) {
            this.wifiManager = (WifiManager) object;
        }
        this.networkConfigs = WifiConfigHelper.buildNetworkConfigs(capabilities);
    }

    /**
     * Entry point through which the handler passes its messages to the connector.
     */
    public static void dispatchMessage(WifiNetworkConnector connector, Message message) {
        connector.handleMessage(message);
    }

    private void notifyConfigFailed() {
        if (this.listener != null) {
            this.listener.onProgress(121);
        }
    }

    private void addNetworks() {
        // networkIds is sized to match networkConfigs, so index i in both refers to the same added
        // network; message 9 walks this array.
        if (this.networkConfigs.length > 0) {
            this.networkIds = new int[this.networkConfigs.length];
        } else {
            this.networkIds = new int[0];
        }
        for (int i = 0; i < this.networkConfigs.length; i++) {
            // Each int array becomes unsigned bytes, decoded as UTF-8 into the string that names
            // the hidden network.
            byte[] deviceInfo = CommonLibUtil.transIntToUnsignedBytes(this.networkConfigs[i]);
            String deviceInfoStr = new String(deviceInfo, Charset.forName("UTF-8"));
            WifiConfiguration configuration = WifiHelper.createHiddenWifiConfig(deviceInfoStr);
            int netId = wifiManager.addNetwork(configuration);
            this.networkIds[i] = netId;
            int SDK_API = Build.VERSION.SDK_INT;
            Log.debug(true, TAG, "addNetwork id = ", netId, " sdk api = ", SDK_API);
            // Below Android P the network is enabled at once with false as the second argument; on
            // P and later enabling waits for message 9, which passes true.
            if (SDK_API < Build.VERSION_CODES.P) {
                wifiManager.enableNetwork(netId, false);
            }
        }
    }

    @Override
    public void startServer() {
        // Message 4 at 60 seconds reports failure 103 and stops scanning; message 2 at 90 seconds
        // reports progress 121 and then releases.
        this.handler.sendEmptyMessageDelayed(4, 60000L);
        this.handler.sendEmptyMessageDelayed(2, 90000L);
        // Networks are added before the first message 9 is handled, since that case reads
        // networkIds.
        this.addNetworks();
        this.handler.sendEmptyMessage(9);
        if (this.callback != null) {
            this.callback.start();
        }
    }

    @Override
    public void stopServer() {
        // Only the scan loop is cancelled here; the timeout messages stay queued, so a later
        // message 2 still reaches release.
        WifiConfigUtil.restoreWifiConfig(this.context);
        this.handler.removeMessages(9);
    }

    @Override
    public void release() {
        WifiConfigUtil.restoreWifiConfig(this.context);
        if (this.callback != null) {
            this.callback.stop2();
        }
        // Every message code that startServer queues, plus 3, is removed so no late timeout fires
        // after release.
        this.handler.removeMessages(4);
        this.handler.removeMessages(2);
        this.handler.removeMessages(9);
        this.handler.removeMessages(3);
    }

    @Override
    public Handler getHandler() {
        return this.handler;
    }

    @Override
    public boolean isHandMode() {
        return false;
    }

    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 2:
            case 3:
                notifyConfigFailed();
                break;
            case 4:
                Log.debug(true, TAG, "stop send");
                if (this.listener != null) {
                    this.listener.onFailure(103);
                }
                this.stopServer();
                // Returning skips release, leaving the UDP listener running until message 2
                // arrives.
                return;
            case 9:
                int sdkInt = Build.VERSION.SDK_INT;
                Log.debug(true, TAG, "SDK_INT ", sdkInt);
                if (sdkInt >= Build.VERSION_CODES.P) {
                    for (int netId : this.networkIds) {
                        wifiManager.enableNetwork(netId, true);
                    }
                }
                wifiManager.startScan();
                // Rescheduling itself every 2000 ms keeps enabling and scanning until message 9 is
                // removed.
                this.handler.sendEmptyMessageDelayed(9, 2 * 1000);
                return;
            case 1:
                if (msg.obj instanceof NetworkConfigResult) {
                    NetworkConfigResult result = (NetworkConfigResult) msg.obj;
                    // A result without an IP address is ignored and the session keeps running.
                    if (result.getIpAddress() == null) {
                        return;
                    }
                    // An address that does not match the IP pattern is treated as a failure and
                    // reported as progress 121.
                    if (Patterns.IP_ADDRESS.matcher(result.getIpAddress()).matches()) {
                        Log.debug(true, TAG, "NetworkConfigResult is", result.toString());
                        notifyResult(result);
                    } else {
                        notifyConfigFailed();
                    }
                }
                break;
            default:
                return;
        }
        // Reached from cases 2 and 3 and from case 1, including a message 1 whose object is not a
        // result.
        release();
    }

    public final void notifyResult(NetworkConfigResult result) {
        if (this.listener != null) {
            this.listener.onSuccess(result);
        }
    }
}
