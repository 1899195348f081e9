/*
 * Keeps the local device table in step with the devices a ProfileClient reports. A scope of device
 * types feeds both the subscription list from buildSubscribeInfos and the device query in
 * queryProfileDevices. The scope starts from DEFAULT_SCOPE and grows with product types whose net
 * config type lists "profile". syncDevices matches queried devices to local profile-type tables by
 * device id: matches are merged by updateProfileDevice, local-only tables are deleted, and
 * profile-only devices are built into new tables, all saved or removed through
 * BluetoothInterconnectManager. Subscribe and unsubscribe work from the listener methods is posted
 * to one background handler thread; name and status updates run on the caller's thread.
 */
package cafebabe;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.profile.client.profile.ProfileClient;
import com.huawei.profile.profile.DeviceProfile;
import com.huawei.profile.profile.DeviceProfileEx;
import com.huawei.profile.profile.ServiceCharacteristicProfile;
import com.huawei.profile.profile.ServiceProfileEx;
import com.huawei.profile.subscription.deviceinfo.SubscribeInfo;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.fullscene.AllScenarioProfileListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Process-wide singleton, so deviceTypeScope, profileHelper and the query-failure flag are shared
 * by every caller of getInstance and every thread that reaches them.
 */
public class ProfileSyncManager {
    public static final String TAG = "ms";
    public static final Object INSTANCE_LOCK = new Object();
    /**
     * Device types that are always in scope. updateDeviceScope seeds an empty scope with these
     * six, and refreshProfileDevices compares the scope size with this list's size to tell whether
     * any other type has been added yet.
     */
    public static final List<String> DEFAULT_SCOPE = Arrays.asList("A00", "0B8", "00B",
        "00C", "A0C", "A0D");
    /**
     * Volatile so that the unsynchronized first check in getInstance sees either null or a fully
     * constructed manager, never a half-built one.
     */
    public static volatile ProfileSyncManager instance;
    // 订阅设备类型
    public List<String> deviceTypeScope = new CopyOnWriteArrayList<>();
    /**
     * Set lazily from ProfileHelper.getInstance. Each query and subscription reaches a
     * ProfileClient through its runWithClient, queryWithClient or queryListWithClient methods.
     * Callers check it for null first; getCharacteristicString relies on its caller
     * updateDeviceStatus for that check.
     */
    public ProfileHelper profileHelper;
    // 最近一次profile设备查询是否失败
    private volatile boolean isProfileQueryFailed;

    /**
     * 获取单例
     *
     * @return 单例
     */
    public static ProfileSyncManager getInstance() {
        // Double-checked locking: once the instance exists, the outer check skips the lock. The
        // inner check stops two threads that both saw null from each constructing a manager.
        if (instance == null) {
            synchronized (INSTANCE_LOCK) {
                if (instance == null) {
                    instance = new ProfileSyncManager();
                }
            }
        }
        return instance;
    }

    /**
     * 获取日志tag
     *
     * @return 日志tag
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * profile同步设备
     */
    public void refreshProfileDevices() {
        // On the first call initProfileHelper also fills the scope and subscribes, so a later
        // subscription is only needed when the listener is restarted.
        if (profileHelper == null) {
            LogUtil.info(true, TAG, "AS-Profile ", "init profile helper");
            initProfileHelper();
        }
        // Example: the scope is empty (0 ≤ 6) or holds only the six defaults (6 ≤ 6), so the scope
        // is rebuilt in case the device list has loaded since. Once one more profile type is added
        // (7 > 6), later refreshes skip the rebuild.
        if (deviceTypeScope.size() <= DEFAULT_SCOPE.size()) {
            LogUtil.info(true, TAG, "AS-Profile ", "update scope second time");
            updateDeviceScope();
        }
        // Runs on the calling thread, unlike the sync posted by startProfileListener.
        syncDevices();
    }

    /**
     * profile功能开关
     *
     * @return 始终返回true
     */
    public boolean isProfileEnabled() {
        return true;
    }

    /**
     * 开始profile监听
     */
    public void startProfileListener() {
        // Without a helper nothing is posted, so the listener cannot start before
        // refreshProfileDevices has created the helper.
        boolean isProfileServiceNull = profileHelper == null;
        LogUtil.info(true, TAG, "AS-Profile ", "startProfileListener ", isProfileServiceNull);
        if (isProfileServiceNull) {
            return;
        }
        // Posting to the single handler thread runs the resubscribe and the full sync off the
        // calling thread. Start and stop requests then run one at a time in the order they were
        // posted.
        ProfileHandlerHolder.handler.post(() -> resubscribeAndSync());
    }

    /**
     * 停止profile监听
     */
    public void stopProfileListener() {
        boolean isProfileServiceNull = profileHelper == null;
        LogUtil.info(true, TAG, "AS-Profile ", "stopProfileListener ", isProfileServiceNull);
        if (isProfileServiceNull) {
            return;
        }
        // Shares the handler with startProfileListener, so an unsubscribe posted after a start
        // runs after that start's sync finishes.
        ProfileHandlerHolder.handler.post(() -> unsubscribeProfileTask());
    }

