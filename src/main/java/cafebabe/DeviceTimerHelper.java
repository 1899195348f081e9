/*
 * Helper functions for device timers, delays and speaker re-authorization; they check their
 * inputs, build property maps and pass them to cloud or device managers, reporting failure as (-1,
 * "fail", ""). Re-authorization sorts devices by kind, asks the privacy-sign service per kind on a
 * background task, and for errors other than 0, 2, 3 or 4 re-authorizes each device. That path
 * hashes the device serial, fetches a session, turns it into an auth map and runs a
 * SpeakerAuthTask on the main thread, which resends on failure using a countdown kept on the task.
 * Timer and delay edits choose between the literal service name and the device's own service id,
 * and between a top-level "sid" and a per-entry sid, by the entity's isNew flag.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ContentExtendInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.QuickMenuInfo;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceTimeDelayValueEntity;
import com.huawei.smarthome.common.entity.entity.model.device.MultiSwitchNameEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;
import com.huawei.smarthome.homeservice.entity.TimeDelayParamEntity;
import com.huawei.smarthome.homeservice.manager.device.DeviceControlManager;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 定时器辅助类
 */
public class DeviceTimerHelper {
    /**
     * Log tag shared by every method here and by SpeakerAuthTask through getTag().
     */
    public static final String TAG = "fi2";

    /**
     * 重新鉴权
     * @param deviceInfoTables 设备列表
     */
    public static void reAuthByDeviceTable(List<DeviceInfoTable> deviceInfoTables) {
        // A null list is ignored; null tables or tables with no device info JSON are skipped
        // inside the loop.
        if (deviceInfoTables == null) {
            return;
        }
        // One bucket per agreement type; each non-empty bucket becomes one privacy-sign check, so
        // devices of one kind share one request.
        List<AiLifeDeviceEntity> aiLifeDeviceEntityList = new ArrayList<>(10);
        List<AiLifeDeviceEntity> aiLifeDeviceEntityMusicList = new ArrayList<>(10);
        List<AiLifeDeviceEntity> aiLifeVoicePanelList = new ArrayList<>(10);
        AiLifeDeviceEntity aiLifeDeviceEntity;
        // Loops over the stored device tables rather than live entities, so each table's JSON is
        // parsed before the authorization check.
        for (DeviceInfoTable infoTable : deviceInfoTables) {
            if (infoTable == null || infoTable.getDeviceInfo() == null) {
                continue;
            }
            // Only smart speakers, voice panels and whole-house music hosts go on; every other
            // device type is skipped before any JSON parsing.
            if (!ProductUtils.isSmartSpeakerByDeviceTable(infoTable) && !ProductUtils.isVoicePanel(
                    infoTable.getDeviceType()) && !ProductUtils.isFullHouseMusicHost(
                infoTable.getDeviceType())) {
                continue;
            }
            // The stored device info string is parsed into an entity; a parse result of null is
            // skipped on the next line along with devices that are already authorized.
            aiLifeDeviceEntity = JsonUtils3.parseObjectOfClass(infoTable.getDeviceInfo(), AiLifeDeviceEntity.class);
            if (aiLifeDeviceEntity == null || DeviceUtils.hasDeviceAuthorized(aiLifeDeviceEntity)) {
                continue;
            }
            // Bucket order: music host is checked first, then voice panel, and anything left is a
            // speaker. A table that passes more than one product check lands only in the first
            // matching bucket.
            if (ProductUtils.isFullHouseMusicHost(infoTable.getDeviceType())) {
                aiLifeDeviceEntityMusicList.add(aiLifeDeviceEntity);
            } else if (ProductUtils.isVoicePanel(infoTable.getDeviceType())) {
                aiLifeVoicePanelList.add(aiLifeDeviceEntity);
            } else {
                aiLifeDeviceEntityList.add(aiLifeDeviceEntity);
            }
        }
        // The three requests go out in the order music host, speaker, voice panel, each as its own
        // asynchronous task.
        if (!aiLifeDeviceEntityMusicList.isEmpty()) {
            checkSignDialogAsync(aiLifeDeviceEntityMusicList, "terms_music_host");
        }
        if (!aiLifeDeviceEntityList.isEmpty()) {
            checkSignDialogAsync(aiLifeDeviceEntityList, "terms_speaker_new");
        }
        if (!aiLifeVoicePanelList.isEmpty()) {
            checkSignDialogAsync(aiLifeVoicePanelList, "terms_voice_panel");
        }
    }

    /**
     * 重新鉴权
     * @param deviceEntityList 设备列表
     */
    public static void reAuthDevices(List<AiLifeDeviceEntity> deviceEntityList) {
        // Same bucketing as reAuthByDeviceTable but over in-memory entities, with a different
        // priority: speaker first, then music host, then voice panel.
        if (deviceEntityList == null) {
            return;
        }
        List<AiLifeDeviceEntity> aiLifeDeviceEntityList = new ArrayList<>(10);
        List<AiLifeDeviceEntity> aiLifeDeviceEntityMusicList = new ArrayList<>(10);
        List<AiLifeDeviceEntity> aiLifeVoicePanelList = new ArrayList<>(10);
        for (AiLifeDeviceEntity aiLifeDeviceEntity : deviceEntityList) {
            if (aiLifeDeviceEntity == null || aiLifeDeviceEntity.getDeviceInfo() == null) {
                continue;
            }
            // Products matched by isOverseaOnCloudSpeaker are left out of every bucket, even if
            // unauthorized.
            if (ProductUtils.isOverseaOnCloudSpeaker(aiLifeDeviceEntity.getProdId())) {
                continue;
            }
            // The speaker test here uses device type plus manufacturer, unlike the table-based
            // method; each branch also requires the device to be unauthorized, so an authorized
            // device falls through to the log line.
            if (ProductUtils.isSmartSpeaker(aiLifeDeviceEntity.getDeviceType(),
                aiLifeDeviceEntity.getDeviceInfo().getManu()) && !DeviceUtils.hasDeviceAuthorized(
                aiLifeDeviceEntity)) {
                aiLifeDeviceEntityList.add(aiLifeDeviceEntity);
            } else if (ProductUtils.isFullHouseMusicHost(aiLifeDeviceEntity.getDeviceType())
                && !DeviceUtils.hasDeviceAuthorized(aiLifeDeviceEntity)) {
                aiLifeDeviceEntityMusicList.add(aiLifeDeviceEntity);
            } else if (ProductUtils.isVoicePanel(aiLifeDeviceEntity.getDeviceType()) && !DeviceUtils.hasDeviceAuthorized(
                aiLifeDeviceEntity)) {
                aiLifeVoicePanelList.add(aiLifeDeviceEntity);
            } else {
                Logger4.info(TAG, false, "no need check reAuthor");
            }
        }
        // Requests are issued in the same order and with the same agreement type strings as in
        // reAuthByDeviceTable.
        if (!aiLifeDeviceEntityMusicList.isEmpty()) {
            checkSignDialogAsync(aiLifeDeviceEntityMusicList, "terms_music_host");
        }
        if (!aiLifeDeviceEntityList.isEmpty()) {
            checkSignDialogAsync(aiLifeDeviceEntityList, "terms_speaker_new");
        }
        if (!aiLifeVoicePanelList.isEmpty()) {
            checkSignDialogAsync(aiLifeVoicePanelList, "terms_voice_panel");
        }
    }

