/*
 * Filters incoming device data-change messages and forwards the first matching alarm to a
 * registered listener. handleAlarmEvent accepts an AlarmEventInfo only when it is valid and typed
 * "deviceDataChanged". handleNotifyType then parses its message as a ControlResponse and requires
 * the header's notify type to match as well. dealDeviceDataChange parses the body, resolves the
 * device through DeviceManager and HiLinkDeviceApi, checks that one of the listed client apps may
 * receive it, and asks DeviceAlarmManager2 for an alarm. A failure at any step ends the chain
 * without notifying the listener.
 */
package cafebabe;

import android.os.RemoteException;
import android.text.TextUtils;

import com.huawei.ailife.service.aidl.IDeviceAlarmEventListener;
import com.huawei.ailife.service.openapi.model.HiLinkDevice;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.devicemanager.entity.ControlResponse;
import com.huawei.iotplatform.appcommon.devicemanager.entity.MqttResHeaderEntity;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.DeviceDataChangeEntity;
import com.huawei.iotplatform.appcommon.homebase.db.DeviceManager;
import com.huawei.iotplatform.appcommon.homebase.db.store.ClientAppManager;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.DeviceAlarmEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

import java.util.List;

public class DeviceAlarmHandler {
    public static final String TAG = "zqe";

    /**
     * Carries one alarm request: its type, the raw message, the listener to notify, and the
     * optional source, filters and client app ids that dealDeviceDataChange uses later. The
     * handler reads the instance through the static getters.
     */
    public static class AlarmEventInfo {
        public String type;
        public String message;
        public List<String> alarmFilters;
        public String alarmSource;
        public List<String> clientAppIds;
        public IDeviceAlarmEventListener listener;

        public static String getType(AlarmEventInfo info) {
            return info.type;
        }

        public static List<String> getClientAppIds(AlarmEventInfo info) {
            return info.clientAppIds;
        }

        public static String getAlarmSource(AlarmEventInfo info) {
            return info.alarmSource;
        }

        public static String getMessage(AlarmEventInfo info) {
            return info.message;
        }

        public static IDeviceAlarmEventListener getListener(AlarmEventInfo info) {
            return info.listener;
        }

        public static List<String> getAlarmFilters(AlarmEventInfo info) {
            return info.alarmFilters;
        }

        /**
         * Only type, message and listener are required here. A null clientAppIds list is not
         * rejected, but it makes isAnyAppSupportDevice return false later.
         */
        public boolean isValid() {
            return (TextUtils.isEmpty(this.type) || TextUtils.isEmpty(this.message) || this.listener == null) ? false : true;
        }

