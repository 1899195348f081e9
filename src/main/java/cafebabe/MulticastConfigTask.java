/*
 * Provisions a device over Wi-Fi by encoding configuration values into UDP packets and then
 * watching for the device to appear. startServer acquires a multicast lock and calls
 * startMulticastInner, which starts a MulticastSender on a thread pool, starts the UdpListener and
 * posts delayed messages to a main-looper Handler. Those messages later switch send modes, trigger
 * scan rounds, time out or fail the attempt. The sender thread alternates multicast passes, whose
 * destination addresses carry ipDatas pairs, with broadcast passes whose packet lengths carry
 * encodedIps, and paces every packet through sendPacket and adjustInterval. A CoAP match or a
 * result message reaches onTaskResult through dispatchMessage, which calls release and reports
 * through the callback.
 */
package cafebabe;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.LocaleUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.logic.NetworkConfigResult;
import com.huawei.iotplatform.appcommon.deviceadd.utils.CommonUtils;
import com.huawei.iotplatform.appcommon.deviceadd.utils.WifiUtil;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapDiscoverDeviceEntityModel;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.nio.charset.Charset;
import java.util.concurrent.Future;
import java.util.regex.Pattern;

public class MulticastConfigTask extends NetworkConfigReceiver {
    /**
     * Accepts only addresses starting 239.40, 239.50 or 239.60 followed by two 1-to-3-digit
     * octets; a multicast destination that fails it is counted in sendPacket but not sent.
     */
    public static final Pattern IP_PATTERN;
    /**
     * Static, so it is the pacing reference for every instance in the process; two tasks sending
     * at once pace against each other's packets.
     */
    public static long lastSendNanos;
    public static final String LOG_TAG = "sne";
    /**
     * Only the first dataLen bytes go out, so any value carried as a packet length must lie
     * between 0 and 2048 or building the DatagramPacket fails.
     */
    public static byte[] sendBuffer = new byte[2048];
    public String ipPrefix;
    /**
     * Read in pairs by sendMulticastLoop (length / 2), so with an odd length the last element is
     * never sent as an address.
     */
    public int[] ipDatas;
    public UdpListener configSender;
    /**
     * Broadcast packet lengths, computed once from ipDatas in the constructor.
     */
    public int[] encodedIps;
    /**
     * Milliseconds between multicast packets, indexed by intervalIndex; adjustInterval only ever
     * changes element 0, so adaptation applies only while intervalIndex is 0.
     */
    public final int[] multicastIntervals = {2, 8, 16};
    public final int[] intervalIncrements = {2, 3, 6};
    public final int[] broadcastIntervals = {2, 5, 10};
    /**
     * 0 means multicast only, 1 broadcast only, and any other value both; runSendLoop reads it
     * once when the sender thread starts.
     */
    public int sendType = 0;
    /**
     * Messages 7 and 6 move this to 1 and 2; a value of 3 or more makes sendPacket drop every
     * packet without counting it.
     */
    public int intervalIndex = 0;
    public int unicastSent = 0;
    /**
     * Incremented once per multicast sendPacket call, including calls whose address then fails
     * isValidIp.
     */
    public int multicastSent = 0;
    public int broadcastSent = 0;
    public boolean adaptiveEnabled = false;
    /**
     * When true, a slow send while multicastIntervals[0] is still at most 2 adds 4 ms instead of 1
     * or 2.
     */
    public boolean fastAdapt = false;
    /**
     * Blocks a second report of the same discovery; cleared by startMulticastInner and set by
     * onCoapResponse and onTaskResult.
     */
    public boolean coapFound = false;
    /**
     * Bound to the main looper, so every timer and dispatchMessage call runs on the main thread.
     */
    public Handler handler = new MainHandler2(this, Looper.getMainLooper());
    public int startMode;
    public Context mContext;
    public ConfigResultCallback callback;
    public String sn;
    public String mPsk;
    /**
     * startSending replaces this with the instance that actually runs, so requestStop and message
     * 8 act on whichever instance is stored here now.
     */
    public MulticastSender sender;
    public final SpeakerCoapClient coapScanner;
    public final DeviceRegistry registry;
    public final WifiManager mWifiManager;
    /**
     * One int array per hidden network; addHiddenNetworks turns each into an SSID.
     */
    public int[][] mConfigMessages;
    /**
     * IDs returned by addNetwork, null until the first scanByWifiManager call adds them.
     */
    public int[] mNetworkIds;
    public String mProductCode;
    public int mConfigMode;
    public int coapScanRounds;
    public WifiManager.MulticastLock mMulticastLock;
    /**
     * Round-robin cursor into mNetworkIds used when isOnePlus is true.
     */
    public int mNetworkIndex = 0;
    /**
     * Captured at construction, -1 when no connection info exists; onScanTimeout re-enables it.
     */
    public int mCurrentNetworkId = -1;
    public boolean isOnePlus = false;
    public long startTimeNanos = 0L;
    public boolean mUseShortSlotTime = false;
    public boolean mScanStarted = false;
    /**
     * Set by startServer and cleared when onTaskResult reports, so that path reports at most once
     * per start.
     */
    public boolean mIsStartFlag = false;
    public boolean skipBroadcast = false;

