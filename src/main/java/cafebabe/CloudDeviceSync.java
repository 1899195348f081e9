/*
 * Takes a device list from either of two sources, filters and sorts it, writes it to the local
 * database and returns it through ResultCallback14. The cloud path runs onRequestSuccess, then
 * handleRequestSuccess, then classifyDevices. It removes matching local rows, checks that the
 * stored user has not changed, saves through saveDeviceInfoToDb, reports the result, and then runs
 * follow-up work such as the router-token check, events and data cleanup. The model path is
 * onResponse: prepareDeviceTable puts each entity into supportedDevices or unsupportedDevices, and
 * only the supported ones are saved and reported. Several instance fields are set during one pass
 * and read later in it. Only isRefreshUi is ever reset, so the others keep their values if one
 * instance handles more than one response.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.GatewayLoginTable;
import com.huawei.smarthome.common.db.dbtable.othertable.UserDataManager;
import com.huawei.smarthome.common.db.dbtable.othertable.WeightDataManager;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.home.HilinkDeviceListEntityModel;
import com.huawei.smarthome.common.entity.entity.model.token.HiLinkEventEntity;
import com.huawei.smarthome.common.entity.entity.model.token.HiLinkTokenEntity;
import com.huawei.smarthome.common.entity.entity.model.token.HiLinkUserInfoEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.manager.device.SensorSettingsManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 从云端设备列表同步设备到本地
 */
public class CloudDeviceSync extends DeviceInfoHelper2 implements ResponseCallback4 {
    /**
     * Log tag for every Logger4 call here. It is also the prefix of the labels passed to
     * ErrorCodeUtils.validateParams and logReport.
     */
    public static final String TAG50 = "ry4";
    /**
     * Read once when the class loads. When true, classifyDevices applies shouldKeepDevice and
     * classifyDevice skips isFilterDevice; when false, the reverse happens.
     */
    public static final boolean isMultiHome = CustCommUtil.n("multiHome");
    /**
     * Set by classifyDevices when any entity has device type 025, even one later dropped for an
     * empty id. It is never cleared on this instance, and while it is true deleteUserAndWeightData
     * does nothing.
     */
    public boolean hasType025Device;
    /**
     * Set only by buildDeviceTableMap when the stored row count differs from the incoming list
     * size. notifyDeviceSizeChanged reads it, and nothing here resets it.
     */
    public boolean isDeviceSizeChanged;
    /**
     * Filled by addBySupport on the onResponse path. Nothing here clears either list, so entries
     * build up across calls, and only the supported list is saved and reported.
     */
    public List<AiLifeDeviceEntity> supportedDevices = new ArrayList<>(10);
    public List<AiLifeDeviceEntity> unsupportedDevices = new ArrayList<>(10);
    /**
     * Set by updateLocalInterconnectDevice after it deletes a local row. notifyResult uses it
     * once, sending "msg_refresh_ui" in place of "OK", and then clears it.
     */
    public boolean isRefreshUi = false;
    public String homeId;
    public ResultCallback14 callback;
    public int requestType;
    public boolean forceRefresh;
    /**
     * The stored "last_id" value at the time this object is built. Both success paths compare it
     * with the current value. When the two differ, they answer with an error and save nothing, so
     * a response that arrives after the user changes is not written under the new user.
     */
    public String userId;

    /**
     * CloudDeviceSync
     *
     * @param homeId      homeId
     * @param callback    ResultCallback14
     * @param requestType requestType
     * @param isForce     isForce
     */
    public CloudDeviceSync(String homeId, ResultCallback14 callback, int requestType, boolean isForce) {
        this.homeId = homeId;
        this.callback = callback;
        this.requestType = requestType;
        this.forceRefresh = isForce;
        // The value is read when the request is set up, not when the response arrives; the later
        // comparisons check whether it changed in between.
        userId = DataBaseApi.getInternalStorage("last_id");
    }

    /**
     * True when DeviceIftttHelper recognises the product id as either a router or a gateway
     * product.
     */
    public static boolean isRouterProduct(DeviceInfoEntity deviceInfoEntity) {
        return DeviceIftttHelper.isRouterProductId(deviceInfoEntity.getProductId())
                || DeviceIftttHelper.isGatewayProductId(deviceInfoEntity.getProductId());
    }

    public static boolean isAnyTrue(boolean z, boolean z2) {
        return z || z2;
    }

    public static boolean isFilterDevice(String currentHomeId, DeviceInfoEntity deviceInfo, String originalHomeId) {
        // A null deviceInfo returns false, which means the device is kept rather than filtered.
        if (deviceInfo == null) {
            Logger4.errorWithFile(true, TAG50, "isFilterDevice deviceInfo is null");
            return false;
        }
        // 两个homeId不一致，判断设备是否是路由器类设备，是则过滤
        boolean isDiffHome = !TextUtils.equals(currentHomeId, originalHomeId);
        // Device types 001 and 061 count as repeaters here, as does any type-and-manufacturer pair
        // that DeviceUtils.isHuaweiRepeter accepts.
        boolean isRepeaterType = TextUtils.equals(deviceInfo.getDeviceType(), "001")
                || TextUtils.equals(deviceInfo.getDeviceType(), "061");
        boolean isHuaweiRepeter = DeviceUtils.isHuaweiRepeter(deviceInfo.getDeviceType(), deviceInfo.getManu());
        boolean isRepeater = isRepeaterType || isHuaweiRepeter;
        // The router class also covers device types that containsAnyId matches against 06D or 06E.
        boolean isRouter = isRouterProduct(deviceInfo)
                || DeviceIftttHelper.containsAnyId(deviceInfo.getDeviceType(), "06D", "06E");
        // Example: ids "h1" and "h2" with a type 001 device give true, so the device is filtered.
        // Equal ids give false for any device, and so does a device that is neither a repeater nor
        // a router.
        return isDiffHome && isAnyTrue(isRepeater, isRouter);
    }

