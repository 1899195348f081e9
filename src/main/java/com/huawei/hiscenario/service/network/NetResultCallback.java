/*
 * Network-package alias of the common audio NetResultCallback, adding nothing.
 */
package com.huawei.hiscenario.service.network;

public abstract class NetResultCallback<T>
    extends com.huawei.hiscenario.common.audio.callback.NetResultCallback<T> {
}