    /**
     * Runs on the thread pool and sends until stopRequested is set; the two enabled flags pick
     * which loops do any work.
     */
    public class MulticastSender implements Runnable {
        public boolean multicastEnabled = false;
        public boolean unicastEnabled = false;
        public volatile boolean stopRequested = false;

        public MulticastSender() {
        }

        /**
         * A fresh instance is needed because stopRequested is never reset; the returned Future is
         * only checked for already being done and is never waited on.
         */
        public void startSending() {
            MulticastConfigTask.this.sender = new MulticastSender();
            Future<?> futureLocal = ThreadPoolManager.getInstance().submit3(MulticastConfigTask.this.sender);
            if (futureLocal != null && futureLocal.isDone()) {
                Log.debug(true, getTag(), "submit isDone");
            }
        }

        /**
         * 0 gives multicast only, 1 gives the broadcast loop only, and any other value turns on
         * both, e.g. 2 sends both kinds each round.
         */
        public void setSendType(int sendType) {
            if (sendType == 0) {
                this.multicastEnabled = true;
                this.unicastEnabled = false;
            } else if (sendType != 1) {
                this.multicastEnabled = true;
                this.unicastEnabled = true;
            } else {
                this.multicastEnabled = false;
                this.unicastEnabled = true;
            }
        }

        /**
         * Up to 16 passes; each sends 8 probe pairs, then each encodedIps value as a broadcast
         * length, with 4 more probe pairs before entries 0, 30, 60 and so on. With 65 entries,
         * extra probes precede entries 0, 30 and 60.
         */
        public final void sendUnicastLoop(DatagramSocket broadcastSocket) {
            int ipCount = MulticastConfigTask.this.encodedIps.length;
            // unicastEnabled is rechecked each pass, so it stops the loop only between passes,
            // while stopRequested also ends a pass early.
            for (int iter = 0; !this.stopRequested && this.unicastEnabled && iter < 16; iter++) {
                MulticastConfigTask.this.sendBroadcastProbes(broadcastSocket, 8);
                for (int index = 0; !this.stopRequested && index < ipCount; index++) {
                    if (index % 30 == 0) {
                        MulticastConfigTask.this.sendBroadcastProbes(broadcastSocket, 4);
                    }
                    int encoded = MulticastConfigTask.this.encodedIps[index];
                    MulticastConfigTask.this.sendBroadcastBurst(broadcastSocket, encoded);
                }
            }
        }

        /**
         * Up to 12 passes; each sends 8 probes, then pair i goes to ipPrefix + a + "." + b with
         * length i + 1. With ipDatas {10, 20, 30, 40}, prefix "10.20" gets length 1 and prefix
         * "30.40" length 2.
         */
        public final void sendMulticastLoop(MulticastSocket multicastSocket) {
            int ipCount = MulticastConfigTask.this.ipDatas.length / 2;
            for (int iter = 0; !this.stopRequested && this.multicastEnabled && iter < 12; iter++) {
                MulticastConfigTask.this.sendMulticastProbes(multicastSocket, 8);
                // This inner loop also checks stopRequested, so a stop takes effect within the
                // pass over the addresses.
                for (int index = 0; !this.stopRequested && index < ipCount; index++) {
                    int offset = index * 2;
                    String ipAddress = MulticastConfigTask.this.ipPrefix + MulticastConfigTask.this.ipDatas[offset]
                            + "." + MulticastConfigTask.this.ipDatas[offset + 1];
                    MulticastConfigTask.this.sendMulticastTo(multicastSocket, index + 1, ipAddress);
                }
            }
        }

        /**
         * The send type is applied once here; later changes arrive only through setSendType from
         * message 8.
         */
        public final void runSendLoop(MulticastSocket multicastSocket, DatagramSocket broadcastSocket) {
            Log.info(true, getTag(), "Send ipDatas length ", Integer.valueOf(MulticastConfigTask.this.ipDatas.length), ", sendtype ", Integer.valueOf(MulticastConfigTask.this.sendType));
            setSendType(MulticastConfigTask.this.sendType);
            while (!this.stopRequested) {
                sendMulticastLoop(multicastSocket);
                sendUnicastLoop(broadcastSocket);
            }
        }

