/*
 * Keeps one Bluetooth RFCOMM link from the phone to an accessory, turns its report frames into an
 * analytics upload, and drives the update notification from bus events. connect2 checks the
 * address and then either reposts the current state, tears down another connected device and
 * retries a second later, or calls connectToDevice. connectToDevice starts a ConnectThread; on
 * success onSocketConnected swaps in a ConnectedThread, whose read loop hands raw bytes to
 * SPPClientManager. connectState goes 0, then 2 while connecting, then 3 once connected, and back
 * to 0, and notifyConnectStateChanged2 posts each new value once over EventBus2. Parsed frames
 * come back through messageHandler and are buffered in reportData. A HeartbeatThread then uploads
 * them, or marks them ready, once the frames stop for more than two seconds.
 */
package com.huawei.perrier.ota.spp.client;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import cafebabe.EncryptUtils;
import cafebabe.EventBus2;
import cafebabe.SharedPreferenceUtils;
import cafebabe.DateFormatUtil;
import cafebabe.AppContextHolder;
import cafebabe.NotificationUtils;
import cafebabe.ByteUtil2;
import cafebabe.BluetoothUtils2;
import cafebabe.AppLogger2;
import cafebabe.CryptoUtil;
import cafebabe.AppNetworkManager;
import cafebabe.VersionStore;

import com.google.gson.Gson;
import com.huawei.hianalytics.v2.HiAnalytics;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
import com.huawei.perrier.R;
import com.huawei.perrier.ota.base.event.Event;
import com.huawei.perrier.ota.base.ui.BaseService;
import com.huawei.perrier.ota.fiji.activity.DeviceSettingActivity;
import com.huawei.perrier.ota.spp.client.function.SPPClientManager;
import com.huawei.perrier.ota.spp.entity.OTASize;
import com.huawei.perrier.ota.spp.protocol.DataHandleHelper;
import com.huawei.perrier.ota.spp.protocol.main.AppParseDataHandleHelper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * The service instance is the lock for connectThread, connectedThread and connection state
 * changes. The worker threads synchronize on SppClientService.this before they check whether they
 * are still the current thread or change these fields.
 */
public class SppClientService extends BaseService {
    /**
     * UUID that ConnectThread passes to createRfcommSocketToServiceRecord to find the RFCOMM
     * service record on the remote device.
     */
    public static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private static final String TAG = "SppClientService";

    /**
     * Shared static flag that is set outside this class. With smartAccessoryReportState equal to 2
     * it allows the upload on event 32768, and with autoSmartAccessoryReport it decides whether
     * HeartbeatThread uploads at once.
     */
    public static boolean reportFunctionEnable = false;

    /**
     * Values written here: 1 while report frames are being collected, 2 when collection went quiet
     * without an automatic upload, and 0 after an upload.
     */
    public static int smartAccessoryReportState = 0;

    /**
     * When true, parseReceivedData buffers report frames; when false, every frame of at least 14
     * bytes calls AppNetworkManager.initGrs instead.
     */
    public static boolean reportDataFlag = false;

    public static boolean autoSmartAccessoryReport = false;

    public static boolean deviceInfoInitialized = false;

    public static boolean isDomestic = false;

    public static boolean mainPageActive = false;

    /**
     * Milliseconds that connectTimeoutTask waits after connectRemoteDevice before it releases both
     * profile proxies.
     */
    private static final int CLINET_CONNECT_TIMEOUT = 3000;

    /**
     * Milliseconds without a parsed frame after which HeartbeatThread treats the report burst as
     * finished.
     */
    private static final int HEARTBEAT_THREAD_DELAY_TIME = 2000;

    /**
     * Address of the device last targeted. connectToDevice sets it before any socket exists, and
     * connect2 and getConnectStateForDevice compare it ignoring case.
     */
    public String deviceAddress;

    public BluetoothAdapter bluetoothAdapter;

    /**
     * Volatile because the ConnectThread and ConnectedThread constructors write it, and the read
     * loop tests it without holding the service lock.
     */
    public volatile int connectState;

    /**
     * Last state posted to the bus. It starts at 0, so an idle state of 0 is never posted as a
     * change.
     */
    public int lastNotifiedState;