    /**
     * 判断是否支持profile同步设备
     *
     * @param deviceType 设备类型
     * @param deviceId 设备id
     * @return 支持返回true，不支持返回false
     */
    public boolean isProfileDeviceType(String deviceType, String deviceId) {
        // Checks the current scope first, which includes types added by updateDeviceScope as well
        // as the defaults.
        if (deviceTypeScope.contains(deviceType)) {
            return true;
        }
        // Falls back to the device's own table entry, so a type not yet in scope still qualifies
        // when that entry declares the "profile" net config type.
        MainHelpEntity local = DataBaseApi.getSingleDeviceTable(deviceId);
        if (local == null) {
            return false;
        }
        List<String> netConfigTypes = getNetConfigTypes(local);
        if (netConfigTypes.isEmpty()) {
            return false;
        }
        // Example: a net config type of "ble|profile" splits into [ble, profile], so this returns
        // true.
        return netConfigTypes.contains("profile");
    }

    /**
     * 判断是否默认支持profile同步设备
     *
     * @param deviceType 设备类型
     * @param deviceId 设备id
     * @return 支持返回true，不支持返回false
     */
    public boolean isDefaultProfileDevice(String deviceType, String deviceId) {
        // Same as isProfileDeviceType but checks only the fixed default list, ignoring types
        // learned at run time.
        if (DEFAULT_SCOPE.contains(deviceType)) {
            return true;
        }
        MainHelpEntity local = DataBaseApi.getSingleDeviceTable(deviceId);
        if (local == null) {
            return false;
        }
        List<String> netConfigTypes = getNetConfigTypes(local);
        if (netConfigTypes.isEmpty()) {
            return false;
        }
        return netConfigTypes.contains("profile");
    }

    /**
     * Subscribes with the scope as it is now, then reconciles the whole device list; both steps
     * run on whichever thread calls this, normally the handler thread.
     */
    public final void resubscribeAndSync() {
        // 重新订阅
        subscribeProfileService();
        // 同步设备
        syncDevices();
    }

    public final void unsubscribeProfileTask() {
        // 取消订阅
        unsubscribeProfileService();
    }

    /**
     * runWithClient hands a ProfileClient to subscribeWithClient, which returns without action on
     * a null client.
     */
    public final void subscribeProfileService() {
        if (profileHelper != null) {
            profileHelper.runWithClient(this::subscribeWithClient);
        } else {
            LogUtil.warn(true, TAG, "AS-Profile ", "subscribeProfileService profile helper is null");
        }
    }

    public final void subscribeWithClient(ProfileClient profileClient) {
        if (profileClient == null) {
            return;
        }
        LogUtil.info(true, TAG, "AS-Profile ", "subscribeProfileService");
        // Passes the list from buildSubscribeInfos, a new AllScenarioProfileListener and an empty
        // Bundle to profileClient.t.
        profileClient.t(buildSubscribeInfos(), new AllScenarioProfileListener(), new Bundle());
    }

    public void unsubscribeProfileService() {
        // 取消监听
        if (profileHelper != null) {
            profileHelper.runWithClient(this::unsubscribeWithClient);
        } else {
            LogUtil.warn(true, TAG, "AS-Profile ", "unsubscribeProfileService profile helper is null");
        }
    }

    public final void unsubscribeWithClient(ProfileClient profileClient) {
        if (profileClient == null) {
            return;
        }
        LogUtil.info(true, TAG, "AS-Profile ", "unsubscribeProfileService");
        // The list is rebuilt from the scope at this moment, so it can differ from the list used
        // to subscribe if the scope has grown since.
        profileClient.u(buildSubscribeInfos(), new AllScenarioProfileListener(), new Bundle());
    }

    /**
     * Order matters: the helper must be set before subscribeProfileService, which returns early on
     * null. The scope must be filled before it too, because buildSubscribeInfos reads the scope.
     */
    public final void initProfileHelper() {
        profileHelper = ProfileHelper.getInstance(AppGlobals.getAppContext());
        // profile订阅设备类型
        updateDeviceScope();

        // 监听service事件
        subscribeProfileService();
    }

    public final void updateDeviceScope() {
        // Defaults are added only to an empty scope, so repeated calls do not duplicate them.
        if (deviceTypeScope.isEmpty()) {
            // 增加默认设备类型
            deviceTypeScope.addAll(DEFAULT_SCOPE);
        }
        List<MainHelpEntity> mainHelpEntities = DeviceListManager.getDeviceList();
        // With no device list yet, the scope keeps only the defaults. That is why
        // refreshProfileDevices retries when the size has not grown.
        if (mainHelpEntities.isEmpty()) {
            LogUtil.warn(true, TAG, "AS-Profile ", "updateDeviceScope mainHelp is empty");
            return;
        }
        LogUtil.info(true, TAG, "AS-Profile ", "updateDeviceScope before size ", deviceTypeScope.size());
        for (MainHelpEntity helpEntity : mainHelpEntities) {
            if (helpEntity == null) {
                continue;
            }
            List<String> netConfigTypes = getNetConfigTypes(helpEntity);
            if (netConfigTypes.isEmpty()) {
                continue;
            }
            String deviceType = helpEntity.getDeviceTypeId();
            // Skips types already present, so each type appears at most once even across repeated
            // calls.
            if (deviceTypeScope.contains(deviceType)) {
                // 如果当前订阅设备列表中包含该设备类型，则跳过
                continue;
            }
            // Only entries whose split net config types include the exact token "profile" extend
            // the scope.
            if (netConfigTypes.contains("profile")) {
                deviceTypeScope.add(deviceType);
            }
        }
        LogUtil.info(true, TAG, "AS-Profile ", "updateDeviceScope after size ", deviceTypeScope.size());
    }