        /**
         * Sets the flag on the currently stored sender; volatile makes it visible to the sending
         * thread, which stops after its in-flight packet, including up to 200 ms of pacing sleep.
         */
        public void requestStop() {
            MulticastConfigTask.this.sender.stopRequested = true;
        }

        /**
         * Accepts nulls because run reaches it even when one socket failed to open.
         */
        public final void closeSockets(MulticastSocket multicastSocket, DatagramSocket broadcastSocket) {
            if (multicastSocket != null) {
                multicastSocket.close();
            }
            if (broadcastSocket != null) {
                broadcastSocket.close();
            }
        }

        @Override
        public void run() {
            // An empty prefix, as the constructor sets when configParams is null, means nothing is
            // sent.
            if (TextUtils.isEmpty(MulticastConfigTask.this.ipPrefix) || MulticastConfigTask.this.ipDatas == null) {
                Log.warn(true, getTag(), "SendMulticastMessage input invalid");
                return;
            }
            MulticastSocket multicastSocket = null;
            try {
                multicastSocket = new MulticastSocket();
                multicastSocket.setSendBufferSize(1024);
            } catch (IOException e) {
                Log.error(true, getTag(), "SendMulticastMessage exception create multicast socket failed");
            }
            DatagramSocket broadcastSocket = null;
            try {
                broadcastSocket = new DatagramSocket();
                broadcastSocket.setSendBufferSize(1024);
            } catch (IOException e) {
                Log.error(true, getTag(), "SendMulticastMessage exception create broadcast socket failed");
            }
            // Both sockets are required; if either failed nothing is sent, but the one that opened
            // is still closed below.
            if (multicastSocket != null && broadcastSocket != null) {
                runSendLoop(multicastSocket, broadcastSocket);
            }
            closeSockets(multicastSocket, broadcastSocket);
        }
    }

    public void setStartMode(int mode) {
        this.startMode = mode;
    }

    public void stopMulticastConfig() {
        Log.debug(true, LOG_TAG, "stopMulticastConfig");
        // Posting message 10 makes the stop run on the main thread after already queued messages;
        // only the sender stops, while the listener and timers keep running.
        this.handler.sendEmptyMessage(10);
    }

    public void enableMulticast() {
        WifiManager wifiManagerLocal = this.mWifiManager;
        if (wifiManagerLocal != null) {
            // While held, the lock lets the Wi-Fi stack deliver multicast packets to the app;
            // stopServer and release drop it.
            this.mMulticastLock = wifiManagerLocal.createMulticastLock("multicastTag");
            this.mMulticastLock.acquire();
            return;
        }
        Log.warn(true, LOG_TAG, "enableMulticast wifiManager is null");
    }

    public void advanceSendType() {
        // Maps 0 to 1, 1 to 0 and any other value to itself plus one.
        this.sendType = this.sendType == 1 ? 0 : this.sendType + 1;
    }

    public void startMulticastInner() {
        long currentNanos = System.nanoTime();
        // adjustInterval measures its 10-second floor from this moment.
        this.startTimeNanos = currentNanos;
        Log.debug(true, LOG_TAG, "startMulticastInner: start time is ", Long.valueOf(currentNanos));
        setStartMode(1);
        int startMode = this.startMode;
        // Mode 1 switches to broadcast only after 10 s, or 30 s when mUseShortSlotTime is true,
        // and times out the scan at 60 s; mode 0 times it out at 30 s.
        if (startMode != 0) {
            if (startMode == 1) {
                this.sendType = 0;
                this.handler.sendEmptyMessageDelayed(8, this.mUseShortSlotTime ? 30000L : 10000L);
            }
            this.handler.sendEmptyMessageDelayed(5, 60000L);
        } else {
            this.handler.sendEmptyMessageDelayed(5, 30000L);
        }
        // Message 2 at 90 s fails the attempt through onConfigFailed unless release removes it
        // first.
        this.handler.sendEmptyMessageDelayed(2, 90000L);
        // For comm channel 1 with either listed product code, no sender thread starts and
        // skipBroadcast is set, which also makes scheduleProbeRequest post its first scan at once.
        if (CommonUtils.getCommChannel() == 1 && (TextUtils.equals("0020", this.mProductCode) || TextUtils.equals("0015", this.mProductCode))) {
            Log.debug(true, LOG_TAG, " CD15/CD30 HILINK , AiLifeApp forbidden mcast/bcast config!");
            this.skipBroadcast = true;
        } else {
            this.sender.startSending();
        }
        this.configSender.start();
        scheduleProbeRequest();
        // 16 rounds, 5 s apart, keep CoAP discovery going for about 80 s; message 1000 runs the
        // first round as soon as the main thread reaches it.
        this.coapScanRounds = 16;
        this.handler.sendEmptyMessage(1000);
        this.coapFound = false;
    }

