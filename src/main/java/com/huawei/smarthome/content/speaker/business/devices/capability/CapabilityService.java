package com.huawei.smarthome.content.speaker.business.devices.capability;

import androidx.lifecycle.MutableLiveData;

import com.facebook.react.bridge.Promise;

/**
 * 设备能力服务接口,可在CapabilityManager获取实例.
 *
 */
public interface CapabilityService {
    /**
     * 销毁，注销监听.
     */
    void onDestroy();

    /**
     * 获取当前设备的能力.
     *
     * @return Capability
     */
    Capability getCurrentCapability();

    /**
     * 获取当前设备能力的LiveData.
     *
     * @return MutableLiveData<Capability>
     */
    MutableLiveData<Capability> getLiveData();

    /**
     * 根据xinDevId获取该设备的capability.
     *
     * @param xinDevId 设备id.
     * @return Capability 能力
     */
    Capability getCapability(String xinDevId);

    /**
     * 根据xinDevId获取该设备的capability.
     * 异步接口.
     *
     * @param xinDevId 设备id.
     * @param promise promise
     */
    void getCapability(String xinDevId, Promise promise);

    /**
     * 发送event给前端.
     *
     * @param xinDevId 设备id
     */
    void emitToReactNative(String xinDevId);
}
