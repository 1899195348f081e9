/*
 * Singleton NanController that exchanges typed byte messages with peers through a HwConnection
 * using the NAN strategy. init publishes a discovery service under the local module name and
 * registers the connection callback. When a peer connects, that callback stores a remote module
 * name built from the listen port and accepts the connection with the data callback. Incoming
 * packets have their first byte split off as the message type and are passed to the DataListener
 * given to init; sendMessage prepends the type byte the same way. nanAttached, guarded by
 * attachLock, records whether publishing has been done, and disconnectAll clears it.
 */
package com.huawei.iotplatform.appcommon.deviceadd.utils;

import android.text.TextUtils;

import cafebabe.DataListener;
import cafebabe.NanController;
import cafebabe.SdkConfigHolder;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.PackageUtil;
import com.huawei.softnet.HwConnection;
import com.huawei.softnet.connect.ConnectionCallback;
import com.huawei.softnet.connect.DataCallback;
import com.huawei.softnet.connect.DataPayload;
import com.huawei.softnet.connect.PublishOption;
import com.huawei.softnet.connect.ServiceFilter;
import com.huawei.softnet.connect.Strategy;

import java.util.ArrayList;
import java.util.List;

public class WifiAwareSoftNetUtils implements NanController {
    private static final String TAG = "WifiAwareSoftNetUtils";
    private static final Object instanceLock = new Object();
    private static final Object attachLock = new Object();
    private static volatile WifiAwareSoftNetUtils instance = null;
    private static String sLocalModuleName;
    private static String sRemoteModuleName;
    private volatile boolean nanAttached = false;
    private DataListener mWifiAwareMsgCallback;
    private HwConnection mHwConnection;
    /**
     * Unframes incoming byte packets: returns -1 and drops the packet on an empty peer id, fewer
     * than two bytes, or a short buffer; otherwise it dispatches and returns 0. The other
     * callbacks accept and ignore their events.
     */
    private DataCallback mDataCallback = new DataCallback() {
        @Override
        public int onByteReceive(String peerId, String packetName, byte[] data, int len, String path) {
            if (TextUtils.isEmpty(peerId)) {
                Log.warn(true, getTag(), "onDataReceive peerId is empty");
                return -1;
            }
            Log.info(true, getTag(), "onDataReceive peerId:", peerId);
            // At least one byte after the type byte is required, so a packet holding only a type
            // is rejected.
            if (len <= 1) {
                Log.warn(true, getTag(), "onDataReceive len is ", len);
                return -1;
            }
            // len, not data.length, bounds the copy, so a buffer shorter than len would make
            // arraycopy throw.
            if (data == null || data.length < len) {
                Log.warn(true, getTag(), "data is invalid peerId:", peerId);
                return -1;
            }
            // Example: len 4 and data {0x02, a, b, c} give type 0x02 and newBytes {a, b, c}; any
            // bytes beyond len are ignored.
            byte[] newBytes = new byte[len - 1];
            byte type = data[0];
            System.arraycopy(data, 1, newBytes, 0, len - 1);
            // Dispatches through the singleton rather than the enclosing object, so it relies on
            // getInstance having run.
            peekInstance().dispatchMessage(peerId, type, newBytes);
            return 0;
        }

        @Override
        public String onCommonUpdate(String byComponent) {
            return "";
        }

        @Override
        public int onSendFileStateUpdate(String peerId, String remoteFileName, int stateEvnetId, String extendInfo) {
            return 0;
        }

        @Override
        public int onStreamReceive(String peerId, String packetName, DataPayload data, String path) {
            return 0;
        }

        @Override
        public int onFileReceive(String peerId, String packetName, String fileName, String path) {
            return 0;
        }

        @Override
        public int onBlockReceive(String peerId, String fileName, byte[] data, int len, String path) {
            return 0;
        }
    };
    private ConnectionCallback mConnectionCallback = new ConnectionCallback() {
        @Override
        public void onConnectionInit(String peerId, String listenPort, String info) {
            Log.info(true, getTag(), "NetConfigTime# wifi onConnectionInit peerId: ", peerId);
            // The remote module name is static and overwritten on every incoming connection, so
            // sendMessage and disconnect use whichever peer initialised most recently.
            setRemoteModuleName(PackageUtil.getPackageName() + "+" + listenPort);
            if (mHwConnection != null) {
                mHwConnection.acceptConnect(getLocalModuleName(), peerId, getRemoteModuleName(), mDataCallback);
            } else {
                Log.warn(true, getTag(), "mHwConnection is null when onConnectionInit");
            }
        }

        @Override
        public void onConnectionStateUpdate(String localPort, String listenPort, int errorCode, String errorDetails) {
            Log.debug(true, getTag(), "onDisconnection deviceId:");
        }
    };

    /**
     * Returns the current singleton without creating it, so it is null before the first
     * getInstance call.
     */
    public static WifiAwareSoftNetUtils peekInstance() {
        return instance;
    }