    /**
     * Writes one GatewayLoginTable for each user entry that has both a user id and a token, keyed
     * by the given gateway id. A null entry or a missing field makes the result false, but later
     * entries are still stored, so usable tokens are saved even on partial failure. An empty list
     * returns true.
     */
    public static boolean isParseTokenOk(String gatewayId, HiLinkEventEntity hiLinkEventEntity) {
        if (hiLinkEventEntity == null) {
            Logger4.warnWithFile(true, TAG50, "isParseTokenOk hilinkEventEntity is null");
            return false;
        }
        List<HiLinkUserInfoEntity> userInfoList = hiLinkEventEntity.getUserInfo();
        if (userInfoList == null) {
            Logger4.warnWithFile(true, TAG50, "isParseTokenOk userInfoList is null");
            return false;
        }
        boolean isOk = true;
        for (HiLinkUserInfoEntity hiLinkUserInfoEntity : userInfoList) {
            if (hiLinkUserInfoEntity == null) {
                isOk = false;
                continue;
            }
            String userId = hiLinkUserInfoEntity.getUserId();
            String token = hiLinkUserInfoEntity.getToken();
            if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(token)) {
                isOk = false;
                continue;
            }
            GatewayLoginTable gatewayLoginTable = new GatewayLoginTable();
            gatewayLoginTable.setUserId(userId);
            gatewayLoginTable.setGatewayId(gatewayId);
            gatewayLoginTable.setServiceToken(token);
            HomeDataBaseApi.setHilinkLoginInfo(gatewayLoginTable);
            Logger4.warnWithFile(true, TAG50, "TokenError get error router login from IOT cloud gatewayLoginTable:", gatewayLoginTable);
        }
        return isOk;
    }

    public static void checkSensorSetting(List list) {
        SensorSettingsManager.checkSensorSetting(list);
    }

    /**
     * Used as one step of a fold: it returns either true or the incoming isError, so once
     * getErrorRouteToken's flag is true it stays true. It reports an error only when no login is
     * stored for the current user and this device, and a "router" service has non-empty data that
     * isRouterTokenValid rejects.
     */
    public static boolean checkRouterToken(boolean isError, AiLifeDeviceEntity deviceEntity) {
        if (deviceEntity == null) {
            return isError;
        }
        String deviceId = deviceEntity.getDeviceId();
        String userId = DataBaseApi.getInternalStorage("last_id");
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(userId)) {
            return isError;
        }
        GatewayLoginTable gatewayLoginTable = HomeDataBaseApi.getHilinkLoginInfo(userId, deviceId);
        // A stored login counts as no error, so the services are not examined.
        if (gatewayLoginTable != null) {
            return isError;
        } else {
            List<ServiceEntity> services = deviceEntity.getServices();
            if (services == null) {
                return isError;
            }
            for (ServiceEntity serviceEntity : services) {
                if (serviceEntity == null) {
                    continue;
                }
                if (StringUtil3.equalsNullSafe(serviceEntity.getServiceType(), "router")) {
                    String data = serviceEntity.getData();
                    // isRouterTokenValid also stores any usable tokens it finds, so the login
                    // table can gain rows even when this check returns true.
                    if (!TextUtils.isEmpty(data) && !isRouterTokenValid(data, deviceId)) {
                        return true;
                    }
                }
            }
        }
        return isError;
    }

    /**
     * True only when data and deviceId are both non-empty, the JSON parses into a token entity
     * that has an event, and isParseTokenOk accepts every user entry. The device id becomes the
     * gateway id of each stored login.
     */
    public static boolean isRouterTokenValid(String data, String deviceId) {
        Logger4.warnWithFile(true, TAG50, "TokenError get error router login from IOT cloud parseToken");
        boolean isOk = false;
        HiLinkTokenEntity hiLinkTokenEntity = null;
        if (!TextUtils.isEmpty(data) && !TextUtils.isEmpty(deviceId)) {
            hiLinkTokenEntity = JsonUtils3.parseObjectOfClass(data, HiLinkTokenEntity.class);
            if (hiLinkTokenEntity != null) {
                HiLinkEventEntity hiLinkEventEntity = hiLinkTokenEntity.getEvent();
                if (hiLinkEventEntity != null) {
                    isOk = isParseTokenOk(deviceId, hiLinkEventEntity);
                }
            }
        }
        Logger4.warnWithFile(true, TAG50, "TokenError get error router login from IOT cloud isOK:", isOk);
        return isOk;
    }

    /**
     * Only services of type "devOta" with non-null data are used. The data is parsed as JSON and
     * passed to updateControlStatus, which returns early when the parse result is null.
     */
    public static void checkOtaProgress(String userId, String homeId, AiLifeDeviceEntity deviceEntity, ServiceEntity serviceEntity) {
        if (serviceEntity != null && TextUtils.equals("devOta", serviceEntity.getServiceType())) {
            String data = serviceEntity.getData();
            if (data != null) {
                JSONObject jsonObject = JsonUtils3.parseJsonObject(data);
                updateControlStatus(userId, homeId, deviceEntity, jsonObject);
            }
        }
    }

    public static void updateControlStatus(String userId, String homeId, AiLifeDeviceEntity deviceEntity, JSONObject jsonObject) {
        if (deviceEntity == null) {
            Logger4.warnWithFile(true, TAG50, " deviceEntity is null ");
            return;
        }
        if (jsonObject == null) {
            return;
        }
        int progress = JsonUtils3.getIntOrDefault(jsonObject, "progress", 0);
        // Progress from 1 to 99 sets control status 2. Anything else, including a missing field
        // (default 0) or 100, sets 0. Example: 45 gives 2, and 100 gives 0.
        if (progress >= 1 && progress < 100) {
            DataBaseApi.setDeviceControlStatus(userId, homeId, deviceEntity.getDeviceId(), 2);
        } else {
            DataBaseApi.setDeviceControlStatus(userId, homeId, deviceEntity.getDeviceId(), 0);
        }
    }

    /**
     * Runs only while the stored flag "IsNeedCheckDevicesControlStatus" equals "1". After a full
     * pass it writes "0", so the scan happens once each time the flag is raised. A null list
     * returns before the reset and leaves the flag raised.
     */
    public static void checkDevicesControlStatus(String userId, String homeId, List<AiLifeDeviceEntity> entities) {
        String needCheckDevicesControlStatus = DataBaseApi.getInternalStorage("IsNeedCheckDevicesControlStatus");
        if (!TextUtils.equals(String.valueOf(1), needCheckDevicesControlStatus)) {
            Logger4.warnWithFile(true, TAG50, " dont need check devices control status! ");
            return;
        }
        if (entities == null) {
            Logger4.warnWithFile(true, TAG50, " entities is null ");
            return;
        }
        for (AiLifeDeviceEntity entity : entities) {
            if (entity == null) {
                continue;
            }
            List<ServiceEntity> services = entity.getServices();
            if (services == null) {
                continue;
            }
            for (ServiceEntity serviceEntity : services) {
                checkOtaProgress(userId, homeId, entity, serviceEntity);
            }
        }
        DataBaseApi.setInternalStorage("IsNeedCheckDevicesControlStatus", String.valueOf(0));
    }

    /**
     * Folds checkRouterToken over all devices, starting from false. An empty list or an empty
     * hiddenId returns without touching the stored flag. Otherwise the result is stored only when
     * isErrorTouteToken is true; with false, only the token-storing side effects happen.
     */
    public static void getErrorRouteToken(List<AiLifeDeviceEntity> aiLifeDeviceEntities, String hiddenId, boolean isErrorTouteToken) {
        boolean hasError = false;
        Logger4.warnWithFile(true, TAG50, "TokenError get error router login from IOT cloud getErrorRouteToken");
        if (aiLifeDeviceEntities == null || aiLifeDeviceEntities.isEmpty()) {
            return;
        }
        if (TextUtils.isEmpty(hiddenId)) {
            return;
        }
        for (AiLifeDeviceEntity deviceEntity : aiLifeDeviceEntities) {
            hasError = checkRouterToken(hasError, deviceEntity);
        }
        Logger4.warnWithFile(true, TAG50, "TokenError get error router login from IOT cloud setErrorRouteToken:", hasError, " isSetFlag = ", isErrorTouteToken);
        if (isErrorTouteToken) {
            DataBaseApi.setErrorRouteToken(hasError);
        }
    }

    /**
     * Sorts an entity by whether the product lookup found a MainHelpEntity: null means
     * unsupported. deviceType is only logged.
     */
    public final void addBySupport(AiLifeDeviceEntity aiLifeDeviceEntity, DeviceInfoEntity deviceInfoEntity, String deviceType, MainHelpEntity mainHelpEntity) {
        if (deviceInfoEntity == null || aiLifeDeviceEntity == null) {
            return;
        }
        if (mainHelpEntity == null) {
            // 如果该产品暂不支持，直接过滤掉
            unsupportedDevices.add(aiLifeDeviceEntity);
            Logger4.warnWithFile(true, TAG50, "Unsupported device", deviceType);
        } else {
            supportedDevices.add(aiLifeDeviceEntity);
        }
    }

    /**
     * Both actions depend only on the flag set by buildDeviceTableMap. On the onResponse path they
     * fire only if this instance earlier ran the cloud path and saw a changed count.
     */
    public final void notifyDeviceSizeChanged() {
        // 设备数量变化时通知
        if (isDeviceSizeChanged) {
            EventBus3.post(new EventBus3.EventMessage("device_size_changed"));
            // 把自动升级检查的时间戳置0
            DeviceUpgradeManager.setLastAutoUpgradeCheckTime(0L);
        }
    }

    /**
     * The preference is written before the event is posted, so "action_update_ads" goes out at
     * most once while the stored preference stays true.
     */
    public final void sendAdsNotification() {
        boolean hasSent = PreferenceUtils.getBooleanOrDefault(AppGlobals.getAppContext(), "notification_has_been_sent", false);
        if (!hasSent) {
            PreferenceUtils.putBoolean(AppGlobals.getAppContext(), "notification_has_been_sent", true);
            EventBus3.post(new EventBus3.EventMessage("action_update_ads"));
        }
    }

    /**
     * The result code is 0 in both branches; only the message differs. A null callback means the
     * result is dropped without any call.
     */
    public final void notifyResult(List<AiLifeDeviceEntity> entities) {
        if (callback != null) {
            if (isRefreshUi) {
                callback.onResult(0, "msg_refresh_ui", entities);
                isRefreshUi = false;
            } else {
                callback.onResult(0, "OK", entities);
            }
        }
    }

    @Override
    public void onRequestSuccess(int statusCode, Object data) {
        if (ErrorCodeUtils.validateParams(TAG50 + "_" + "onRequestSuccess", callback)) {
            return;
        }
        String dataString = TAG50 + "_" + "onRequestSuccess";
        Logger4.infoWithFile(true, TAG50, "onRequestSuccess statusCode = ", statusCode);
        TaskExecutor2.execute(() -> runRequestSuccess(statusCode, data, dataString));
    }

    public final void runRequestSuccess(int statusCode, Object data, String dataString) {
        handleRequestSuccess(statusCode, data, dataString);
    }

    public final void handleRequestSuccess(int statusCode, Object data, String dataString) {
        // Only status 200 with a List payload counts as success. Any other combination answers -1
        // and reports the status, so 200 with a map payload is reported as 200.
        if (statusCode == 200 && data instanceof List<?>) {
            List<AiLifeDeviceEntity> deviceEntities = TypeConverter.convertToList(data, AiLifeDeviceEntity.class);
            Logger4.infoWithFile(true, TAG50, "Could--onRequestSuccess() Get the number of devices= ", deviceEntities.size());
            List<AiLifeDeviceEntity> commonDevices = new ArrayList<>(10);
            List<AiLifeDeviceEntity> interconnectDevices = new ArrayList<>(10);
            List<AiLifeDeviceEntity> routes = new ArrayList<>(10);
            // classifyDevices fills three lists. commonDevices is what gets saved and reported,
            // and routes feeds the router-token check. The third list is not read again in this
            // method.
            this.classifyDevices(deviceEntities, commonDevices, interconnectDevices, routes);
            // 判断互联设备，哪些在本地已经有，则删除本地的信息
            updateLocalInterconnectDevice(commonDevices);
            // Both local cleanups run before the user check below, so they happen even when the
            // response is then rejected because the user changed.
            updateHomeMbbLocalDevice(commonDevices);
            String currentHomeId = DataBaseApi.getInternalStorage("last_id");
            // A changed last_id ends the pass here with an error, before anything is saved or
            // reported.
            if (!TextUtils.equals(this.userId, currentHomeId)) {
                Logger4.warnWithFile(true, TAG50, " user change fail oldUserId = ", StringUtils3.maskText(this.userId)
                        , " newUserId = ", StringUtils3.maskText(currentHomeId));
                callback.onResult(-1, "Error", "getHomeHilinkDevices");
                return;
            }
            // The stored last_id is passed as the user id, both for this save and for the
            // control-status check further down.
            saveDeviceInfoToDb(currentHomeId, commonDevices);
            sendAdsNotification();
            this.syncSensorSettings(commonDevices);
            List<AiLifeDeviceEntity> namedDevices = DeviceUtil2.fillDeviceNames(commonDevices);
            checkDevicesControlStatus(currentHomeId, this.homeId, commonDevices);
            DeviceEntityUtils.logDeviceList("getHomeHilinkDevices cloud", namedDevices);
            // Callers receive the named list at this point. The token check, events, data cleanup,
            // sensor settings and owner refresh all run after the result is delivered.
            notifyResult(namedDevices);
            ErrorCodeUtils.logReport(dataString, 5018L, 0);
            this.dealErrorRouteToken(routes);
            this.notifyDeviceSizeChanged();
            EventBus3.post(new EventBus3.EventMessage("got_device_data_from_cloud"));
            // Depends on hasType025Device, which classifyDevices set earlier in this pass.
            this.deleteUserAndWeightData();
            checkSensorSettingsAsync(commonDevices);
            DeviceEntityUtils.refreshOwnerInfo(currentHomeId, this.homeId);
        } else {
            callback.onResult(-1, "Error", "getHomeHilinkDevices");
            ErrorCodeUtils.logReport(dataString, 5018L, statusCode);
        }
    }

    /**
     * Runs SensorSettingsManager.checkSensorSetting through TaskExecutor2 on the same list that
     * was saved and reported.
     */
    public final void checkSensorSettingsAsync(List<AiLifeDeviceEntity> commonDevices) {
        TaskExecutor2.execute(() -> {
            CloudDeviceSync.checkSensorSetting(commonDevices);
        });
    }

    @Override
    public void onRequestFailure(int statusCode, Object data) {
        if (ErrorCodeUtils.validateParams(TAG50 + "_" + "onRequestFailure", callback)) {
            return;
        }
        String dataString = TAG50 + "_" + "onRequestFailure";
        Logger4.warnWithFile(true, TAG50, "onRequestFailure statusCode = ", statusCode);
        // normalizeCode turns the HTTP status into the code that is both returned to the callback
        // and reported. Scenario data is then refreshed with the "app start" reason.
        int resultCode = ErrorCodeUtils.normalizeCode(statusCode);
        callback.onResult(resultCode, "Error", "getHomeHilinkDevices");
        ErrorCodeUtils.logReport(dataString, 5018L, resultCode);
        triggerAppStart();
    }

    public final void triggerAppStart() {
        ScenarioDataRefresher.getInstance().refreshAllScenarioLocalManagerData("app start");
    }

    @Override
    public void onResponse(BaseEntityModel response) {
        // Unlike the cloud callbacks, this check also requires homeId.
        if (ErrorCodeUtils.validateParams(TAG50 + "_" + "onResponse", callback, homeId)) {
            return;
        }
        String dataString = TAG50 + "_" + "onResponse";
        // errorCode -2 returns with no callback at all. A null response continues and ends in
        // onHilinkDeviceListFailed.
        if (response != null && response.errorCode == -2) {
            return;
        }
        String currentHomeId = DataBaseApi.getInternalStorage("last_id");
        if (!TextUtils.equals(this.userId, currentHomeId)) {
            Logger4.warnWithFile(true, TAG50, " user change fail oldUserId = ", StringUtils3.maskText(this.userId)
                    , " newUserId = ", StringUtils3.maskText(currentHomeId));
            if (callback != null) {
                callback.onResult(-1, "Error", "getHomeHilinkDevices");
            }
            return;
        }

        // Null when the response is not a device-list model or holds no list.
        List<AiLifeDeviceEntity> entities = getHilinkDevices(response);

        if (entities != null) {
            Logger4.warnWithFile(true, TAG50, "onResponse Number of devices obtained from hilink= ", entities.size());
            // prepareDeviceTable sorts each entity into supportedDevices or unsupportedDevices.
            // Only supportedDevices are synced and reported below.
            for (AiLifeDeviceEntity aiLifeDeviceEntity : entities) {
                if (aiLifeDeviceEntity == null) {
                    continue;
                }
                prepareDeviceTable(aiLifeDeviceEntity);
            }
            // Rows are written through batchUpdateDevices rather than buildDeviceTableMap, so
            // isDeviceSizeChanged is not updated on this path.
            List<DeviceInfoTable> deviceInfoTables = DeviceInfoHelper2.syncDeviceInfo2Db(currentHomeId,
                    homeId, supportedDevices);
            DataBaseApiBase.batchUpdateDevices(deviceInfoTables);
            Logger4.warnWithFile(true, TAG50, "getHomeHilinkDevices setDeviceInfo size = ", deviceInfoTables.size());
            entities = DeviceUtil2.fillDeviceNames(supportedDevices);
            DeviceEntityUtils.logDeviceList("getHomeHilinkDevices hilink", entities);
            notifyResult(entities);
            // Reported under code 2017, while the cloud path reports under 5018.
            ErrorCodeUtils.logReport(dataString, 2017L, 0);
            notifyDeviceSizeChanged();
        } else {
            onHilinkDeviceListFailed(response);
        }
    }

    public final List<AiLifeDeviceEntity> getHilinkDevices(BaseEntityModel response) {
        // The instanceof test also catches a null response, which returns null.
        if (!(response instanceof HilinkDeviceListEntityModel)) {
            return null;
        }
        HilinkDeviceListEntityModel deviceListEntityModel = (HilinkDeviceListEntityModel) response;
        return deviceListEntityModel.getHilinkDeviceEntitys();
    }

    /**
     * The parameter receives the routes list from handleRequestSuccess. It acts only when a bad
     * router token was recorded earlier and routes exist. The flag is cleared first, then
     * getErrorRouteToken recomputes and stores it, so it ends true only if a route still fails. If
     * homeId is empty, getErrorRouteToken returns early and the flag stays cleared.
     */
    public final void dealErrorRouteToken(List<AiLifeDeviceEntity> commonDevices) {
        if (commonDevices == null) {
            Logger4.warn(TAG50, "dealErrorTouteToken routes is null ");
            return;
        }
        if (DataBaseApi.hasErrorRouteToken()) {
            if (!commonDevices.isEmpty()) {
                Logger4.warnWithFile(true, TAG50, "TokenError Get the login of the abnormal router", commonDevices.size());
                // 本地为坏的路由token开始获取路由信息
                DataBaseApi.setErrorRouteToken(false);
                getErrorRouteToken(commonDevices, homeId, true);
            }
        }
    }

    /**
     * When no type 025 device was seen, every user and weight row is deleted through
     * UserDataManager.delete and WeightDataManager.delete. The returned counts are only logged.
     */
    public final void deleteUserAndWeightData() {
        if (hasType025Device) {
            return;
        }
        Logger4.infoWithFile(true, TAG50, "delete Weight user count ", UserDataManager.delete());
        int deleteWeightDataTableCount = WeightDataManager.delete();
        Logger4.infoWithFile(true, TAG50, "delete Weight Data  count ", deleteWeightDataTableCount);
    }

    /**
     * Filters run in a fixed order: null entity, the share check in multi-home mode, hidden remote
     * PC, family role with a health-eco product, then empty device id. The 025 flag is set before
     * the id check, so a 025 device without an id still counts. Surviving entities go to
     * classifyDevice with the current home id, which is read once before the loop.
     */
    public final void classifyDevices(List<AiLifeDeviceEntity> deviceEntities, List<AiLifeDeviceEntity> commonDevices, List<AiLifeDeviceEntity> interconnectDevices, List<AiLifeDeviceEntity> routes) {
        if (deviceEntities == null || deviceEntities.isEmpty()) {
            return;
        }
        String originalHomeId = DataBaseApi.getCurrentHomeId();
        for (AiLifeDeviceEntity aiLifeDeviceEntity : deviceEntities) {
            if (aiLifeDeviceEntity == null) {
                continue;
            }
            if (isMultiHome) {
                if (!shouldKeepDevice(aiLifeDeviceEntity)) {
                    continue;
                }
            }
            if (RemotePcDeviceManager.isHiddenRemotePcDevice(aiLifeDeviceEntity)) {
                Logger4.infoWithFile(true, TAG50, "isHideRemotePcDevice");
                continue;
            }
            // 家庭角色的此类设备直接过滤掉
            if ("family".equals(aiLifeDeviceEntity.getRole())
                && ProductUtils.isHealthEcoDevice(aiLifeDeviceEntity.getProdId())) {
                continue;
            }
            if (TextUtils.equals("025", aiLifeDeviceEntity.getDeviceType())) {
                hasType025Device = true;
            }
            if (TextUtils.isEmpty(aiLifeDeviceEntity.getDeviceId())) {
                continue;
            }
            classifyDevice(commonDevices, interconnectDevices, routes, originalHomeId, aiLifeDeviceEntity);
        }
    }

    /**
     * Returns true (keep) for a null entity, for products with P2P sharing disabled, and for
     * devices that are not shared. A shared device with a third-party id is kept according to
     * isSharable; any other shared device is kept according to checkShareable with false.
     */
    public final boolean shouldKeepDevice(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null) {
            return true;
        }
        if (DeviceIftttHelper.isP2pShareDisabled(aiLifeDeviceEntity.getProdId())) {
            return true;
        }
        if (DeviceEntityManager.isSharedDevice(aiLifeDeviceEntity)) {
            if (DeviceShareHelper.hasThirdPartyId(aiLifeDeviceEntity)) {
                return DeviceShareHelper.isSharable(aiLifeDeviceEntity);
            }
            return DeviceUtil2.checkShareable(aiLifeDeviceEntity, false);
        }
        return true;
    }

    public final void classifyDevice(List<AiLifeDeviceEntity> commonDevices, List<AiLifeDeviceEntity> interconnectDevices, List<AiLifeDeviceEntity> routes, String originalHomeId, AiLifeDeviceEntity aiLifeDeviceEntity) {
        // The entity's own home id is copied into its from field before the filters below run, so
        // even entities that are dropped have been changed.
        DeviceInfoEntity deviceInfo = aiLifeDeviceEntity.getDeviceInfo();
        if (deviceInfo == null) {
            return;
        }
        aiLifeDeviceEntity.setFrom(aiLifeDeviceEntity.getHomeId());
        // The current home id is passed as isFilterDevice's first argument and this.homeId as its
        // third. In multi-home mode this filter is skipped.
        if (!isMultiHome && isFilterDevice(originalHomeId, deviceInfo, homeId)) {
            // 成员过滤路由器类设备
            Logger4.warnWithFile(true, TAG50, "Member filtering router class device");
            return;
        }
        // The status is rewritten on the entity itself, so both the saved copy and the reported
        // copy show it as online.
        if (DeviceIftttHelper.isAlwaysOnlineDevice(aiLifeDeviceEntity)) {
            if (TextUtils.equals("offline", aiLifeDeviceEntity.getStatus())) {
                // 此类设备离线时按在线处理
                aiLifeDeviceEntity.setStatus("online");
            }
        }
        String productId = deviceInfo.getProductId();
        String deviceType = deviceInfo.getDeviceType();
        // An empty product id drops the entity from all three lists.
        if (TextUtils.isEmpty(productId)) {
            return;
        }
        // The product id is the lookup key here.
        MainHelpEntity mainHelpEntity = DeviceListManager.getDeviceListTableByDeviceId(productId);
        // 24FH 即使不在设备列表中也按支持的设备处理
        if (mainHelpEntity != null || TextUtils.equals("24FH", productId)) {
            addDeviceToLists(commonDevices, routes, aiLifeDeviceEntity, deviceInfo, deviceType);
        } else {
            // 如果该产品暂不支持，直接过滤掉
            interconnectDevices.add(aiLifeDeviceEntity);
            Logger4.warnWithFile(true, TAG50, "Unsupported device", productId);
        }
    }

    /**
     * classifyDevice passes the routes list as interconnectDevices. Devices of type 001 or 061, or
     * ones the repeater check accepts, go into that list as well as commonDevices; every other
     * device goes only into commonDevices. A null second list or a null deviceInfo adds nothing.
     */
    public final void addDeviceToLists(List<AiLifeDeviceEntity> commonDevices, List<AiLifeDeviceEntity> interconnectDevices, AiLifeDeviceEntity aiLifeDeviceEntity, DeviceInfoEntity deviceInfo, String deviceType) {
        if (interconnectDevices == null || deviceInfo == null) {
            return;
        }
        // 路由类设备同时加入路由列表和普通列表
        if (!isNotRepeaterType(deviceType) || DeviceUtils.isHuaweiRepeter(deviceInfo.getDeviceType(), deviceInfo.getManu())) {
            interconnectDevices.add(aiLifeDeviceEntity);
        }
        commonDevices.add(aiLifeDeviceEntity);
    }

    public final boolean isNotRepeaterType(String deviceType) {
        return !TextUtils.equals(deviceType, "001") && !TextUtils.equals(deviceType, "061");
    }

    /**
     * For each local row of type 001 or 061, it looks for a cloud device whose serial-number hash
     * from DeviceLocalUtils appears inside the row's device id. The first match deletes that row
     * from the database and the local cache and then returns, so at most one row is removed per
     * call.
     */
    public final void updateHomeMbbLocalDevice(List<AiLifeDeviceEntity> cloudDevices) {
        if (cloudDevices == null || cloudDevices.isEmpty()) {
            return;
        }
        List<DeviceInfoTable> mbbDevices = DataBaseApiBase.getHomeMbbLocalDevice();
        if (mbbDevices == null || mbbDevices.isEmpty()) {
            Logger4.warnWithFile(true, TAG50, "updateHomeMbbLocalDevice no need update");
            return;
        }
        for (DeviceInfoTable mbbDevice : mbbDevices) {
            if (mbbDevice == null) {
                continue;
            }
            for (AiLifeDeviceEntity cloudDevice : cloudDevices) {
                if (cloudDevice == null) {
                    continue;
                }
                // The row-type check sits inside the inner loop, so a row of another type is
                // skipped once for each cloud device.
                if (!"001".equals(mbbDevice.getDeviceType()) && !"061".equals(mbbDevice.getDeviceType())) {
                    continue;
                }
                DeviceInfoEntity deviceInfoEntity = cloudDevice.getDeviceInfo();
                if (deviceInfoEntity == null) {
                    continue;
                }
                String sn = deviceInfoEntity.getSn();
                if (TextUtils.isEmpty(sn)) {
                    continue;
                }
                String hashedSn = DeviceLocalUtils.getHashSerialNumberOf(sn);
                if (TextUtils.isEmpty(hashedSn)) {
                    continue;
                }
                String mbbSn = mbbDevice.getDeviceId();
                if (TextUtils.isEmpty(mbbSn) || !mbbSn.contains(hashedSn)) {
                    continue;
                }
                Logger4.infoWithFile(true, TAG50, "updateHomeMbbLocalDevice ", StringUtils3.maskValue(mbbSn));
                DeviceInfoManager.overseaDeleteDeviceFromDb(mbbDevice.getProductId(), mbbSn);
                // 将本地缓存的mbb设备删除掉
                LocalDeviceCache.getInstance().deleteMbbDevice(mbbSn);
                return;
            }
        }
    }

    /**
     * For each local interconnect row whose product supports local management, it compares the
     * row's device id with each cloud device's MAC. A match deletes the row and sets isRefreshUi.
     * Once local rows exist, cloudDevices is looped over without a null check. The scenario
     * refresh at the end runs only when local rows exist.
     */
    public final void updateLocalInterconnectDevice(List<AiLifeDeviceEntity> cloudDevices) {
        List<DeviceInfoTable> interconnectDevices = DataBaseApiBase.getInterconnectLocalDeviceInfo();
        if (interconnectDevices == null || interconnectDevices.isEmpty()) {
            Logger4.warnWithFile(true, TAG50, "updateLocalInterconnectDevice no need update");
            return;
        }
        for (DeviceInfoTable table : interconnectDevices) {
            if (table == null) {
                continue;
            }
            for (AiLifeDeviceEntity cloudDevice : cloudDevices) {
                if (cloudDevice == null) {
                    continue;
                }
                DeviceInfoEntity deviceInfoEntity = cloudDevice.getDeviceInfo();
                if (deviceInfoEntity == null) {
                    continue;
                }
                if (ProductUtils.isInterconnectSupportLocalManager(table.getProductId())) {
                    String cloudMac = deviceInfoEntity.getMac();
                    String localMac = table.getDeviceId();
                    Logger4.infoWithFile(true, TAG50, "updateLocalInterconnectDevice local data[", table.getProductId(), "][", DataMasker.maskLegacy(table.getDeviceName()), "][", StringUtils3.maskValue(localMac), "]cloud data[", cloudDevice.getProdId(), "][", DataMasker.maskLegacy(cloudDevice.getDeviceName()), "][", StringUtils3.maskValue(cloudMac), "]");
                    // There is no break after a match, so a later cloud device with the same MAC
                    // triggers the delete call again for the same row.
                    if (TextUtils.equals(localMac, cloudMac)) {
                        Logger4.infoWithFile(true, TAG50, "updateLocalAccessoryDevice matched[", StringUtils3.maskValue(localMac), "]");
                        // 删除本地建立的互联设备
                        DeviceInfoManager.overseaDeleteDeviceFromDb(table.getProductId(), table.getDeviceId());
                        // 删除后需要更新前端UI
                        isRefreshUi = true;
                    }
                }
            }
        }
        // 触发刷新智能化场景联动
        ScenarioDataRefresher.getInstance().refreshAllScenarioLocalManagerData("app start");
    }

    /**
     * Queues an H5PackageUpdater for the list only when isNeedDownloadH5Data is true.
     */
    public final void syncSensorSettings(List<AiLifeDeviceEntity> dataList) {
        if (DeviceEntityUtils.isNeedDownloadH5Data()) {
            TaskExecutor2.execute(new H5PackageUpdater(dataList));
        }
    }

    /**
     * Answers -1 and logs the error code, using -99 for a null response, then reports code 2017
     * with -1 through StatsReporter.
     */
    public final void onHilinkDeviceListFailed(BaseEntityModel response) {
        if (callback != null) {
            callback.onResult(-1, "Error", "getHomeHilinkDevices");
        }
        if (response == null) {
            DeviceLog.logErrorCode(TAG50, -99, "msg=", 2017L, "| response=null ,getHilinkDeviceList. ");
        } else {
            DeviceLog.logErrorCode(TAG50, response.errorCode, "msg=", 2017L,
                    "|  response|dataInstancetype = ok|not match ,getHilinkDeviceList failed.");
        }
        StatsReporter.reportAsync(2017L, -1L);
    }

    /**
     * Groups rows by home id. Every home that already has stored rows starts with an empty list,
     * so a home whose devices are all gone from the incoming list still appears with an empty
     * list. aiLifeDeviceEntitys must be non-null, because its size is read and it is looped over.
     */
    public final Map<String, List<DeviceInfoTable>> buildDeviceTableMap(String userId, List<AiLifeDeviceEntity> aiLifeDeviceEntitys) {
        Map<String, List<DeviceInfoTable>> deviceInfoMap = new HashMap<>();
        List<DeviceInfoTable> deviceInfoTables = DataBaseApiBase.getDeviceInfo();
        if (deviceInfoTables != null) {
            Logger4.infoWithFile(true, TAG50, "device size : ", deviceInfoTables.size(), "->", aiLifeDeviceEntitys.size());
            // Compares the total of stored rows across all homes with the incoming list size, null
            // entries included. Example: 6 stored rows and 5 entities set the flag, while 5 and 5
            // leave it alone even if the devices differ.
            if (deviceInfoTables.size() != aiLifeDeviceEntitys.size()) {
                // 设备数量有变化
                this.isDeviceSizeChanged = true;
            }
            for (DeviceInfoTable deviceInfoTable : deviceInfoTables) {
                if (deviceInfoTable == null) {
                    continue;
                }
                String deviceHomeId = deviceInfoTable.getHomeId();
                if (!TextUtils.isEmpty(deviceHomeId) && !deviceInfoMap.containsKey(deviceHomeId)) {
                    deviceInfoMap.put(deviceHomeId, new ArrayList<>());
                }
            }
        }
        for (AiLifeDeviceEntity aiLifeDeviceEntity : aiLifeDeviceEntitys) {
            if (aiLifeDeviceEntity == null) {
                continue;
            }
            boolean notifyUi = false;
            // Family-role entities are converted with notifyUi set to true; all others use false.
            if ("family".equals(aiLifeDeviceEntity.getRole())) {
                notifyUi = true; // 家庭数据需要特殊处理一下
            }
            DeviceInfoTable deviceInfoTable = DeviceTableHelper.toDeviceInfoTableWithHome(userId, aiLifeDeviceEntity.getHomeId(),
                    aiLifeDeviceEntity, notifyUi);
            if (deviceInfoTable != null) {
                // Converted rows are added under their own home id, creating the list when that
                // home had no stored rows.
                List<DeviceInfoTable> tempList = deviceInfoMap.get(deviceInfoTable.getHomeId());
                if (tempList == null) {
                    tempList = new ArrayList<>();
                }
                tempList.add(deviceInfoTable);
                deviceInfoMap.put(deviceInfoTable.getHomeId(), tempList);
            }
        }
        return deviceInfoMap;
    }

    /**
     * userId here is the stored last_id. Each home's list is put into the incoming order with
     * alignDeviceOrder. The whole map, empty lists included, then goes to setDeviceInfoFromCloud
     * in one call. An empty map returns before any write.
     */
    public final void saveDeviceInfoToDb(String userId, List<AiLifeDeviceEntity> aiLifeDeviceEntities) {
        Map<String, List<DeviceInfoTable>> deviceInfoTableMap = buildDeviceTableMap(userId, aiLifeDeviceEntities);
        if (deviceInfoTableMap.isEmpty()) {
            Logger4.warnWithFile(true, TAG50, "no device need to update");
            return;
        }
        for (Map.Entry<String, List<DeviceInfoTable>> entry : deviceInfoTableMap.entrySet()) {
            if (entry == null) {
                continue;
            }
            String homeId = entry.getKey();
            // Keys with an empty home id are skipped only by this ordering loop; they stay in the
            // map passed on below.
            if (TextUtils.isEmpty(homeId)) {
                continue;
            }
            List<DeviceInfoTable> deviceInfoTables = entry.getValue();
            DeviceEntityManager.alignDeviceOrder(deviceInfoTables, aiLifeDeviceEntities);
            Logger4.infoWithFile(true, TAG50, "home：", StringUtils3.maskText(homeId), " , device size：", deviceInfoTables.size());
        }
        boolean updateDeviceInfo = DataBaseApi.setDeviceInfoFromCloud(userId, deviceInfoTableMap);
        Logger4.infoWithFile(true, TAG50, "updateDeviceInfoInDb ", updateDeviceInfo);
    }

    /**
     * Uses the same entry checks as classifyDevice but applies no filtering by home, share state
     * or role. The from field is set before the product id check, so an entity with an empty
     * product id is changed but not added to either list.
     */
    public final void prepareDeviceTable(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null || TextUtils.isEmpty(aiLifeDeviceEntity.getDeviceId())) {
            return;
        }
        DeviceInfoEntity deviceInfo = aiLifeDeviceEntity.getDeviceInfo();
        if (deviceInfo == null) {
            return;
        }
        String deviceType = deviceInfo.getDeviceType();
        String productId = deviceInfo.getProductId();
        aiLifeDeviceEntity.setFrom(aiLifeDeviceEntity.getHomeId());
        if (TextUtils.isEmpty(productId)) {
            return;
        }
        addBySupport(aiLifeDeviceEntity, deviceInfo, deviceType, DeviceListManager.getDeviceListTableByDeviceId(productId));
    }

}