    public final void startCoapScan() {
        // Runs ScanWifiRunnable on a thread pool so the main handler thread is not blocked.
        ThreadPoolUtil.execute(new ScanWifiRunnable(this));
    }

    public final void scanByWifiManager() {
        if (this.mWifiManager == null) {
            Log.warn(true, LOG_TAG, "scanByWifiManager mWifiManager is null");
            return;
        }
        // Hidden networks are added only on the first call for this task.
        if (!this.mScanStarted) {
            addHiddenNetworks();
            this.mScanStarted = true;
        }
        int currentApiVersion = Build.VERSION.SDK_INT;
        Log.debug(true, LOG_TAG, "buildVersion ", Integer.valueOf(currentApiVersion));
        // On API 28 and above, the hidden networks are enabled on each call rather than once in
        // addHiddenNetworks.
        if (currentApiVersion >= 28 && this.mNetworkIds != null) {
            if (this.isOnePlus) {
                // OnePlus phones enable one hidden network per scan round
                int[] networkIds = this.mNetworkIds;
                int networkIdsLength = networkIds.length;
                int index = this.mNetworkIndex;
                // With 3 IDs, successive calls enable IDs 0, 1, 2, then none while the cursor
                // wraps, then 0 again.
                if (index >= networkIdsLength) {
                    this.mNetworkIndex = 0;
                } else {
                    this.mWifiManager.enableNetwork(networkIds[index], true);
                    this.mNetworkIndex++;
                }
            } else {
                for (int networkId : this.mNetworkIds) {
                    this.mWifiManager.enableNetwork(networkId, true);
                }
            }
        }
        this.mWifiManager.startScan();
    }

    public final void onConfigFailed() {
        // The status is logged before advanceSendType, so it shows the type that just failed.
        Log.debug(true, LOG_TAG, "Failed to configure the device and report the result to UI ", buildStatusString());
        advanceSendType();
        // release removes pending timers and stops the sender and listener before error 121
        // reaches the callback; unlike onTaskResult, no mIsStartFlag check is made.
        release();
        CommonUtils.updateMulticastIp();
        this.callback.onError(121);
    }

    public final void onReceiveError() {
        // Handles message 3 with the same teardown as onConfigFailed but leaves sendType
        // unchanged.
        Log.debug(true, LOG_TAG, "error occurred when receiving UDP，report the result to UI ", buildStatusString());
        release();
        CommonUtils.updateMulticastIp();
        this.callback.onError(121);
    }

    public final void onTaskResult(Message msg) {
        // Handles messages 1 and 207; CoAP ticks stop first so no further discovery round starts.
        this.handler.removeMessages(1000);
        this.coapFound = true;
        try {
            Log.debug(true, LOG_TAG, "mIsStartFlag: ", Boolean.valueOf(this.mIsStartFlag));
            if (msg.obj instanceof NetworkConfigResult) {
                NetworkConfigResult result = (NetworkConfigResult) msg.obj;
                Log.info(true, LOG_TAG, "result is ", result);
                // release runs before the callback, so the task is already stopped when the result
                // is reported.
                release();
                if (this.mIsStartFlag) {
                    this.mIsStartFlag = false;
                    this.callback.onResult(result);
                }
            } else {
                release();
                if (this.mIsStartFlag) {
                    this.mIsStartFlag = false;
                    this.callback.onError(121);
                }
            }
        } catch (IndexOutOfBoundsException exception) {
            Log.error(true, LOG_TAG, "runAfterGetMessage exception");
        }
        Log.debug(true, LOG_TAG, "send ", Integer.valueOf(this.unicastSent), " unicast，", Integer.valueOf(this.multicastSent), " multicast, ", Integer.valueOf(this.broadcastSent), " broadcast");
    }

    public final void onScanTimeout() {
        // Reports status 103, then calls only stopServer, so the listener, CoAP ticks and message
        // 2 stay active and the attempt still ends through onTaskResult or onConfigFailed.
        this.callback.onStatus(103);
        if (this.isOnePlus && this.mWifiManager != null) {
            Log.debug(true, LOG_TAG, "remove MSG_SCAN_WIFI and reconnect current networkId ", Integer.valueOf(this.mCurrentNetworkId));
            // The message 9 loop is removed first; otherwise the next round would enable a hidden
            // network again after the reconnect.
            this.handler.removeMessages(9);
            this.mWifiManager.enableNetwork(this.mCurrentNetworkId, true);
        }
        stopServer();
    }

    public final void stopSendConfigTask() {
        Log.debug(true, LOG_TAG, "stopSendMulticastConfigTask");
        this.sender.requestStop();
    }

