/*
 * Builds device-add analytics records and sends them as string maps to BiAnalyticsManager events.
 * The two create methods fill a DeviceAddInfo from either an AddDeviceInfo with a device entity or
 * a device-list row. reportAddDeviceRequest sends the request event and stores the add mode,
 * discover mode and start time in static fields. reportAddDeviceResult later reads those fields
 * for add_mode, discov_mode and duration, so a request must be reported before its result. Values
 * under key_user_id and device_sn are passed through Sha256Utils.maskHashedId, and each event
 * carries the current activity's app version.
 */
package cafebabe;

import android.app.Activity;
import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 添加设备埋点信息上报
 *
 */
public class DeviceAddReporter {
    public static final String TAG = "ck0";

    /**
     * Add mode of the most recent reported request. reportAddDeviceResult sends this instead of
     * the result's own add mode, and it stays null until a request has been reported.
     */
    public static String sAddMode;
    /**
     * Discover mode of the most recent request. createReportFromEntity sets it to an empty string,
     * so manual adds report an empty discov_mode.
     */
    public static String sDiscoverMode;
    /**
     * Wall-clock millis when the last request event was built. It is zero until the first request
     * is reported, and the result duration is measured from it.
     */
    public static long sStartTime;

    /**
     * 通过AddDeviceInfo，和AiLifeDeviceEntity组装DeviceAddInfo
     *
     * @param info 设备查询信息
     * @param deviceEntity 设备信息实体类
     *
     * @return DeviceAddInfo entity
     */
    public static DeviceAddInfo createReportFromAddInfo(AddDeviceInfo info, AiLifeDeviceEntity deviceEntity) {
        // A null info returns an empty DeviceAddInfo rather than null, so the report methods still
        // get an object, though this method sets nothing on it.
        DeviceAddInfo reportInfo = new DeviceAddInfo();
        if (info == null) {
            return reportInfo;
        }
        // The user id is whatever internal storage holds under last_id when the report is built;
        // it is not taken from the info.
        reportInfo.setUserId(DataBaseApi.getInternalStorage("last_id"));
        reportInfo.setProductId(info.getProductId());
        // Device type and device model both take the device type code. The request event therefore
        // reports the type code as its model and falls back to the model lookup only when that
        // code is empty.
        reportInfo.setDeviceType(info.getDeviceTypeCode());
        reportInfo.setDeviceModel(info.getDeviceTypeCode());
        // The serial starts empty and is replaced only when both the entity and its device info
        // are present. The add and discover modes are left for the caller to set.
        reportInfo.setDeviceSn("");
        if (deviceEntity != null) {
            DeviceInfoEntity deviceInfoEntity = deviceEntity.getDeviceInfo();
            if (deviceInfoEntity != null) {
                String sn = deviceInfoEntity.getSn();
                reportInfo.setDeviceSn(sn);
            }
        }
        return reportInfo;
    }

    /**
     * 通过MainHelpEntity 组装DeviceAddInfo
     *
     * @param deviceListTable 设备信息
     *
     * @return DeviceAddInfo
     */
    public static DeviceAddInfo createReportFromEntity(MainHelpEntity deviceListTable) {
        DeviceAddInfo reportInfo = new DeviceAddInfo();
        // A null row yields an empty report, the same as createReportFromAddInfo does for a null
        // info.
        if (deviceListTable == null) {
            return reportInfo;
        }
        reportInfo.setUserId(DataBaseApi.getInternalStorage("last_id"));
        // The product id field takes the row's device id, and the model-lookup fallback in the
        // report methods then searches by that value.
        reportInfo.setProductId(deviceListTable.getDeviceId());
        reportInfo.setDeviceModel(deviceListTable.getDeviceModel());
        reportInfo.setDeviceType(deviceListTable.getDeviceTypeId());
        // A fixed manual add mode and an empty discover mode; these reach the static fields once
        // reportAddDeviceRequest runs.
        reportInfo.setAddMode("manual");
        reportInfo.setDiscoverMode("");
        reportInfo.setDeviceSn(deviceListTable.getDeviceSn());

        return reportInfo;
    }

