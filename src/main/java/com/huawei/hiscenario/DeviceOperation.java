package com.huawei.hiscenario;

import com.huawei.hiscenario.devices.scenedetail.repositoty.DeviceRepository;

/**
 * Device control abstract class
 */
public abstract class DeviceOperation {
    /**
     * Perform device operation判断用户操作
     *
     * @param progress current progress
     * @param deviceRepository Data warehouse
     * @param deviceStatusListener Update UI callback
     */
    public abstract void dispatch(int progress, DeviceRepository deviceRepository,
        DeviceRepository.DeviceStatusListener deviceStatusListener);
}
