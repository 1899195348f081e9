/*
 * Declares the operations of a personal-device service: checks on device ids and entities,
 * filtering of id lists, lookups of device lists and groups, and device removal. Commands and data
 * queries return void, so their results come back through the callback passed in.
 */
package cafebabe;

import android.os.Bundle;

import com.huawei.ailife.service.kit.callback.DataCallback;
import com.huawei.ailife.service.kit.model.HiLinkDevice;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import java.util.List;

public interface PersonalDeviceService {
    boolean checkAuthCode(String str, String str2);

    boolean checkDeviceSupport(String str);

    List<String> filterDeviceIds(List<String> list);

    String getDeviceGroupId(String str);

    List<HiLinkDevice> getPersonalDeviceList();

    boolean isDeviceControllable(String str);

    boolean isDeviceLocal(String str);

    boolean isOnlineDevice(AiLifeDeviceEntity aiLifeDeviceEntity);

    boolean isSupportedDevice(AiLifeDeviceEntity aiLifeDeviceEntity);

    void queryDeviceData(String str, String str2, String str3, DataCallback<Bundle> dataCallback);

    boolean removeDevice(String str);

    /**
     * The callback comes before the int here, but sendDataCommand takes it last, after its Object
     * payload and the int.
     */
    void sendCommand(String str, EnvironmentViewCallback environmentViewCallback, int i);

    void sendDataCommand(String str, Object obj, int i, EnvironmentViewCallback environmentViewCallback);
}