    /**
     * Bound to the looper of the thread that constructs the service. onStartCommand hands it to
     * AppParseDataHandleHelper, and only message 13, whose obj is a byte array, is acted on.
     */
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AppLogger2.info(TAG, "handleMessage==" + msg.what);
            switch (msg.what) {
                case 13:
                    parseReceivedData((byte[]) msg.obj);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Returned from onBind so that in-process clients can call getService and use this instance
     * directly.
     */
    public final IBinder binder = new LocalBinder();

    public ConnectThread connectThread;

    public ConnectedThread connectedThread;

    /**
     * Registered in onCreate for adapter state changes and ACL connect and disconnect. The
     * instrumentation call runs first, then handleBluetoothIntent does the work.
     */
    public final BroadcastReceiver bluetoothStateReceiver = new BroadcastReceiver() {

        @HAInstrumented
        @Override
        public void onReceive(Context context, Intent intent) {
            NotificationInstrumentation.handleIntentByBroadcastReceiver(this, context, intent);
            handleBluetoothIntent(intent);
        }
    };

    /**
     * Guards unregisterReceiver in onDestroy so that it only runs after a successful registration.
     */
    public boolean receiverRegistered = false;

    /**
     * Replaced in onCreate by fixed-size lists built with Arrays.asList from string array
     * resources, together with the two lists below.
     */
    public List<String> defaultEventIds = new ArrayList<>();

    public List<String> defaultTypes = new ArrayList<>();

    public List<String> defaultOps = new ArrayList<>();

    /**
     * Target of the A2DP and headset connect calls. It must be set before getProfileProxy, because
     * profileListener reads it when the proxy arrives.
     */
    public BluetoothDevice remoteDevice;

    /**
     * Refreshed on every parsed frame, including frames that are too short; HeartbeatThread
     * measures the quiet time from it.
     */
    public long lastReceiveTime = 0;

    /**
     * Set to true before a HeartbeatThread starts and cleared by that thread when frames stop. New
     * frames start another thread only while it is false.
     */
    public boolean heartbeatRunning = false;

    /**
     * Guarded by its own monitor. parseReceivedData appends one map per frame, and
     * uploadSmartAccessoryReport serializes and empties it.
     */
    public List<Map> reportData = new ArrayList<Map>();

    /**
     * Runs delayed work on the constructing thread's looper: notification view changes, the
     * delayed reconnect in connect2 and the profile timeout.
     */
    public Handler handler = new Handler();

    /**
     * Last upload percentage pushed to the notification. It is reset to 0 on events 12293, 8195
     * and 8196.
     */
    public int uploadProgress = 0;

    /**
     * Null until profileListener receives the proxy; closeA2dpProfile releases it and sets it back
     * to null.
     */
    public BluetoothA2dp a2dpProfile = null;

    public BluetoothHeadset headsherProfile = null;

    /**
     * Read when a ConnectedThread is constructed. If true, the A2DP and headset connections start
     * on a new thread once the socket is up.
     */
    public boolean pendingConnectDevice = false;


    /**
     * Local binder, so callers in the same process get the service object itself rather than a
     * remote interface.
     */
    public class LocalBinder extends Binder {
        public SppClientService getService() {
            return SppClientService.this;
        }
    }

    /**
     * Runs the blocking socket connect off the caller's thread. It owns the socket until it hands
     * it to onSocketConnected, or closes it on failure.
     */
    public class ConnectThread extends Thread {
        public BluetoothSocket socket;

        public final BluetoothDevice device;

        public String socketType;

        /**
         * Creates the socket and sets the state to 2 when the thread is built, not when it is
         * started. If socket creation fails, socket stays null, the connect in run throws, and the
         * general catch treats that as a connection failure.
         */
        public ConnectThread(BluetoothDevice device) {
            this.device = device;
            socketType = "Secure";
            BluetoothSocket tmp = null;

            try {
                tmp = device.createRfcommSocketToServiceRecord(SPP_UUID);
            } catch (IOException e) {
                AppLogger2.error(TAG, "Socket Type: " + socketType + " create() failed");
            }

            socket = tmp;
            connectState = 2;
        }

        public void run() {
            AppLogger2.info(TAG, "BEGIN mConnectThread SocketType:" + socketType);
            setName("ConnectThread" + socketType);
            // Discovery is cancelled first because an ongoing scan slows down or disturbs the
            // RFCOMM connect.
            bluetoothAdapter.cancelDiscovery();
            try {
                socket.connect();
            } catch (Exception e) {
                AppLogger2.error(TAG, "unable to connect() " + socketType
                        + " socket during connection failure");
                try {
                    if (socket != null) {
                        socket.close();
                    }
                } catch (IOException e2) {
                    AppLogger2.error(TAG, "unable to close() " + socketType
                            + " socket during connection failure");
                }
                // Only the thread that is still current reports the failure. A thread that a newer
                // attempt already replaced exits quietly and leaves the newer attempt's state
                // alone.
                synchronized (SppClientService.this) {
                    if (connectThread == this) {
                        onConnectFailed();
                    }
                }
                return;
            }

            // Clearing the field before the handoff keeps onSocketConnected from closing the
            // socket this thread just connected.
            synchronized (SppClientService.this) {
                connectThread = null;
            }
            onSocketConnected(socket, device, socketType);
        }

        public void closeSocket() {
            try {
                if (socket != null) {
                    socket.close();
                }
            } catch (IOException e) {
                AppLogger2.error(TAG, "close() of connect " + socketType + " socket failed");
            }
        }
    }

    /**
     * Owns the connected socket and its streams. The constructor sets the state to 3 and, when
     * pendingConnectDevice is set, starts the audio profile connections.
     */
    public class ConnectedThread extends Thread {
        public final BluetoothSocket socket;

        public final InputStream inputStream;

        public final OutputStream outputStream;

        public ConnectedThread(BluetoothSocket socket, String socketType) {
            AppLogger2.debug(TAG, "create ConnectedThread: " + socketType);
            this.socket = socket;
            InputStream tmpInputStream = null;
            OutputStream tmpOutputStream = null;

            try {
                tmpInputStream = socket.getInputStream();
                tmpOutputStream = socket.getOutputStream();
            } catch (IOException e) {
                AppLogger2.error(TAG, "temp sockets not created IOException");
            }

            inputStream = tmpInputStream;
            outputStream = tmpOutputStream;
            connectState = 3;
            if (pendingConnectDevice) {
                startConnectDeviceThread();
            }
        }

        /**
         * Reads chunks of up to 1024 bytes and passes each as an exactly sized copy to
         * SPPClientManager, so frame boundaries are not kept here. The loop ends when the state
         * leaves 3 or a read throws; closing the socket elsewhere unblocks the read with an
         * IOException.
         */
        public synchronized void run() {
            AppLogger2.info(TAG, "BEGIN mConnectedThread");
            byte[] buffer = new byte[1024];
            int bytes = 0;

            while (connectState == 3) {

                try {

                    bytes = inputStream.read(buffer);

                    if (bytes > 0) {
                        byte[] real = new byte[bytes];
                        System.arraycopy(buffer, 0, real, 0, bytes);
                        AppLogger2.info(TAG, "receive len: " + bytes);
                        SPPClientManager.getInstance()
                                .onReceiveData(real, "CLIENT");

                    }
                } catch (IOException e) {
                    AppLogger2.error(TAG, "disconnected IOException");
                    // The identity check matters after disconnect or a new connect: the field then
                    // no longer points to this thread, so closing its socket does not also trigger
                    // onConnectionLost.
                    synchronized (SppClientService.this) {
                        if (connectedThread == this) {
                            onConnectionLost();
                        }
                    }
                    break;
                }

            }

        }

        /**
         * Write errors are only logged, so callers of sendData get no sign that the bytes were
         * lost.
         */
        public void write(byte[] buffer) {
            try {
                outputStream.write(buffer);
            } catch (IOException e) {
                AppLogger2.error(TAG, "Exception during write");
            }
        }

        /**
         * Closes the streams and then the socket; closing the socket makes a blocked read in run
         * throw.
         */
        public void closeConnection() {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }

                if (socket != null) {
                    socket.close();
                }
            } catch (IOException e) {
                AppLogger2.error(TAG, "close() of connect socket failed IOException");
            }
        }
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    /**
     * Synchronized, so a caller sees the state as it is between locked state changes.
     */
    public synchronized int getConnectState() {
        return connectState;
    }

