/*
 * Turns device alarm data into DeviceFaultInfo entries for a fault list. parseFaultTree parses the
 * alarm JSON into AlarmContent and passes each non-null device to parseDeviceFault, then sorts the
 * results by current state. parseDeviceFault looks up the device entity for its name and icon. It
 * then hands each usable alarm item to fillFaultInfo, which picks a fault description and a parsed
 * detail bean by alarm type. extractBody separately pulls the body text out of a control response
 * given either as an object or as a JSON string. The parser keeps no state of its own, and
 * getInstance returns one shared instance from the nested holder.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.event.ControlResponse;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.render.room.bean.faultbean.BleDeviceFaultBean;
import com.huawei.smarthome.homeskill.render.room.bean.faultbean.CtrlRateBean;
import com.huawei.smarthome.homeskill.render.room.bean.faultbean.DeviceFaultInfo;
import com.huawei.smarthome.homeskill.render.room.bean.faultbean.PlcDeviceFaultBean;
import com.huawei.smarthome.homeskill.render.room.bean.faultbean.WifiDeviceFaultBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FaultInfoParser {
    public static final String TAG = "ec4";

    public FaultInfoParser() {
    }

    public static FaultInfoParser getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * The result is never null. It is "" when the response is neither a ControlResponse nor a
     * String, when the string fails to parse, or when the body itself is null.
     */
    public String extractBody(Object response) {
        String body = "";
        String parsedBody = body;
        if (response instanceof ControlResponse) {
            CommonLog.infoWithFile(true, TAG, "getBodyByObject object is ControlResponse");
            parsedBody = ((ControlResponse) response).getBody();
        } else if (response instanceof String) {
            CommonLog.infoWithFile(true, TAG, "getBodyByObject object is String ");
            ControlResponse controlResponse = JsonUtils.parseObjectOfClass((String) response, ControlResponse.class);
            if (controlResponse != null) {
                parsedBody = controlResponse.getBody();
            } else {
                CommonLog.warnWithFile(true, TAG, "getBodyByObject object parseObject failed ");
                parsedBody = "";
            }
        } else {
            CommonLog.warnWithFile(true, TAG, "getBodyByObject object is not right. ");
            parsedBody = "";
        }
        if (parsedBody != null) {
            body = parsedBody;
        }
        return body;
    }

    /**
     * Returns an empty list when the JSON is empty, fails to parse, or has no content list.
     */
    public List<DeviceFaultInfo> parseFaultTree(String alarmJson) {
        if (TextUtils.isEmpty(alarmJson)) {
            CommonLog.warnWithFile(true, TAG, true, "parseFaultTreeData json is empty");
            return Collections.emptyList();
        }
        AlarmContent alarmContent = JsonUtils.parseObjectOfClass(alarmJson, AlarmContent.class);
        if (alarmContent == null) {
            CommonLog.warnWithFile(true, TAG, true, "parseFaultTreeData faultTreeBean is null");
            return Collections.emptyList();
        }
        List<AlarmContent.AlarmDevice> contentList = alarmContent.getContentList();
        if (contentList != null && !contentList.isEmpty()) {
            // A device whose entity lookup fails still adds an entry here, because
            // parseDeviceFault returns a mostly empty DeviceFaultInfo rather than null.
            ArrayList arrayList = new ArrayList();
            for (AlarmContent.AlarmDevice alarmDevice : contentList) {
                if (alarmDevice != null) {
                    arrayList.add(parseDeviceFault(alarmDevice));
                }
            }
            // Sorts ascending by current state, so states 2, 0, 1 come out as 0, 1, 2.
            // Collections.sort is stable, so entries with equal states keep their input order.
            Collections.sort(arrayList, Comparator.comparingInt(DeviceFaultInfo::getCurState));
            return arrayList;
        }
        CommonLog.warnWithFile(true, TAG, true, "parseFaultTreeData dataList is null");
        return Collections.emptyList();
    }

    /**
     * Never returns null. The gateway ID, device ID, icon and name are filled only once the entity
     * lookup by device ID succeeds.
     */
    public DeviceFaultInfo parseDeviceFault(AlarmContent.AlarmDevice alarmDevice) {
        DeviceFaultInfo deviceFaultInfo = new DeviceFaultInfo();
        if (alarmDevice == null) {
            CommonLog.warnWithFile(true, TAG, true, "parseFaultTreeData content is null");
            return deviceFaultInfo;
        }
        HiLinkDeviceEntity entity = DeviceEntityManager.getDeviceEntity(alarmDevice.getDeviceId());
        if (entity == null) {
            CommonLog.warnWithFile(true, TAG, true, "parseFaultTreeData entity is null");
            return deviceFaultInfo;
        }
        deviceFaultInfo.setGatewayId(alarmDevice.getGatewayId());
        deviceFaultInfo.setDeviceId(alarmDevice.getDeviceId());
        deviceFaultInfo.setIconUrl(ImageLoader.getDeviceIconUrl(entity.getProdId()));
        deviceFaultInfo.setDeviceName(entity.getDeviceName());
        List<AlarmContent.AlarmItem> alarmList = alarmDevice.getAlarmList();
        if (alarmList != null && !alarmList.isEmpty()) {
            // Items are applied in list order, and each fillFaultInfo call overwrites current
            // state, fault type and description. The last valid item therefore decides those
            // fields.
            for (AlarmContent.AlarmItem alarmItem : alarmList) {
                if (alarmItem == null) {
                    CommonLog.warnWithFile(true, TAG, true, "parseFaultListData faultBean is null");
                } else if (TextUtils.isEmpty(alarmItem.getAlarmDataJson())) {
                    CommonLog.warnWithFile(true, TAG, true, "parseFaultListData alarmDataJson is empty");
                } else {
                    fillFaultInfo(deviceFaultInfo, alarmItem, alarmDevice.getProtocol());
                }
            }
            return deviceFaultInfo;
        }
        CommonLog.warnWithFile(true, TAG, true, "parseFaultTreeData faultList is null");
        return deviceFaultInfo;
    }

    /**
     * protocolType is the device protocol; it only matters for the devOffline alarm type.
     */
    public final void fillFaultInfo(DeviceFaultInfo deviceFaultInfo, AlarmContent.AlarmItem alarmItem, String protocolType) {
        // The caller has already rejected a null item and empty alarm data. Current state and
        // fault type are set before the type switch, so they stick even for unknown types.
        deviceFaultInfo.setCurState(alarmItem.currentState());
        deviceFaultInfo.setFaultType(alarmItem.getAlarmType());
        String alarmType = alarmItem.getAlarmType();
        // 65535 marks "no match": a null alarm type is switched as "" and, like any other unlisted
        // type, keeps this value and ends up in the logging branch.
        char typeIndex = 65535;
        switch (alarmType == null ? "" : alarmType) {
            case "gateWayFault":
                typeIndex = 3;
                break;
            case "devOffline":
                typeIndex = 1;
                break;
            case "ctrlRate":
                typeIndex = 2;
                break;
            case "devOfflineLongTime":
                typeIndex = 0;
                break;
            default:
                break;
        }
        if (typeIndex == 0) {
            deviceFaultInfo.setOfflineTime(JsonUtils.getIntValueFromJsonString(alarmItem.getAlarmDataJson(), "offlineTime"));
            deviceFaultInfo.setFaultDesc(ResourceStrings.getStringById(R.string.power_fault));
        } else if (typeIndex == 1) {
            deviceFaultInfo.setFaultDesc(ResourceStrings.getStringById(R.string.network_fault));
            // For devOffline the fault type is replaced by the protocol name, e.g. "devOffline"
            // with protocol "WIFI" ends up as "WIFI" with a WifiDeviceFaultBean. An unlisted
            // protocol keeps "devOffline" and only logs.
            if (TextUtils.equals(protocolType, "BLE")) {
                deviceFaultInfo.setFaultType("BLE");
                deviceFaultInfo.setBleFaultBean(JsonUtils.parseObjectOfClass(alarmItem.getAlarmDataJson(), BleDeviceFaultBean.class));
            } else if (TextUtils.equals(protocolType, "WIFI")) {
                deviceFaultInfo.setFaultType("WIFI");
                deviceFaultInfo.setWifiFaultBean(JsonUtils.parseObjectOfClass(alarmItem.getAlarmDataJson(), WifiDeviceFaultBean.class));
            } else if (TextUtils.equals(protocolType, "PLC")) {
                deviceFaultInfo.setFaultType("PLC");
                deviceFaultInfo.setPlcFaultBean(JsonUtils.parseObjectOfClass(alarmItem.getAlarmDataJson(), PlcDeviceFaultBean.class));
            } else {
                Boolean bool = Boolean.TRUE;
                CommonLog.warnWithFile(true, TAG, bool, "parseFaultTreeData protocolType is ", protocolType);
            }
        } else if (typeIndex == 2) {
            deviceFaultInfo.setRateBean(JsonUtils.parseObjectOfClass(alarmItem.getAlarmDataJson(), CtrlRateBean.class));
            deviceFaultInfo.setFaultDesc(ResourceStrings.getStringById(R.string.network_fault));
        } else if (typeIndex != 3) {
            CommonLog.warnWithFile(true, TAG, Boolean.TRUE, "parseFaultTreeData alarmType is other");
        } else {
            // Only gateWayFault reaches this branch; it reads faultDevNum from the alarm data.
            deviceFaultInfo.setFaultDevNum(JsonUtils.getIntValueFromJsonString(alarmItem.getAlarmDataJson(), "faultDevNum"));
            deviceFaultInfo.setFaultDesc(ResourceStrings.getStringById(R.string.network_fault));
        }
    }

    /**
     * The holder's INSTANCE is created when the holder class is first initialised, which happens
     * on the first getInstance call.
     */
    public static final class InstanceHolder {
        public static final FaultInfoParser INSTANCE = new FaultInfoParser();

        public static FaultInfoParser getInstance() {
            return INSTANCE;
        }
    }
}