    /**
     * Double-checked locking on the volatile field, so only one instance is built even under
     * concurrent first calls; the local module name is set under the same lock.
     */
    public static WifiAwareSoftNetUtils getInstance() {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new WifiAwareSoftNetUtils();
                    sLocalModuleName = PackageUtil.getPackageName() + "+deviceAdd";
                }
            }
        }
        return instance;
    }

    private static String getLocalModuleName() {
        return sLocalModuleName;
    }

    private static String getRemoteModuleName() {
        return sRemoteModuleName;
    }

    private static String setRemoteModuleName(String remoteModule) {
        sRemoteModuleName = remoteModule;
        return remoteModule;
    }

    private static String getTag() {
        return TAG;
    }

    @Override
    public void init(DataListener callback) {
        if (callback == null) {
            Log.warn(true, TAG, "callback is null");
            return;
        }
        Log.info(true, TAG, "NetConfigTime# wifi aware init");
        // Second check inside attachLock stops two concurrent callers from both publishing. A call
        // made while already attached is ignored, and the first callback stays in place.
        if (!nanAttached) {
            synchronized (attachLock) {
                if (!nanAttached) {
                    mWifiAwareMsgCallback = callback;
                    mHwConnection = HwConnection.getInstance(SdkConfigHolder.getAppContext());
                    ServiceFilter serviceFilter = new ServiceFilter.Builder()
                        .serviceId("hilink-nan-discovery-service")
                        .build();
                    List<ServiceFilter> serviceFilters = new ArrayList<>();
                    serviceFilters.add(serviceFilter);
                    PublishOption publishOption = new PublishOption.Builder()
                        .serviceFilters(serviceFilters)
                        .strategy(Strategy.NAN)
                        .publishMode(1)
                        .build();
                    // The flag is set only after publishService returns, so if publishing throws,
                    // a later init tries again.
                    mHwConnection.publishService(sLocalModuleName, publishOption, mConnectionCallback);
                    nanAttached = true;
                }
            }
        }
    }

    @Override
    public boolean isNanAlreadyAttached() {
        // Reads under attachLock, so the result is not taken in the middle of an init or
        // disconnectAll.
        synchronized (attachLock) {
            Log.info(true, TAG, "isNanAlreadyAttached ", nanAttached);
            return nanAttached;
        }
    }

    @Override
    public void disconnectAll() {
        Log.info(true, TAG, "disconnectAll");
        // Clearing nanAttached lets the next init publish again and replace the stored
        // DataListener. The flag is cleared even when there is no connection to close.
        synchronized (attachLock) {
            if (nanAttached) {
                if (mHwConnection != null) {
                    Log.info(true, TAG, "call mHwConnection disconnectAll");
                    mHwConnection.disconnectAll();
                } else {
                    Log.warn(true, TAG, "mHwConnection is null when disconnectAll");
                }
                nanAttached = false;
            }
        }
    }

    @Override
    public void sendMessage(String deviceId, byte type, byte[] byteMsg) {
        if (TextUtils.isEmpty(deviceId)) {
            Log.warn(true, TAG, "peerId is empty");
            return;
        }
        if (byteMsg == null) {
            Log.warn(true, TAG, "byteMsg is null when sendMessage");
            return;
        }
        // Frame is the type byte followed by the payload. Example: type 0x05 and byteMsg {1, 2}
        // give {0x05, 1, 2} with length 3. An empty byteMsg still sends the single type byte.
        byte[] newBytes = new byte[byteMsg.length + 1];
        newBytes[0] = type;
        System.arraycopy(byteMsg, 0, newBytes, 1, byteMsg.length);
        if (mHwConnection != null) {
            Log.info(true, TAG, "sendMessage peerId", deviceId,
                " sLocalModuleName", sLocalModuleName,
                " sRemoteModuleName", sRemoteModuleName);
            Log.info(true, TAG, "sendMessage newBytes.length ", newBytes.length);
            // Length passed equals the full framed array, so the receiver's own check that len
            // exceeds one holds for any non-empty payload.
            mHwConnection.sendByte(sLocalModuleName, deviceId, sRemoteModuleName, newBytes, newBytes.length, sLocalModuleName);
        } else {
            Log.warn(true, TAG, "mHwConnection is null when sendMessage");
        }
    }

    public void disconnect(String peerId) {
        if (TextUtils.isEmpty(peerId)) {
            Log.warn(true, TAG, "peerId is empty");
            return;
        }
        if (mHwConnection != null) {
            // Uses the stored remote module name, not one tied to this peer id.
            mHwConnection.disconnectDevice(sLocalModuleName, peerId, sRemoteModuleName);
        } else {
            Log.warn(true, TAG, "mHwConnection is null when disconnect");
        }
    }

    /**
     * Forwards to the listener given to init. Before init has stored one, messages are only logged
     * and dropped.
     */
    private void dispatchMessage(String peerId, byte type, byte[] message) {
        if (message == null) {
            Log.warn(true, TAG, "message is null");
            return;
        }
        Log.info(true, TAG, "onByteReceive message len:", message.length);
        if (mWifiAwareMsgCallback != null) {
            mWifiAwareMsgCallback.onData(peerId, type, message);
        } else {
            Log.warn(true, TAG, "mWifiAwareMsgCallback is null");
        }
    }
}