    /**
     * Called by the adapter after getProfileProxy. For A2DP or HEADSET it checks whether
     * remoteDevice is already connected; if not, it sets priority 100 and calls connect. Any
     * failure is only logged.
     */
    public BluetoothProfile.ServiceListener profileListener
            = new BluetoothProfile.ServiceListener() {
        @Override
        public void onServiceDisconnected(int profile) {
        }

        @Override
        public void onServiceConnected(int profile, BluetoothProfile proxy) {
            if (profile == BluetoothProfile.A2DP) {
                a2dpProfile = (BluetoothA2dp) proxy;
                try {
                    if (a2dpProfile.getConnectionState(remoteDevice) != BluetoothProfile.STATE_CONNECTED) {
                        AppLogger2.info(TAG, "connect a2dp");
                        int priority = 100;
                        try {
                            // setPriority and connect are reached by reflection because they are
                            // hidden in the public SDK; a missing setPriority is caught just
                            // below, and a missing connect by the outer handler.
                            Method setPriority = BluetoothA2dp.class.getMethod("setPriority", BluetoothDevice.class, int.class);

                            setPriority.invoke(a2dpProfile, remoteDevice, priority);
                        } catch (NoSuchMethodException e) {
                            AppLogger2.error(TAG, "BluetoothA2dp no setPriority ");
                        }
                        Method configIntent = BluetoothA2dp.class.getMethod("connect", BluetoothDevice.class);
                        configIntent.invoke(a2dpProfile, remoteDevice);
                    }
                } catch (Exception e) {
                    AppLogger2.error(TAG, "a2dp connect Exception");
                }
            } else if (profile == BluetoothProfile.HEADSET) {
                headsherProfile = (BluetoothHeadset) proxy;
                try {
                    if (headsherProfile.getConnectionState(remoteDevice) != BluetoothProfile.STATE_CONNECTED) {
                        AppLogger2.info(TAG, "connect headset");
                        int priority = 100;

                        try {
                            Method setPriority = BluetoothHeadset.class.getMethod("setPriority", BluetoothDevice.class, int.class);

                            setPriority.invoke(headsherProfile, remoteDevice, priority);
                        } catch (NoSuchMethodException e) {
                            AppLogger2.error(TAG, "BluetoothHeadset no setPriority ");
                        }

                        Method connectHead = BluetoothHeadset.class.getMethod("connect", BluetoothDevice.class);

                        connectHead.setAccessible(true);
                        connectHead.invoke(headsherProfile, remoteDevice);
                    }
                } catch (Exception e) {
                    AppLogger2.info(TAG, "connect headset Exception");
                }
            }
        }
    };