    /**
     * Splits the pipe-separated net config type into tokens. An empty or null value gives an empty
     * list.
     */
    public final List<String> getNetConfigTypes(MainHelpEntity helpEntity) {
        String netConfigType = helpEntity.getNetConfigType();
        if (TextUtils.isEmpty(netConfigType)) {
            return Collections.emptyList();
        }
        // Example: "ble|profile" gives [ble, profile]; "|" gives an empty array because split
        // drops trailing empty strings, which the check below turns into an empty list.
        // Arrays.asList yields a fixed-size list, and callers only read it.
        List<String> netConfigTypes = Arrays.asList(netConfigType.split("\\|"));
        return netConfigTypes == null || netConfigTypes.isEmpty()
            ? Collections.emptyList() : netConfigTypes;
    }

    /**
     * Iterating a CopyOnWriteArrayList walks a snapshot, so a type added concurrently by
     * updateDeviceScope does not throw ConcurrentModificationException. It is simply missing from
     * this list. Each scope entry adds one call pair to the builder, followed by the "devInfo" and
     * "peerConnectStatus" ids, the same ids queryProfileDevices filters on and getConnectStatus
     * reads.
     */
    public final List<SubscribeInfo> buildSubscribeInfos() {
        SubscribeInfo.b builder = SubscribeInfo.b();
        for (String deviceType : deviceTypeScope) {
            builder.d(2).c(deviceType);
        }
        return builder.c(2).d("devInfo")
                .c("peerConnectStatus").a();
    }

    /**
     * Example: local tables A and B, profile devices B and C. B is merged into its table, A is
     * deleted, and C is built and saved as a new table. Matching is by device id only.
     */
    public void syncDevices() {
        // 获取所有profile设备
        List<DeviceProfileEx> profileDevices = getProfileDevices();
        // An empty result from a query failure or a missing helper leaves local devices untouched;
        // only a successful empty result passes every local profile-type device for deletion.
        if (profileDevices.isEmpty()) {
            if (isProfileQueryFailed) {
                LogUtil.warn(true, TAG, "AS-Profile ", "syncDevices query failed, skip delete");
                return;
            }
            // 没有设备需考虑删除本地设备
            List<DeviceInfoTable> unexpectedDevices = getLocalDeviceTables();
            // A successful empty query passes every local profile-type table here, excluding
            // remote PC entries, so all of them are removed.
            deleteStaleDeviceTables(unexpectedDevices);
            return;
        }
        // 获取本地设备
        List<DeviceInfoTable> localDevices = getLocalDeviceTables();
        if (localDevices == null || localDevices.isEmpty()) {
            // 没有本地设备需添加本地设备
            syncProfileDevices(profileDevices);
            return;
        }
        // 需要删除的本地设备列表
        List<DeviceInfoTable> needDeleteTables = new ArrayList<>();
        // 获取本地设备和profile设备交集用于更新信息
        List<DeviceProfileEx> profileList = new ArrayList<>();
        // A nested scan that costs local × profile comparisons. A table with no id match is
        // scheduled for deletion.
        for (DeviceInfoTable localDevice : localDevices) {
            if (localDevice == null) {
                continue;
            }
            boolean haveSameDevice = false;
            for (DeviceProfileEx profileDevice : profileDevices) {
                if (profileDevice == null) {
                    continue;
                }
                // Stops at the first profile device with the same id, so a duplicate id in the
                // profile list leaves the later copy unmatched; it is then saved as a new device.
                if (TextUtils.equals(localDevice.getDeviceId(), profileDevice.getId())) {
                    haveSameDevice = true;
                    profileList.add(profileDevice);
                    updateProfileDevice(profileDevice, localDevice);
                    break;
                }
            }
            if (!haveSameDevice) {
                // 没有交集的设备表示只有本地有，需要删除
                needDeleteTables.add(localDevice);
            }
        }
        // 删除不可存在的设备
        deleteStaleDeviceTables(needDeleteTables);
        // 删除本地设备和profile设备都有的设备之后的profile列表表示只有profile有,即没有对应本地设备,需要添加
        profileDevices.removeAll(profileList);
        syncProfileDevices(profileDevices);
    }

    public final void deleteStaleDeviceTables(List<DeviceInfoTable> unexpectedDevices) {
        // Deletion of the whole list, empty or not, is left to BluetoothInterconnectManager.
        BluetoothInterconnectManager.getInstance().deleteLocalDevices(unexpectedDevices);
    }

    public final void syncProfileDevices(List<DeviceProfileEx> profileDevices) {
        for (DeviceProfileEx profile : profileDevices) {
            if (profile == null) {
                continue;
            }
            // Each device is built and saved on its own, so one that lacks a required field is
            // skipped without stopping the rest.
            saveProfileDevice(profile);
        }
    }

    /**
     * Deletes one local table by device id. An unknown id only logs a warning, with the id masked.
     */
    public void deleteProfileDevice(String deviceId) {
        DeviceInfoTable localDevice = DataBaseApiBase.getSingleDevice(deviceId);
        if (localDevice == null) {
            LogUtil.warn(true, TAG, "AS-Profile ", "deleteProfileDeviceEvent didn't find the device, ",
                    SecurityUtils.maskText(deviceId));
            return;
        }
        BluetoothInterconnectManager.getInstance().deleteSingleLocalDevice(localDevice);
    }

