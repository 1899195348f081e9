/*
 * Exposes one eagerly created shared instance; its rest-client getter returns null, so callers
 * receive no client.
 */
package com.huawei.hiscenario.common.network;

import com.huawei.hms.network.restclient.RestClient;

public class NetworkManager {
    private static final NetworkManager INSTANCE = new NetworkManager();

    public static NetworkManager getInstance() {
        return INSTANCE;
    }

    public RestClient getRealRestClient() {
        return null;
    }
}
