package cafebabe;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.nio.charset.StandardCharsets;

/**
 * Multicast network configuration: sends the router SSID and password to a device that listens
 * on the Wi-Fi, as the multicast config task does it (data carried in 239.X0.n.n group addresses
 * on port 58000, under a multicast lock). The scan window ends with status 103 after 60 s, and the
 * whole run fails with 121 after 90 s once its retries are used up. Finding the device is left to
 * the caller's status polling.
 */
public class MulticastManager {
    public static final String TAG = "MulticastManager";

    private static final int MULTICAST_PORT = 58000;

    private static final int MSG_SCAN_TIMEOUT = 5;

    private static final int MSG_CONFIG_FAILED = 2;

    private static final long SCAN_TIMEOUT = 60000L;

    private static final long CONFIG_TIMEOUT = 90000L;

    /** Gap between two packets, in milliseconds. */
    private static final long SEND_INTERVAL = 10L;

    public final Context context;

    public final MulticastInfo multicastInfo;

    public final BaseScanCallback<?> callback;

    public final Handler handler;

    public int configMode;

    public int retryCount;

    public volatile boolean sending;

    public Thread senderThread;

    public WifiManager.MulticastLock multicastLock;

    public MulticastManager(Context context, MulticastInfo multicastInfo, BaseScanCallback<?> callback) {
        this.context = context;
        this.multicastInfo = multicastInfo;
        this.callback = callback;
        this.handler = new Handler(Looper.getMainLooper(), msg -> {
            if (msg.what == MSG_SCAN_TIMEOUT) {
                onScanTimeout();
            } else if (msg.what == MSG_CONFIG_FAILED) {
                onConfigFailed();
            }
            return true;
        });
    }

    public void setConfigMode(int configMode) {
        this.configMode = configMode;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    /**
     * Starts sending and arms the scan and failure timers.
     */
    public void start() {
        Log.info(true, TAG, "start multicast config, mode ", Integer.valueOf(this.configMode));
        acquireLock();
        startSending();
        this.handler.removeMessages(MSG_SCAN_TIMEOUT);
        this.handler.removeMessages(MSG_CONFIG_FAILED);
        this.handler.sendEmptyMessageDelayed(MSG_SCAN_TIMEOUT, SCAN_TIMEOUT);
        this.handler.sendEmptyMessageDelayed(MSG_CONFIG_FAILED, CONFIG_TIMEOUT);
    }

    /**
     * Sends again for a new scan window when no status has come in.
     */
    public void restartScan() {
        Log.info(true, TAG, "restart multicast scan");
        acquireLock();
        startSending();
        this.handler.removeMessages(MSG_SCAN_TIMEOUT);
        this.handler.sendEmptyMessageDelayed(MSG_SCAN_TIMEOUT, SCAN_TIMEOUT);
    }

    /**
     * The phone is joining a Wi-Fi network: sending pauses, the timers keep running.
     */
    public void onWifiConnecting() {
        Log.info(true, TAG, "wifi connecting, pause multicast");
        stopSending();
    }

    /**
     * Ends the run: sending stops, the timers are removed and the lock is released.
     */
    public void stopMulticast() {
        Log.info(true, TAG, "stop multicast");
        this.handler.removeMessages(MSG_SCAN_TIMEOUT);
        this.handler.removeMessages(MSG_CONFIG_FAILED);
        stopSending();
        releaseLock();
    }

    public final void onScanTimeout() {
        stopSending();
        if (this.callback != null) {
            this.callback.notifyStatus(103);
        }
    }

    public final void onConfigFailed() {
        if (this.retryCount > 0) {
            this.retryCount--;
            Log.info(true, TAG, "multicast config timeout, retry left ", Integer.valueOf(this.retryCount));
            start();
            return;
        }
        stopMulticast();
        if (this.callback != null) {
            this.callback.onFailure(121);
        }
    }

    public final void startSending() {
        if (this.sending) {
            return;
        }
        final int[] addresses = buildAddresses();
        if (addresses.length == 0) {
            Log.warn(true, TAG, "multicast info is empty");
            return;
        }
        this.sending = true;
        this.senderThread = new Thread(() -> sendLoop(addresses), TAG);
        this.senderThread.start();
    }

    public final void stopSending() {
        this.sending = false;
        Thread thread = this.senderThread;
        if (thread != null) {
            thread.interrupt();
            this.senderThread = null;
        }
    }

    /**
     * Each data byte goes out as one packet to 239.X0.index.value: X is 4 for the SSID, 5 for the
     * password and 6 for the two length bytes that open each round.
     */
    public final int[] buildAddresses() {
        if (this.multicastInfo == null) {
            return new int[0];
        }
        String ssid = this.multicastInfo.getRouterSsid();
        String password = this.multicastInfo.getRouterPassword();
        byte[] ssidBytes = TextUtils.isEmpty(ssid) ? new byte[0] : ssid.getBytes(StandardCharsets.UTF_8);
        byte[] pwdBytes = TextUtils.isEmpty(password) ? new byte[0] : password.getBytes(StandardCharsets.UTF_8);
        if (ssidBytes.length == 0) {
            return new int[0];
        }
        int[] addresses = new int[2 + ssidBytes.length + pwdBytes.length];
        addresses[0] = encode(60, 0, ssidBytes.length);
        addresses[1] = encode(60, 1, pwdBytes.length);
        for (int i = 0; i < ssidBytes.length; i++) {
            addresses[2 + i] = encode(40, i, ssidBytes[i] & 255);
        }
        for (int i = 0; i < pwdBytes.length; i++) {
            addresses[2 + ssidBytes.length + i] = encode(50, i, pwdBytes[i] & 255);
        }
        return addresses;
    }

    private static int encode(int group, int index, int value) {
        return (239 << 24) | (group << 16) | ((index & 255) << 8) | (value & 255);
    }

    public final void sendLoop(int[] addresses) {
        byte[] data = new byte[1];
        try (MulticastSocket socket = new MulticastSocket()) {
            while (this.sending) {
                for (int address : addresses) {
                    if (!this.sending) {
                        return;
                    }
                    String ip = ((address >>> 24) & 255) + "." + ((address >>> 16) & 255) + "."
                        + ((address >>> 8) & 255) + "." + (address & 255);
                    socket.send(new DatagramPacket(data, data.length, InetAddress.getByName(ip), MULTICAST_PORT));
                    Thread.sleep(SEND_INTERVAL);
                }
            }
        } catch (IOException e) {
            Log.error(true, TAG, "multicast send exception");
            final Thread current = Thread.currentThread();
            this.handler.post(() -> {
                if (this.senderThread == current) {
                    this.sending = false;
                    this.senderThread = null;
                }
            });
        } catch (InterruptedException e) {
            Log.info(true, TAG, "multicast send stopped");
        }
    }

    public final void acquireLock() {
        if (this.multicastLock != null && this.multicastLock.isHeld()) {
            return;
        }
        Object service = this.context == null ? null
            : this.context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiManager wifiManager = service instanceof WifiManager ? (WifiManager) service : null;
        if (wifiManager == null) {
            Log.warn(true, TAG, "acquire multicast lock wifiManager is null");
            return;
        }
        this.multicastLock = wifiManager.createMulticastLock("multicastTag");
        this.multicastLock.acquire();
    }

    public final void releaseLock() {
        if (this.multicastLock != null && this.multicastLock.isHeld()) {
            this.multicastLock.release();
        }
    }
}