    /**
     * 发送添加请求时使用
     *
     * @param info info
     */
    public static void reportAddDeviceRequest(DeviceAddInfo info) {
        if (info == null) {
            return;
        }

        // LinkedHashMap keeps insertion order, so the parameters reach the event in the order they
        // are put here.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(5);
        map.put("key_user_id", Sha256Utils.maskHashedId(info.getUserId()));
        map.put("device_product_id", info.getProductId());
        // A null or empty model is replaced by the model looked up from the product id.
        if (!TextUtils.isEmpty(info.getDeviceModel())) {
            map.put("device_model", info.getDeviceModel());
        } else {
            String deviceModel = BiReportEventUtil.getDeviceModelFromMainHelp(info.getProductId());
            map.put("device_model", deviceModel);
        }
        map.put("device_type", info.getDeviceType());
        map.put("add_mode", info.getAddMode());
        map.put("device_sn", Sha256Utils.maskHashedId(info.getDeviceSn()));
        // Both the app version and the analytics instance come from the activity that is currently
        // on top of the stack.
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        map.put("key_app_ver", SecurityUtils2.getAppVersionName(activity));

        // These three statics are overwritten on every request. If two adds overlap, the earlier
        // add's result reports the later add's modes and is timed from the later start.
        sAddMode = info.getAddMode();
        sDiscoverMode = info.getDiscoverMode();
        sStartTime = System.currentTimeMillis();
        info.getProductId();
        info.getDeviceModel();
        info.getDeviceType();
        SecurityUtils2.getAppVersionName(activity);
        BiAnalyticsManager.getInstance(activity).onEvent("key_add_dev_req", map);
    }

