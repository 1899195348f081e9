package com.huawei.fgc.network;

import com.huawei.hms.network.restclient.RestClient;

/**
 * Supplies the host app's rest client to the scenario engine's network layer.
 */
public interface INetworkCallback {
    RestClient getRestClient();
}