    /**
     * Reads the name from a fresh per-device query rather than from an event payload. It returns
     * without writing when no profile, name, table or parsed entity is found, or when the name is
     * unchanged.
     */
    public void updateDeviceName(String deviceId) {
        List<DeviceProfile> deviceProfileList = queryDeviceProfiles(deviceId);
        if (deviceProfileList.isEmpty()) {
            LogUtil.warn(true, TAG, "AS-Profile ", "updateDeviceNameEvent deviceProfileList is empty");
            return;
        }
        // Takes the first non-empty name across the returned profiles; "" if none has one.
        String name = getFirstDeviceName(deviceProfileList);
        if (TextUtils.isEmpty(name)) {
            LogUtil.warn(true, TAG, "AS-Profile ", "updateDeviceNameEvent deviceProfileList is empty");
            return;
        }
        DeviceInfoTable localDevice = DataBaseApiBase.getSingleDevice(deviceId);
        if (localDevice == null) {
            LogUtil.warn(true, TAG, "AS-Profile ", "updateDeviceNameEvent local table disappear");
            return;
        }
        AiLifeDeviceEntity aiLifeDeviceEntity =
                FastJsonUtils2.parseObjectOfClass(localDevice.getDeviceInfo(), AiLifeDeviceEntity.class);
        if (aiLifeDeviceEntity == null) {
            LogUtil.warn(true, TAG, "AS-Profile ", "updateDeviceNameEvent convert abnormal");
            return;
        }
        String localDeviceName = localDevice.getDeviceName();
        if (TextUtils.equals(localDeviceName, name)) {
            LogUtil.info(true, TAG, "AS-Profile ", "updateDeviceNameEvent same name, return");
            return;
        }
        DeviceInfoEntity deviceInfoEntity = aiLifeDeviceEntity.getDeviceInfo();
        if (deviceInfoEntity == null) {
            LogUtil.warn(true, TAG, "AS-Profile ", "updateDeviceNameEvent entity is null");
            return;
        }
        // The table's name column and the name inside its JSON device info are both changed so the
        // two stay consistent when saved.
        localDevice.setDeviceName(name);
        aiLifeDeviceEntity.setDeviceName(name);
        localDevice.setDeviceInfo(JSON.toJSONString(aiLifeDeviceEntity));
        LogUtil.info(true, TAG, "AS-Profile ", "updateDeviceNameEvent ", SecurityUtils.maskText(deviceInfoEntity.getMac()),
                ", ", SecurityUtils.maskText(localDeviceName), "->", SecurityUtils.maskText(name));
        BluetoothInterconnectManager.getInstance().finishLocalDeviceSave(
                localDevice.getProductId(), localDevice, aiLifeDeviceEntity, false);
    }

    /**
     * connectStatus is used as a key into the device's "devInfo" characteristic map, not as the
     * status value itself.
     */
    public void updateDeviceStatus(String deviceId, String connectStatus) {
        // The helper check is needed here because getCharacteristicString dereferences
        // profileHelper without checking it.
        if (TextUtils.isEmpty(connectStatus) || profileHelper == null) {
            return;
        }
        DeviceInfoTable localDevice = DataBaseApiBase.getSingleDevice(deviceId);
        if (localDevice == null) {
            LogUtil.warn(true, TAG, "AS-Profile ", "updateDeviceStatusEvent local table disappear");
            return;
        }
        AiLifeDeviceEntity aiLifeDeviceEntity =
                FastJsonUtils2.parseObjectOfClass(localDevice.getDeviceInfo(), AiLifeDeviceEntity.class);
        if (aiLifeDeviceEntity == null) {
            LogUtil.warn(true, TAG, "AS-Profile ", "updateDeviceStatusEvent convert abnormal");
            return;
        }
        String status = aiLifeDeviceEntity.getStatus();
        // Returns "" when the query or the key yields no string. Compared with a non-empty local
        // status, that counts as a change and is written.
        String profileStatus = getCharacteristicString(deviceId, connectStatus);
        if (TextUtils.equals(status, profileStatus)) {
            LogUtil.warn(true, TAG, "AS-Profile ", "updateDeviceStatusEvent same status, return");
            return;
        }
        DeviceInfoEntity deviceInfoEntity = aiLifeDeviceEntity.getDeviceInfo();
        if (deviceInfoEntity == null) {
            LogUtil.warn(true, TAG, "AS-Profile ", "updateDeviceStatusEvent entity is null");
            return;
        }
        // Status is written to both the entity and the table column before the entity is
        // serialized back into the table.
        aiLifeDeviceEntity.setStatus(profileStatus);
        localDevice.setStatus(profileStatus);
        localDevice.setDeviceInfo(JSON.toJSONString(aiLifeDeviceEntity));
        LogUtil.info(true, TAG, "AS-Profile ", "updateDeviceStatusEvent ",
                SecurityUtils.maskText(deviceInfoEntity.getMac()), ", ", status, ",->", profileStatus);
        BluetoothInterconnectManager.getInstance().finishLocalDeviceSave(
                localDevice.getProductId(), localDevice, aiLifeDeviceEntity, false);
    }

