/*
 * Forwards a list of RoomCloudEntity values from a BaseCallback to the binder, which reports it to
 * the stored ICommCallback.
 */
package com.huawei.hilink.framework.aidl;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.RoomCloudEntity;

import java.util.List;

class AiLifeCoreServiceBinder$18 implements BaseCallback<List<RoomCloudEntity>> {
    final ICommCallback callback;
    final AiLifeCoreServiceBinder binder;

    public AiLifeCoreServiceBinder$18(AiLifeCoreServiceBinder aiLifeCoreServiceBinder, ICommCallback iCommCallback) {
        this.binder = aiLifeCoreServiceBinder;
        this.callback = iCommCallback;
    }

    @Override
    public void onResult(int errorCode, String msg, List<RoomCloudEntity> data) {
        // The list reference, error code and message pass through as received, so an empty or null
        // list is not distinguished from a filled one here.
        this.binder.setCallbackResult(this.callback, errorCode, msg, data);
    }
}