    /**
     * Lets the main-thread handler deliver its messages to this task.
     */
    public static void processMessage(MulticastConfigTask task, Message msg) {
        task.dispatchMessage(msg);
    }

    private void dispatchMessage(Message msg) {
        // 1 and 207 report a result, 2 fails, 3 is a receive error, 5 times out the scan, 6 and 7
        // set intervalIndex, 8 goes broadcast only, 9 runs a scan round, 10 stops sending and 1000
        // is a CoAP tick.
        Log.info(true, LOG_TAG, "processHandlerMessage ", Integer.valueOf(msg.what));
        int what = msg.what;
        if (what == 1) {
            onTaskResult(msg);
        } else if (what == 2) {
            onConfigFailed();
        } else if (what == 3) {
            onReceiveError();
        } else if (what == 5) {
            onScanTimeout();
        } else if (what == 6) {
            setIntervalIndex(2);
        } else if (what == 7) {
            setIntervalIndex(1);
        } else if (what == 8) {
            // Both the field and the running sender change; multicast passes end once the current
            // one finishes.
            this.sendType = 1;
            this.sender.setSendType(1);
        } else if (what != 9) {
            if (what != 10) {
                if (what != 207) {
                    if (what == 1000) {
                        onCoapTick();
                    }
                } else {
                    onTaskResult(msg);
                }
            } else {
                stopSendConfigTask();
            }
        } else {
            startCoapScan();
            // Message 9 re-posts itself every 2 s; only removeAllMessages, or onScanTimeout when
            // isOnePlus is true, removes it.
            this.handler.sendEmptyMessageDelayed(9, 2000L);
        }
    }

    public final void removeAllMessages() {
        // Messages 3, 10 and 207 are not removed here.
        this.handler.removeMessages(1);
        this.handler.removeMessages(6);
        this.handler.removeMessages(7);
        this.handler.removeMessages(5);
        this.handler.removeMessages(2);
        this.handler.removeMessages(8);
        this.handler.removeMessages(9);
        this.handler.removeMessages(1000);
    }

    public final void scheduleProbeRequest() {
        // When isOnePlus, the first round waits 40 s; when the manufacturer matches the name
        // checked below and sending was not skipped, it waits 15 s; otherwise it runs immediately.
        if (!needProbeRequest()) {
            Log.info(true, LOG_TAG, "not need probeRequest ", Integer.valueOf(Build.VERSION.SDK_INT));
        } else if (this.isOnePlus) {
            Log.debug(true, LOG_TAG, "delay send config");
            this.handler.sendEmptyMessageDelayed(9, 40000L);
        } else if (!"Xiaomi".equalsIgnoreCase(Build.MANUFACTURER) || this.skipBroadcast) {
            this.handler.sendEmptyMessage(9);
        } else {
            this.handler.sendEmptyMessageDelayed(9, 15000L);
        }
    }

    public final void onCoapTick() {
        // Each tick uses one round and schedules the next in 5 s; removing message 1000 or running
        // out of rounds ends the chain.
        if (this.coapScanRounds <= 0) {
            Log.info(true, LOG_TAG, "startScanDeviceCoap finish");
            return;
        }
        this.coapScanRounds--;
        Log.info(true, LOG_TAG, "startScanDeviceCoap onTick");
        this.coapScanner.discoverSpeakers(new CoapTickCallback(this));
        this.handler.sendEmptyMessageDelayed(1000, 5000L);
    }