    // 设备信息profile和本地设备信息合并
    public final void updateProfileDevice(DeviceProfileEx profileDevice, DeviceInfoTable localDevice) {
        boolean isUpdate = false;
        AiLifeDeviceEntity aiLifeDeviceEntity =
                FastJsonUtils2.parseObjectOfClass(localDevice.getDeviceInfo(), AiLifeDeviceEntity.class);
        if (aiLifeDeviceEntity == null) {
            LogUtil.warn(true, TAG, "AS-Profile ", "updateProfileDevice convert abnormal");
            return;
        }
        String localDeviceName = localDevice.getDeviceName();
        String profileDeviceName = getDeviceNameFromProfile(profileDevice);
        if (!TextUtils.isEmpty(profileDeviceName) && !TextUtils.equals(localDeviceName,
                profileDeviceName)) {
            isUpdate = true;
            // Returning here also skips the status merge, so nothing at all is saved for this
            // device.
            if (aiLifeDeviceEntity.getDeviceInfo() == null) {
                LogUtil.warn(true, TAG, "AS-Profile ", "updateProfileDevice entity is null");
                return;
            }
            localDevice.setDeviceName(profileDeviceName);
            aiLifeDeviceEntity.setDeviceName(profileDeviceName);
            localDevice.setDeviceInfo(JSON.toJSONString(aiLifeDeviceEntity));
        }

        String localStatus = aiLifeDeviceEntity.getStatus();
        // Example: a "peerConnectStatus" of "1" against a local "0" marks a change. A missing
        // status gives "", which also differs from a non-empty local value.
        String profileStatus = getConnectStatus(profileDevice);
        boolean isStatusChanged = !TextUtils.equals(localStatus, profileStatus);
        if (isStatusChanged) {
            aiLifeDeviceEntity.setStatus(profileStatus);
            localDevice.setStatus(profileStatus);
        }

        LogUtil.info(true, TAG, "AS-Profile ", "updateProfileDevice ",
                SecurityUtils.maskText(localDevice.getDeviceId()), ", ",
                SecurityUtils.maskText(localDeviceName) + localStatus, "->",
                SecurityUtils.maskText(profileDeviceName) + profileStatus);
        // One save covers either change. The device info is serialized again so it carries the
        // merged status as well as any new name.
        if (isUpdate || isStatusChanged) {
            // 更新数据库信息
            localDevice.setDeviceInfo(JSON.toJSONString(aiLifeDeviceEntity));
            BluetoothInterconnectManager.getInstance().finishLocalDeviceSave(
                localDevice.getProductId(), localDevice, aiLifeDeviceEntity, false);
        }
    }

    /**
     * Builds a new table from the profile, parses its JSON back into an entity for the save call,
     * and reports the device before saving it.
     */
    public final void saveProfileDevice(DeviceProfileEx profileDevice) {
        // 设备表构造
        DeviceInfoTable deviceInfoTable = buildDeviceInfoTable(profileDevice);
        if (deviceInfoTable == null) {
            return;
        }
        AiLifeDeviceEntity aiLifeDeviceEntity =
                FastJsonUtils2.parseObjectOfClass(deviceInfoTable.getDeviceInfo(), AiLifeDeviceEntity.class);
        if (aiLifeDeviceEntity == null) {
            LogUtil.warn(true, TAG, "no aiLifeDeviceEntity found");
            return;
        }
        DeviceReportHelper2.reportProfileDevice(deviceInfoTable);
        BluetoothInterconnectManager.getInstance().finishLocalDeviceSave(
            deviceInfoTable.getProductId(), deviceInfoTable, aiLifeDeviceEntity, false);
    }

    /**
     * Returns null, and so skips the device, when the profile map, a non-empty "prodId", its
     * device-list entry, the built entity or its serialized JSON is missing.
     */
    public final DeviceInfoTable buildDeviceInfoTable(DeviceProfileEx profileDevice) {
        if (profileDevice == null) {
            return null;
        }
        Map<String, Object> profile = profileDevice.getProfile();
        if (profile == null) {
            LogUtil.warn(true, TAG, "AS-Profile ", " getDeviceInfoTableFromProfile profile is null");
            return null;
        }
        // 获取ProductId
        String productId = getStringValue(profile.get("prodId"));
        if (TextUtils.isEmpty(productId)) {
            LogUtil.warn(true, TAG, "AS-Profile ", " getDeviceInfoTableFromProfile productId is empty");
            return null;
        }
        // The device-list table is looked up with the product id as its key; the same entry later
        // supplies the device type, product id and model.
        MainHelpEntity mainHelpEntity = DeviceListManager.getDeviceListTableByDeviceId(productId);
        if (mainHelpEntity == null) {
            LogUtil.warn(true, TAG, "AS-Profile ", " getDeviceInfoTableFromProfile mainHelp is null ",
                    productId);
            return null;
        }
        // The built entity is an AiLifeDeviceEntity, held here through its HiLinkDeviceEntity
        // type.
        HiLinkDeviceEntity hiLinkDeviceEntity = buildAiLifeDeviceEntity(profileDevice,
            mainHelpEntity);
        if (hiLinkDeviceEntity == null) {
            LogUtil.warn(true, TAG, "AS-Profile ",
                    " getDeviceInfoTableFromProfile hiLinkDeviceEntity is null ", productId);
            return null;
        }
        String deviceInfo = FastJsonUtils2.serializeToJson(hiLinkDeviceEntity);
        if (TextUtils.isEmpty(deviceInfo)) {
            LogUtil.warn(true, TAG, "AS-Profile ", "getDeviceInfoTableFromProfile deviceInfo is empty");
            return null;
        }
        DeviceInfoTable deviceInfoTable = new DeviceInfoTable();
        deviceInfoTable.setDeviceInfo(deviceInfo);
        // 设置国内域名
        BluetoothInterconnectManager.getInstance().setDomesticParameters(
                deviceInfoTable);
        deviceInfoTable.setDeviceId(hiLinkDeviceEntity.getDeviceId());
        deviceInfoTable.setDeviceName(hiLinkDeviceEntity.getDeviceName());
        deviceInfoTable.setProductId(hiLinkDeviceEntity.getProdId());
        deviceInfoTable.setDeviceType(mainHelpEntity.getDeviceTypeId());
        // Tables created here are marked as owner-role "local_profile" devices.
        deviceInfoTable.setRole("owner");
        deviceInfoTable.setLocalDeviceType("local_profile");
        deviceInfoTable.setStatus(hiLinkDeviceEntity.getStatus());
        return deviceInfoTable;
    }

