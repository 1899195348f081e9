package com.huawei.hiscenario.service.network;

public interface NoRetryNetworkService {
    /**
     * Create the service on the RestClient without retry.
     *
     * @return Service
     */
    static NoRetryNetworkService proxy() {
        // Uses the client with connection-failure retries disabled; before init this needs a
        // NETWORK_MANAGER_NOT_INIT field on this interface, which is not declared, so it throws
        // IllegalArgumentException.
        return NetworkManager.getInstance().getmRestClientNoRetry().create(NoRetryNetworkService.class);
    }
}
