/*
 * Asks a local HiLink device for all of its data over CoAP and hands the reply to the
 * local-control database. notifyDevice acts only if the device has a local-control record, that
 * record supports data reporting, and CoapCommander treats the device as local. It then builds a
 * control request map and sends it with a NotifyCallback bound to that record. The callback
 * forwards a reply to LocalControlDbManager only on success and only if the reply is a
 * HiLinkControlResponse. A single shared instance is created lazily under lock.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.homebase.db.table.DeviceLocalControlTable;
import com.huawei.iotplatform.appcommon.localcontrol.openapi.entity.HiLinkControlResponse;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class DeviceNotifier {
    public static final String TAG = "cafebabe.mpe";
    public static final Object lock = new Object();
    /**
     * Volatile so a thread that skips the lock in getInstance still sees a fully built instance.
     */
    public static volatile DeviceNotifier instance;

    public static class NotifyCallback implements BaseCallback<Object> {
        public DeviceLocalControlTable table;

        public NotifyCallback(DeviceLocalControlTable deviceLocalControlTable) {
            this.table = deviceLocalControlTable;
        }

        @Override
        public void onResult(int errorCode, String description, Object entity) {
            // With no record there is nothing to log against, so the result is dropped silently.
            if (this.table != null) {
                Log.info(true, DeviceNotifier.getTag(), CommonLibUtil.fuzzyData(this.table.getDeviceId()), "Notify call end", Integer.valueOf(errorCode));
                // Only errorCode 0 with a HiLinkControlResponse entity reaches reportDeviceData;
                // any other result is only logged.
                if (errorCode == 0) {
                    if (entity instanceof HiLinkControlResponse) {
                        Log.info(true, DeviceNotifier.getTag(), "get local deviceInfo success");
                        LocalControlDbManager.getInstance().reportDeviceData((HiLinkControlResponse) entity);
                        return;
                    }
                    Log.info(true, DeviceNotifier.getTag(), "get local deviceInfo invaild");
                    return;
                }
                Log.info(true, DeviceNotifier.getTag(), "get local deviceInfo faild");
            }
        }
    }

    public static DeviceNotifier getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new DeviceNotifier();
                }
            }
        }
        return instance;
    }

    public static String getTag() {
        return TAG;
    }

    public void notifyDevice(String queryDeviceType, String queryDeviceId) {
        Log.info(true, TAG, "notifyDevice: type = ", queryDeviceType, ", deviceId = ", CommonLibUtil.fuzzyData(queryDeviceId));
        // Any other device type is ignored, as is a device with no stored record or one without
        // data-report support.
        if ("type_HiLink".equals(queryDeviceType)) {
            DeviceLocalControlTable table = LocalControlDbManager.getInstance().getLocalControlDevice(queryDeviceId);
            if (table != null && LocalControlDbManager.getInstance().isSupportDataReport(table)) {
                // Devices not known to CoapCommander as local are skipped, since the request goes
                // out over local CoAP.
                if (!CoapCommander.getInstance().isLocalDevice(queryDeviceId)) {
                    return;
                }
                if (!TextUtils.isEmpty(table.getDeviceId())) {
                    Log.info(true, TAG, "notifyDevice", CommonLibUtil.fuzzyData(queryDeviceId));
                    // A fresh random id per call lets each request be told apart under the "uuid"
                    // key.
                    String requestId = UUID.randomUUID().toString();
                    String serviceId = "devDataInfo";
                    Map<String, Object> body = new HashMap<>();
                    body.put("deviceId", queryDeviceId);
                    body.put("serviceId", serviceId);
                    body.put("uuid", requestId);
                    body.put("type", "type_HiLink");
                    // The timeout is stored as a Long object in the map, not as an int.
                    body.put("control_timeout", Long.valueOf(2000));
                    Map<String, String> data = new HashMap<>();
                    // The nested data map asks the device for every service rather than a single
                    // one.
                    data.put("type", "allSevice");
                    body.put("data", data);
                    NotifyCallback notifyCallback = new NotifyCallback(table);
                    CoapCommander.getInstance().sendControl(body, notifyCallback);
                }
            }
        }
    }
}