    /**
     * Queries the device's "devInfo" characteristic profile and returns the string stored under
     * key, or "" when the query, its map or a string value is missing.
     */
    public final String getCharacteristicString(String deviceId, String key) {
        List<String> uriIds = new ArrayList<>();
        uriIds.add("cloud_local_domain");
        Bundle bundle = new Bundle();
        ServiceCharacteristicProfile devInfoProfile = profileHelper.queryWithClient(
            profileClient -> getDevInfoProfile(deviceId, uriIds, bundle, profileClient));
        if (devInfoProfile == null) {
            return "";
        }
        Map<String, Object> profile = devInfoProfile.getProfile();
        if (profile == null) {
            return "";
        }
        Object value = profile.get(key);
        if (value instanceof String) {
            return (String) value;
        } else {
            return "";
        }
    }

    public final List<DeviceProfileEx> queryProfileDevices(List<String> supportScopes) {
        // Reset first so a failure from an earlier call does not linger. An empty scope returns an
        // empty list with the flag still false, which syncDevices treats as a successful empty
        // result.
        isProfileQueryFailed = false;
        if (supportScopes == null || supportScopes.isEmpty()) {
            return new ArrayList<>();
        }
        List<String> uriIds = new ArrayList<>();
        uriIds.add("cloud_local_domain");
        Bundle bundle = new Bundle();
        ArrayList<String> serviceIds = new ArrayList<>();
        serviceIds.add("devInfo");
        // Filters the query to the "devInfo" service and its "peerConnectStatus" characteristic,
        // the values getConnectStatus later reads.
        bundle.putStringArrayList("filterServiceIds", serviceIds);
        ArrayList<String> characteristicIds = new ArrayList<>();
        characteristicIds.add("peerConnectStatus");
        bundle.putStringArrayList("filterCharacteristicIds", characteristicIds);
        // 查询profile设备信息
        List<DeviceProfileEx> profileList = null;
        if (profileHelper != null) {
            profileList = profileHelper.queryListWithClient(
                profileClient -> queryProfileList(supportScopes, uriIds, bundle, profileClient));
        }
        // Only a null result counts as a failure. queryProfileList returns an empty list for a
        // null client, so that case is not flagged.
        isProfileQueryFailed = profileList == null;
        return profileList == null ? Collections.emptyList() : profileList;
    }

    public final List<DeviceProfileEx> getProfileDevices() {
        if (profileHelper == null) {
            // 重新创建profile代理实例
            profileHelper = ProfileHelper.getInstance(AppGlobals.getAppContext());
        }
        if (profileHelper == null) {
            isProfileQueryFailed = true;
            return Collections.emptyList();
        }
        List<DeviceProfileEx> profileList =
            queryProfileDevices(copyDeviceScope());
        // An empty query result, failed or not, returns early; the failure flag set by
        // queryProfileDevices tells syncDevices which case it was.
        if (profileList.isEmpty()) {
            LogUtil.warn(true, TAG, "AS-Profile ", " getDevicesFromProfile no device, return");
            return Collections.emptyList();
        }
        List<DeviceProfileEx> profileDevices = new ArrayList<>();
        for (DeviceProfileEx deviceProfile : profileList) {
            // Keeps only devices whose type passes isProfileDeviceType; if all are dropped, the
            // caller sees an empty list with the failure flag false.
            if (deviceProfile == null || !isProfileDeviceType(deviceProfile.getType(), "")) {
                // 只存入支持当前profile设备类型
                continue;
            }
            // 增加profile节点设备
            profileDevices.add(deviceProfile);
        }
        // A fresh mutable list, so syncDevices can call removeAll on it.
        return profileDevices;
    }

    public final List<String> copyDeviceScope() {
        // A snapshot copy, so the query sees a fixed scope even if updateDeviceScope adds types
        // meanwhile.
        return new ArrayList<>(deviceTypeScope);
    }

