// Stand-in for the system's near-field connection service (Wi-Fi Aware soft bus): this host has no
// such radio, so it keeps the published services and accepted peers, and sending works only to an
// accepted peer; no data ever arrives from a device.
package com.huawei.softnet;

import android.content.Context;

import com.huawei.softnet.connect.ConnectionCallback;
import com.huawei.softnet.connect.DataCallback;
import com.huawei.softnet.connect.PublishOption;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class HwConnection {
    public static final int SUCCESS = 0;
    public static final int FAILURE = -1;

    private static volatile HwConnection sInstance;

    /**
     * Keyed by module name, so a second publishService for the same module replaces both its
     * option and its connection callback.
     */
    private final Map<String, PublishOption> mPublished = new ConcurrentHashMap<>();
    private final Map<String, ConnectionCallback> mConnectionCallbacks = new ConcurrentHashMap<>();
    /**
     * Keyed by peer id alone, so accepting the same peer again, even for another local module,
     * replaces its data callback.
     */
    private final Map<String, DataCallback> mAcceptedPeers = new ConcurrentHashMap<>();

    private HwConnection() {
    }

    /**
     * The context is never read; every call returns the one process-wide instance, created under
     * the class lock by the first caller, and volatile makes the finished object visible to other
     * threads.
     */
    public static HwConnection getInstance(Context context) {
        if (sInstance == null) {
            synchronized (HwConnection.class) {
                if (sInstance == null) {
                    sInstance = new HwConnection();
                }
            }
        }
        return sInstance;
    }

    public int publishService(String moduleName, PublishOption option, ConnectionCallback callback) {
        if (moduleName == null || option == null || callback == null) {
            return FAILURE;
        }
        mPublished.put(moduleName, option);
        mConnectionCallbacks.put(moduleName, callback);
        return SUCCESS;
    }

    public int acceptConnect(String localModule, String peerId, String remoteModule, DataCallback callback) {
        // A peer can be accepted only for a module that was published before.
        if (peerId == null || callback == null || !mPublished.containsKey(localModule)) {
            return FAILURE;
        }
        mAcceptedPeers.put(peerId, callback);
        return SUCCESS;
    }

    public int sendByte(String localModule, String peerId, String remoteModule, byte[] data, int len,
        String packetName) {
        // Checks only that the peer was accepted and that len fits the array, e.g. len 10 with an
        // 8-byte array fails; remoteModule and packetName are not read.
        if (peerId == null || data == null || len > data.length || !mAcceptedPeers.containsKey(peerId)) {
            return FAILURE;
        }
        return SUCCESS;
    }

    public int disconnectDevice(String localModule, String peerId, String remoteModule) {
        // remove gives null when the peer was never accepted or was already removed, so a second
        // disconnect of the same peer fails.
        if (peerId == null || mAcceptedPeers.remove(peerId) == null) {
            return FAILURE;
        }
        // The state callback is found by the local module and told SUCCESS with "disconnected";
        // with no callback the call still succeeds.
        ConnectionCallback callback = mConnectionCallbacks.get(localModule);
        if (callback != null) {
            callback.onConnectionStateUpdate(localModule, remoteModule, SUCCESS, "disconnected");
        }
        return SUCCESS;
    }

    /**
     * No callback is told; afterwards acceptConnect fails until the module is published again.
     */
    public int disconnectAll() {
        mAcceptedPeers.clear();
        mPublished.clear();
        mConnectionCallbacks.clear();
        return SUCCESS;
    }
}
