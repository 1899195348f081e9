/*
 * Declares what an implementer must provide: a position to get and set, loading and enabled state,
 * pause, resume and back hooks, refresh and clearing of state, message display, device updates,
 * event reporting, and binding that reports through a ResultCallback14.
 */
package cafebabe;

import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceTimeDelayValueEntity;

import java.util.Map;

public interface DeviceControlCallback {
    void setPosition(int i);

    void showLoading();

    void onPause();

    void setEnabled(boolean z);

    void onBack();

    void refresh();

    void showMessages(String... strArr);

    void onResume();

    void clearState();

    void hideLoading();

    void setCallback(ResultCallback14 resultCallback);

    void updateDevice(AiLifeDeviceEntity aiLifeDeviceEntity);

    void reportEvent(String str, Map<String, ? extends Object> map, String str2);

    void bindDevice(String str, ResultCallback14 resultCallback);

    int getPosition();

    /**
     * Combines two time-delay entities into one; the interface leaves the rule for combining them
     * to each implementer.
     */
    DeviceTimeDelayValueEntity mergeTimeDelay(
        DeviceTimeDelayValueEntity deviceTimeDelayValueEntity,
        DeviceTimeDelayValueEntity deviceTimeDelayValueEntity2);
}
