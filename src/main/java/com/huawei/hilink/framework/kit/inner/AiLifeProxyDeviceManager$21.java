/*
 * Adapts a Binder ICommCallback reply for a BaseCallback. JsonUtil parses the data string into a
 * RoomCloudEntity, which goes to the caller with the result code and extra info.
 */
package com.huawei.hilink.framework.kit.inner;

import android.os.RemoteException;

import com.huawei.hilink.framework.aidl.ICommCallback;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.RoomCloudEntity;
import com.huawei.hilink.framework.kit.utils.JsonUtil;

class AiLifeProxyDeviceManager$21 extends ICommCallback.Stub {
    final AiLifeProxyDeviceManager this$0;
    final BaseCallback val$callback;

    public AiLifeProxyDeviceManager$21(final AiLifeProxyDeviceManager manager, final BaseCallback callback) {
        this.this$0 = manager;
        this.val$callback = callback;
    }

    @Override
    public void onResult(final String traceId, final int resultCode, final String extraInfo, final String data) throws RemoteException {
        // The parse happens before, and independently of, any look at resultCode, so failed
        // replies are parsed too.
        final RoomCloudEntity roomCloudEntity = JsonUtil.parseObject(data, RoomCloudEntity.class);
        // traceId is not passed on; the caller receives only the code, the extra info and the
        // parsed room entity.
        this.val$callback.onResult(resultCode, extraInfo, roomCloudEntity);
    }
}