    /**
     * Exposes TAG so the nested task class logs under the same tag.
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * No-op callback used as a method reference, so reAuthDevice gets a non-null callback and does
     * not stop at its null check.
     */
    public static void onEmptyResult(int errorCode, String errorCodeStr, Object object) {}

    /**
     * Re-authorizes one device only when it is non-null and not yet authorized; results are
     * discarded through onEmptyResult.
     */
    public static void reAuthSingleDevice(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null) {
            return;
        }
        if (DeviceUtils.hasDeviceAuthorized(aiLifeDeviceEntity)) {
            return;
        }
        // Passing onEmptyResult matters: with a null callback reAuthDevice would log and return
        // without doing anything.
        reAuthDevice(aiLifeDeviceEntity, DeviceTimerHelper::onEmptyResult);
    }

    /**
     * Handles the privacy-sign query result for one bucket of devices; the raw list is the bucket
     * built by reAuthByDeviceTable or reAuthDevices.
     */
    public static void onSignDialogResult(List list, final int errCode, String errorCodeStr, Object data) {
        Logger4.infoWithFile(true, TAG, "checkShowSignDialog errCode : ", errCode);
        // Codes 0, 2, 3 and 4 mean no re-authorization; any other code, such as 1 or -1,
        // re-authorizes every device in the bucket.
        if (errCode == 0 || errCode == 2 || errCode == 3 || errCode == 4) {
            Logger4.infoWithFile(true, TAG, "not reAuth");
        } else {
            // The raw list is cast to entities; each device is still filtered again by
            // reAuthSingleDevice's null and authorization checks.
            for (AiLifeDeviceEntity deviceEntity : (List<AiLifeDeviceEntity>) list) {
                reAuthSingleDevice(deviceEntity);
            }
        }
    }

    /**
     * Queries the sign state for one agreement type with a null second argument and routes the
     * answer, with the device list, to onSignDialogResult.
     */
    public static void requestSignDialog(String type, List aList) {
        PrivacySignManager2.getInstance()
            .queryPrivacySign(type, null, (errCode, errorCodeStr, obj) -> {
                onSignDialogResult(aList, errCode, errorCodeStr, obj);
            });
    }

    /**
     * 异步检查是否显示隐私协议
     *
     * @param aiLifeDeviceEntityList 设备列表
     * @param type                   协议类型
     */
    public static void checkSignDialogAsync(final List<AiLifeDeviceEntity> aiLifeDeviceEntityList, String type) {
        // The query is started from TaskExecutor2 rather than on the caller's thread, so the
        // reAuth methods return before any result arrives.
        TaskExecutor2.execute(() -> requestSignDialog(type, aiLifeDeviceEntityList));
    }

    /**
     * 重新鉴权
     *
     * @param deviceEntity 设备实体
     */
    public static void reAuthDevice(AiLifeDeviceEntity deviceEntity, ResultCallback14 callback) {
        // Without a callback nothing is reported, so the method only logs; every later failure
        // path reports (-1, "fail", "").
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "reAuthDevice, callback is null");
            return;
        }
        if (deviceEntity == null) {
            callback.onResult(-1, "fail", "");
            Logger4.warnWithFile(true, TAG, "reAuthDevice,deviceEntity is null");
            return;
        }
        // Only devices whose role is exactly "owner" can be re-authorized; a null role also fails
        // here.
        if (!TextUtils.equals(deviceEntity.getRole(), "owner")) {
            callback.onResult(-1, "fail", "");
            Logger4.warnWithFile(true, TAG, "reAuthDevice, user not support auth");
            return;
        }
        DeviceInfoEntity deviceInfo = deviceEntity.getDeviceInfo();
        if (deviceInfo == null) {
            callback.onResult(-1, "fail", "");
            Logger4.warnWithFile(true, TAG, "reAuthDevice, deviceInfo is null ");
            return;
        }
        // The raw serial number is never sent; it is passed as its SHA-256 digest in Base64 form.
        String sn = CommonLibUtil.sha256AndBase64EncodeString(deviceInfo.getSn());
        // The session answer goes to onSpeakerReAuthSession with the device, its info and the
        // caller's callback captured, so the rest of the chain can report back.
        CloudDataManager.getInstance().getSessionForDevice(deviceEntity, sn, (errorCode, errorCodeStr, object) -> {
            onSpeakerReAuthSession(deviceEntity, deviceInfo, callback, errorCode, errorCodeStr, object);
        });
    }

    /**
     * 上报控制结果
     *
     * @param errCode             错误码
     * @param deviceInfo          设备信息
     * @param controlType         操作类型
     * @param startTime           开始时间
     * @param processingStartTime 控制请求开始时间
     */
    public static void reportControlResult(int errCode, AiLifeDeviceEntity deviceInfo, int controlType,
        long startTime, long processingStartTime) {
        // A null device means nothing is reported, with no callback or log.
        if (deviceInfo == null) {
            return;
        }
        String reportStatus;
        // Maps the control error code to a status label: 0 gives "SUCCESS", -2 gives "TIMEOUT",
        // and any other code, for example 1 or -1, gives the default label.
        switch (errCode) {
            case 0:
                reportStatus = "SUCCESS";
                break;
            case -2:
                reportStatus = "TIMEOUT";
                break;
            default:
                reportStatus = "OTHTER";
                break;
        }
        // Both durations are measured from now back to the given start times and narrowed from
        // long to int; only one of them is reported, depending on controlType.
        int totalTimeConsuming = JsonUtil2.longToInt(System.currentTimeMillis() - startTime);
        int useTime = JsonUtil2.longToInt(System.currentTimeMillis() - processingStartTime);
        // controlType 1 is reported as "open_dev" with the total time since startTime; any other
        // value is reported as "close_dev" with the time since processingStartTime.
        if (controlType == 1) {
            BiReportEventUtil.reportMgtDeviceResult(
                BiReportEventUtil.buildReportParams("open_dev", reportStatus, null, null, totalTimeConsuming),
                deviceInfo);
        } else {
            BiReportEventUtil.reportMgtDeviceResult(
                BiReportEventUtil.buildReportParams("close_dev", reportStatus, null, null, useTime), deviceInfo);
        }
        Logger4.logPerformance(TAG, "device control the end time");
    }

    /**
     * Turns a session string into an auth parameter map and sends it to the device; a null
     * callback returns silently, while an empty code or null device reports failure.
     */
    public static void sendAuthCode(String authCode, AiLifeDeviceEntity deviceEntity, ResultCallback14 callback) {
        if (callback == null) {
            return;
        }
        if (TextUtils.isEmpty(authCode)) {
            callback.onResult(-1, "fail", "");
            return;
        }
        if (deviceEntity == null) {
            callback.onResult(-1, "fail", "");
            return;
        }
        Map<String, Object> parameterMap;
        // Music hosts get the map from buildIotReAuthMap and all other devices from
        // buildReAuthMap, both built from the same code string.
        if (ProductUtils.isFullHouseMusicHost(deviceEntity.getDeviceType())) {
            parameterMap = AuthParamUtils.buildIotReAuthMap(authCode);
        } else {
            parameterMap = AuthParamUtils.buildReAuthMap(authCode);
        }
        // An empty map is treated as a failure, so the task is never queued with nothing to send.
        if (parameterMap.isEmpty()) {
            callback.onResult(-1, "fail", "");
            return;
        }
        // The three-argument task keeps the callback, so the final send result (success or last
        // error) reaches the caller.
        ThreadPoolUtil.executeInMainThread(new SpeakerAuthTask(parameterMap, deviceEntity, callback));
    }

    /**
     * Same map building as sendAuthCode but with no callback and no result; deviceEntity must be
     * non-null because its type is read at once.
     */
    public static void sendAuthSessionToDevice(String authSession, AiLifeDeviceEntity deviceEntity) {
        // The stored control sid is cleared first, before the map is built or checked, so it is
        // cleared even when the method then returns early.
        DeviceManager.getInstance().clearControlSid();
        Map<String, Object> parameterMap;
        if (ProductUtils.isFullHouseMusicHost(deviceEntity.getDeviceType())) {
            parameterMap = AuthParamUtils.buildIotReAuthMap(authSession);
        } else {
            parameterMap = AuthParamUtils.buildReAuthMap(authSession);
        }
        // An empty map ends the call quietly, since there is no callback to report to.
        if (parameterMap.isEmpty()) {
            return;
        }
        // The two-argument task has no callback, so retries still happen but no final result is
        // delivered.
        ThreadPoolUtil.executeInMainThread(new SpeakerAuthTask(parameterMap, deviceEntity));
    }

    /**
     * Receives the device session answer from reAuthDevice; device id and serial are masked before
     * logging.
     */
    public static void onSpeakerReAuthSession(AiLifeDeviceEntity deviceEntity,
        DeviceInfoEntity deviceInfo, ResultCallback14 callback, int errorCode, String errorCodeStr, Object object) {
        Logger4.infoWithFile(true, TAG, "getSpeakerReAuthSession errorCode = ", errorCode, ", deviceId=",
            StringUtils3.maskText(deviceEntity.getDeviceId()), ", sn=",
            StringUtils3.maskText(deviceInfo.getSn()));
        // Success needs both code 0 and a String payload; code 0 with any other object type is
        // still reported as failure.
        if (errorCode == 0 && object instanceof String) {
            sendAuthCode((String) object, deviceEntity, callback);
        } else {
            callback.onResult(-1, "fail", "");
        }
    }

    /**
     * 获取定时器信息
     *
     * @param aiLifeDeviceEntity 设备
     * @param isCloudDny         否是云东云
     * @param callback           回调
     */
    public static void getDeviceTimerInfo(AiLifeDeviceEntity aiLifeDeviceEntity, boolean isCloudDny,
        ResultCallback14 callback) {
        Logger4.warnWithFile(true, TAG, "getDeviceTimerInfo !!!");
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "getDeviceTimerInfo, callback is null");
            return;
        }
        if (aiLifeDeviceEntity == null || TextUtils.isEmpty(aiLifeDeviceEntity.getDeviceId())) {
            callback.onResult(-1, "fail", "");
            Logger4.warnWithFile(true, TAG, "getDeviceTimerInfo, DeviceId is null");
            return;
        }
        // The literal "timer" is the default; the id parsed from the device's services replaces it
        // only when isCloudDny is true, so an empty parsed id fails only in that case.
        String serviceId = "timer";
        String parsedServiceId = getServiceId(aiLifeDeviceEntity, "timer");
        if (isCloudDny) {
            serviceId = parsedServiceId;
        }
        if (TextUtils.isEmpty(serviceId)) {
            callback.onResult(-1, "fail", "");
            Logger4.warnWithFile(true, TAG, "getDeviceTimerInfo, serviceId is null");
            return;
        }
        // Query parameters: gateway, current home, device and the chosen service id, added to the
        // map from getNewDeviceAttrMap.
        Map<String, String> paramMap = DeviceAttrUtils.getNewDeviceAttrMap();
        paramMap.put("gatewayId", aiLifeDeviceEntity.getGatewayId());
        paramMap.put("homeId", CloudDeviceService.getInstance().getCurrentHomeId());
        paramMap.put("deviceId", aiLifeDeviceEntity.getDeviceId());
        paramMap.put("serviceId", serviceId);
        // The query's first argument is false and its last is 3 whatever isCloudDny is; the
        // callback is handed through to get the property result.
        CloudDataManager.getInstance().getDeviceProperty(false, paramMap, callback, 3);
    }

    /**
     * 填充出参数据
     *
     * @param timeDelayParamEntity 参数实体
     * @param timerState           状态
     * @param id                   id
     * @param valueEntity          值实体
     */
    public static void fillTimeDelayValue(TimeDelayParamEntity timeDelayParamEntity, boolean timerState, int id,
        DeviceTimeDelayValueEntity valueEntity) {
        // Copies one timer entry's fields into a caller-made value entity; null arguments leave it
        // unchanged.
        if (timeDelayParamEntity == null || valueEntity == null) {
            return;
        }
        valueEntity.setId(id);
        // The boolean state is stored as 1 for enabled and 0 for disabled.
        valueEntity.setEnable(timerState ? 1 : 0);
        valueEntity.setStart(timeDelayParamEntity.getStart());
        valueEntity.setEnd(timeDelayParamEntity.getEnd());
        valueEntity.setPara(timeDelayParamEntity.getPara());
        valueEntity.setWeek(timeDelayParamEntity.getWeek());
        // Per-entry sid is set only for the new format; the old format carries the sid at the top
        // level of the property map instead.
        if (timeDelayParamEntity.isNew()) {
            valueEntity.setSid(timeDelayParamEntity.getSid());
        }
    }

    /**
     * 批量操作定时器
     *
     * @param aiLifeDeviceEntity  设备
     * @param timeDelayParamEntity 参数
     * @param timerState           状态
     * @param ids                  ids
     * @param callback             回调
     */
    public static void setTimerState(AiLifeDeviceEntity aiLifeDeviceEntity, TimeDelayParamEntity timeDelayParamEntity,
        boolean timerState, int[] ids, ResultCallback14 callback) {
        // Changes the enabled state of several timers at once, sending one entry per id that share
        // the same start, end, para and week.
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "setTimerState callback is null");
            return;
        }
        if (timeDelayParamEntity == null || aiLifeDeviceEntity == null || TextUtils.isEmpty(
            aiLifeDeviceEntity.getDeviceId())) {
            Logger4.warnWithFile(true, TAG, "setTimerState, timeEntity or DeviceId is null");
            callback.onResult(-1, "fail", "");
            return;
        }
        Logger4.warnWithFile(true, TAG, "set Time State state : ", timerState, "start", timeDelayParamEntity.getStart(),
            "end", timeDelayParamEntity.getEnd());
        // The device's own timer service id is looked up always, but used only when the entity is
        // not in the new format.
        String serviceId = getServiceId(aiLifeDeviceEntity, "timer");
        String timerService;
        // New format addresses the literal "timer" service; old format addresses the device's own
        // timer service id, which may be empty and then fails below.
        if (timeDelayParamEntity.isNew()) {
            timerService = "timer";
        } else {
            timerService = serviceId;
        }
        if (TextUtils.isEmpty(timerService)) {
            Logger4.warnWithFile(true, TAG, "setTimerState, serviceId is null");
            callback.onResult(-1, "fail", "");
            return;
        }
        // At least one id is needed; an empty array reports failure instead of sending an empty
        // list.
        if (ids == null || ids.length <= 0) {
            Logger4.warnWithFile(true, TAG, "setTimerState, ids is null");
            callback.onResult(-1, "fail", "");
            return;
        }
        // "action" 0 is the value this class sends for changes to existing entries; create uses 1
        // and delete uses 2.
        Map<String, Object> propertyMap = new HashMap<>(3);
        propertyMap.put("action", 0);
        // The old format names the service by its id under "sid" at the top level, the new format
        // puts sid on each entry.
        if (!timeDelayParamEntity.isNew()) {
            propertyMap.put("sid", serviceId);
        }
        // One value entity per id, in array order; for ids {1, 2} the list holds two entries that
        // differ only in id.
        List valueEntityList = new ArrayList<DeviceTimeDelayValueEntity>(3);
        for (int id : ids) {
            DeviceTimeDelayValueEntity valueEntity = new DeviceTimeDelayValueEntity();
            fillTimeDelayValue(timeDelayParamEntity, timerState, id, valueEntity);
            valueEntityList.add(valueEntity);
        }
        // The entries go under the "timer" key, matching the service type.
        propertyMap.put("timer", valueEntityList);
        // The result of the modify call reaches the caller through the same callback.
        CloudDeviceService.getInstance().modifyDeviceProperty(aiLifeDeviceEntity, timerService, propertyMap, callback);
    }

    /**
     * 修改定时器
     *
     * @param aiLifeDeviceEntity   实体
     * @param timeDelayParamEntity 参数
     * @param id                   id
     * @param callback             回调
     */
    public static void updateDeviceTimer(AiLifeDeviceEntity aiLifeDeviceEntity,
        TimeDelayParamEntity timeDelayParamEntity, int id, ResultCallback14 callback) {
        // checkTimerParams already reported any failure through the callback, so this method just
        // stops.
        if (!checkTimerParams(aiLifeDeviceEntity, timeDelayParamEntity, callback)) {
            return;
        }
        String serviceId = getServiceId(aiLifeDeviceEntity, "timer");
        String timerService;
        if (timeDelayParamEntity.isNew()) {
            timerService = "timer";
        } else {
            timerService = serviceId;
        }
        if (TextUtils.isEmpty(timerService)) {
            Logger4.warnWithFile(true, TAG, "updateDeviceTimer, serviceId is null");
            callback.onResult(-1, "fail", "");
            return;
        }
        // A missing para is replaced with "on"; this writes to the caller's parameter entity, not
        // a copy.
        if (TextUtils.isEmpty(timeDelayParamEntity.getPara())) {
            timeDelayParamEntity.setPara("on");
        }
        Map<String, Object> propertyMap = new HashMap<>(3);
        propertyMap.put("action", 0);
        if (!timeDelayParamEntity.isNew()) {
            propertyMap.put("sid", serviceId);
        }
        DeviceTimeDelayValueEntity deviceTimeDelayValueEntity = new DeviceTimeDelayValueEntity();
        deviceTimeDelayValueEntity.setEnable(1);
        deviceTimeDelayValueEntity.setId(id);
        deviceTimeDelayValueEntity.setWeek(timeDelayParamEntity.getWeek());
        // Start and end are copied only when non-empty; checkTimerParams ensured at least one of
        // them is present.
        if (!TextUtils.isEmpty(timeDelayParamEntity.getStart())) {
            deviceTimeDelayValueEntity.setStart(timeDelayParamEntity.getStart());
        }
        if (!TextUtils.isEmpty(timeDelayParamEntity.getEnd())) {
            deviceTimeDelayValueEntity.setEnd(timeDelayParamEntity.getEnd());
        }
        deviceTimeDelayValueEntity.setPara(timeDelayParamEntity.getPara());
        if (timeDelayParamEntity.isNew()) {
            deviceTimeDelayValueEntity.setSid(timeDelayParamEntity.getSid());
        }
        // A single-entry list: this changes exactly one timer, the one with the given id.
        List valueEntityList = CollectionUtil.newEmptyArrayList();
        valueEntityList.add(deviceTimeDelayValueEntity);
        propertyMap.put("timer", valueEntityList);
        CloudDeviceService.getInstance().modifyDeviceProperty(aiLifeDeviceEntity, timerService, propertyMap, callback);
    }

    /**
     * 设置定时器
     *
     * @param aiLifeDeviceEntity   实体
     * @param timeDelayParamEntity 参数
     * @param callback             回调
     */
    public static void createDeviceTimer(AiLifeDeviceEntity aiLifeDeviceEntity,
        TimeDelayParamEntity timeDelayParamEntity, ResultCallback14 callback) {
        if (!checkTimerParams(aiLifeDeviceEntity, timeDelayParamEntity, callback)) {
            return;
        }
        String serviceId = getServiceId(aiLifeDeviceEntity, "timer");
        String timerService;
        if (timeDelayParamEntity.isNew()) {
            timerService = "timer";
        } else {
            timerService = serviceId;
        }
        if (TextUtils.isEmpty(timerService)) {
            Logger4.warnWithFile(true, TAG, "createDeviceTimer, serviceId is null");
            callback.onResult(-1, "fail", "");
            return;
        }
        if (TextUtils.isEmpty(timeDelayParamEntity.getPara())) {
            timeDelayParamEntity.setPara("on");
        }
        Map<String, Object> propertyMap = new HashMap<>(3);
        // Action 1 creates a timer; unlike update, the entry has no id and start and end are
        // copied even if one of them is empty.
        propertyMap.put("action", 1);
        if (!timeDelayParamEntity.isNew()) {
            propertyMap.put("sid", serviceId);
        }
        DeviceTimeDelayValueEntity deviceTimeDelayValueEntity = new DeviceTimeDelayValueEntity();
        deviceTimeDelayValueEntity.setEnable(1);
        deviceTimeDelayValueEntity.setWeek(timeDelayParamEntity.getWeek());
        deviceTimeDelayValueEntity.setStart(timeDelayParamEntity.getStart());
        deviceTimeDelayValueEntity.setEnd(timeDelayParamEntity.getEnd());
        deviceTimeDelayValueEntity.setPara(timeDelayParamEntity.getPara());
        if (timeDelayParamEntity.isNew()) {
            deviceTimeDelayValueEntity.setSid(timeDelayParamEntity.getSid());
        }
        List valueEntityList = CollectionUtil.newEmptyArrayList();
        valueEntityList.add(deviceTimeDelayValueEntity);
        propertyMap.put("timer", valueEntityList);
        CloudDeviceService.getInstance().modifyDeviceProperty(aiLifeDeviceEntity, timerService, propertyMap, callback);
    }

    /**
     * 删除定时器
     *
     * @param aiLifeDeviceEntity 实体
     * @param isNew              是否新框架
     * @param ids                ids
     * @param callback           回调
     */
    public static void deleteDeviceTimer(AiLifeDeviceEntity aiLifeDeviceEntity, boolean isNew, int[] ids,
        ResultCallback14 callback) {
        // Deletes timers by id; isNew is passed in directly because there is no parameter entity
        // to ask.
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "deleteDeviceTimer callback is null");
            return;
        }
        if (aiLifeDeviceEntity == null || TextUtils.isEmpty(aiLifeDeviceEntity.getDeviceId())) {
            Logger4.warnWithFile(true, TAG, "deleteDeviceTimer, DeviceId is null");
            callback.onResult(-1, "fail", "");
            return;
        }
        String serviceId = getServiceId(aiLifeDeviceEntity, "timer");
        String timerService;
        // Same service choice as the other timer methods: literal "timer" for the new format, the
        // device's timer service id otherwise.
        if (isNew) {
            timerService = "timer";
        } else {
            timerService = serviceId;
        }
        if (TextUtils.isEmpty(timerService)) {
            Logger4.warnWithFile(true, TAG, "deleteDeviceTimer, serviceId is null");
            callback.onResult(-1, "fail", "");
            return;
        }
        if (ids == null || ids.length <= 0) {
            Logger4.warnWithFile(true, TAG, "deleteDeviceTimer, ids is null");
            callback.onResult(-1, "fail", "");
            return;
        }
        Map<String, Object> propertyMap = new HashMap<>(3);
        // Action 2 is delete; each entry carries only its id.
        propertyMap.put("action", 2);
        if (!isNew) {
            propertyMap.put("sid", serviceId);
        }
        // One entry per id, with every other field left at its default.
        List valueEntityList = new ArrayList<DeviceTimeDelayValueEntity>(3);
        for (int id : ids) {
            DeviceTimeDelayValueEntity valueEntity = new DeviceTimeDelayValueEntity();
            valueEntity.setId(id);
            valueEntityList.add(valueEntity);
        }
        propertyMap.put("timer", valueEntityList);
        CloudDeviceService.getInstance().modifyDeviceProperty(aiLifeDeviceEntity, timerService, propertyMap, callback);
    }

    /**
     * 获取Delay信息
     *
     * @param aiLifeDeviceEntity 设备实体
     * @param isCloudDny         是否是云端通道
     * @param callback           回调
     */
    public static void getDeviceDelayInfo(AiLifeDeviceEntity aiLifeDeviceEntity, boolean isCloudDny,
        ResultCallback14 callback) {
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "getDeviceDelayInfo, callback is null");
            return;
        }
        // Only a null device is rejected here; an empty device id is not checked before the query.
        if (aiLifeDeviceEntity == null) {
            callback.onResult(-1, "fail", "");
            Logger4.warnWithFile(true, TAG, "getDeviceDelayInfo, DeviceId is null");
            return;
        }
        // Delay queries always use the device's own delay service id, even for new-format devices.
        String serviceId = getServiceId(aiLifeDeviceEntity, "delay");
        if (TextUtils.isEmpty(serviceId)) {
            callback.onResult(-1, "fail", "");
            Logger4.warnWithFile(true, TAG, "getDeviceDelayInfo, serviceId is null");
            return;
        }
        Map<String, String> paramMap = DeviceAttrUtils.getNewDeviceAttrMap();
        paramMap.put("gatewayId", aiLifeDeviceEntity.getGatewayId());
        paramMap.put("homeId", CloudDeviceService.getInstance().getCurrentHomeId());
        paramMap.put("deviceId", aiLifeDeviceEntity.getDeviceId());
        paramMap.put("serviceId", serviceId);
        // Unlike getDeviceTimerInfo, isCloudDny is passed straight to the query.
        CloudDataManager.getInstance()
            .getDeviceProperty(isCloudDny, paramMap, callback, 3);
    }

    /**
     * 删除延时
     *
     * @param aiLifeDeviceEntity DeviceEntity
     * @param isNew              是否新框架
     * @param sid                sid
     * @param ids                ids
     * @param callback           回调
     */
    public static void deleteDeviceDelay(AiLifeDeviceEntity aiLifeDeviceEntity, boolean isNew, String sid, int[] ids,
        ResultCallback14 callback) {
        Logger4.warnWithFile(true, TAG, "deleteDeviceDelay !!!");
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "deleteDeviceDelay callback is null");
            return;
        }
        if (aiLifeDeviceEntity == null || TextUtils.isEmpty(aiLifeDeviceEntity.getDeviceId())) {
            Logger4.warnWithFile(true, TAG, "deleteDeviceDelay, DeviceId is null");
            callback.onResult(-1, "fail", "");
            return;
        }
        String serviceId = getServiceId(aiLifeDeviceEntity, "delay");
        String delayService;
        // New format addresses the literal "delay" service, old format the device's own delay
        // service id.
        if (isNew) {
            delayService = "delay";
        } else {
            delayService = serviceId;
        }
        if (TextUtils.isEmpty(delayService)) {
            Logger4.warnWithFile(true, TAG, "deleteDeviceDelay\uff0cserviceId is null");
            callback.onResult(-1, "fail", "");
            return;
        }
        if (ids == null || ids.length <= 0) {
            Logger4.warnWithFile(true, TAG, "deleteDeviceDelay, ids = null");
            callback.onResult(-1, "fail", "");
            return;
        }
        Map<String, Object> propertyMap = new HashMap<>(3);
        propertyMap.put("action", 2);
        if (!isNew) {
            propertyMap.put("sid", serviceId);
        }
        List valueEntityList = new ArrayList<DeviceTimeDelayValueEntity>(3);
        for (int id : ids) {
            DeviceTimeDelayValueEntity valueEntity = new DeviceTimeDelayValueEntity();
            valueEntity.setId(id);
            // For the new format the given sid is put on every entry; the old format uses the
            // top-level "sid" instead.
            if (isNew) {
                valueEntity.setSid(sid);
            }
            valueEntityList.add(valueEntity);
        }
        // Delay entries go under the "delay" key, not "timer".
        propertyMap.put("delay", valueEntityList);
        CloudDeviceService.getInstance().modifyDeviceProperty(aiLifeDeviceEntity, delayService, propertyMap, callback);
    }

    /**
     * 设置延时
     *
     * @param aiLifeDeviceEntity   DeviceEntity
     * @param timeDelayParamEntity 入参
     * @param isAddStart           是否设置开始时间
     * @param callback             回调
     */
    public static void createDeviceDelay(AiLifeDeviceEntity aiLifeDeviceEntity,
        TimeDelayParamEntity timeDelayParamEntity, boolean isAddStart, ResultCallback14 callback) {
        // checkDelayParams has already checked that the field selected by isAddStart is present.
        if (!checkDelayParams(aiLifeDeviceEntity, timeDelayParamEntity, isAddStart, callback)) {
            return;
        }
        Logger4.warnWithFile(true, TAG, "createDeviceDelay state : ", isAddStart, "start : ",
            timeDelayParamEntity.getStart(), " end : ", timeDelayParamEntity.getEnd());
        String serviceId = getServiceId(aiLifeDeviceEntity, "delay");
        String delayService;
        if (timeDelayParamEntity.isNew()) {
            delayService = "delay";
        } else {
            delayService = serviceId;
        }
        if (TextUtils.isEmpty(delayService)) {
            Logger4.warnWithFile(true, TAG, "createDeviceDelay, serviceId is null");
            callback.onResult(-1, "fail", "");
            return;
        }
        if (TextUtils.isEmpty(timeDelayParamEntity.getPara())) {
            timeDelayParamEntity.setPara("on");
        }
        Map<String, Object> propertyMap = new HashMap<>(3);
        propertyMap.put("action", 1);
        if (!timeDelayParamEntity.isNew()) {
            propertyMap.put("sid", serviceId);
        }
        List valueEntityList = new ArrayList<DeviceTimeDelayValueEntity>(3);
        DeviceTimeDelayValueEntity valueEntity = new DeviceTimeDelayValueEntity();
        valueEntityList.add(valueEntity);
        // A delay entry carries only one time: start when isAddStart is true, otherwise end; the
        // other field stays unset.
        if (isAddStart) {
            valueEntity.setStart(timeDelayParamEntity.getStart());
        } else {
            valueEntity.setEnd(timeDelayParamEntity.getEnd());
        }
        // The per-entry sid is set before para, which does not affect the content sent.
        if (timeDelayParamEntity.isNew()) {
            valueEntity.setSid(timeDelayParamEntity.getSid());
        }
        valueEntity.setPara(timeDelayParamEntity.getPara());
        propertyMap.put("delay", valueEntityList);
        CloudDeviceService.getInstance().modifyDeviceProperty(aiLifeDeviceEntity, delayService, propertyMap, callback);
    }

    /**
     * 修改时间Delay
     *
     * @param aiLifeDeviceEntity   DeviceEntity
     * @param timeDelayParamEntity 入参
     * @param id                   id
     * @param isAddStart           是否设置开始时间
     * @param callback             回调
     */
    public static void updateDeviceDelay(AiLifeDeviceEntity aiLifeDeviceEntity,
        TimeDelayParamEntity timeDelayParamEntity, int id, boolean isAddStart, ResultCallback14 callback) {
        if (!checkDelayParams(aiLifeDeviceEntity, timeDelayParamEntity, isAddStart, callback)) {
            return;
        }
        Logger4.warnWithFile(true, TAG, "updateDeviceDelay state : ", isAddStart, " start: ",
            timeDelayParamEntity.getStart(), " end ", timeDelayParamEntity.getEnd());
        String serviceId = getServiceId(aiLifeDeviceEntity, "delay");
        String delayService;
        if (timeDelayParamEntity.isNew()) {
            delayService = "delay";
        } else {
            delayService = serviceId;
        }
        if (TextUtils.isEmpty(delayService)) {
            callback.onResult(-1, "fail", "");
            return;
        }
        if (TextUtils.isEmpty(timeDelayParamEntity.getPara())) {
            timeDelayParamEntity.setPara("on");
        }
        Map<String, Object> propertyMap = new HashMap<>(3);
        // Action 0 updates an existing delay; the entry is addressed by the given id, set below.
        propertyMap.put("action", 0);
        if (!timeDelayParamEntity.isNew()) {
            propertyMap.put("sid", serviceId);
        }
        List valueEntityList = new ArrayList<DeviceTimeDelayValueEntity>(3);
        DeviceTimeDelayValueEntity valueEntity = new DeviceTimeDelayValueEntity();
        valueEntityList.add(valueEntity);
        if (isAddStart) {
            valueEntity.setStart(timeDelayParamEntity.getStart());
        } else {
            valueEntity.setEnd(timeDelayParamEntity.getEnd());
        }
        valueEntity.setPara(timeDelayParamEntity.getPara());
        // The id is what tells the update apart from createDeviceDelay, which sends no id.
        valueEntity.setId(id);
        if (timeDelayParamEntity.isNew()) {
            valueEntity.setSid(timeDelayParamEntity.getSid());
        }
        propertyMap.put("delay", valueEntityList);
        CloudDeviceService.getInstance().modifyDeviceProperty(aiLifeDeviceEntity, delayService, propertyMap, callback);
    }

    /**
     * Shared precondition check for creating and updating timers; each false return except a null
     * callback has already reported (-1, "fail", "") to the callback.
     */
    public static boolean checkTimerParams(AiLifeDeviceEntity aiLifeDeviceEntity,
        TimeDelayParamEntity timeDelayParamEntity, ResultCallback14 callback) {
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "updateDeviceTimer, callback is null");
            return false;
        }
        if (timeDelayParamEntity == null || aiLifeDeviceEntity == null || TextUtils.isEmpty(
            aiLifeDeviceEntity.getDeviceId())) {
            Logger4.warnWithFile(true, TAG, "deleteDeviceTimer, timeEntity or DeviceId is null");
            callback.onResult(-1, "fail", "");
            return false;
        }
        // At least one of start and end must be non-empty; both empty fails.
        if (TextUtils.isEmpty(timeDelayParamEntity.getStart()) && TextUtils.isEmpty(timeDelayParamEntity.getEnd())) {
            Logger4.warnWithFile(true, TAG, "updateDeviceTimer, start and end is null");
            callback.onResult(-1, "fail", "");
            return false;
        }
        // Week must be in 0..127 inclusive, the range of a seven-bit value; -1 or 128 fails.
        if (timeDelayParamEntity.getWeek() < 0 || timeDelayParamEntity.getWeek() > 127) {
            Logger4.warnWithFile(true, TAG, "updateDeviceTimer, week error,week = ",
                timeDelayParamEntity.getWeek());
            callback.onResult(-1, "fail", "");
            return false;
        }
        return true;
    }

    /**
     * Shared precondition check for creating and updating delays; failures after the callback
     * check have already been reported through the callback.
     */
    public static boolean checkDelayParams(AiLifeDeviceEntity aiLifeDeviceEntity,
        TimeDelayParamEntity timeDelayParamEntity, boolean isAddStart, ResultCallback14 callback) {
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "callback is null");
            return false;
        }
        if (timeDelayParamEntity == null || aiLifeDeviceEntity == null || TextUtils.isEmpty(
            aiLifeDeviceEntity.getDeviceId())) {
            Logger4.warnWithFile(true, TAG, "timeEntity or DeviceId is null");
            callback.onResult(-1, "fail", "");
            return false;
        }
        // Only the field the caller will send is required: start when isAddStart, end otherwise.
        if (isAddStart) {
            if (TextUtils.isEmpty(timeDelayParamEntity.getStart())) {
                Logger4.warnWithFile(true, TAG, "start is null");
                callback.onResult(-1, "fail", "");
                return false;
            }
        } else {
            if (TextUtils.isEmpty(timeDelayParamEntity.getEnd())) {
                Logger4.warnWithFile(true, TAG, "end is null");
                callback.onResult(-1, "fail", "");
                return false;
            }
        }
        return true;
    }

    /**
     * 解析多开名称
     *
     * @param name 存储键
     */
    public static MultiSwitchNameEntity parseMultiSwitchName(String name) {
        // Null is returned for an empty key, for an empty stored value and when parsing yields
        // null.
        MultiSwitchNameEntity multiSwitchNameEntity = null;
        if (TextUtils.isEmpty(name)) {
            multiSwitchNameEntity = null;
        } else {
            // The name is a storage key; the stored value is expected to be JSON for a
            // MultiSwitchNameEntity.
            String internalName = DataBaseApi.getInternalStorage(name);
            if (!TextUtils.isEmpty(internalName)) {
                multiSwitchNameEntity = JsonUtils3.parseObjectOfClass(internalName, MultiSwitchNameEntity.class);
            }
        }
        return multiSwitchNameEntity;
    }

    /**
     * 获取serviceId
     *
     * @param aiLifeDeviceEntity aiLifeDeviceEntity
     * @param serviceType        serviceType
     */
    public static String getServiceId(AiLifeDeviceEntity aiLifeDeviceEntity, String serviceType) {
        // Three outcomes: null for a null device, "" when services or device info are missing or
        // nothing matches, otherwise a service id.
        String serviceId = "";
        if (aiLifeDeviceEntity == null) {
            Logger4.warnWithFile(true, TAG, "device info is null !!!");
            return null;
        }
        List<ServiceEntity> allServices = aiLifeDeviceEntity.getServices();
        // Missing services or device info returns "" rather than null, which callers treat as
        // empty.
        if (allServices == null || aiLifeDeviceEntity.getDeviceInfo() == null) {
            return serviceId;
        }
        Logger4.warnWithFile(true, TAG, "deviceType = ",
            aiLifeDeviceEntity.getDeviceInfo().getDeviceType());
        // The device type is mapped to a service type, used only for the "current" lookup.
        String convertDeviceTypeToServiceType = DeviceManager.convertDeviceTypeToServiceType(
            aiLifeDeviceEntity.getDeviceInfo().getDeviceType());
        // 获取服务id
        for (ServiceEntity serviceEntity : allServices) {
            // Null service entries are skipped; each remaining entry is tested against the
            // requested type.
            if (serviceEntity == null) {
                continue;
            }
            // 获取设备的当前状态的serviceId
            if (TextUtils.equals(serviceType, "current") && TextUtils.equals(serviceEntity.getServiceType(),
                convertDeviceTypeToServiceType)) {
                // "current" picks the service whose type matches the converted device type.
                Logger4.warnWithFile(true, TAG, "parse device serviceId\uff0cserviceId ");
                serviceId = serviceEntity.getServiceId();
            }
            // 获取设备的定时器serviceId
            if (TextUtils.equals(serviceType, "timer") && TextUtils.equals(serviceEntity.getServiceType(), "timer")) {
                // "timer" and "delay" match services whose type equals that same string.
                Logger4.warnWithFile(true, TAG, "parse device TimerServiceId ");
                serviceId = serviceEntity.getServiceId();
            }
            // 获取设备的延时器serviceId
            if (TextUtils.equals(serviceType, "delay") && TextUtils.equals(serviceEntity.getServiceType(), "delay")) {
                Logger4.warnWithFile(true, TAG, "parse device DelayServiceId ");
                serviceId = serviceEntity.getServiceId();
            }
        }
        // The loop does not stop at a match, so if several services match, the id of the last one
        // in the list is returned; any other serviceType string returns "".
        return serviceId;
    }

    /**
     * 是否有电池
     *
     * @param profileConfig 属性配置列表
     */
    public static boolean hasBatteryQuickMenu(DeviceProfileConfig profileConfig) {
        // Reports whether any quick-menu extension entry has both battery and connection equal to
        // 1.
        if (profileConfig == null) {
            return false;
        }
        List<QuickMenuInfo> quickmenu = profileConfig.getQuickmenu();
        if (quickmenu == null || quickmenu.isEmpty()) {
            return false;
        }
        // Null menu entries, null extension lists and null extensions are skipped; the first match
        // returns true at once.
        for (QuickMenuInfo quickMenuInfo : quickmenu) {
            if (quickMenuInfo == null) {
                continue;
            }
            List<ContentExtendInfo> contentExtendInfoList = quickMenuInfo.getContentExtend();
            if (contentExtendInfoList == null) {
                continue;
            }
            for (ContentExtendInfo contentExtendInfo : contentExtendInfoList) {
                if (contentExtendInfo == null) {
                    continue;
                }
                if (contentExtendInfo.getBattery() == 1
                    && contentExtendInfo.getConnection() == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Runnable that sends an auth parameter map to one device and, on failure, requeues itself on
     * the main thread; the retry count lives on the instance, so reruns share it.
     */
    public static class SpeakerAuthTask implements Runnable {
        /**
         * Map sent as the property value; run() does nothing if it is empty.
         */
        public final Map<String, Object> authParams;
        public final AiLifeDeviceEntity deviceEntity;
        /**
         * Countdown shared by every rerun of this instance; it starts at 3 and drops by one per
         * failure.
         */
        public int retryCount = 3;
        /**
         * Null when built with the two-argument constructor, so no final result is delivered.
         */
        public ResultCallback14 callback;

        public SpeakerAuthTask(Map<String, Object> details, AiLifeDeviceEntity deviceEntity) {
            authParams = details;
            this.deviceEntity = deviceEntity;
        }

        /**
         * Chains to the two-argument constructor and then keeps the callback for the final result.
         */
        public SpeakerAuthTask(Map<String, Object> details, AiLifeDeviceEntity deviceEntity, ResultCallback14 callback) {
            this(details, deviceEntity);
            this.callback = callback;
        }

        /**
         * Each run sends one modify request and returns; the result arrives in
         * onAuthSessionResult.
         */
        @Override
        public void run() {
            // The device id is read before the empty check and captured for the result handler and
            // logging.
            String deviceId = deviceEntity.getDeviceId();
            // An empty map returns without a request and without calling the callback.
            if (authParams.isEmpty()) {
                return;
            }
            // The device id and the "session" value of the map are masked before logging.
            Logger4.warnWithFile(true, DeviceTimerHelper.getTag(), "sendSpeakerAuthSession retryCount = ", retryCount,
                ", deviceId=", StringUtils3.maskText(deviceId), ", productId = ", deviceEntity.getProdId(),
                ", authCode=", StringUtils3.maskText(String.valueOf(authParams.get("session"))));
            // The map is sent as the "hwaccount" property of the device with a null third
            // argument.
            DeviceControlManager.getInstance()
                .modifyDeviceProperty(deviceId, "hwaccount", null, authParams, (errCode, errorCodeStr, obj) -> {
                    onAuthSessionResult(deviceId, errCode, errorCodeStr, obj);
                });
        }

        /**
         * Decides between retrying and reporting after each send attempt.
         */
        public final void onAuthSessionResult(String deviceId, int errCode, String errorCodeStr, Object object) {
            Logger4.warnWithFile(true, DeviceTimerHelper.getTag(), "sendSpeakerAuthSession errCode = ", errCode,
                ", deviceId=", StringUtils3.maskText(deviceId), ", productId = ", deviceEntity.getProdId());
            // 失败时在重试次数内重新下发
            if (errCode != 0 && this.retryCount >= 0) {
                // Trace: counts 3, 2, 1 and 0 each allow a retry, so after the first failure up to
                // four more sends follow, five in all, before a failure at -1 is reported.
                decrementRetry();
                // The same instance is requeued, so its fields, including the lowered count, carry
                // over to the next run.
                ThreadPoolUtil.executeInMainThread(this);
            } else {
                // This branch runs after the first success or once retries are used up. The
                // callback is passed 0 and "OK" on success and the last error otherwise, and it is
                // only set when the three-argument constructor was used.
                ResultCallback14 callback3 = this.callback;
                // Results go only to a callback given to the three-argument constructor.
                if (callback3 != null) {
                    if (errCode == 0) {
                        callback3.onResult(0, "OK", null);
                    } else {
                        callback3.onResult(errCode, errorCodeStr, null);
                    }
                }
            }
        }

        /**
         * Lowers the shared retry count by one; called only before a requeue.
         */
        public final void decrementRetry() {
            retryCount--;
        }
    }
}
