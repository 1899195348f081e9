/*
 * Receives a string and PersonalDeviceInfo when a personal device changes.
 */
package cafebabe;

import com.huawei.smarthome.homeskill.render.room.bean.PersonalDeviceInfo;

public interface PersonalDeviceCallback {
    void onPersonalDeviceChanged(String str, PersonalDeviceInfo personalDeviceInfo);
}