    /**
     * 手动添加时使用
     *
     * @param deviceId deviceId
     */
    public static void reportAddDeviceActionManual(String deviceId) {
        // An empty id, or no matching device-list row, only logs an error and sends nothing, so
        // the stored start time is not reset.
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil4.errorWithFile(true, TAG,"reportAddDeviceActionManual info is null");
            return;
        }
        MainHelpEntity deviceListTable = DeviceListManager.getDeviceListTableByDeviceId(deviceId);
        if (deviceListTable == null) {
            LogUtil4.errorWithFile(true, TAG,"reportAddDeviceActionManual deviceListTable is null!");
            return;
        }
        // Builds a manual-mode report from the row and sends the request event, which also
        // restarts the duration timer.
        DeviceAddInfo info = DeviceAddReporter.createReportFromEntity(deviceListTable);
        DeviceAddReporter.reportAddDeviceRequest(info);
    }

    /**
     * 上报添加结果
     *
     * @param info1 info
     */
    public static void reportAddDeviceResult(DeviceAddInfo info1) {
        if (info1 == null) {
            return;
        }
        LinkedHashMap<String, String> map = new LinkedHashMap<>(10);
        map.put("key_user_id", Sha256Utils.maskHashedId(info1.getUserId()));
        map.put("device_product_id", info1.getProductId());
        if (!TextUtils.isEmpty(info1.getDeviceModel())) {
            map.put("device_model", info1.getDeviceModel());
        } else {
            String model = BiReportEventUtil.getDeviceModelFromMainHelp(info1.getProductId());
            map.put("device_model", model);
        }
        map.put("device_type", info1.getDeviceType());
        map.put("device_place", info1.getDevicePlace());
        map.put("causecode", info1.getCauseCode());
        map.put("faildescription", info1.getFailDescription());
        // The modes come from the last request, not from info1, so a result built without modes
        // still carries them.
        map.put("add_mode", sAddMode);
        map.put("discov_mode", sDiscoverMode);
        map.put("device_sn", Sha256Utils.maskHashedId(info1.getDeviceSn()));
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        map.put("key_app_ver", SecurityUtils2.getAppVersionName(activity));
        long currentTimeMillis = System.currentTimeMillis();
        // Duration is the elapsed millis since the last request, cast to int. For example, a
        // request at 1,000,000 and a result at 1,004,500 give "4500".
        map.put("duration", String.valueOf((int) (currentTimeMillis - sStartTime)));
        // 是否是路由器账号
        String isRouterAccount = DataBaseApi.getConnectType() != 5 ? "true" : "false";
        map.put("is_router_account", isRouterAccount);
        info1.getProductId();
        info1.getDeviceModel();
        info1.getDeviceType();
        info1.getDevicePlace();
        info1.getCauseCode();
        info1.getFailDescription();
        SecurityUtils2.getAppVersionName(activity);
        // 分析结果
        if (TextUtils.equals(info1.getCauseCode(), "SUCCESS")) {
            // Only an exact, case-sensitive "SUCCESS" cause code sends the event with 1. A null,
            // empty or any other code sends 0 with the same map.
            BiAnalyticsManager.getInstance(activity).onEventWithParam("key_add_dev_rst", 1, map);
        } else {
            BiAnalyticsManager.getInstance(activity).onEventWithParam("key_add_dev_rst", 0, map);
        }
    }

    /**
     * 绑路由成功时上报
     *
     * @param deviceId deviceId
     * @param deviceInfo deviceInfo
     */
    public static void reportBindRouterSuccess(String deviceId, DeviceInfoEntity deviceInfo) {
        // An empty device id or a null device info sends nothing.
        if (TextUtils.isEmpty(deviceId) || deviceInfo == null) {
            return;
        }
        // Device type and device model are both filled from the info's model. Nulls become empty
        // strings before masking and sending.
        String deviceType = StringUtils5.nullToEmpty(deviceInfo.getModel());
        String deviceSn = StringUtils5.nullToEmpty(deviceInfo.getSn());
        String deviceModel = StringUtils5.nullToEmpty(deviceInfo.getModel());
        String deviceProductId = StringUtils5.nullToEmpty(deviceInfo.getProductId());
        LinkedHashMap<String, String> biMap = new LinkedHashMap<>();
        // This event sends the masked device id under key_user_id, not a stored user id.
        biMap.put("key_user_id", Sha256Utils.maskHashedId(deviceId));
        biMap.put("device_type", deviceType);
        biMap.put("device_sn", Sha256Utils.maskHashedId(deviceSn));
        biMap.put("device_model", deviceModel);
        biMap.put("device_product_id", deviceProductId);

        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        biMap.put("key_app_ver", SecurityUtils2.getAppVersionName(activity));
        BiAnalyticsManager.getInstance(activity).onEvent("key_bind_router_success", biMap);
        SecurityUtils2.maskText(deviceSn);
        SecurityUtils2.getAppVersionName(activity);
    }

    /**
     * Portal设备注册的埋点上报
     *
     * @param result 注册结果
     * @param deviceProductId 设备产品ID
     * @param duration 耗时
     */
    public static void reportPortalDeviceRegister(String result, String deviceProductId, long duration) {
        // Result and product id must both be non-empty. The duration is sent as the caller gives
        // it, without using the start-time fields.
        if (TextUtils.isEmpty(result) || TextUtils.isEmpty(deviceProductId)) {
            return;
        }
        LinkedHashMap<String, String> biMap = new LinkedHashMap<>(10);
        biMap.put("result", result);
        biMap.put("device_product_id", deviceProductId);
        biMap.put("duration", String.valueOf(duration));
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        BiAnalyticsManager.getInstance(activity).onEvent("key_portal_device_register", biMap);
    }

    /**
     * Portal配网的埋点上报
     *
     * @param result 配网结果
     * @param deviceProductId 设备产品ID
     * @param duration 耗时
     * @param isSslTrusted isSslTrusted
     */
    public static void reportPortalNetConfig(String result, String deviceProductId, boolean isSslTrusted,
                                             long duration) {
        if (TextUtils.isEmpty(result) || TextUtils.isEmpty(deviceProductId)) {
            return;
        }
        LinkedHashMap<String, String> biMap = new LinkedHashMap<>(10);
        biMap.put("result", result);
        biMap.put("device_product_id", deviceProductId);
        biMap.put("duration", String.valueOf(duration));
        // The flag is sent as the text true or false.
        biMap.put("ssl_trusted", String.valueOf(isSslTrusted));
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        BiAnalyticsManager.getInstance(activity).onEvent("key_portal_net_config", biMap);
    }

    /**
     * Passes both numbers unchanged to StatsReporter; no map or activity is involved.
     */
    public static void reportResult(long messageNumber, long resultCode) {
        StatsReporter.reportAsync(messageNumber, resultCode);
    }
}