    /**
     * Releases both proxies. connectTimeoutTask runs it 3000 ms after connectRemoteDevice, so each
     * proxy stays open only long enough to issue its connect calls.
     */
    public final void closeProfiles() {
        closeA2dpProfile();
        closeHeadsetProfile();
    }

    public final void closeA2dpProfile() {
        AppLogger2.info(TAG, "closeA2dpProfile");
        if (bluetoothAdapter != null && a2dpProfile != null) {
            bluetoothAdapter.closeProfileProxy(BluetoothProfile.A2DP, a2dpProfile);
            a2dpProfile = null;
        }
    }

    public final void closeHeadsetProfile() {
        AppLogger2.info(TAG, "closeHeadsetProfile");
        if (bluetoothAdapter != null && headsherProfile != null) {
            bluetoothAdapter.closeProfileProxy(BluetoothProfile.HEADSET, headsherProfile);
            headsherProfile = null;
        }
    }

    /**
     * getProfileProxy returns at once, and the proxy arrives later in profileListener. Without an
     * application context the request is skipped and no A2DP connect happens.
     */
    public final void connectA2DP() {
        AppLogger2.info(TAG, "connectA2DP");
        if (bluetoothAdapter == null) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        if (AppContextHolder.getContext() != null) {
            bluetoothAdapter.getProfileProxy(AppContextHolder.getContext(), profileListener, BluetoothProfile.A2DP);
        }
    }

    private void connectHeadset() {
        AppLogger2.info(TAG, "connectHeadset");
        if (bluetoothAdapter == null) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        if (AppContextHolder.getContext() != null) {
            bluetoothAdapter.getProfileProxy(AppContextHolder.getContext(), profileListener, BluetoothProfile.HEADSET);
        }
    }

    /**
     * Expects bluetoothAdapter and deviceAddress to be set already. Removing the pending timeout
     * before posting it again means repeated calls extend one 3000 ms window instead of queuing
     * several closes.
     */
    public final void connectRemoteDevice() {
        remoteDevice = bluetoothAdapter.getRemoteDevice(deviceAddress);
        connectA2DP();
        connectHeadset();
        handler.removeCallbacks(connectTimeoutTask);
        handler.postDelayed(connectTimeoutTask, CLINET_CONNECT_TIMEOUT);
    }

    public Runnable connectTimeoutTask = new Runnable() {
        @Override
        public void run() {
            closeProfiles();
        }
    };

    /**
     * Posts event 0 with the state only when it differs from the last posted value. For example,
     * moving from 0 to 2 posts 2, and a second call while still in 2 posts nothing.
     */
    public final synchronized void notifyConnectStateChanged2() {
        if (lastNotifiedState != connectState) {
            AppLogger2.debug(TAG,
                    "notifyConnectStateChanged() "
                            + lastNotifiedState
                            + " -> "
                            + connectState);
            lastNotifiedState = connectState;
            EventBus2.post(new Event<>(0,
                    lastNotifiedState));
            if (NotificationUtils.getNotificationState() == 0) {
                NotificationUtils.initNotificationState(0);
            }
        }
    }

