/*
 * Singleton that feeds device lists and pushed device changes into DeviceRepository2, the local
 * database and the app event bus. Local loads go through queryDeviceList, whose callback
 * (onLocalDevicesLoaded, onDeviceAddedToList or onPlcDeviceRemoved) filters the list to a home,
 * may prefetch icons on a pool thread, and reloads the repository when that home is the current
 * one. Cloud loads go through updateCardState into onCloudDevicesLoaded, which falls back to
 * stored devices on error and otherwise refreshes UI, Bluetooth and room state. Push notifications
 * enter through showDeviceName and are dispatched by type to the deal handlers. The shared
 * mIsFrozen flag is set after a non-empty current-home cloud result and cleared by ResetFrozenTask
 * 3000 ms later; meanwhile it blocks checkStatus, and current-home cloud results without
 * msg_refresh_ui are not applied.
 */
package cafebabe;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.DeviceDataChangeEntity;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.DeviceMovedEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.QuickMenuShowEntity;
import com.huawei.hilink.framework.kit.entity.event.OtherSharedDeviceMqttEntity;
import com.huawei.hilink.framework.kit.entity.event.RoomMemberInfo;
import com.huawei.hilink.framework.kit.entity.event.RoomMqttEntity;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceProfileManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.device.DeviceCardItemEntity;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.executor.Priority;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoManager;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class DeviceDataLoader implements DeviceListView2 {
    public static final String TAG = "cafebabe.qo2";

    /**
     * Eagerly created single instance; getInstance hands it out typed as the DeviceListView2
     * interface, so callers going through getInstance reach only the interface methods.
     */
    public static final DeviceDataLoader INSTANCE = new DeviceDataLoader();

    /**
     * Set after a non-empty current-home cloud result and cleared by ResetFrozenTask 3000 ms
     * later, or set directly through setIsFrozenNetData. While true, checkStatus does nothing and
     * onCloudDevicesLoaded reports "frozen" instead of reapplying current-home results. Volatile
     * so the write from the main-looper reset is visible to other threads that read the flag.
     */
    public volatile boolean mIsFrozen = false;

    public static DeviceListView2 getInstance() {
        return INSTANCE;
    }

    /**
     * Non-forced read of stored devices: isForceUpdate false makes queryDeviceList call
     * loadAllLocalDevices straight to the callback with no stereo follow-up, and
     * onLocalDevicesLoaded then skips the icon prefetch.
     */
    @Override
    public void queryDevice(String homeId, BaseCallback<List<AiLifeDeviceEntity>> callback) {
        loadDevicesFromDb(homeId, false, callback, false);
    }

    /**
     * Forced local load: isForceUpdate true selects one of the refreshing branches in
     * queryDeviceList, where isNeedPreDownloadIcon chooses between loadLocalDevices and
     * loadAllLocalDevices plus the stereo fetch; the icon prefetch in onLocalDevicesLoaded follows
     * the forced flag instead.
     */
    @Override
    public void loadDevices(
            String homeId,
            boolean isNeedPreDownloadIcon,
            BaseCallback<List<AiLifeDeviceEntity>> callback
    ) {
        loadDevicesFromDb(homeId, isNeedPreDownloadIcon, callback, true);
    }

    /**
     * Stores the quick-menu entity in the repository under the edition key; a null edition is
     * dropped without any call.
     */
    @Override
    public void showQuickMenu(String edition, QuickMenuShowEntity quickMenuShowEntity) {
        if (edition == null) {
            return;
        }
        DeviceRepository2.getInstance().putQuickMenu(edition, quickMenuShowEntity);
    }

    /**
     * Removes the given device IDs from the repository in one call; a null list is ignored, while
     * an empty list is still passed through.
     */
    @Override
    public void showGroupList(List<String> devIds) {
        if (devIds == null) {
            return;
        }
        DeviceRepository2.getInstance().deleteDevices(devIds);
    }

    /**
     * Asks the repository to refresh the cards for one product ID; null or empty IDs are ignored.
     */
    @Override
    public void showLoading(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return;
        }
        DeviceRepository2.getInstance().refreshByProductId(productId);
    }

    /**
     * Unregisters the listener from the repository; removeScene is the matching registration.
     */
    @Override
    public void showSceneList(DeviceAddListener deviceAddListener) {
        DeviceRepository2.getInstance().removeListener(deviceAddListener);
    }

    /**
     * Hands the repository an empty device list for the current home, built with an initial
     * capacity of 10.
     */
    @Override
    public void clearList() {
        DeviceRepository2.getInstance().loadAllDevices(DataBaseApi.getCurrentHomeId(), false, new ArrayList<>(10), true);
    }

    /**
     * Returns the repository's loaded flag.
     */
    @Override
    public boolean isShowing() {
        return DeviceRepository2.getInstance().isLoaded();
    }

    /**
     * For a connected USB case device the USB status is updated first; every device then goes
     * through the repository's change handling.
     */
    @Override
    public void addDevice(AiLifeDeviceEntity deviceItem) {
        if (UsbCaseManager.isConnectUsbDevice(deviceItem)) {
            UsbCaseManager.updateDeviceStatus(deviceItem);
        }
        DeviceRepository2.getInstance().dealDeviceDataChange(deviceItem);
    }

    /**
     * Loads local devices with both the refresh and icon flags set, so queryDeviceList routes the
     * result through notifyCallbackResult and starts the stereo fetch; onDeviceAddedToList then
     * merges entity into the list and reports back through callback.
     */
    @Override
    public void showDeviceOperation(String deviceId, final ResultCallback14 callback, final AiLifeDeviceEntity entity) {
        this.queryDeviceList(true, true, (errorCode, msg, result) ->
                onDeviceAddedToList(deviceId, entity, callback, errorCode, msg, result));
    }

    /**
     * The card is removed first, then the stored row is read; that row is deleted from the
     * database only when DeviceRules reports recall support for the device, so other devices keep
     * their stored data.
     */
    @Override
    public void removeDevice(String devId) {
        if (TextUtils.isEmpty(devId)) {
            return;
        }
        DeviceRepository2.getInstance().deleteDevice(devId);
        DeviceInfoTable deviceInfoTable = DataBaseApiBase.getSingleDevice(devId);
        if (DeviceRules.isSupportRecall(DeviceEntityManager.toDeviceEntity(deviceInfoTable))) {
            HomeDataBaseApi.deleteDeviceInfo(deviceInfoTable);
        }
    }

    /**
     * Registers the listener with the repository; showSceneList removes it again.
     */
    @Override
    public void removeScene(DeviceAddListener deviceAddListener) {
        DeviceRepository2.getInstance().addListener(deviceAddListener);
    }

    /**
     * Fetches the home's devices from the cloud and lets onCloudDevicesLoaded apply them. A null
     * callback returns before any request is made, because each of the error, frozen and success
     * paths in onCloudDevicesLoaded calls the callback.
     */
    @Override
    public void updateCardState(String homeId, final ResultCallback14 callback, boolean isOnlyCloud) {
        if (callback == null) {
            return;
        }
        DeviceApi.getHomeHilinkDevices(1, homeId, (errorCode, msg, result) ->
                onCloudDevicesLoaded(homeId, callback, errorCode, msg, result), 0, isOnlyCloud);
    }

    /**
     * Called when the main page resumes: while signed in, and unless cloud results are frozen
     * just after a load, the device card states of the current home are read from the cloud
     * again.
     */
    public void checkStatus() {
        if (mIsFrozen || !DataBaseApi.getHilinkLoginState()) {
            return;
        }
        String homeId = DataBaseApi.getCurrentHomeId();
        if (TextUtils.isEmpty(homeId)) {
            return;
        }
        // Cloud-only fetch; the callback just logs, since onCloudDevicesLoaded has already applied
        // the result by the time it runs.
        updateCardState(homeId, (errorCode, msg, result) ->
                LogUtil4.infoWithFile(true, TAG, "checkStatus errorCode = ", errorCode), true);
    }

    @Override
    public DeviceCardItemEntity findDeviceCard(String deviceId) {
        return DeviceRepository2.getInstance().getDeviceCardItem(deviceId);
    }

    @Override
    public int getDeviceCount() {
        return DeviceRepository2.getInstance().getDeviceCount();
    }

    /**
     * Clears both the repository's device cards and the local device cache; nothing is reloaded
     * here.
     */
    @Override
    public void refreshList() {
        DeviceRepository2.getInstance().clearDeviceCards();
        LocalDeviceCache.getInstance().clearLocalDevices();
    }

    /**
     * First-load sequence: the device order is fetched from the cloud for the current home, and
     * onFirstLoadSeqResult then loads devices from the cloud whatever that fetch returned.
     */
    @Override
    public void showEmptyState() {
        LogUtil4.infoWithFile(true, TAG, "firstLoadDeviceFromCloud seq begin");
        DeviceSeqManager.getInstance().fetchSeqFromCloud(DataBaseApi.getCurrentHomeId(), true,
                (errorCode, msg, obj) -> onFirstLoadSeqResult(errorCode, msg, obj));
    }

    /**
     * Both the device ID and the new value must be non-empty; otherwise the update is dropped
     * silently.
     */
    @Override
    public void updateDeviceStatus(String deviceId, String value) {
        if (!TextUtils.isEmpty(deviceId) && !TextUtils.isEmpty(value)) {
            DeviceRepository2.getInstance().refreshDeviceStatus(deviceId, value);
        }
    }

    /**
     * Lets callers set or clear the freeze directly; a ResetFrozenTask already posted will still
     * clear it when it runs.
     */
    @Override
    public void setIsFrozenNetData(boolean isFrozen) {
        mIsFrozen = isFrozen;
    }

    /**
     * A null callback is only logged; empty IDs get -1 "Error" at once without any load. Otherwise
     * local devices are loaded with refresh and icons on and handed to onPlcDeviceRemoved.
     */
    @Override
    public void showStatusDialog(String deviceId, String prodId, ResultCallback14 callback) {
        if (callback == null) {
            LogUtil.e(TAG, "removePlcDeviceCard, callback is null");
            return;
        }
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(prodId)) {
            callback.onResult(-1, "Error", "");
            return;
        }
        this.queryDeviceList(true, true, (errorCode, msg, result) ->
                onPlcDeviceRemoved(callback, deviceId, prodId, errorCode, msg, result));
    }

    /**
     * Entry point for push notifications: notifyType selects the handler and body is its JSON
     * payload; unknown types reach default and are ignored.
     */
    @Override
    public void showDeviceName(String notifyType, String body) {
        // notifyType 为空或者 body 为空直接返回
        if (TextUtils.isEmpty(notifyType) || TextUtils.isEmpty(body)) {
            LogUtil4.infoWithFile(true, TAG, "handleNotifyType null");
            return;
        }
        switch (notifyType) {
            case "deviceAdded":
            case "bindDevice":
                this.dealBindDevice(body);
                break;
            // dealDeviceStatus moves the work to a pool thread, so this dispatch returns before
            // the status change is applied.
            case "deviceStatus":
            case "deviceDataChanged":
                dealDeviceStatus(body);
                break;
            case "deleteHomeDevice":
                // 删除指定家庭设备
                dealHomeDeviceCancelShare(body);
                break;
            case "multiHome_addDevice":
                dealBindMultiHomeDevice(body);
                break;
            case "roomNameUpdated":
                // 修改智能家居房间名
                dealRoomNameUpdated(body);
                break;
            case "deviceDeleted":
                // 删除指定设备
                DataBaseApi.setInternalStorage("new_user_introduce_dialog", "true");
                dealDeviceDeleted(body);
                break;
            // Name and move pushes share one parser; only deviceMoved also fills room ID and
            // device name in each change.
            case "deviceNameUpdated":
            case "deviceMoved":
                // 设备房间变更
                dealRoomDeviceChangeJson(notifyType, body);
                break;
            case "deviceMovedApp":
                dealDeviceMovedApp(body);
                break;
            case "deviceInfoSync":
                dealDeviceInfoSync(body);
                break;
            case "replaceDevice":
                dealReplaceDeviceResult(body);
                break;
            default:
                break;
        }
    }

    /**
     * The raw body is published as a replaceDevice event only after it parses as JSON; the
     * repository then reads the result from the parsed object using the three key names given.
     */
    public final void dealReplaceDeviceResult(String body) {
        LogUtil4.infoWithFile(true, TAG, "dealReplaceDeviceResult");
        if (TextUtils.isEmpty(body)) {
            return;
        }
        JSONObject jsonObject = JsonUtil.parseObject(body);
        if (jsonObject == null) {
            LogUtil4.warnWithFile(true, TAG, "jsonObject is null");
            return;
        }
        sendReplaceDeviceEvent(body);
        DeviceRepository2.getInstance().handleReplaceDeviceResult(jsonObject,
                "stsSession", "replaceDeviceResult", "deviceReplaceResult");
    }

    /**
     * Needs a non-empty devId and a devInfo value that parses to DeviceInfoEntity; any missing
     * piece is logged and the sync is skipped.
     */
    public final void dealDeviceInfoSync(String body) {
        if (TextUtils.isEmpty(body)) {
            return;
        }
        JSONObject jsonObject = JsonUtil.parseObject(body);
        if (jsonObject == null) {
            LogUtil4.warnWithFile(true, TAG, "jsonObject is null");
            return;
        }
        String deviceId = jsonObject.getString("devId");
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil4.warnWithFile(true, TAG, "deviceId is null");
            return;
        }
        DeviceInfoEntity deviceInfoEntity = JsonUtil.parseObject(jsonObject.getString("devInfo"), DeviceInfoEntity.class);
        if (deviceInfoEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "deviceInfoEntity is null");
            return;
        }
        DeviceRepository2.getInstance().syncDeviceInfo(deviceId, deviceInfoEntity);
    }

    /**
     * Passes the raw JSON to the repository, which does the parsing; reached from dealDeviceStatus
     * on a pool thread.
     */
    public final void dealDeviceDataChange(String body) {
        if (TextUtils.isEmpty(body)) {
            LogUtil4.warnWithFile(true, TAG, "dealDeviceDataChange entity is null");
            return;
        }
        DeviceRepository2.getInstance().modifyDeviceFromJson(body);
    }

    /**
     * Failure path for cloud loads: the repository falls back to stored devices first. Only codes
     * -1 to -3 also publish network_changed, so -2 publishes while -4 or 5 do not.
     */
    public final void handleGetHomeDevicesFailed(int errorCode) {
        DeviceRepository2.getInstance().loadDevicesFromDb();
        LogUtil4.infoWithFile(true, TAG, "getHomeHiLinkDevices failed:", errorCode);
        if (errorCode < 0 && errorCode > -4) {
            LogUtil4.infoWithFile(true, TAG, "Publish NETWORK_CHANGED");
            EventBus.publish(new EventBus.Event("network_changed"));
        }
    }

    /**
     * Three branches: refresh without icons calls loadLocalDevices; refresh with icons calls
     * loadAllLocalDevices and routes the result through notifyCallbackResult, which adds the
     * stereo fetch; no refresh calls loadAllLocalDevices straight to callback. The icon flag has
     * no effect when isNeedRefresh is false.
     */
    public final void queryDeviceList(boolean isNeedRefresh, boolean isNeedPreDownloadIcon,
                                      BaseCallback<List<AiLifeDeviceEntity>> callback) {
        if (isNeedRefresh && !isNeedPreDownloadIcon) {
            DeviceApi.loadLocalDevices(callback);
        } else if (isNeedRefresh) {
            DeviceApi.loadAllLocalDevices((errorCode, msg, result) -> notifyCallbackResult(callback, errorCode,
                    msg, result));
        } else {
            DeviceApi.loadAllLocalDevices(callback);
        }
    }

    /**
     * Delivers the result first and only then schedules the stereo-data fetch on the pool, so the
     * fetch cannot start before the callback has returned.
     */
    public static void notifyCallbackResult(BaseCallback callback, int errorCode, String msg,
                                            List<AiLifeDeviceEntity> result) {
        callback.onResult(errorCode, msg, result);

        ThreadPoolUtils2.execute(DeviceDataLoader::stopStereoSpeaker);
    }

    /**
     * Runs SpeakerStereoManager's first-start stereo data fetch; notifyCallbackResult calls it on
     * a pool thread.
     */
    public static void stopStereoSpeaker() {
        SpeakerStereoManager.getInstance().fetchStereoDataOnFirstStart();
    }

    /**
     * isForceUpdate does double duty: it is the refresh flag for queryDeviceList and the flag
     * onLocalDevicesLoaded uses for the icon prefetch and the repository load, while
     * isNeedPreDownloadIcon only reaches queryDeviceList.
     */
    public final void loadDevicesFromDb(String homeId, boolean isNeedPreDownloadIcon,
                                        BaseCallback<List<AiLifeDeviceEntity>> callback, boolean isForceUpdate) {
        LogUtil4.infoWithFile(true, TAG, "loadFromDb start isFirstLoad : ", isForceUpdate);

        this.queryDeviceList(isForceUpdate, isNeedPreDownloadIcon, (errorCode, msg, result) ->
                onLocalDevicesLoaded(homeId, isForceUpdate, callback, errorCode, msg, result));
    }

    // ===================== MQTT 推送处理代码 START ======================

    /**
     * 推送处理单个设备添加的情况
     *
     * @param body 设备对象
     */
    public final void dealBindDevice(String body) {
        if (TextUtils.isEmpty(body)) {
            LogUtil4.warnWithFile(true, TAG, "dealBindDevice body is empty");
            return;
        }
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy == null) {
            LogUtil4.warnWithFile(true, TAG, "dealBindDevice aiLifeProxy is null");
            return;
        }
        AiLifeDeviceEntity entity = JsonUtil.parseObject(body, AiLifeDeviceEntity.class);
        if (entity == null) {
            LogUtil4.warnWithFile(true, TAG, "dealDeviceDataChange entity is null");
            return;
        }

        LogUtil4.infoWithFile(true, TAG, "dealBindDevice else skip");
        // Full properties are fetched asynchronously and saved by saveBoundDevice in the callback,
        // whose entity parameter shadows the parsed one; a null fetched entity is rejected there.
        aiLifeProxy.getDeviceProperty(entity.getDeviceId(), new BaseCallback<HiLinkDeviceEntity>() {
            @Override
            public void onResult(int errorCode, String msg, HiLinkDeviceEntity entity) {
                LogUtil4.infoWithFile(true, TAG, "getDeviceProperty errCode = ", errorCode, " msg = ", msg);
                callSaveBoundDevice(DeviceDataLoader.this, entity);
            }
        });
        // Runs right after the request is issued, without waiting for the property callback, using
        // the product ID from the pushed body.
        updateNewDeviceConfig(entity);
    }

    /**
     * Triggers a config version update only when the product has no stored profile yet; entities
     * without device info or product ID are logged and skipped.
     */
    public final void updateNewDeviceConfig(AiLifeDeviceEntity aiLifeDeviceEntity) {
        LogUtil4.infoWithFile(true, TAG, "updateNewDeviceConfig in");
        if (aiLifeDeviceEntity == null || aiLifeDeviceEntity.getDeviceInfo() == null) {
            LogUtil4.warnWithFile(true, TAG, "updateNewDeviceConfig deviceinfo empty");
            return;
        }
        String productId = aiLifeDeviceEntity.getDeviceInfo().getProductId();
        if (TextUtils.isEmpty(productId)) {
            LogUtil4.warnWithFile(true, TAG, "updateNewDeviceConfig productId empty");
            return;
        }

        if (DeviceProfileManager.getDeviceProfile(productId) == null) {
            LogUtil4.infoWithFile(true, TAG, "updateNewDeviceConfig", productId);
            DeviceConfigUpdater.updateDeviceVersion(productId);
        }
    }

    /**
     * The push must carry a homeId; that home's devices are fetched from the cloud with
     * isOnlyCloud false, and onMultiHomeDevicesLoaded then refreshes and verifies.
     */
    public final void dealBindMultiHomeDevice(String body) {
        if (TextUtils.isEmpty(body)) {
            LogUtil4.warnWithFile(true, TAG, "dealBindMultiHomeDevice body is empty");
            return;
        }
        String homeId = FastJsonUtils.getStringFromJsonString(body, "homeId");
        if (TextUtils.isEmpty(homeId)) {
            LogUtil4.warnWithFile(true, TAG, "dealBindMultiHomeDevice homeId invalid");
            return;
        }

        DeviceApi.getHomeHilinkDevices(1, homeId, (errorCode, msg, result) ->
                onMultiHomeDevicesLoaded(homeId, body, errorCode, msg, result), 0, false);
    }

    /**
     * Maps a pushed home ID onto the current home: it is returned as is when current, else its
     * merged home ID when that is current, else empty. Example: current "A", pushed "B" merged
     * into "A" gives "A"; an unrelated "C" gives "".
     */
    public final String resolveHomeId(String homeId) {
        String currentHomeId = DataBaseApi.getCurrentHomeId();
        if (!TextUtils.equals(currentHomeId, homeId)) {
            homeId = HomeDataBaseApi.getMergedHomeIdByMemberId(homeId);
            if (!TextUtils.equals(currentHomeId, homeId)) {
                homeId = "";
            }
        }
        return homeId;
    }

    /**
     * Only pushes naming exactly one device are verified; none, two or more do nothing. The device
     * is re-read from the cloud when either its stored row or its card reports it offline.
     */
    public final void verifyOfflineDevice(String body) {
        JSONObject jsonObject = FastJsonUtils.parseJsonObject(body);
        JSONArray jsonArray = FastJsonUtils.getJsonArrayNonNull(jsonObject, "devIds");
        if (jsonArray == null || jsonArray.size() != 1) {
            return;
        }
        List<String> devIds = FastJsonUtils.parseList(jsonArray.toJSONString(), String.class);
        if (devIds == null || devIds.size() != 1) {
            return;
        }
        String devId = devIds.get(0);
        if (StringUtils.isEmpty(devId)) {
            LogUtil4.infoWithFile(true, TAG, "dealBindMultiHomeDevice : devId is null");
            return;
        }
        DeviceInfoTable deviceInfoTable = DataBaseApiBase.getSingleDevice(devId);
        DeviceCardItemEntity deviceCardItemEntity = findDeviceCard(devId);
        if (deviceInfoTable != null && !deviceInfoTable.isOnline()
                || deviceCardItemEntity != null && !deviceCardItemEntity.isOnline()) {
            LogUtil4.infoWithFile(true, TAG, "dealBindMultiHomeDevice : single device offline, start verify device info");
            AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
            if (aiLifeProxy == null) {
                LogUtil4.warnWithFile(true, TAG, "dealBindMultiHomeDevice : aiLifeProxy is null");
                return;
            }
            aiLifeProxy.getDeviceProperty(devId, (errCode, msg, entity) -> onDevicePropertyVerified(errCode, msg, entity));
        }
    }

    /**
     * Copies the fetched HiLink fields into a new AiLifeDeviceEntity, writes that to the database
     * first and then hands it to the repository's change handling.
     */
    public static void onDevicePropertyVerified(int errCode, String msg, HiLinkDeviceEntity entity) {
        LogUtil4.infoWithFile(true, TAG, "dealBindMultiHomeDevice : getDeviceProperty errCode = ", errCode, " msg = ", msg);
        if (entity == null) {
            LogUtil4.warnWithFile(true, TAG, "entity is null");
            return;
        }
        AiLifeDeviceEntity aiLifeDeviceEntity = new AiLifeDeviceEntity();
        CommonLibUtil.copyObjectToTarget(entity, aiLifeDeviceEntity);
        DataBaseApiBase.updateSingleDevice(DeviceTableHelper.toDeviceInfoTable(aiLifeDeviceEntity));
        DeviceRepository2.getInstance().dealDeviceDataChange(aiLifeDeviceEntity);
        LogUtil4.infoWithFile(true, TAG, "dealBindMultiHomeDevice : verify finish");
    }

    /**
     * 推送处理设备删除的情况
     *
     * @param body 设备对象
     */
    public final void dealDeviceDeleted(String body) {
        if (TextUtils.isEmpty(body)) {
            return;
        }
        DeviceDataChangeEntity entity = JsonUtil.parseObject(body, DeviceDataChangeEntity.class);
        if (entity == null) {
            LogUtil4.warnWithFile(true, TAG, "dealDeviceDataChange entity is null");
            return;
        }
        // Only the device ID of the parsed entity is used for the deletion.
        DeviceRepository2.getInstance().deleteDevice(entity.getDeviceId());
    }

    /**
     * 接收type为deviceNameUpdated或者deviceMoved的MQTT推送
     *
     * @param notifyType   推送事件类型
     * @param deviceDetail 推送的MQTT数据
     */
    public final void dealRoomDeviceChangeJson(String notifyType, String deviceDetail) {
        if (TextUtils.isEmpty(notifyType) || TextUtils.isEmpty(deviceDetail)) {
            return;
        }
        // A body that fails to parse gives a null entity, which buildDeviceChangeList turns into
        // an empty list that dealRoomDeviceChange logs and drops.
        RoomMqttEntity entity = JsonUtil.parseObject(deviceDetail, RoomMqttEntity.class);
        dealRoomDeviceChange(notifyType, entity);
    }

    /**
     * 推送处理设备移动房间的情况
     *
     * @param notifyType 推送事件类型
     */
    public final void dealRoomDeviceChange(String notifyType, RoomMqttEntity entity) {
        List<DeviceDataChangeEntity> list = buildDeviceChangeList(entity, notifyType);
        if (list == null || list.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "dealRoomDeviceChange empty");
            return;
        }
        // More than five changes go to the repository as one timed batch; five or fewer are
        // applied one by one, so six members give one batch call while five give five modifyDevice
        // calls.
        if (list.size() > 5) {
            LogUtil4.infoWithFile(true, TAG, "dealRoomDeviceChange filter device size:", list.size());
            long startTime = System.currentTimeMillis();
            DeviceRepository2.getInstance().batchModifyDeviceInfo(list);
            LogUtil4.infoWithFile(true, TAG, "dealRoomDeviceChange cost:", System.currentTimeMillis() - startTime);
        } else {
            for (DeviceDataChangeEntity dataChangeEntity : list) {
                DeviceRepository2.getInstance().modifyDevice(dataChangeEntity);
            }
        }
    }
    /**
     * 构建设备变更实体列表
     */
    public final List<DeviceDataChangeEntity> buildDeviceChangeList(RoomMqttEntity entity,
                                                                    String notifyType) {
        // Never returns null: a null entity or empty room list yields an empty list. Each non-null
        // member of each non-null room adds one change, so two rooms with 3 and 2 members give 5
        // entries.
        List<DeviceDataChangeEntity> changeList = new ArrayList<>();

        if (entity == null) {
            LogUtil4.warnWithFile(true, TAG, "dealDeviceDataChange entity is null");
            return changeList;
        }
        List<RoomMemberInfo> roomMemberInfoList = entity.getRoomMemberInfo();
        if (CommonUtils2.isNullOrEmptyObject(TAG, roomMemberInfoList)) {
            return changeList;
        }
        LogUtil4.infoWithFile(true, TAG, "change room size:", roomMemberInfoList.size());
        for (RoomMemberInfo roomMemberInfo : roomMemberInfoList) {
            if (roomMemberInfo == null) {
                continue;
            }
            List<RoomMemberInfo.Members> members = roomMemberInfo.getMembers();
            if (CommonUtils2.isNullOrEmptyObject(TAG, members)) {
                continue;
            }
            LogUtil4.infoWithFile(true, TAG, "dealRoomDeviceChange device size:", members.size());
            for (RoomMemberInfo.Members member : members) {
                if (member == null) {
                    continue;
                }
                changeList.add(buildRoomDeviceChange(notifyType, roomMemberInfo, member));
            }
        }
        return changeList;
    }
    /**
     * 构建单个设备变更实体
     */
    @NonNull
    public final DeviceDataChangeEntity buildRoomDeviceChange(String notifyType,
                                                              RoomMemberInfo roomMemberInfo,
                                                              RoomMemberInfo.Members member) {
        DeviceDataChangeEntity deviceDataChangeEntity = new DeviceDataChangeEntity();
        // The room name is copied only when non-empty, so an empty name in the push leaves the
        // field unset.
        if (!TextUtils.isEmpty(roomMemberInfo.getName())) {
            deviceDataChangeEntity.setRoomName(roomMemberInfo.getName());
        }
        // Room ID and device name are filled only for deviceMoved; a room ID that does not parse
        // as a long is logged and leaves both unset, while the device ID below is still set.
        if (TextUtils.equals("deviceMoved", notifyType)) {
            try {
                deviceDataChangeEntity.setRoomId(Long.valueOf(roomMemberInfo.getRoomId()));
                LogUtil4.infoWithFile(true, TAG, "dealRoomDeviceChange device name",
                        PrivacyMaskUtil.maskSensitive(member.getDeviceName()));
                deviceDataChangeEntity.setDeviceName(member.getDeviceName());
            } catch (NumberFormatException numberFormatException) {
                LogUtil4.errorWithFile(true, TAG,
                        "NumberFormatException");
            }
        }
        deviceDataChangeEntity.setDeviceId(member.getDeviceId());
        return deviceDataChangeEntity;
    }

    /**
     * 处理房间名称更新相关的推送消息
     */
    public final void dealRoomNameUpdated(String body) {
        if (TextUtils.isEmpty(body)) {
            return;
        }
        RoomMqttEntity entity = JsonUtil.parseObject(body, RoomMqttEntity.class);
        if (entity == null) {
            LogUtil4.warnWithFile(true, TAG, "dealDeviceDataChange entity is null");
            return;
        }
        //更新数据库房间信息
        List<RoomMemberInfo> roomMemberInfoList = entity.getRoomMemberInfo();
        if (roomMemberInfoList == null) {
            return;
        }
        // Stored rooms are renamed in one batch write after the loop; rooms without an ID or
        // without a stored row in the current home are skipped.
        List<RoomInfoTable> needSaveList = new ArrayList<>();
        String homeId = DataBaseApi.getCurrentHomeId();
        for (RoomMemberInfo roomMemberInfo : roomMemberInfoList) {
            if (roomMemberInfo == null) {
                continue;
            }
            String roomId = roomMemberInfo.getRoomId();
            if (TextUtils.isEmpty(roomId)) {
                continue;
            }
            RoomInfoTable roomInfoTable =
                    DataBaseApiBase.getRoomInfoTableById(homeId, roomMemberInfo.getRoomId());
            if (roomInfoTable == null) {
                continue;
            }
            roomInfoTable.setRoomName(roomMemberInfo.getName());
            needSaveList.add(roomInfoTable);

            // The push's member list is replaced with the devices stored for the room, so the
            // deviceMoved pass below renames every device in it; rooms skipped above keep the
            // members the push carried.
            List<RoomMemberInfo.Members> members = RoomInfoHelper.getRoomMembers(roomId);
            roomMemberInfo.setMembers(members);
        }
        if (!needSaveList.isEmpty()) {
            HomeDataBaseApi.insertOrUpdateRoomInfo(needSaveList);
        }

        //更新设备所在房间名
        dealRoomDeviceChange("deviceMoved", entity);
    }

    /**
     * 推送处理共享设备取消共享的情况
     *
     * @param body 设备对象
     */
    public final void dealHomeDeviceCancelShare(String body) {
        if (TextUtils.isEmpty(body)) {
            return;
        }
        OtherSharedDeviceMqttEntity entity = JsonUtil.parseObject(body, OtherSharedDeviceMqttEntity.class);
        if (entity == null) {
            LogUtil4.errorWithFile(true, TAG, "dealHomeDeviceCancelShare data parser error");
            return;
        }
        // Pushes for role "family" are ignored; for any other role the listed non-null devices are
        // removed from the repository in one call.
        if (TextUtils.equals(entity.getRole(), "family")) {
            return;
        }
        List<AiLifeDeviceEntity> devices = CommonLibUtil.toDeviceEntityList(entity.getDevices());
        if (devices == null || devices.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "onDeviceCancelShared, devices is null");
            return;
        }
        List<String> devIds = new ArrayList<>(devices.size());
        for (HiLinkDeviceEntity device : devices) {
            if (device == null) {
                continue;
            }
            devIds.add(device.getDeviceId());
        }
        DeviceRepository2.getInstance().deleteDevices(devIds);
    }

    /**
     * 处理设备移动到其他家庭的推送消息，从云端刷新当前家庭设备
     */
    public final void dealDeviceMovedApp(String body) {
        if (TextUtils.isEmpty(body)) {
            return;
        }
        List<DeviceMovedEntity> list = JsonUtil.parseArray(body, DeviceMovedEntity.class);
        if (list == null || list.isEmpty()) {
            return;
        }
        String currentHomeId = DataBaseApi.getCurrentHomeId();
        // Refreshes the current home from the cloud; onCloudDevicesLoaded calls this callback on
        // its failure, frozen and success paths, so the moved list is dispatched and the refresh
        // event published whatever the error code.
        getInstance().updateCardState(currentHomeId, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String desc, @Nullable Object obj) {
                LogUtil4.infoWithFile(true, TAG, "deal device move app errorcode : ", errorCode);
                DeviceEventDispatcher2.getInstance().onDeviceMoved(list);
                EventBus.publish(new EventBus.Event("action_refresh_page_contain_device"));
            }
        }, false);
    }

    public final void dealDeviceStatus(String body) {
        // Work moves to a pool thread; the stereo util gets the body first, and only when it
        // returns false is the body treated as a generic data change.
        ThreadPoolUtils2.execute(new Runnable() {
            @Override
            public void run() {
                if (!SpeakerStereoUtil.getInstance().dealSpeakerStereo(body)) {
                    callDealDeviceDataChange(DeviceDataLoader.this, body);
                }
            }
        });
    }

    // ===================== MQTT 推送处理代码 END ======================

    /**
     * 通用设备ico提前下载
     *
     * @param deviceList 设备对象列表
     */
    public final void prefetchDeviceIcons(List<AiLifeDeviceEntity> deviceList) {
        if (deviceList == null) {
            return;
        }
        // The loop walks a copy rather than the caller's list.
        List<AiLifeDeviceEntity> queue = new ArrayList<>();
        queue.addAll(deviceList);
        String baseUrl = IotHostManager.getInstance().getCloudUrlRootPath();
        Set<String> prodIdSet = new HashSet<>();
        for (HiLinkDeviceEntity deviceItem : queue) {
            if (deviceItem == null) {
                continue;
            }
            String prodId = deviceItem.getProdId();
            if (TextUtils.isEmpty(prodId)) {
                continue;
            }
            // Each product ID is preloaded once per call, so devices with product IDs X, X and Y
            // cause two preloads. The icon URL is the cloud root path followed by the product's
            // common icon path.
            if (prodIdSet.contains(prodId)) {
                continue;
            }
            String iconUrl = baseUrl + HomeDataBaseApi.getDeviceCommonIcon(prodId);
            PicassoImageLoader.preloadToCache(iconUrl);
            prodIdSet.add(prodId);
        }
    }
    /**
     * Unsupported products are dropped. For a remote PC with the feature supported, the existing
     * remote PC entry is deleted before the entity is added; every other supported device is added
     * directly.
     */
    public final void dealRemotePcDevice(AiLifeDeviceEntity entity) {
        if (entity == null) {
            LogUtil4.warnWithFile(true, TAG, "remotepc entity is null");
            return;
        }
        if (HomeDataBaseApi.isUnsupportedDevice(entity.getProdId())) {
            LogUtil4.warnWithFile(true, TAG, "dealRemotePcDevice isUnsupportedDevice");
            return;
        }
        if (RemotePcDeviceManager.isRemotePc(entity) &&
                RemotePcDeviceManager.getInstant().isRemotePcSupported()) {
            RemotePcDeviceManager.getInstant().deleteRemotePcDevice(entity);
        }
        DeviceRepository2.getInstance().addDevice(entity);
        LogUtil4.infoWithFile(true, TAG, "dealRemotePcDevice deviceId: ",
                StringUtils3.maskText(entity.getDeviceId()));
    }

    /**
     * Converts the raw cloud object to AiLifeDeviceEntity and filters it by the home row found
     * with the stored last_id; a missing home row is logged and passed on to the filter as null.
     */
    public final List<AiLifeDeviceEntity> parseCloudDevices(@NonNull Object obj, String homeId) {
        HomeInfoTable infoTable = HomeDataBaseApi.getHomeInfo(DataBaseApi.getInternalStorage("last_id"), homeId);
        if (infoTable == null) {
            LogUtil4.warnWithFile(true, TAG, "homeInfoTable is empty");
        }
        List<AiLifeDeviceEntity> result = TypeConverter.convertToList(obj, AiLifeDeviceEntity.class);
        return DeviceRules.filterDevicesByHome(infoTable, result, true, false);
    }

    /**
     * Same home filter as parseCloudDevices, applied to an already typed list.
     */
    public final List<AiLifeDeviceEntity> filterDevicesByHome(String homeId, List<AiLifeDeviceEntity> source) {
        HomeInfoTable infoTable = HomeDataBaseApi.getHomeInfo(DataBaseApi.getInternalStorage("last_id"), homeId);
        return DeviceRules.filterDevicesByHome(infoTable, source, true, false);
    }

    /**
     * Wraps the raw body in an Intent extra under entity_key and publishes it as a replaceDevice
     * event.
     */
    public final void sendReplaceDeviceEvent(String body) {
        Intent intent = new Intent();
        intent.putExtra("entity_key", body);
        EventBus.publish(new EventBus.Event("replaceDevice", intent));
    }

    /**
     * Current home: the repository gets the cloud list, Bluetooth state and room cache are
     * refreshed and the category list is told to refresh. Another home with refresh requested: the
     * repository reloads from the database and Bluetooth is refreshed. Otherwise only a log line
     * is written.
     */
    public final void refreshDeviceUi(boolean isCurrentHomeId, String currentHomeId, boolean isNeedRefresh,
                                      List<AiLifeDeviceEntity> list) {
        if (isCurrentHomeId) {
            DeviceRepository2.getInstance().loadAllDevices(currentHomeId, false, list, true);
            BluetoothDeviceManager.refreshBluetoothConnected();
            refreshRoomCache(currentHomeId);
            EventBus.publish(new EventBus.Event("category_list_refresh"));
        } else if (isNeedRefresh) {
            DeviceRepository2.getInstance().loadDevicesFromDb();
            BluetoothDeviceManager.refreshBluetoothConnected();
        } else {
            LogUtil4.infoWithFile(true, TAG, "no need refresh ui");
        }
    }

    /**
     * Reloads all rooms of the home through CommControl, with HomeCloudApi3's room callback
     * handling the answer.
     */
    public final void refreshRoomCache(String homeId) {
        CommControl.getInstance().getAllRoom(true, homeId, HomeCloudApi3.getRoomCallback(), 3);
    }

    /**
     * Called from a high-priority pool task in onLocalDevicesLoaded; the prefetch itself runs
     * synchronously on that thread.
     */
    public final void prefetchDeviceIconsAsync(List<AiLifeDeviceEntity> deviceItems) {
        prefetchDeviceIcons(deviceItems);
    }

    /**
     * Called from a high-priority pool task in onDeviceAddedToList; the prefetch runs
     * synchronously on that thread.
     */
    public final void prefetchDeviceIconsInBackground(List<AiLifeDeviceEntity> deviceItems) {
        prefetchDeviceIcons(deviceItems);
    }

    /**
     * Only fifth-generation phone case devices are handled: a connected one goes through
     * onDeviceAttached, any other is marked "offline" and passed to the repository's change
     * handling.
     */
    public final void refreshUsbDevices(List<AiLifeDeviceEntity> deviceList) {
        for (AiLifeDeviceEntity entity : deviceList) {
            if (!ProductUtils.isFifthGenPhoneCaseDevice(entity)) {
                continue;
            }
            LogUtil4.infoWithFile(true, TAG, "refreshUsbDevice");
            boolean isUsbConnect = UsbCaseManager.isConnectUsbDevice(entity);
            if (isUsbConnect) {
                UsbCaseManager.onDeviceAttached(entity);
            } else {
                entity.setStatus("offline");
                DeviceRepository2.getInstance().dealDeviceDataChange(entity);
            }
        }
    }

    /**
     * Runs whatever errorCode is: the stored list is reloaded only when the pushed home resolves
     * to the current one, and the single-device offline check runs in every case.
     */
    public final void onMultiHomeDevicesLoaded(String homeId, String body, int errorCode, String msg, Object result) {
        LogUtil4.infoWithFile(true, TAG, "dealBindMultiHomeDevice getHomeHilinkDevices errorCode = ", errorCode);
        if (!TextUtils.isEmpty(resolveHomeId(homeId))) {
            DeviceRepository2.getInstance().loadDevicesFromDb();
        }
        verifyOfflineDevice(body);
    }

    /**
     * Static trampoline so the anonymous Runnable in dealDeviceStatus reaches the instance method.
     */
    public static void callDealDeviceDataChange(DeviceDataLoader deviceDataLoader, String body) {
        deviceDataLoader.dealDeviceDataChange(body);
    }

    /**
     * Reports -1 "Error" when no list arrives or filtering yields null. Otherwise removes every
     * entry whose device ID equals prodId, reloads the repository when deviceId equals the current
     * home ID, and reports 0 "OK" with the shortened list.
     */
    public final void onPlcDeviceRemoved(ResultCallback14 callback,
                                         String deviceId,
                                         String prodId,
                                         int errorCode,
                                         String msg,
                                         List<AiLifeDeviceEntity> result) {
        if (result == null) {
            LogUtil4.infoWithFile(true, TAG, "loadFromDb refresh result invalid");
            callback.onResult(-1, "Error", "");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "loadFromDb refresh start local size = ", result.size());
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil4.infoWithFile(true, TAG, "don't need filter device");
        } else {
            result = filterDevicesByHome(deviceId, result);
        }

        if (result == null) {
            LogUtil4.warnWithFile(true, TAG, "finalResult is null");
            callback.onResult(-1, "Error", "");
            return;
        }
        // Removal goes through the iterator so the list can shrink during the walk without a
        // ConcurrentModificationException.
        Iterator<AiLifeDeviceEntity> iterator = result.iterator();
        while (iterator.hasNext()) {
            AiLifeDeviceEntity hiLinkDeviceEntity = iterator.next();
            if (hiLinkDeviceEntity != null && TextUtils.equals(hiLinkDeviceEntity.getDeviceId(), prodId)) {
                iterator.remove();
            }
        }

        LogUtil4.infoWithFile(true, TAG, "loadFromDb refresh end local size = ", result.size());
        String currentHomeId = DataBaseApi.getCurrentHomeId();
        if (TextUtils.equals(deviceId, currentHomeId)) {
            DeviceRepository2.getInstance().loadAllDevices(currentHomeId, true, result, true);
        }

        if (callback != null) {
            callback.onResult(0, "OK", result);
        }
    }

    /**
     * The sequence result is only logged; the cloud device load starts on success and failure
     * alike.
     */
    public final void onFirstLoadSeqResult(int code, String msg, Object obj) {
        LogUtil4.infoWithFile(true, TAG, "firstLoadDeviceFromCloud seq code", code);
        loadFirstDeviceFromCloud();
    }

    /**
     * A null list returns without calling callback, and an empty homeId skips the home filter.
     * When the flag is set, icons are prefetched on a high-priority pool thread; the repository is
     * reloaded only for the current home, with its last argument the inverse of the flag. The
     * callback then gets 0 "OK" and a backlight check is published.
     */
    public final void onLocalDevicesLoaded(String homeId, boolean isNeedPreDownloadIcon, BaseCallback callback,
                                           int errorCode, String msg, List<AiLifeDeviceEntity> result) {
        if (result == null) {
            LogUtil4.infoWithFile(true, TAG, "loadFromDb refresh result invalid");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "loadFromDb refresh start local size = ", result.size());
        if (TextUtils.isEmpty(homeId)) {
            LogUtil4.infoWithFile(true, TAG, "don't need filter device");
        } else {
            result = filterDevicesByHome(homeId, result);
        }

        if (result == null) {
            LogUtil4.warnWithFile(true, TAG, "finalResult is null");
            return;
        }
        if (isNeedPreDownloadIcon) {
            // 异步执行预加载icon
            List<AiLifeDeviceEntity> prefetchList = new ArrayList<>(result);
            ThreadPoolUtils2.executeWithPriority(() -> prefetchDeviceIconsAsync(prefetchList),
                    Priority.HIGH);
        }
        LogUtil4.infoWithFile(true, TAG, "loadFromDb refresh end local size = ", result.size());
        String currentHomeId = DataBaseApi.getCurrentHomeId();
        if (TextUtils.equals(homeId, currentHomeId)) {
            DeviceRepository2.getInstance().loadAllDevices(currentHomeId, true, result, !isNeedPreDownloadIcon);
        }
        // 通过这里再将列表回调回去
        if (callback != null) {
            callback.onResult(0, "OK", result);
        }
        EventBus.publish(new EventBus.Event("BacklightSwitchCheckEvent"));
    }

    public final void onCloudDevicesLoaded(String homeId, ResultCallback14 callback,
                                           int errorCode, String msg, Object result) {
        LogUtil4.infoWithFile(true, TAG, "getCloudDevices  errorCode ", errorCode);
        // On failure handleGetHomeDevicesFailed reloads from the DB, and the callback receives the
        // error code.
        if (errorCode != 0) {
            handleGetHomeDevicesFailed(errorCode);
            callback.onResult(errorCode, msg, result);
            return;
        }
        List<AiLifeDeviceEntity> hiLinkDeviceEntities;
        // A result that is not a List skips every update below and is still reported as 0 "OK".
        if (result instanceof List) {
            LogUtil4.infoWithFile(true, TAG, "getCloudDevices refresh start net size = ", ((List<?>) result).size());
            hiLinkDeviceEntities = parseCloudDevices(result, homeId);
            LogUtil4.infoWithFile(true, TAG, "getCloudDevices refresh end net size = ", hiLinkDeviceEntities.size());
            // result is swapped for the filtered list only when a homeId was given; with an empty
            // homeId the raw list is what gets reported.
            if (!TextUtils.isEmpty(homeId)) {
                LogUtil4.infoWithFile(true, TAG, "getCloudDevices homeId = ", StringUtils3.maskText(homeId));
                result = hiLinkDeviceEntities;
            }

            String currentHomeId = DataBaseApi.getCurrentHomeId();
            // 是否是当前家庭
            boolean isCurrentHomeId = (!TextUtils.isEmpty(homeId) && TextUtils.equals(currentHomeId, homeId));
            boolean isNeedRefresh = "msg_refresh_ui".equals(msg);
            LogUtil4.infoWithFile(true, TAG, "getCloudDevices isCurrentHomeId : ", isCurrentHomeId,
                    " mIsFrozen: ", mIsFrozen, " isNeedRefresh ", isNeedRefresh);
            // While frozen, a current-home result without msg_refresh_ui is reported as "frozen"
            // and not applied; other homes and forced refreshes pass through.
            if (mIsFrozen && isCurrentHomeId && !isNeedRefresh) {
                callback.onResult(0, "frozen", result);
                return;
            }
            // Only a non-empty current-home result starts a new freeze; since isCurrentHomeId
            // needs a homeId, result here is always the filtered list.
            if (((List<?>) result).size() > 0 && isCurrentHomeId) {
                mIsFrozen = true;
                // 3秒后重置网络数据同步状态
                new Handler(Looper.getMainLooper()).postDelayed(new ResetFrozenTask(this), 3000L);
            }

            refreshDeviceUi(isCurrentHomeId, currentHomeId, isNeedRefresh, hiLinkDeviceEntities);
            // After the UI refresh, the local cache's first-start handling and the
            // closed-backlight cleanup run, then a backlight check is published.
            LocalDeviceCache.getInstance().onFirstStart();
            BacklightDeviceManager.clearClosedDevices();
            EventBus.publish(new EventBus.Event("BacklightSwitchCheckEvent"));
        }

        // 最终都按成功处理
        callback.onResult(0, "OK", result);
    }

    /**
     * Refreshes the current home from the cloud with isOnlyCloud false; the callback, reached on
     * every outcome of onCloudDevicesLoaded, logs the size and refreshes device configs.
     */
    public final void loadFirstDeviceFromCloud() {
        DeviceDataLoader.getInstance().updateCardState(DataBaseApi.getCurrentHomeId(),
                new ResultCallback14() {
                    @Override
                    public void onResult(int errorCode, String msg, @Nullable Object obj) {
                        LogUtil4.infoWithFile(true, TAG, "firstLoadDeviceFromCloud ", errorCode, "msg", msg);
                        if (obj instanceof List) {
                            LogUtil4.infoWithFile(true, TAG, "firstLoadDeviceFromCloud devicesize ", ((List<?>) obj).size());
                        }
                        DeviceConfigUpdater.refreshDeviceConfig(true);
                    }
                }, false);
    }

    /**
     * A null list or null filter result returns without calling callback. Otherwise entity is
     * appended only when no entry has its device ID, icons are prefetched in the background, and
     * the repository is reloaded when homeId is the current home.
     */
    public final void onDeviceAddedToList(String homeId, AiLifeDeviceEntity entity,
                                          ResultCallback14 callback, int errorCode, String msg,
                                          List<AiLifeDeviceEntity> result) {
        if (result == null) {
            LogUtil4.infoWithFile(true, TAG, "loadFromDb refresh result invalid");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "loadFromDb refresh start local size = ", result.size());
        if (TextUtils.isEmpty(homeId)) {
            LogUtil4.infoWithFile(true, TAG, "don't need filter device");
        } else {
            result = filterDevicesByHome(homeId, result);
        }

        if (result == null) {
            LogUtil4.warnWithFile(true, TAG, "finalResult is null");
            return;
        }
        boolean isAdd = true;
        // Example: a list with IDs a and b stays at two entries for entity b, while entity c makes
        // it three.
        for (HiLinkDeviceEntity hiLinkDeviceEntity : result) {
            if (hiLinkDeviceEntity != null && TextUtils.equals(hiLinkDeviceEntity.getDeviceId(), entity.getDeviceId())) {
                isAdd = false;
                break;
            }
        }
        if (isAdd) {
            result.add(entity);
        }
        List<AiLifeDeviceEntity> prefetchList = new ArrayList<>(result);
        ThreadPoolUtils2.executeWithPriority(() -> prefetchDeviceIconsInBackground(prefetchList),
                Priority.HIGH);
        LogUtil4.infoWithFile(true, TAG, "loadFromDb refresh end local size = ", result.size());
        String currentHomeId = DataBaseApi.getCurrentHomeId();
        if (TextUtils.equals(homeId, currentHomeId)) {
            DeviceRepository2.getInstance().loadAllDevices(currentHomeId, true, result, true);
        }

        if (callback != null) {
            callback.onResult(0, "OK", result);
        }
    }

    /**
     * Turns a fetched bound device into a stored AiLifeDeviceEntity with role "owner"; device
     * groups are dropped before anything is written.
     */
    public final void saveBoundDevice(HiLinkDeviceEntity entity) {
        if (entity == null) {
            LogUtil4.warnWithFile(true, TAG, "entity is null");
            return;
        }
        AiLifeDeviceEntity aiLifeDeviceEntity = new AiLifeDeviceEntity();
        CommonLibUtil.copyObjectToTarget(entity, aiLifeDeviceEntity);
        if (DeviceRepository2.isDeviceGroup(aiLifeDeviceEntity)) {
            LogUtil4.infoWithFile(true, TAG, "is device group");
            return;
        }
        aiLifeDeviceEntity.setRole("owner");
        if (entity.getDeviceInfo() != null) {
            // For these protocol types a row for the current home is inserted before the general
            // update, and only when none exists yet.
            if ("4".equals(entity.getDeviceInfo().getProtType())
                    || "16".equals(entity.getDeviceInfo().getProtType())) {
                saveDeviceIfAbsent(aiLifeDeviceEntity);
            }
        }
        // Every non-group device is written here, whatever its protocol or product.
        DataBaseApiBase.updateSingleDevice(DeviceTableHelper.toDeviceInfoTable(aiLifeDeviceEntity));
        if (entity.getDeviceInfo() != null) {
            // Devices with this product ID are also added to the repository directly, after the
            // same insert-if-absent step.
            if (TextUtils.equals(entity.getDeviceInfo().getProductId(), "24FH")) {
                saveDeviceIfAbsent(aiLifeDeviceEntity);
                DeviceRepository2.getInstance().addDevice(aiLifeDeviceEntity);
            }
        }
        // USB case status is refreshed next, then the device goes either to remote PC handling or
        // to the local cache's speaker stereo handling.
        refreshSingleUsbDevice(aiLifeDeviceEntity);
        LogUtil4.infoWithFile(true, TAG, "getStereoDataFrom prodId: ", aiLifeDeviceEntity.getProdId(),
                " deviceId: ", StringUtils3.maskText(aiLifeDeviceEntity.getDeviceId()));
        if (RemotePcDeviceManager.isRemotePc(aiLifeDeviceEntity)) {
            dealRemotePcDevice(aiLifeDeviceEntity);
        } else {
            LocalDeviceCache.getInstance().dealSpeakerStereo(aiLifeDeviceEntity);
        }
    }

    /**
     * Static trampoline so the anonymous property callback in dealBindDevice reaches the instance
     * method.
     */
    public static void callSaveBoundDevice(DeviceDataLoader deviceDataLoader, HiLinkDeviceEntity entity) {
        deviceDataLoader.saveBoundDevice(entity);
    }

    /**
     * Inserts a row tagged with the current home only when none exists for the ID; an existing row
     * is left untouched. A null entity or empty ID is logged and skipped.
     */
    public final void saveDeviceIfAbsent(AiLifeDeviceEntity entity) {
        if (entity == null || TextUtils.isEmpty(entity.getDeviceId())) {
            LogUtil4.warnWithFile(true, TAG, "Invalid device");
            return;
        }

        DeviceInfoTable deviceInfoTable = DataBaseApiBase.getSingleDevice(entity.getDeviceId());
        if (deviceInfoTable == null) {
            DataBaseApi.updateDeviceInfo(DeviceTableHelper.toDeviceInfoTableForUser(DataBaseApi.getCurrentHomeId(), entity));
        }
    }

    /**
     * Wraps one device in a list so refreshUsbDevices can be reused unchanged.
     */
    public final void refreshSingleUsbDevice(AiLifeDeviceEntity entity) {
        List<AiLifeDeviceEntity> hiLinkDeviceEntities = new ArrayList<>();
        hiLinkDeviceEntities.add(entity);
        refreshUsbDevices(hiLinkDeviceEntities);
    }

    /**
     * Static setter that ResetFrozenTask uses to clear the flag.
     */
    public static void setFrozenStatic(DeviceDataLoader dataLoader, boolean flag) {
        dataLoader.mIsFrozen = flag;
    }

}