    /**
     * Requires a profile map, a non-empty device id, a non-empty "deviceName" and a
     * DeviceInfoEntity; any missing one returns null. The connect status may be "" when no service
     * carries it.
     */
    public final AiLifeDeviceEntity buildAiLifeDeviceEntity(DeviceProfileEx profileDevice,
                                                       MainHelpEntity mainHelpEntity) {
        if (profileDevice == null) {
            LogUtil.warn(true, TAG, "AS-Profile ", " getHiLinkDeviceEntity profileEx is null");
            return null;
        }
        Map<String, Object> profile = profileDevice.getProfile();
        if (profile == null) {
            LogUtil.warn(true, TAG, "AS-Profile ", " getHiLinkDeviceEntity profile is null");
            return null;
        }
        String deviceId = profileDevice.getId();
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil.warn(true, TAG, "AS-Profile ", " getHiLinkDeviceEntity deviceId is empty");
            return null;
        }
        AiLifeDeviceEntity aiLifeDeviceEntity = new AiLifeDeviceEntity();
        aiLifeDeviceEntity.setDeviceId(deviceId);

        String deviceName = getStringValue(profile.get("deviceName"));
        if (TextUtils.isEmpty(deviceName)) {
            LogUtil.warn(true, TAG, "AS-Profile ", " getHiLinkDeviceEntity deviceName is empty");
            return null;
        }
        aiLifeDeviceEntity.setDeviceName(deviceName);

