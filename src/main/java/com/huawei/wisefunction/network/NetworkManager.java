/*
 * Holds one eagerly created NetworkManager that getNetworkKitManager hands out to every caller; as
 * written, getRestClient returns null, so it supplies no RestClient.
 */
package com.huawei.wisefunction.network;

import com.huawei.hms.network.restclient.RestClient;

public class NetworkManager {
    private static final NetworkManager NETWORK_MANAGER = new NetworkManager();

    /**
     * getNetworkKitManager
     *
     * @return NetworkKitManager
     */
    public static NetworkManager getNetworkKitManager() {
        return NETWORK_MANAGER;
    }

    /**
     * getRestClient
     *
     * @return RestClient
     */
    public RestClient getRestClient() {
        return null;
    }
}
