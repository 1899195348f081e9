package com.huawei.smarthome.content.speaker.business.devices.thirddeviceid;

import com.huawei.smarthome.content.speaker.common.callback.Callback;
import com.huawei.smarthome.content.speaker.common.callback.ICallback;

import java.util.List;

/**
 * 获取3DDeviceId
 */
public interface ThirdDeviceIdService {
    /**
     * 获取所有3DDeviceId
     *
     * @return 所有3DDeviceId
     */
    List<String> getThirdDeviceIdList();

    /**
     * 请求当前设备3DDeviceId
     *
     * @param callback 回调
     */
    void requestCurrentThirdDeviceId(ICallback<String> callback);

    /**
     * 请求所有设备的3DDeviceId，只有当设备列表所有设备都有3DDeviceId时，才不会向服务端发起请求
     */
    void requestThirdDeviceIds(Callback callback);
}
