package com.huawei.hiscenario.features.fullhouse.hilinkinterface;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hiscenario.EntityModelCallback;

/**
 * Callers choose between the two-argument forms, which target the stored router device, and the
 * forms taking an explicit deviceId.
 */
public interface DeviceManagerInterface {
    /**
     * hilinkPost
     *
     * @param builder builder
     * @param callback callback
     */
    void hilinkPost(BaseBuilder builder, EntityModelCallback callback);

    /**
     * hilinkPost
     *
     * @param builder builder
     * @param callback callback
     * @param deviceId deviceId
     */
    void hilinkPost(BaseBuilder builder, EntityModelCallback callback, String deviceId);

    /**
     * hilinkGet
     *
     * @param builder builder
     * @param callback callback
     */
    void hilinkGet(BaseBuilder builder, EntityModelCallback callback);

    /**
     * hilinkGet
     *
     * @param builder   builder
     * @param callback  callback
     * @param deviceId  deviceId
     */
    void hilinkGet(BaseBuilder builder, EntityModelCallback callback, String deviceId);
}