        DeviceInfoEntity deviceInfoEntity = buildDeviceInfoEntity(profileDevice, mainHelpEntity);
        if (deviceInfoEntity == null) {
            LogUtil.warn(true, TAG, "AS-Profile ", " getHiLinkDeviceEntity is null");
            return null;
        }
        aiLifeDeviceEntity.setDeviceInfo(deviceInfoEntity);
        aiLifeDeviceEntity.setStatus(getConnectStatus(profileDevice));
        LogUtil.info(true, TAG, "AS-Profile ", " getHiLinkDeviceEntity deviceId ",
                SecurityUtils.maskText(deviceId), ", productId ", aiLifeDeviceEntity.getProdId(), ", status ",
                aiLifeDeviceEntity.getStatus(), ", deviceName ", SecurityUtils.maskText(deviceName));
        return aiLifeDeviceEntity;
    }

    /**
     * Requires a non-empty "devType" in the profile. The product id, model and device type are
     * taken from the device-list entry, and a missing "brMac" leaves the MAC as "".
     */
    public final DeviceInfoEntity buildDeviceInfoEntity(DeviceProfileEx profileDevice,
                                                   MainHelpEntity mainHelpEntity) {
        Map<String, Object> profile = profileDevice.getProfile();
        if (profile == null) {
            LogUtil.warn(true, TAG, "AS-Profile ", " getDeviceInfoEntity profile is null");
            return null;
        }

        String devType = getStringValue(profile.get("devType"));
        if (TextUtils.isEmpty(devType)) {
            LogUtil.warn(true, TAG, "AS-Profile ", " getDeviceInfoEntity deviceType is empty");
            return null;
        }
        DeviceInfoEntity deviceInfoEntity = new DeviceInfoEntity();
        deviceInfoEntity.setProductId(mainHelpEntity.getDeviceId());
        deviceInfoEntity.setDeviceType(devType);
        String mac = getStringValue(profile.get("brMac"));
        deviceInfoEntity.setMac(mac);
        deviceInfoEntity.setDeviceType(mainHelpEntity.getDeviceTypeId());
        deviceInfoEntity.setProtType("4");
        deviceInfoEntity.setModel(mainHelpEntity.getDeviceModel());
        LogUtil.info(true, TAG, "AS-Profile ", " getDeviceInfoEntity ",
                SecurityUtils.maskText(mainHelpEntity.getDeviceId()), ", ",
                devType, ", ", SecurityUtils.maskText(mac));
        return deviceInfoEntity;
    }

    /**
     * Returns local tables of profile-supported types, excluding any RemotePcDeviceManager
     * recognises as a remote PC or hidden remote PC. syncDevices therefore never updates or
     * deletes those.
     */
    public final List<DeviceInfoTable> getLocalDeviceTables() {
        List<DeviceInfoTable> deviceList = DeviceInfoManager.get();
        if (deviceList.isEmpty()) {
            return Collections.emptyList();
        }
        List<DeviceInfoTable> localTables = new ArrayList<>();
        for (DeviceInfoTable deviceInfoTable : deviceList) {
            if (deviceInfoTable == null ||
                    !isProfileDeviceType(deviceInfoTable.getDeviceType(), "")) {
                // 只存入支持当前profile设备类型
                continue;
            }
            AiLifeDeviceEntity aiLifeDeviceEntity =
                    JsonUtil.parseObject(deviceInfoTable.getDeviceInfo(), AiLifeDeviceEntity.class);
            boolean isRemotePc = RemotePcDeviceManager.isRemotePc(aiLifeDeviceEntity);
            boolean isHiddenRemotePc = RemotePcDeviceManager.isHiddenRemotePcDevice(aiLifeDeviceEntity);
            if (!isRemotePc && !isHiddenRemotePc) {
                localTables.add(deviceInfoTable);
            }
        }
        return localTables;
    }

    /**
     * Accepts any DeviceProfile, including the DeviceProfileEx passed by updateProfileDevice, and
     * returns "" for a missing map or a non-string name.
     */
    public final String getDeviceNameFromProfile(DeviceProfile profileDevice) {
        Map<String, Object> profile = profileDevice.getProfile();
        if (profile == null) {
            return "";
        }
        Object value = profile.get("deviceName");
        if (value instanceof String) {
            return (String) value;
        } else {
            return "";
        }
    }

    /**
     * Queries the profiles for one device id; a missing helper or a null result both return an
     * empty list.
     */
    public final List<DeviceProfile> queryDeviceProfiles(String deviceId) {
        List<String> uriIds = new ArrayList<>();
        uriIds.add("cloud_local_domain");
        // 查询profile设备信息
        List<DeviceProfile> profileList = null;
        if (profileHelper != null) {
            profileList = profileHelper.queryListWithClient(
                profileClient -> getDeviceProfiles(deviceId, uriIds, profileClient));
        }
        return profileList == null ? Collections.emptyList() : profileList;
    }

    /**
     * Skips null entries and those without a profile map. If every name is empty, the last value
     * read, "", is returned.
     */
    public final String getFirstDeviceName(List<DeviceProfile> deviceProfileList) {
        String name = "";
        for (DeviceProfile deviceProfile : deviceProfileList) {
            if (deviceProfile == null) {
                continue;
            }
            if (deviceProfile.getProfile() == null) {
                continue;
            }
            name = getDeviceNameFromProfile(deviceProfile);
            if (!TextUtils.isEmpty(name)) {
                break;
            }
        }
        return name;
    }

    /**
     * Returns the first string "peerConnectStatus" found in any service's characteristic profile,
     * scanning services in order; "" when none has one.
     */
    public final String getConnectStatus(DeviceProfileEx profileDevice) {
        List<ServiceProfileEx> services = profileDevice.getServices();
        if (services.isEmpty()) {
            return "";
        }
        for (ServiceProfileEx serviceProfileEx : services) {
            if (serviceProfileEx == null || serviceProfileEx.getCharacters() == null) {
                continue;
            }
            Map<String, Object> profile = serviceProfileEx.getCharacters().getProfile();
            if (profile == null || !profile.containsKey("peerConnectStatus")) {
                continue;
            }

            Object value = profile.get("peerConnectStatus");
            if (value instanceof String) {
                return (String) value;
            }
        }
        return "";
    }

    /**
     * Returns the value only when it is a non-empty String. Null, non-string and empty values all
     * become "", and only the empty-string case is logged.
     */
    public final String getStringValue(Object object) {
        if (!(object instanceof String)) {
            return "";
        }
        String strValue = (String) object;
        if (TextUtils.isEmpty(strValue)) {
            LogUtil.warn(true, TAG, "AS-Profile ", "value is empty");
            return "";
        }
        return strValue;
    }

    /**
     * Reads a boolean from another package's manifest metadata. It returns false for a null
     * context, an empty package name, an unknown package, missing metadata, a missing key or a
     * RuntimeException.
     */
    public static boolean readMetaDataBoolean(Context context, String pkgName, String key) {
        if (context == null || TextUtils.isEmpty(pkgName)) {
            LogUtil.warn(true, TAG, "isSupportJumpDevice context is null or package name is empty");
            return false;
        }
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(pkgName,
                    PackageManager.GET_META_DATA);
            if (appInfo != null && appInfo.metaData != null) {
                boolean isSupport = appInfo.metaData.getBoolean(key, false);
                LogUtil.info(true, TAG, "isSupportJumpDevice ", isSupport);
                return isSupport;
            }
        } catch (PackageManager.NameNotFoundException exception) {
            LogUtil.error(true, TAG, "isSupportJumpDevice exception");
        } catch (RuntimeException runtimeException) {
            LogUtil.error(true, TAG, "isSupportJumpDevice RuntimeException");
        }
        LogUtil.info(true, TAG, "isSupportJumpDevice at last");
        return false;
    }

    public static ServiceCharacteristicProfile getDevInfoProfile(String deviceId,
                                                                  List<String> uriIds, Bundle bundle,
                                                                  ProfileClient profileClient) {
        if (profileClient == null) {
            return null;
        }
        // Passes the device id, the "devInfo" service id, false, the uri ids and the bundle to
        // profileClient.j; a null client gives null, which getCharacteristicString turns into "".
        return profileClient.j(deviceId, "devInfo", false, uriIds, bundle);
    }

    public static List<DeviceProfileEx> queryProfileList(List<String> supportScopes,
                                                          List<String> uriIds, Bundle bundle,
                                                          ProfileClient profileClient) {
        if (profileClient == null) {
            return Collections.emptyList();
        }
        // A null client gives an empty list rather than null, so queryProfileDevices does not flag
        // it as a failed query.
        return profileClient.h(supportScopes, false, uriIds, bundle);
    }

    public static List<DeviceProfile> getDeviceProfiles(String deviceId, List<String> uriIds,
                                                         ProfileClient profileClient) {
        if (profileClient == null) {
            return Collections.emptyList();
        }
        // A null client gives an empty list, which updateDeviceName treats like a device with no
        // profiles.
        return profileClient.g(deviceId, false, uriIds);
    }

    /**
     * Holder class: the JVM runs the static block on first use of handler, so the thread is
     * started lazily and only once. Every post from the listener methods then runs in order on
     * that one looper.
     */
    public static class ProfileHandlerHolder {
        public static final Handler handler;

        static {
            LogUtil.info(true, getTag(), "ProfileHandlerInstance create");
            final HandlerThread handlerThread = new HandlerThread("profileHandlerThread");
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
        }
    }
}
