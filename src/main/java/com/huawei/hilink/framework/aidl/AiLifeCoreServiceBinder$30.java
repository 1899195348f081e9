/*
 * Relays a list of DeviceStatisticsDataEntity values from a BaseCallback to the binder for
 * delivery to the stored ICommCallback.
 */
package com.huawei.hilink.framework.aidl;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.devicemanager.entity.DeviceStatisticsDataEntity;

import java.util.List;

class AiLifeCoreServiceBinder$30 implements BaseCallback<List<DeviceStatisticsDataEntity>> {
    final ICommCallback callback;
    final AiLifeCoreServiceBinder binder;

    public AiLifeCoreServiceBinder$30(AiLifeCoreServiceBinder aiLifeCoreServiceBinder, ICommCallback iCommCallback) {
        this.binder = aiLifeCoreServiceBinder;
        this.callback = iCommCallback;
    }

    @Override
    public void onResult(int errorCode, String errorMsg, List<DeviceStatisticsDataEntity> t) {
        // The list, code and message pass through unchanged, so an empty list with code 0 and a
        // null list with an error code are both forwarded as they are.
        this.binder.setCallbackResult(this.callback, errorCode, errorMsg, t);
    }
}