    public final boolean isOnePlusPhone() {
        Log.debug(true, LOG_TAG, "phone is ", Build.MANUFACTURER);
        // True only on API 28 or later with the matching manufacturer.
        return Build.VERSION.SDK_INT >= 28 && "OnePlus".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public final String buildStatusString() {
        // Each count becomes groups of 500, capped at 99. With sendType 0, 0 unicast, 1250
        // multicast, 49999 broadcast and interval 6, the result is "0000299-006".
        int unicastGroups = this.unicastSent / 500 > 99 ? 99 : this.unicastSent / 500;
        int multicastGroups = this.multicastSent / 500 > 99 ? 99 : this.multicastSent / 500;
        int broadcastGroups = this.broadcastSent / 500 <= 99 ? this.broadcastSent / 500 : 99;
        String unicast = String.format(LocaleUtil.getDefaultLocale(), "%02d", Integer.valueOf(unicastGroups));
        String multicast = String.format(LocaleUtil.getDefaultLocale(), "%02d", Integer.valueOf(multicastGroups));
        String broadcast = String.format(LocaleUtil.getDefaultLocale(), "%02d", Integer.valueOf(broadcastGroups));
        String intervals = String.format(LocaleUtil.getDefaultLocale(), "-%03d", Integer.valueOf(this.multicastIntervals[0]));
        StringBuilder builder = new StringBuilder(8);
        return builder.append(this.sendType).append(unicast).append(multicast).append(broadcast).append(intervals).toString();
    }

    public static String getTag() {
        return LOG_TAG;
    }

    public final boolean needProbeRequest() {
        // True below API 29, or when the SdkConfigHolder device check holds.
        return Build.VERSION.SDK_INT < 29 || SdkConfigHolder.isHuaweiDevice();
    }

    public final void addHiddenNetworks() {
        if (this.mWifiManager == null) {
            Log.warn(true, LOG_TAG, "addHiddenWifiConfigurations wifiManager is null");
        } else if (this.mConfigMessages.length == 0) {
            Log.warn(true, LOG_TAG, "addHiddenWifiConfigurations mConfigMessages is empty");
        } else {
            // A failed addNetwork returns -1, which is stored like any other ID.
            this.mNetworkIds = new int[this.mConfigMessages.length];
            for (int i = 0; i < this.mConfigMessages.length; i++) {
                // Each int array is turned into unsigned bytes and decoded as UTF-8 to form the
                // SSID of a hidden network configuration.
                byte[] ipAddress = CommonLibUtil.transIntToUnsignedBytes(this.mConfigMessages[i]);
                WifiConfiguration wifiConfig = WifiHelper.createHiddenWifiConfig(new String(ipAddress, Charset.forName("UTF-8")));
                int networkId = this.mWifiManager.addNetwork(wifiConfig);
                this.mNetworkIds[i] = networkId;
                int currentApiVersionLoc = Build.VERSION.SDK_INT;
                Log.debug(true, LOG_TAG, "addNetwork ", Integer.valueOf(networkId), " buildVersion ", Integer.valueOf(currentApiVersionLoc));
                // Below API 28 each network is enabled without trying to connect; on later
                // versions scanByWifiManager enables them each round.
                if (currentApiVersionLoc < 28) {
                    this.mWifiManager.enableNetwork(networkId, false);
                }
            }
        }
    }

    /**
     * Falls back to empty values when configParams is null; the listener receives the second
     * ipDatas element, or -1 when there are fewer than two, and the current network ID is kept for
     * onScanTimeout.
     */
    public MulticastConfigTask(@NonNull Context context, ConfigParams configParams, @NonNull ConfigResultCallback callback) {
        this.mContext = context;
        this.callback = callback;
        if (configParams != null) {
            this.ipDatas = configParams.getIpDatas();
            this.ipPrefix = configParams.getIpPrefix();
            this.sn = configParams.getSn();
            this.mPsk = configParams.getPsk();
        } else {
            this.ipDatas = new int[0];
            this.mPsk = "";
            this.ipPrefix = "";
            this.sn = "";
        }
        this.encodedIps = IpEncoder.encodeOctData(this.ipDatas);
        this.sender = new MulticastSender();
        int[] data = this.ipDatas;
        if (data == null || data.length <= 1) {
            this.configSender = new UdpListener(this.mPsk, -1);
        } else {
            this.configSender = new UdpListener(this.mPsk, data[1]);
        }
        this.coapScanner = new SpeakerCoapClient();
        this.registry = DeviceRegistry.getInstance();
        this.mWifiManager = WifiUtil.getWifiManager();
        WifiManager wifiManagerLocal = this.mWifiManager;
        if (wifiManagerLocal != null && wifiManagerLocal.getConnectionInfo() != null) {
            this.mCurrentNetworkId = this.mWifiManager.getConnectionInfo().getNetworkId();
        }
        this.isOnePlus = isOnePlusPhone();
        this.mConfigMessages = WifiConfigHelper.buildConfigMessages(this.ipDatas);
    }

    @Override
    public void startServer() {
        this.mIsStartFlag = true;
        this.adaptiveEnabled = true;
        this.fastAdapt = true;
        enableMulticast();
        startMulticastInner();
    }

    @Override
    public void stopServer() {
        Log.debug(true, LOG_TAG, "pauseTask");
        WifiConfigUtil.restoreWifiConfig(this.mContext);
        this.sender.requestStop();
        WifiManager.MulticastLock multicastLockLocal = this.mMulticastLock;
        if (multicastLockLocal != null && multicastLockLocal.isHeld()) {
            this.mMulticastLock.release();
        }
    }

    @Override
    public void release() {
        Log.debug(true, LOG_TAG, "stopTask");
        removeAllMessages();
        WifiConfigUtil.restoreWifiConfig(this.mContext);
        this.sender.requestStop();
        this.configSender.stop2();
        WifiManager.MulticastLock multicastLockLocal = this.mMulticastLock;
        if (multicastLockLocal != null && multicastLockLocal.isHeld()) {
            this.mMulticastLock.release();
        }
    }

    @Override
    public Handler getHandler() {
        return this.handler;
    }

    @Override
    public boolean isHandMode() {
        // Mode 3 is also the mode in which onCoapResponse matches on productId alone.
        return this.mConfigMode == 3;
    }

    public void setConfigMode(int mode) {
        this.mConfigMode = mode;
    }

    /**
     * Sends one packet, pacing it by the current interval. Type 0 is multicast, type 2 is broadcast.
     */
    public final void sendPacket(int type, DatagramSocket socket, int dataLen, String ip, int port) {
        // Packets dropped here are not counted and do not move lastSendNanos.
        if (this.intervalIndex >= this.multicastIntervals.length) {
            return;
        }
        long nowNs = System.nanoTime();
        // Time since the previous call, clamped to 0 in case the clock reading goes backwards.
        long delta = nowNs - lastSendNanos;
        if (delta < 0) {
            delta = 0;
        }
        lastSendNanos = nowNs;
        try {
            long sleepNs = 0;
            if (type == 0) {
                // With intervalIndex 0, a 2 ms interval and a previous send 0.5 ms ago, the thread
                // sleeps 1.5 ms, as Thread.sleep(1, 500000).
                sleepNs = (this.multicastIntervals[this.intervalIndex] * 1000000L) - delta;
                this.multicastSent++;
                // lastSendNanos has already moved, so a rejected address still counts as a send
                // for pacing.
                if (!isValidIp(ip)) {
                    return;
                }
            } else if (type == 2) {
                sleepNs = (this.broadcastIntervals[this.intervalIndex] * 1000000L) - delta;
                this.broadcastSent++;
            }
            // Sleeps of 200 ms or more are skipped entirely, and any type other than 0 or 2 never
            // sleeps.
            if (sleepNs > 0 && sleepNs < 200000000) {
                // Moves the reference to when the sleep ends, so the next delta does not count
                // this sleep again.
                lastSendNanos += sleepNs;
                Thread.sleep(sleepNs / 1000000, (int) (sleepNs % 1000000));
            }
            // A dotted-quad literal is parsed directly, with no name lookup.
            InetAddress addr = InetAddress.getByName(ip);
            DatagramPacket packet = new DatagramPacket(sendBuffer, dataLen, addr, port);
            long beforeNs = System.nanoTime();
            socket.send(packet);
            long afterNs = System.nanoTime();
            // Only the send call itself is timed, not the pacing sleep.
            if (this.adaptiveEnabled) {
                adjustInterval(afterNs, beforeNs);
            }
        } catch (IOException e) {
            // The packet is lost but the loop continues with the next one.
            Log.error(true, LOG_TAG, "sendPackage exception current index", Integer.valueOf(dataLen));
        } catch (InterruptedException e) {
            Log.error(true, LOG_TAG, "sendPackage exception unit sleep failed");
        }
    }

    /**
     * Widens the send intervals when a single send call took too long.
     */
    public final void adjustInterval(long afterNs, long beforeNs) {
        long elapsedNs = afterNs - beforeNs;
        // Sends of 5 ms or less change nothing. With fastAdapt and a 2 ms interval, a 7 ms send
        // moves both intervals to 6; a later 7 ms send adds 1, giving 7.
        if (elapsedNs <= 5000000) {
            return;
        }
        if (this.fastAdapt && this.multicastIntervals[0] <= 2) {
            this.multicastIntervals[0] += 4;
            this.intervalIncrements[0] += 1;
            this.broadcastIntervals[0] += 4;
        } else if (elapsedNs > 50000000) {
            this.multicastIntervals[0] += 2;
            this.intervalIncrements[0] += 1;
            this.broadcastIntervals[0] += 2;
        } else {
            this.multicastIntervals[0] += 1;
            this.broadcastIntervals[0] += 1;
        }
        // Ten seconds after startTimeNanos, any slow send lifts an interval below 10 up to 10.
        if (this.multicastIntervals[0] < 10 && afterNs - this.startTimeNanos >= 10000000000L) {
            this.multicastIntervals[0] = 10;
            this.intervalIncrements[0] = 10;
            this.broadcastIntervals[0] = 10;
        }
        // Intervals never exceed 200 ms.
        if (this.multicastIntervals[0] > 200) {
            this.multicastIntervals[0] = 200;
            this.intervalIncrements[0] = 200;
            this.broadcastIntervals[0] = 200;
        }
    }

    public void setUseShortDelay(boolean useShort) {
        this.mUseShortSlotTime = useShort;
    }

    public void setIntervalIndex(int idx) {
        // Values of 3 or more make sendPacket drop every packet.
        this.intervalIndex = idx;
    }

    public final void onCoapResponse(BaseEntityModel response, String deviceSn, String productId) {
        // A match posts message 207 with the base URL, so onTaskResult handles it on the main
        // thread; coapFound blocks repeats.
        if (!(response instanceof CoapDiscoverDeviceEntityModel)) {
            Log.warn(true, LOG_TAG, "startScanDeviceCoap: response is invalid");
            return;
        }
        CoapDiscoverDeviceEntityModel coapResponse = (CoapDiscoverDeviceEntityModel) response;
        Log.debug(true, LOG_TAG, "mConfigMode:", Integer.valueOf(this.mConfigMode), ", startScanDeviceCoap: response:", CommonLibUtil.fuzzyData(coapResponse.toString()));
        Message msg;
        NetworkConfigResult result;
        // Hand mode only needs the discovered product ID to equal productId.
        if (this.mConfigMode == 3) {
            CoapDiscoverDeviceEntityModel.DeviceInfo device = coapResponse.getDeviceInfo();
            if (device == null || device.getProductId() == null) {
                Log.error(true, LOG_TAG, "deviceInfo or productId is null");
                return;
            }
            if (!TextUtils.equals(productId, device.getProductId()) || this.coapFound) {
                return;
            }
            Log.debug(true, LOG_TAG, "productId:", productId, ", mCoapFindFlag:", Boolean.valueOf(this.coapFound));
            this.coapFound = true;
            this.handler.removeMessages(1000);
            msg = Message.obtain();
            msg.what = 207;
            result = new NetworkConfigResult(coapResponse.getBaseUrl(), false);
        } else {
            // Other modes need a registry entry with a device type name and serial number, and
            // both the serial number and the product ID must match.
            AddDeviceInfo deviceInfo = this.registry.toAddDeviceInfo(coapResponse);
            if (!TextUtils.isEmpty(deviceInfo.getDeviceId())) {
                Log.debug(true, LOG_TAG, "device has been registered, deviceId is：", CommonLibUtil.fuzzyData(deviceInfo.getDeviceId()));
            }
            if (deviceInfo.getDeviceTypeName() == null || deviceInfo.getDeviceSn() == null) {
                return;
            }
            Log.info(true, LOG_TAG, "baseUrl is ", CommonLibUtil.fuzzyData(deviceInfo.getBaseUrl()), ", sn ", CommonLibUtil.fuzzyData(deviceSn), ", info.getDeviceSn() ", CommonLibUtil.fuzzyData(deviceInfo.getDeviceSn()), ", find productId ", deviceInfo.getProductId());
            if (!TextUtils.equals(deviceSn, deviceInfo.getDeviceSn()) || !TextUtils.equals(productId, deviceInfo.getProductId()) || this.coapFound) {
                return;
            }
            this.coapFound = true;
            this.handler.removeMessages(1000);
            msg = Message.obtain();
            msg.what = 207;
            result = new NetworkConfigResult(deviceInfo.getBaseUrl(), false);
        }
        msg.obj = result;
        this.handler.sendMessage(msg);
    }

    public final void sendBroadcastBurst(DatagramSocket broadcastSocket, int encodedIp) {
        // One packet whose length is the carried value, sent to the broadcast address on port
        // 58060.
        sendPacket(2, broadcastSocket, encodedIp, "255.255.255.255", 58060);
    }

    public final void sendMulticastProbes(MulticastSocket multicastSocket, int iterations) {
        // Probes have length 304; the resulting address must still pass IP_PATTERN or they are
        // counted but not sent.
        String basePrefix = this.ipPrefix + "127.141";
        for (int iter = 0; iter < iterations; iter++) {
            sendMulticastTo(multicastSocket, 304, basePrefix);
        }
    }

    public final void sendMulticastTo(MulticastSocket multicastSocket, int dataLen, String ip) {
        sendPacket(0, multicastSocket, dataLen, ip, 58000);
    }

    public final void sendBroadcastProbes(DatagramSocket broadcastSocket, int iterations) {
        // Each iteration sends two broadcast packets with lengths 8 and then 15.
        for (int iter = 0; iter < iterations; iter++) {
            sendBroadcastBurst(broadcastSocket, 8);
            sendBroadcastBurst(broadcastSocket, 15);
        }
    }

    public static boolean isValidIp(String ip) {
        if (TextUtils.isEmpty(ip)) {
            Log.warn(true, LOG_TAG, "invalid ip address");
            return false;
        }
        String cleaned = ip.replaceAll("/", "");
        return IP_PATTERN.matcher(cleaned).matches();
    }

    static {
        IP_PATTERN = Pattern.compile("239\\.[456][0]\\.[0-9]{1,3}\\.[0-9]{1,3}");
    }
}
