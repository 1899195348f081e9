/*
 * Passes personal-device status changes to the room page's device list through the single
 * INSTANCE. The static notifyPersonalDeviceChange filters the event, converts the battery data,
 * and calls the listener from getListener. That listener calls notifyPersonalDeviceInfoChange on
 * the singleton. notifyPersonalDeviceInfoChange records status values in deviceNameMap, then finds
 * the device's row in the list set by setAdapterAndList and updates the adapter. The adapter, list
 * and map are state shared through the singleton.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.accessory.lite.protocol.mbb.BatteryPercent;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.homeskill.render.room.activity.RoomDetailPageActivity;
import com.huawei.smarthome.homeskill.render.room.adapter.DevicesRecyclerAdapter;
import com.huawei.smarthome.homeskill.render.room.bean.PersonalDeviceInfo;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PersonalDeviceNotifier {
    public static final String TAG = "wy8";
    public static final PersonalDeviceNotifier INSTANCE = new PersonalDeviceNotifier();
    public DevicesRecyclerAdapter adapter;
    public List<AiLifeDeviceEntity> deviceList;
    /**
     * Maps device id to getDeviceStatusValue for status flag 4. Nothing shown here removes
     * entries.
     */
    public Map<String, String> deviceNameMap = new ConcurrentHashMap<>();

    /**
     * 通知个人设备信息变更
     *
     * @param deviceId   设备id
     * @param deviceName 设备名称
     * @param statusFlag 设备状态标志
     * @param percent    电量百分比
     */
    public static void notifyPersonalDeviceChange(String deviceId, String deviceName, int statusFlag, BatteryPercent percent) {
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil4.warnWithFile(true, TAG, "sendPersonalDeviceChangeNotify devId is empty");
            return;
        }
        // A status flag of -1 is rejected.
        if (statusFlag == -1) {
            LogUtil4.warnWithFile(true, TAG, "sendPersonalDeviceChangeNotify devId is empty");
            return;
        }
        // Away from the room detail page, only status flag 4 passes.
        if (!(DeviceManager2.getInstance().getCurrentActivity() instanceof RoomDetailPageActivity)
                && statusFlag != 4) {
            return;
        }
        if (!DeviceUtil2.isPersonalDeviceById(deviceId)) {
            return;
        }

        PersonalDeviceCallback listener;
        // getListener builds a new lambda on each call, bound to the singleton.
        listener = PersonalDeviceNotifier.getInstance().getListener();
        if (listener == null) {
            LogUtil4.warnWithFile(true, TAG, "sendPersonalDeviceChangeNotify listener is null");
            return;
        }
        com.huawei.smarthome.homeskill.render.room.bean.BatteryPercent renderBatteryPercent = null;
        if (percent != null) {
            // Converts between the two BatteryPercent classes by serialising to JSON and parsing
            // back, so fields carry over by matching names.
            renderBatteryPercent = FastJsonUtils2.parseObjectOfClass(JsonUtil.toJsonString(percent),
                    com.huawei.smarthome.homeskill.render.room.bean.BatteryPercent.class);
        }
        PersonalDeviceInfo personalDeviceInfo = new PersonalDeviceInfo(deviceName, renderBatteryPercent, statusFlag);

        LogUtil4.infoWithFile(true, TAG, "send personal device change notify");
        listener.onPersonalDeviceChanged(deviceId, personalDeviceInfo);
    }

    public static PersonalDeviceNotifier getInstance() {
        return INSTANCE;
    }

    public final void notifyPersonalDeviceInfoChange(String devId, PersonalDeviceInfo personalDeviceInfo) {
        if (TextUtils.isEmpty(devId)) {
            LogUtil4.warnWithFile(true, TAG, "notifyPersonalDeviceInfoChange devId is empty");
            return;
        }
        if (personalDeviceInfo == null) {
            LogUtil4.warnWithFile(true, TAG, "notifyPersonalDeviceInfoChange personalDeviceInfo is null");
            return;
        }
        // A second personal-device check, using DeviceCategoryManager2.hasFeature.
        if (!DeviceCategoryManager2.hasFeature(devId)) {
            LogUtil4.warnWithFile(true, TAG, "notifyPersonalDeviceInfoChange belong not personal device");
            return;
        }

        // The map is updated before the adapter and list checks, so the value is kept even when no
        // list is attached.
        if (personalDeviceInfo.getStatusFlag() == 4
                && !TextUtils.isEmpty(personalDeviceInfo.getDeviceStatusValue())) {
            deviceNameMap.put(devId, personalDeviceInfo.getDeviceStatusValue());
        }

        if (adapter == null) {
            LogUtil4.warnWithFile(true, TAG, "notifyPersonalDeviceInfoChange mAdapter is null");
            return;
        }
        if (deviceList == null || deviceList.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "notifyPersonalDeviceInfoChange mDeviceList is null or empty");
            return;
        }

        // The loop keeps the index of the last matching entry. If no entry matches, -1 is still
        // passed to the adapter.
        int positionTemp = -1;
        for (AiLifeDeviceEntity aiLifeDeviceEntity : deviceList) {
            if (aiLifeDeviceEntity == null) {
                continue;
            }
            if (TextUtils.equals(aiLifeDeviceEntity.getDeviceId(), devId)) {
                positionTemp = deviceList.indexOf(aiLifeDeviceEntity);
            }
        }
        LogUtil4.infoWithFile(true, TAG, "notifyPersonalDeviceInfoChange position = ", positionTemp);
        adapter.updatePersonalDeviceInfo(devId, positionTemp, personalDeviceInfo);
    }

    public PersonalDeviceCallback getListener() {
        return (deviceId, personalDevice) -> notifyPersonalDeviceInfoChange(deviceId, personalDevice);
    }

    /**
     *更新room列表页面信息
     *
     * @param adapter recyclerAdapter
     * @param list 列表内容
     */
    public void setAdapterAndList(DevicesRecyclerAdapter adapter, List<AiLifeDeviceEntity> list) {
        // Both references are kept as given, so the list later read by
        // notifyPersonalDeviceInfoChange is the caller's list.
        this.adapter = adapter;
        this.deviceList = list;
    }

    /**
     * 设备信息map
     *
     * @return 设备id到设备名称的映射
     */
    public Map<String, String> getDeviceNameInfo() {
        return deviceNameMap;
    }
}
