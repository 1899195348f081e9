package com.huawei.hiscenario.util;

import com.huawei.hiscenario.service.network.IRestClient;

/**
 * INetworkManager
 *
 */
public interface INetworkManager {
    /**
     * 获取云侧网络访问实例
     *
     * @return 网络访问实例
     */
    IRestClient getRestClient();
}
