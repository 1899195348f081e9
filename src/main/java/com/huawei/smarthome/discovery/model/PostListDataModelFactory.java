package com.huawei.smarthome.discovery.model;

/**
 * factory for DiscoveryFragmentModelAbs
 *
 */
public interface PostListDataModelFactory {
    /**
     *  create DiscoveryFragmentModelAbs
     *
     * @param authorId user id
     * @return DiscoveryFragmentModelAbs
     */
    DiscoveryFragmentModelAbs createModel(String authorId);
}
