/*
 * Turns a device control result into a one-element list of ServiceDataEntity for the caller's
 * callback, tagged with the stored device id. The error code and message are passed through
 * unchanged.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.devicemanager.entity.ControlResponse;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.ServiceDataEntity;

import java.util.ArrayList;

/**
 * down device service data call back
 *
 */
public class ServiceDataCallback implements BaseCallback<Object> {
    public final BaseCallback callback;
    public final String deviceId;
    public final AbilityProfileService service;

    public ServiceDataCallback(AbilityProfileService abilityService, String deviceId2, BaseCallback callback2) {
        this.service = abilityService;
        this.deviceId = deviceId2;
        this.callback = callback2;
    }

    @Override
    public void onResult(int errorCode, String message, Object object) {
        ServiceDataEntity serviceDataEntity = new ServiceDataEntity();
        serviceDataEntity.setDeviceId(this.deviceId);
        // Only a ControlResponse supplies data, parsed from its body as JSON; any other result,
        // null included, leaves the entity with just the device id.
        if (object instanceof ControlResponse) {
            serviceDataEntity.setData(JsonUtil.parseObject(((ControlResponse) object).getBody()));
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(serviceDataEntity);
        BaseCallback baseCallback = this.callback;
        // With a null callback the result is dropped silently.
        if (baseCallback != null) {
            baseCallback.onResult(errorCode, message, arrayList);
        }
    }
}
