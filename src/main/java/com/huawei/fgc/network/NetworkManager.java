package com.huawei.fgc.network;

import com.huawei.fgc.util.LogTags;
import com.huawei.fgc.util.Logger2;
import com.huawei.hms.network.restclient.RestClient;

/**
 * The scenario engine's network access: the rest client comes from the callback the host app set.
 */
public final class NetworkManager {
    private static final NetworkManager INSTANCE = new NetworkManager();

    private volatile INetworkCallback mNetworkCallback;

    private NetworkManager() {
    }

    public static NetworkManager getInstance() {
        return INSTANCE;
    }

    public void setNetworkCallback(INetworkCallback networkCallback) {
        mNetworkCallback = networkCallback;
    }

    /**
     * Null until the host app has set a callback.
     */
    public RestClient getRestClient() {
        INetworkCallback callback = mNetworkCallback;
        if (callback == null) {
            Logger2.error(LogTags.LIBRARY_TAG, "network callback not set");
            return null;
        }
        return callback.getRestClient();
    }
}