        public void setListener(IDeviceAlarmEventListener listener) {
            this.listener = listener;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setClientAppIds(List<String> clientAppIds) {
            this.clientAppIds = clientAppIds;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setAlarmFilters(List<String> alarmFilters) {
            this.alarmFilters = alarmFilters;
        }

        public void setAlarmSource(String alarmSource) {
            this.alarmSource = alarmSource;
        }
    }

    public static void handleAlarmEvent(AlarmEventInfo info) {
        if (info != null && info.isValid() && "deviceDataChanged".equals(AlarmEventInfo.getType(info))) {
            handleNotifyType(info);
        }
    }

    public static void dealDeviceDataChange(String body, AlarmEventInfo info) {
        // body is the payload of the ControlResponse that has already been parsed. Each lookup
        // that yields null logs a warning and drops the event without calling the listener.
        DeviceDataChangeEntity deviceDataChangeEntity = JsonUtil.parseObject(body, DeviceDataChangeEntity.class);
        if (deviceDataChangeEntity == null) {
            Log.warn(true, TAG, "alarm dealDeviceDataChange entity is null");
            return;
        }
        HiLinkDeviceEntity hiLinkDeviceEntity = DeviceManager.getInstance().get(deviceDataChangeEntity.getDeviceId());
        if (hiLinkDeviceEntity == null) {
            Log.warn(true, TAG, "alarm dealDeviceDataChange hiLinkDeviceEntity is null");
            return;
        }
        HiLinkDevice hiLinkDevice = HiLinkDeviceApi.getInstance().toHiLinkDevice(hiLinkDeviceEntity);
        if (hiLinkDevice == null) {
            Log.warn(true, TAG, "alarm dealDeviceDataChange hiLinkDevice is null");
            return;
        }
        String deviceId = hiLinkDevice.getDeviceId();
        List<String> clientAppIds = AlarmEventInfo.getClientAppIds(info);
        // The device id checked against the listed apps comes from the converted HiLinkDevice, not
        // from the message. If no app may receive the device, the event ends here silently.
        if (!isAnyAppSupportDevice(deviceId, clientAppIds)) {
            return;
        }
        Log.debug(true, TAG, "alarm report productId ", hiLinkDevice.getProductId());
        // Only the first matching alarm entity is reported, so one data change produces at most
        // one listener callback.
        DeviceAlarmEntity findFirstAlarmEntity = DeviceAlarmManager2.getInstance().findFirstAlarmEntity(AlarmEventInfo.getAlarmSource(info), hiLinkDevice, deviceDataChangeEntity.getServices(), AlarmEventInfo.getAlarmFilters(info));
        if (findFirstAlarmEntity == null) {
            Log.debug(true, TAG, "no alarm entity");
            return;
        }
        Log.info(true, TAG, "report alarm event:", hiLinkDevice.getProductId());
        try {
            // A RemoteException from the listener, for example when its process has died, is
            // logged and swallowed.
            AlarmEventInfo.getListener(info).onEvent(JsonUtil.toJsonString(findFirstAlarmEntity));
        } catch (RemoteException e) {
            Log.error(true, TAG, "dealDeviceDataChange RemoteException");
        }
    }

    /**
     * Both ids must be non-empty. When DeviceManager knows the device, ClientAppManager must
     * confirm that the app supports it; an unknown device skips that check. EventUtil.canAttach
     * must pass in either case.
     */
    public static boolean isDeviceSupportedByApp(String deviceId, String appId) {
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(appId)) {
            return false;
        }
        HiLinkDeviceEntity hiLinkDeviceEntity = DeviceManager.getInstance().get(deviceId);
        if (hiLinkDeviceEntity != null && !ClientAppManager.getInstance().isDeviceSupport(appId, deviceId)) {
            return false;
        }
        if (!EventUtil.canAttach(appId, deviceId)) {
            return false;
        }
        return true;
    }

    public static void handleNotifyType(AlarmEventInfo info) {
        MqttResHeaderEntity header;
        ControlResponse controlResponse = JsonUtil.parseObject(AlarmEventInfo.getMessage(info), ControlResponse.class);
        // A message that does not parse, or that has no header, returns without logging, unlike a
        // missing notify type.
        if (controlResponse == null || (header = controlResponse.getHeader()) == null) {
            return;
        }
        String notifyType = header.getNotifyType();
        if (TextUtils.isEmpty(notifyType)) {
            Log.warn(true, TAG, "alarm handleNotifyType notifyType is null");
            return;
        }
        Log.debug(false, TAG, "alarm eventUtil handleNotifyType msg : ", notifyType);
        if ("deviceDataChanged".equals(notifyType)) {
            dealDeviceDataChange(controlResponse.getBody(), info);
        }
    }

    /**
     * Returns true at the first app that supports the device. For example, with ["", "a", "b"] it
     * skips the empty entry and checks "a"; if "a" passes, "b" is never checked. A null or empty
     * list gives false.
     */
    public static boolean isAnyAppSupportDevice(String deviceId, List<String> appIds) {
        if (appIds == null || appIds.isEmpty()) {
            return false;
        }
        for (String appId : appIds) {
            if (!TextUtils.isEmpty(appId) && isDeviceSupportedByApp(deviceId, appId)) {
                return true;
            }
        }
        return false;
    }
}