    @Override
    public void onEvent(final Event event) {
        switch (event.getCode()) {
            // Uploads only when reporting is enabled and HeartbeatThread left collected frames
            // waiting in state 2.
            case 32768:
                if (reportFunctionEnable) {
                    if (smartAccessoryReportState == 2) {
                        uploadSmartAccessoryReport();
                    }
                }
                break;
            // Expects a boolean payload. Only true schedules a content view change; false or null
            // returns without doing anything.
            case 12292:
                if (event.getData() != null) {
                    final boolean isDownFileSuccess = (boolean) event.getData();
                    if (isDownFileSuccess) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                NotificationUtils.changeDownloadContentView(false);
                            }
                        }, 1000);
                    } else {
                        return;
                    }
                } else {
                    return;
                }
                break;
            case 12293:
                uploadProgress = 0;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        NotificationUtils.changeDownloadContentView(true);
                    }
                }, 1000);
                break;
            // Passes the integer payload straight through as the notification progress, with the
            // second argument set to false.
            case 12294:
                final int progress = (int) event.getData();
                AppLogger2.info(TAG, "download progress " + progress);
                NotificationUtils.changeProgressStatus(progress, false);
                break;
            case 8194:
                OTASize otaSize = (OTASize) event.getData();
                // Percent of the package sent, for example 512 of 2048 bytes gives 25; the multiply
                // is done in long, and a valid size of 0 is skipped.
                if (otaSize.getPackageValidSize() == 0) {
                    break;
                }
                int progressTemp = (int) ((otaSize.getReceivedFileSize() * 100L) / otaSize.getPackageValidSize());
                // A received size larger than the valid size is capped; for example, 2100 of 2048
                // bytes computes 102 and shows 100.
                progressTemp = progressTemp > 100 ? 100 : progressTemp;
                // The notification is updated only when the percentage changes, except 0, which is
                // pushed every time it occurs.
                if ((uploadProgress != progressTemp) || progressTemp == 0) {
                    AppLogger2.info(TAG, "progress is " + progressTemp);
                    uploadProgress = progressTemp;
                    NotificationUtils.changeProgressStatus(uploadProgress, true);
                } else {
                    break;
                }
                break;
            // Events 8195 and 8196 both reset the progress and, after 1000 ms, switch the update
            // view with true and false respectively.
            case 8195:
                AppLogger2.info(TAG, "OTAFinishCode");
                uploadProgress = 0;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        NotificationUtils.changeUpdateContentView(true);
                    }
                }, 1000);

                break;
            case 8196:
                AppLogger2.info(TAG, "OTAErrorCode");
                uploadProgress = 0;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        NotificationUtils.changeUpdateContentView(false);
                    }
                }, 1000);

                break;
            default:
                break;
        }
    }

    @Override
    public boolean isEventReceiverEnabled() {
        return true;
    }

    /**
     * Each call starts a new thread running connectRemoteDevice. It is called from the
     * ConnectedThread constructor while onSocketConnected holds the service lock, so the profile
     * work runs outside that lock.
     */
    public final void startConnectDeviceThread() {
        new ConnectDeviceThread().start();
    }

    public class ConnectDeviceThread extends Thread {
        @Override
        public void run() {
            connectRemoteDevice();
        }
    }

    /**
     * Any leftover connect or connected thread is closed before the new one takes over. The new
     * ConnectedThread sets the state to 3 in its constructor, so the notification at the end posts
     * 3 after the device event.
     */
    public synchronized void onSocketConnected(BluetoothSocket socket,
                                               BluetoothDevice device,
                                               final String socketType) {
        AppLogger2.info(TAG, "connected, Socket Type:" + socketType);
        if (connectThread != null) {
            connectThread.closeSocket();
            connectThread = null;
        }

        if (connectedThread != null) {
            connectedThread.closeConnection();
            connectedThread = null;
        }

        // A new link starts on a frame boundary, so a partial frame left by the old link is dropped.
        DataHandleHelper.getInstance().remain = null;
        connectedThread = new ConnectedThread(socket, socketType);
        connectedThread.start();

        // 上报连接的设备
        EventBus2.post(
                new Event<>(1, device));

        notifyConnectStateChanged2();
    }

    /**
     * Adapter state changes are forwarded as event 12 with EXTRA_STATE, or ERROR if it is absent.
     * ACL events for a device with an empty name are ignored.
     */
    public final void handleBluetoothIntent(Intent intent) {
        String action = intent.getAction();
        AppLogger2.info(TAG, "Receiver action is " + action);
        if (BluetoothAdapter.ACTION_STATE_CHANGED
                .equals(action)) {
            final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE,
                    BluetoothAdapter.ERROR);
            EventBus2.post(new Event<>(12, state));
        } else {
            BluetoothDevice device = intent
                    .getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            if (device == null) {
                return;
            }
            if (TextUtils.isEmpty(device.getName())) {
                return;
            }
            String deviceAddress = device.getAddress();
            if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)) {
                if (TextUtils.isEmpty(deviceAddress)) {
                    return;
                }
                EventBus2.post(
                        new Event<String>(4105,
                                deviceAddress));
            } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED
                    .equals(action)) {
                // This compares the local address, which shadows the field, with the address
                // stored under BOND_MAC. The SPP link is torn down only for that device, while
                // event 4106 is posted for any named device.
                if (deviceAddress.equals(SharedPreferenceUtils.getValue("BOND_MAC",
                        ""))) {
                    disconnect();
                }

                EventBus2.post(
                        new Event<String>(4106,
                                deviceAddress));
            }
        }
    }

    /**
     * Same steps as onConnectionLost. The second notification inside clearConnectThreads posts
     * nothing, because the state is already 0.
     */
    private synchronized void onConnectFailed() {
        connectState = 0;
        notifyConnectStateChanged2();
        clearConnectThreads();
    }

    private synchronized void onConnectionLost() {
        connectState = 0;
        notifyConnectStateChanged2();
        clearConnectThreads();
    }

    /**
     * The state is reported only for the tracked device. For example, asking for the tracked
     * address in lower case while connected returns 3, and any other address returns 0.
     */
    public int getConnectStateForDevice(String address) {
        if (address.equalsIgnoreCase(deviceAddress)) {
            return connectState;
        } else {
            return 0;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        AppLogger2.info(TAG, "Service onBind");
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppLogger2.debug(TAG, "onCreate!");
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        SPPClientManager.serviceHandle = this;
        DataHandleHelper.getInstance().startExecutors();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        registerReceiver(bluetoothStateReceiver, intentFilter);
        receiverRegistered = true;
        defaultEventIds = Arrays.asList(getResources().getStringArray(R.array.psi_dft_eventid));
        defaultTypes = Arrays.asList(getResources().getStringArray(R.array.psi_dft_type));
        defaultOps = Arrays.asList(getResources().getStringArray(R.array.psi_dft_op));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppLogger2.debug(TAG, "onDestroy!");
        SPPClientManager.serviceHandle = null;
        disconnect();
        DataHandleHelper.getInstance().stopExecutors();
        if (receiverRegistered) {
            try {
                unregisterReceiver(bluetoothStateReceiver);
            } catch (IllegalArgumentException e) {
                // receiver might not have been registered
                // should nevertheless not throw exception
            }
        }
        SPPClientManager.restartingService = false;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (SPPClientManager.restartingService && intent != null) {
            String address = intent.getStringExtra("selfRestartService");
            AppLogger2.info(TAG, "selfRestartService address==" + address);
            if (address != null && BluetoothUtils2.isValidMac(address)) {
                connect2(address);
                SPPClientManager.restartingService = false;
            }
        }

        AppParseDataHandleHelper.getInstance().setHandler(messageHandler);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    /**
     * Frames shorter than 14 bytes are rejected, after lastReceiveTime has already been refreshed.
     * The payload from index 2 becomes a string, byte 4 is the type, and bytes 7 to 10 form the
     * event id. Only types 0 and 3 are buffered; each buffered frame sets the state to 1 and
     * starts a heartbeat if none is running.
     */
    public final void parseReceivedData(byte[] buffer) {
        lastReceiveTime = System.currentTimeMillis();
        if (buffer.length < 14) {
            AppLogger2.error(TAG, "parseGreetSetter type or length error!");
            return;
        }
        if (reportDataFlag) {
            AppLogger2.info(TAG, "parsePsiUpload==" + buffer.length);
            String data = ByteUtil2.bytesToString(Arrays.copyOfRange(buffer, 2, buffer.length));
            byte type = buffer[4];
            int eventId = ByteUtil2.bytesToInt(buffer[7], buffer[8], buffer[9], buffer[10]);

            if (data == null) {
                return;
            }
            try {
                switch (type) {
                    case 0:
                        if (943990004 == eventId) {
                            Map<String, String> logMessage = new LinkedHashMap<>();
                            logMessage.put("package", data);
                            synchronized (reportData) {
                                reportData.add(logMessage);
                            }
                        } else {
                            Map<String, String> logMessage = new LinkedHashMap<>();
                            logMessage.put("package", data);
                            synchronized (reportData) {
                                reportData.add(logMessage);
                            }
                        }
                        smartAccessoryReportState = 1;
                        if (!heartbeatRunning) {
                            heartbeatRunning = true;
                            new HeartbeatThread().start();
                        } else {
                            // This return ends the method just as the break would, because nothing
                            // follows the switch.
                            return;
                        }
                        break;
                    case 3:
                        if (258 == eventId
                                || 289 == eventId
                                || 290 == eventId
                                || 2561 == eventId
                                || 3076 == eventId) {
                            Map<String, String> logMessage = new LinkedHashMap<>();
                            logMessage.put("package", data);
                            synchronized (reportData) {
                                reportData.add(logMessage);
                            }
                        } else {
                            Map<String, String> logMessage = new LinkedHashMap<>();
                            logMessage.put("package", data);
                            synchronized (reportData) {
                                reportData.add(logMessage);
                            }
                        }
                        smartAccessoryReportState = 1;
                        if (!heartbeatRunning) {
                            heartbeatRunning = true;
                            new HeartbeatThread().start();
                        } else {
                            return;
                        }
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
            }
        } else {
            // Outside report mode, each frame that passes the length check only triggers this
            // initGrs call.
            AppNetworkManager.getInstance().initGrs(true, getApplicationContext());
        }
    }

    /**
     * Keeps checking until the last frame is more than 2000 ms old. For example, with the last
     * frame at t=10000 it finishes at the first check after t=12000, then either uploads at once
     * or sets the state to 2 for event 32768 to pick up later.
     */
    public class HeartbeatThread extends Thread {
        @Override
        public void run() {
            super.run();
            while (heartbeatRunning) {
                if (System.currentTimeMillis() - lastReceiveTime > HEARTBEAT_THREAD_DELAY_TIME) {
                    heartbeatRunning = false;
                    if (reportFunctionEnable && autoSmartAccessoryReport) {
                        uploadSmartAccessoryReport();
                    } else {
                        smartAccessoryReportState = 2;
                    }
                }
            }
        }
    }

    /**
     * Callers hold the service lock: connect2 is synchronized, and its delayed retry locks
     * explicitly. The address is stored first; an earlier attempt is closed only in state 2, and
     * any connected thread is always closed. The new ConnectThread sets the state to 2, and the
     * notification then posts it.
     */
    public final void connectToDevice(String address) {

        deviceAddress = address;
        BluetoothDevice bluetoothDevice = bluetoothAdapter.getRemoteDevice(address);

        if (bluetoothDevice == null) {
            AppLogger2.error(TAG, "getRemoteDevice failed!");
            return;
        }

        if (connectState == 2 && connectThread != null) {
            connectThread.closeSocket();
            connectThread = null;
        }

        if (connectedThread != null) {
            connectedThread.closeConnection();
            connectedThread = null;
        }

        // connectSocket
        connectThread = new ConnectThread(bluetoothDevice);
        connectThread.start();
        notifyConnectStateChanged2();

    }

    /**
     * An invalid address does nothing. The same address while busy reposts the current state
     * directly, so listeners get it even though it has not changed. A different address in state 3
     * disconnects and retries after 1000 ms. A different address in state 2 falls through, and
     * connectToDevice closes the attempt that is in progress.
     */
    public synchronized void connect2(String mac) {

        if (!BluetoothUtils2.isValidMac(mac)) {
            return;
        }
        AppLogger2.info(TAG, "connect spp to: " + BluetoothUtils2.maskMac(mac));

        if (connectState != 0) {
            if (mac.equalsIgnoreCase(deviceAddress)) {
                EventBus2.post(
                        new Event<>(0,
                                connectState));
                AppLogger2.info(TAG, "can not connect, device has connecting or connected ");
                return;
            } else if (connectState == 3) {
                AppLogger2.info(TAG, "other device connected delay connect");
                disconnect();

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (SppClientService.this) {
                            connectToDevice(mac);
                        }
                    }
                }, 1000);
                return;
            }
        }

        // The state 3 case returns above and connects only through the delayed retry.
        connectToDevice(mac);
    }

    /**
     * Does not change connectState itself; callers set the state before calling it so that the
     * final notification has something to post.
     */
    public synchronized void clearConnectThreads() {
        AppLogger2.debug(TAG, "clear connect thread");
        if (connectThread != null) {
            connectThread.closeSocket();
            connectThread = null;
        }

        if (connectedThread != null) {
            connectedThread.closeConnection();
            connectedThread = null;
        }
        notifyConnectStateChanged2();
    }

    /**
     * The fields are cleared before the state becomes 0, so the old read loop's identity check
     * fails and onConnectionLost is not called a second time.
     */
    public synchronized void disconnect() {
        AppLogger2.info(TAG, "disconnect");
        if (connectThread != null) {
            connectThread.closeSocket();
            connectThread = null;
        }

        if (connectedThread != null) {
            connectedThread.closeConnection();
            connectedThread = null;
        }

        connectState = 0;
        notifyConnectStateChanged2();
    }

    /**
     * Data is dropped silently unless the state is 3. The thread is read under the lock, but the
     * write happens outside it, so a blocking write does not hold up other state changes.
     */
    public void sendData(byte[] data) {
        ConnectedThread r;
        synchronized (this) {
            if (connectState != 3) {
                return;
            }
            r = connectedThread;
        }
        r.write(data);
    }

    /**
     * Builds one flat map of phone and device fields and adds all buffered frames as JSON under
     * smartaccessory_upload. It sends the map as analytics event key_smartaccessory_upload and
     * requests a report, then resets the state to 0. It runs on either HeartbeatThread or the
     * event thread.
     */
    public void uploadSmartAccessoryReport() {
        Map<String, String> logMessage = new LinkedHashMap<>();

        String values = "0123456789abcdefghijklmnopqrstuvwxyz";
        Random random = CryptoUtil.newSecureRandom();
        StringBuffer sb = new StringBuffer();
        // Sixteen random characters from the 36-character alphabet, followed by a 14-digit
        // timestamp, give a 30-character session id.
        for (int i = 0; i < 16; i++) {
            int number = random.nextInt(36);
            sb.append(values.charAt(number));
        }
        logMessage.put("key_app_session_id", sb.toString() + DateFormatUtil.formatDate(new Date(), "yyyyMMddHHmmss"));
        logMessage.put("key_phone_manufacturer", Build.BRAND);

        String emuiVersion = DeviceSettingActivity.getEmuiVersion();
        if (!TextUtils.isEmpty(emuiVersion)) {
            logMessage.put("key_phone_os_ver", emuiVersion);
        }

        logMessage.put("key_phone_language", getApplicationContext().getResources().getConfiguration().locale.getLanguage());

        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        logMessage.put("key_app_resolution", dm.widthPixels + "x" + dm.heightPixels);

        int networkStatus = BluetoothUtils2.getNetworkType(getApplicationContext());

        String networkType = "";

        // Network type 1 maps to DATA, 2 to WIFI, and any other value to UNKNOW.
        if (networkStatus == 1) {
            networkType = "DATA";
        } else if (networkStatus == 2) {
            networkType = "WIFI";
        } else {
            networkType = "UNKNOW";
        }
        logMessage.put("key_network_type", networkType);
        logMessage.put("key_user_id", "");
        logMessage.put("key_phone_location", "");
        logMessage.put("key_app_event_result", "");
        logMessage.put("key_report_time", DateFormatUtil.formatDate(new Date(), "yyyyMMddHHmmss"));
        logMessage.put("device_hwv", VersionStore.getHardwareVersion()); //硬件版本
        logMessage.put("device_swv", VersionStore.getSoftwareVersion()); //系统版本
        logMessage.put("device_hiv","");
        logMessage.put("device_product_id", VersionStore.getProductId()); //产品ID
        logMessage.put("device_type", String.valueOf(VersionStore.getDeviceTypeCode())); // 设备类型


        String snPath = VersionStore.getDeviceUuid();
        String snEnc = EncryptUtils.sha256Hex(snPath);
        // The hash keeps its length but hides three characters. A 64-character digest keeps
        // characters 0 to 29 and 33 to 63, with "***" in between, and a hash of 33 characters or
        // fewer is logged unchanged.
        if (!TextUtils.isEmpty(snEnc) && snEnc.length() > 33) {
            snEnc = snEnc.substring(0, 30) + "***" + snEnc.substring(33, snEnc.length());
        }
        AppLogger2.info(TAG, "snEnc==" + snEnc);
        logMessage.put("device_sn", snEnc);//设备SN
        logMessage.put("causecode", "");//故障代码
        logMessage.put("faileddescription", "");//故障描述
        logMessage.put("device_model", VersionStore.getDeviceModel()); //型号
        logMessage.put("duration", "0");//时长
        logMessage.put("key_app_ver", "null");//app版本
        logMessage.put("key_phone_type", "null");//手机型号
        logMessage.put("device_id", "");
        String logtem;
        // The list is serialized and cleared under its lock because the parser appends to it from
        // other threads.
        synchronized (reportData) {
            logtem = new Gson().
                    toJson(reportData);
            reportData.clear();
        }
        logMessage.put("smartaccessory_upload", logtem);//智能配件上报
        logMessage.put("page", "null");//page
        HiAnalytics.onEvent(0, "key_smartaccessory_upload", logMessage);
        HiAnalytics.onReport();
        smartAccessoryReportState = 0;
    }

    /**
     * The flag is stored after connect2 returns. It is read only later, when onSocketConnected
     * builds the ConnectedThread, and then decides whether the A2DP and headset connections start.
     */
    public void connectAndMark(String mac, boolean isNeedReconnect) {
        connect2(mac);
        pendingConnectDevice = isNeedReconnect;
    }
}
