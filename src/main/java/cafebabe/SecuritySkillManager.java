/*
 * Keeps a cached view of the home's first "SecurityProtect" skill and forwards requests to it. A
 * fetch through HomeSwitchManager applies the first returned skill: its device ids are read from
 * the local device table, ordered by home card groups, and stored with the skill's alert status
 * under one lock. Alert, block-device and message calls go to that skill or to AiLifeProxy, and
 * failures are reported through the caller's callback. A listener registered in the constructor
 * reacts to device add, change and delete events for devices already cached, then tells registered
 * DeviceStateListeners which ids changed.
 */
package cafebabe;

import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.DeviceDataChangeEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.skill.HomeSkill;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.homeskill.security.entity.SecurityRecord;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 描述：管理安防技能
 */
public class SecuritySkillManager {

    public static final String TAG = "q5b";

    /**
     * 告警状态
     */
    public String alertStatus = "one_key_exit_alert";

    /**
     * 安防技能关联的设备信息
     */
    public final Map<String, AiLifeDeviceEntity> devices = new LinkedHashMap<>();

    /**
     * 锁
     */
    public final Object lock = new Object();

    /**
     * 设备变化回调
     */
    public CopyOnWriteArrayList<DeviceStateListener> deviceListeners = new CopyOnWriteArrayList<>();

    /**
     * Runs once, when getInstance first loads InstanceHolder, so the device listener is registered
     * with HomeSwitchManager only once per process.
     */
    public SecuritySkillManager() {
        HomeSwitchManager.getInstance().registerSkillListener(new SecuritySkillManager.DeviceChangeListener());
    }

    /**
     * 获取实例
     *
     * @return 实例
     */
    public static SecuritySkillManager getInstance() {
        // InstanceHolder is initialized on first access, so the singleton and its listener
        // registration are created lazily.
        return InstanceHolder.INSTANCE;
    }

    /**
     * 增加设备监听
     *
     * @param deviceListener 设备变化监听
     */
    public void addDeviceListener(DeviceStateListener deviceListener) {
        // A null listener is ignored with a warning, so the list never gets a null entry from
        // here.
        if (deviceListener == null) {
            Logger3.warn(true, TAG, "addDeviceListener listener is null");
            return;
        }
        // The list does not reject duplicates; adding the same listener twice makes it notified
        // twice, and one remove call takes out only one copy.
        deviceListeners.add(deviceListener);
        Logger3.info(true, TAG, "addDeviceListener ", deviceListeners.size());
    }

    /**
     * 取消设备监听
     *
     * @param deviceListener 设备变化监听
     */
    public void removeDeviceListener(DeviceStateListener deviceListener) {
        if (deviceListener == null) {
            Logger3.warn(true, TAG, "removeDeviceListener listener is null");
            return;
        }
        deviceListeners.remove(deviceListener);
        Logger3.info(true, TAG, "removeDeviceListener ", deviceListeners.size());
    }

    /**
     * 查询关联的安防技能
     *
     * @return HomeSkillExecutor
     */
    public HomeSkillExecutor getSecuritySkill() {
        // Reads the already-cached home card, so it returns nothing newer than the last skill
        // fetch, and null when the card or its skill list is missing.
        HomeSkillData homeSkillData = HomeSkillManager.getInstance().getHomeCard("SecurityProtect");
        if (homeSkillData == null) {
            return null;
        }
        List<HomeSkillExecutor> list = homeSkillData.getHomeSkillList();
        if (list == null || list.isEmpty()) {
            return null;
        }
        // 返回第一个技能
        return list.get(0);
    }

    /**
     * 获取当前设备阻挡技能设备
     *
     * @return 阻挡设备
     */
    public List<String> getBlockDevices() {
        // With no skill this returns the immutable empty list rather than null.
        HomeSkillExecutor executor = getSecuritySkill();
        if (executor == null) {
            return Collections.emptyList();
        }
        return executor.getBlockDevices();
    }

    /**
     * 刷新安防技能，结果在主线程回调
     *
     * @param callback 刷新回调
     */
    public void fetchSecuritySkillAsync(BaseCallback<String> callback) {
        // A null callback stops the call before any fetch is requested, so no refresh happens.
        if (callback == null) {
            return;
        }
        // Wraps the caller's callback so the fetch result, which arrives on a worker thread after
        // applying, is handed back on the main thread.
        fetchSecuritySkill((resultCode, msg, data) -> postResult(callback, resultCode, msg, data));
    }

    public static void postResult(BaseCallback<String> callback, int resultCode, String msg, String data) {
        ThreadPoolUtils2.runOnMainThread(() -> callback.onResult(resultCode, msg, data));
    }

    /**
     * 刷新安防技能
     *
     * @param callback 刷新回调
     */
    public void fetchSecuritySkill(BaseCallback<String> callback) {
        // The caller's callback always gets null data; only the result code tells success from
        // failure.
        Logger3.info(true, TAG, "security skill refresh");
        // Asks only for the "SecurityProtect" skill of the current home, and routes the skill list
        // to onSecuritySkillFetched.
        HomeSwitchManager.getInstance().requestAllSkills(DataBaseApi.getCurrentHomeId(), Arrays.asList("SecurityProtect"),
            (resultCode, message, skills) -> {
                onSecuritySkillFetched(callback, resultCode, message, skills);
            }, 1);
    }

    /**
     * A failure code is passed through and leaves the cached devices and status untouched; an
     * empty list resets them and still reports the success code; otherwise the first skill is
     * applied before the callback runs.
     */
    public final void onSecuritySkillFetched(BaseCallback<String> callback, int resultCode, String message, List<HomeSkill> skills) {
        Logger3.info(true, TAG, "refreshSecurity ", resultCode);
        if (resultCode != 0) {
            if (callback != null) {
                callback.onResult(resultCode, "", null);
            }
            return;
        }
        if (skills == null || skills.isEmpty()) {
            Logger3.warn(true, TAG, "security skill not exit");
            resetSkillState();
            if (callback != null) {
                callback.onResult(resultCode, "", null);
            }
            return;
        }
        // Applying reads the device database, so it is moved off the main thread; the callback
        // then runs on that worker thread.
        ThreadPoolUtils2.runOffMainThread(() -> applyFirstSkill(skills, callback, resultCode));
    }

    /**
     * Only called with a non-empty list, so get(0) cannot fail; extra skills are ignored.
     */
    public final void applyFirstSkill(List<HomeSkill> skills, BaseCallback<String> callback, int resultCode) {
        applySkill(skills.get(0));
        if (callback != null) {
            callback.onResult(resultCode, "", null);
        }
    }

    /**
     * 应用安防技能，异步接口
     *
     * @param callback 应用安防技能回调
     */
    public void applySkillAsync(BaseCallback<String> callback) {
        // Uses the cached skill instead of fetching, and reports -1 when none is cached.
        HomeSkill skill = getSecuritySkill();
        if (skill == null) {
            if (callback != null) {
                callback.onResult(-1, "", null);
            }
            return;
        }
        // Applying runs off the main thread and the callback always gets 0 afterwards, because
        // applySkill reports no failure.
        ThreadPoolUtils2.runOffMainThread(() -> applySkillResult(skill, callback));
    }

    public final void applySkillResult(HomeSkill skill, BaseCallback<String> callback) {
        applySkill(skill);
        if (callback != null) {
            callback.onResult(0, "", null);
        }
    }

    /**
     * 安防技能设备阻挡
     *
     * @param deviceIds 阻挡设备Ids
     * @param callback  回调
     */
    public void editBlockDevices(List<String> deviceIds, BaseCallback<String> callback) {
        // Without a callback nothing is sent, since there would be nowhere to report the result.
        if (callback == null) {
            return;
        }
        // The ids are copied into a new list, so a null argument is sent as an empty list.
        List<String> safeDeviceIds = new ArrayList<>();
        if (deviceIds != null) {
            safeDeviceIds.addAll(deviceIds);
        }
        HomeSkill skill = getSecuritySkill();
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        // On a missing skill or proxy the callback has already been told -1, so the method just
        // returns.
        if (!validateSkillRequest(skill, aiLifeProxy, callback)) {
            return;
        }
        aiLifeProxy.editSkillBlockDevices(DataBaseApi.getCurrentHomeId(), skill.getHomeSkillId(), safeDeviceIds, callback);
    }

    /**
     * 获取无序desc
     *
     * @return 设备信息
     */
    public List<AiLifeDeviceEntity> getDevices() {
        // The copy is taken under the lock and keeps the map's insertion order, which
        // loadSkillDevices set from the card groups.
        synchronized (lock) {
            return new ArrayList<>(devices.values());
        }
    }

    /**
     * 获取有序desc
     *
     * @return 设备信息
     */
    public List<AiLifeDeviceEntity> getSortDevices() {
        // Copies the devices under the lock, then sorts the copy outside it, first by device type
        // order and then by room position.
        List<AiLifeDeviceEntity> roomDevices = new ArrayList<>();
        synchronized (lock) {
            roomDevices.addAll(devices.values());
        }
        // The set drops duplicate room names; the room order comes from updateDeviceCategoryList,
        // not from this set.
        Set<String> sourceRoomIds = new HashSet<>(roomDevices.size());
        for (AiLifeDeviceEntity deviceEntity : roomDevices) {
            if (deviceEntity == null) {
                continue;
            }
            sourceRoomIds.add(SwitchPropertyHelper.getRoomNameOrDefault(deviceEntity));
        }
        // If this returns null or empty, sortDevices leaves the copy in map order.
        List<String> roomIds = DeviceCategoryManager2.updateDeviceCategoryList(new ArrayList<>(sourceRoomIds));
        sortDevices(roomDevices, roomIds);
        return roomDevices;
    }

    /**
     * 是否是一键告警状态
     *
     * @return 一键告警状态
     */
    public boolean isAlertOn() {
        // Only the exact "one_key_alert" value counts as on; the default "one_key_exit_alert" or
        // any other value reads as off.
        synchronized (lock) {
            return "one_key_alert".equals(alertStatus);
        }
    }

    /**
     * 开启一键告警
     */
    public void startAlert(BaseCallback<String> callback) {
        // The cached alertStatus is not changed here; it is updated only when a skill is applied
        // again.
        Logger3.info(true, TAG, " start alert");
        // Status 1 is sent as the "switch" parameter for starting the alert, and exitAlert sends
        // 0.
        executeAlertIntent("one_key_alert", 1, callback);
    }

    /**
     * 退出一键告警
     */
    public void exitAlert(BaseCallback<String> callback) {
        Logger3.info(true, TAG, " exit alert");
        executeAlertIntent("one_key_exit_alert", 0, callback);
    }

    /**
     * 是否有此设备
     *
     * @param deviceId deviceId
     * @return 存在
     */
    public boolean containsDevice(String deviceId) {
        // An empty id is reported as absent without taking the lock.
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }
        synchronized (lock) {
            return devices.containsKey(deviceId);
        }
    }

    /**
     * 获取设备
     *
     * @param deviceId deviceId
     * @return 设备信息
     */
    public AiLifeDeviceEntity getDevice(String deviceId) {
        // An empty id returns null without taking the lock, as for an unknown id.
        if (TextUtils.isEmpty(deviceId)) {
            return null;
        }
        synchronized (lock) {
            return devices.get(deviceId);
        }
    }

    /**
     * 获取一键告警状态
     *
     * @return 一键告警状态
     */
    public String getStatus() {
        synchronized (lock) {
            return alertStatus;
        }
    }

    /**
     * 查询告警列表
     *
     * @param deviceId deviceId
     * @param callback 回调
     */
    public void queryMessages(String deviceId, BaseCallback<List<SecurityRecord>> callback) {
        // Same request as queryReadMessages for the first page: cursor 0, page size 99, read
        // messages only.
        queryDeviceMessages(0, 99, deviceId, true, callback);
    }

    /**
     * 查询日志
     *
     * @param messageType 日志类型
     * @param callback    回调
     */
    public void queryAllMessages(int cursor, int pageCount, String messageType, BaseCallback<List<SecurityRecord>> callback) {
        // A null callback skips the whole request.
        if (callback == null) {
            return;
        }
        HomeSkill homeSkill = getSecuritySkill();
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (!validateSkillRequest(homeSkill, aiLifeProxy, callback)) {
            return;
        }
        Bundle msgCondition = new Bundle();
        msgCondition.putInt("pageSize", pageCount);
        msgCondition.putString("messageType", messageType);
        msgCondition.putInt("cursor", cursor);
        // The paging cursor, page size and message type go in the Bundle, and the raw result is
        // parsed by onAllRecordsResult.
        aiLifeProxy.getSkillAllMessage(DataBaseApi.getCurrentHomeId(), homeSkill.getHomeSkillId(), msgCondition,
            (resultCode, msg, data) -> onAllRecordsResult(callback, resultCode, msg, data));
    }

    /**
     * On failure the callback gets an empty list instead of null; on success the raw data and the
     * "snapshots" key are handed to DefenseRecordManager.loadCachedRecords.
     */
    public static void onAllRecordsResult(BaseCallback<List<SecurityRecord>> callback, int resultCode, String msg, String data) {
        Logger3.info(true, TAG, "getAllRecords errorCode ", resultCode);
        if (resultCode != 0) {
            callback.onResult(resultCode, msg, CommonUtils2.newEmptyArrayList());
            return;
        }
        callback.onResult(resultCode, msg, DefenseRecordManager.loadCachedRecords(data, "snapshots"));
    }

    /**
     * 查询已处理告警列表
     *
     * @param deviceId deviceId
     */
    public void queryReadMessages(int cursor, int pageCount, String deviceId, BaseCallback<List<SecurityRecord>> callback) {
        queryDeviceMessages(cursor, pageCount, deviceId, true, callback);
    }

    /**
     * 查询未处理告警列表
     *
     * @param deviceId deviceId
     */
    public void queryUnreadMessages(int cursor, int pageCount, String deviceId, BaseCallback<List<SecurityRecord>> callback) {
        queryDeviceMessages(cursor, pageCount, deviceId, false, callback);
    }

    /**
     * Shared by the read and unread queries; an empty device id is reported as -1 with null data,
     * unlike the empty list used for server failures.
     */
    public final void queryDeviceMessages(int cursor, int pageCount, String deviceId, boolean isRead, BaseCallback<List<SecurityRecord>> callback) {
        if (callback == null) {
            return;
        }
        if (TextUtils.isEmpty(deviceId)) {
            Logger3.warn(true, TAG, "deviceId is null");
            callback.onResult(-1, "deviceId is null", null);
            return;
        }
        HomeSkill homeSkill = getSecuritySkill();
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (!validateSkillRequest(homeSkill, aiLifeProxy, callback)) {
            return;
        }

        // The ids "0" and "1" select the "service" message type and any other id selects "device";
        // for example "1" gives "service" and "abc" gives "device".
        String messageType = TextUtils.equals(deviceId, "0") || TextUtils.equals(deviceId,
            "1") ? "service" : "device";
        Bundle msgCondition = new Bundle();
        msgCondition.putInt("pageSize", pageCount);
        msgCondition.putString("deviceId", deviceId);
        msgCondition.putString("messageType", messageType);
        msgCondition.putInt("cursor", cursor);
        msgCondition.putBoolean("isRead", isRead);
        aiLifeProxy.getDeviceSkillMessage(DataBaseApi.getCurrentHomeId(), homeSkill.getHomeSkillId(), msgCondition,
            (resultCode, msg, data) -> onDetailRecordResult(callback, resultCode, msg, data));
    }

    /**
     * Same handling as onAllRecordsResult, except records are read under the "messages" key.
     */
    public static void onDetailRecordResult(BaseCallback<List<SecurityRecord>> callback, int resultCode, String msg, String data) {
        Logger3.info(true, TAG, "getDetailRecord errorCode: ", resultCode);
        if (resultCode != 0) {
            callback.onResult(resultCode, msg, CommonUtils2.newEmptyArrayList());
            return;
        }
        callback.onResult(resultCode, msg, DefenseRecordManager.loadCachedRecords(data, "messages"));
    }

    /**
     * 查询最新告警列表
     *
     * @param callback 回调
     */
    public void queryTopMessages(BaseCallback<List<SecurityRecord>> callback) {
        // Needs no paging arguments; the request carries only the home and skill ids.
        if (callback == null) {
            return;
        }
        HomeSkill homeSkill = getSecuritySkill();
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (!validateSkillRequest(homeSkill, aiLifeProxy, callback)) {
            return;
        }
        aiLifeProxy.getSkillTopMessage(DataBaseApi.getCurrentHomeId(), homeSkill.getHomeSkillId(),
            (resultCode, msg, data) -> onTopMessageResult(callback, resultCode, msg, data));
    }

    /**
     * Unlike the paged queries, the success data is parsed directly as a JSON list of
     * SecurityRecord.
     */
    public static void onTopMessageResult(BaseCallback<List<SecurityRecord>> callback, int resultCode, String msg, String data) {
        Logger3.info(true, TAG, "getSkillTopMessage errorCode ", resultCode);
        if (resultCode != 0) {
            callback.onResult(resultCode, msg, CommonUtils2.newEmptyArrayList());
            return;
        }
        callback.onResult(resultCode, msg, FastJsonUtils2.parseList(data, SecurityRecord.class));
    }

    /**
     * 删除日志
     *
     * @param deviceId deviceId
     * @param msgIds   日志Ids
     * @param callback 回调
     */
    public void deleteMessages(String deviceId, List<String> msgIds, BaseCallback<String> callback) {
        // The device id is not checked here, unlike queryDeviceMessages, and the ids are sent as
        // one JSON string under "msgIds".
        if (callback == null) {
            return;
        }
        HomeSkill homeSkill = getSecuritySkill();
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (!validateSkillRequest(homeSkill, aiLifeProxy, callback)) {
            return;
        }
        Bundle msgCondition = new Bundle();
        msgCondition.putString("deviceId", deviceId);
        msgCondition.putString("msgIds", FastJsonUtils2.serializeToJson(msgIds));
        aiLifeProxy.deleteSkillMessage(DataBaseApi.getCurrentHomeId(), homeSkill.getHomeSkillId(), msgCondition, callback);
    }

    /**
     * 执行一键告警意图
     *
     * @param type   执行意图
     * @param status 意图状态
     */
    public final void executeAlertIntent(String type, int status, BaseCallback<String> callback) {
        // Without a callback the intent is not executed at all.
        if (callback == null) {
            return;
        }
        // Reports -1 when no skill is cached; the executor's own result is passed to the callback
        // unchanged.
        HomeSkillExecutor skillEntity = getSecuritySkill();
        if (skillEntity == null) {
            Logger3.warn(true, TAG, "executeAlertIntent skillEntity is null");
            callback.onResult(-1, "skillEntity is null", null);
            return;
        }
        // The status goes under "switch" next to the type string, which names the intent target
        // for "securityprotect_intent_alert".
        HashMap<String, Object> params = new HashMap<>();
        params.put("switch", status);
        skillEntity.executeIntent("securityprotect_intent_alert", type, CommonUtils2.newEmptyArrayList(), params,
            callback);
    }

    /**
     * A null skill resets devices and status together; otherwise devices are reloaded first and
     * the alert status is read from the skill afterwards.
     */
    public final void applySkill(HomeSkill skill) {
        if (skill == null) {
            Logger3.warn(true, TAG, "security skill is null");
            resetSkillState();
            return;
        }
        loadSkillDevices(skill);
        synchronized (lock) {
            alertStatus = SwitchPropertyHelper.resolveAlertStatus(skill);
        }
    }

    /**
     * 加载技能设备
     *
     * @param skill homeskill
     */
    public final void loadSkillDevices(HomeSkill skill) {
        // Each early exit, whether null skill, no device ids or no matching database rows, empties
        // the cache instead of keeping stale devices.
        if (skill == null) {
            synchronized (lock) {
                devices.clear();
            }
            return;
        }
        List<String> deviceIds = skill.getDevices();
        if (deviceIds == null || deviceIds.isEmpty()) {
            synchronized (lock) {
                devices.clear();
            }
            return;
        }
        // 获取数据库信息
        List<DeviceInfoTable> networkTableList = DeviceInfoManager.getDevices(deviceIds);
        // Device ids that have no database row are dropped, so the final map can be smaller than
        // the skill's list.
        if (networkTableList == null || networkTableList.isEmpty()) {
            Logger3.warn(true, TAG, "no device in the home");
            synchronized (lock) {
                devices.clear();
            }
            return;
        }
        // Rows are sorted before insertion so the LinkedHashMap keeps card-group order for
        // getDevices.
        sortByCardGroup(networkTableList);
        Map<String, AiLifeDeviceEntity> tempDevices = new LinkedHashMap<>(deviceIds.size());
        // Rows without an id or that fail to convert are skipped; a repeated id keeps its first
        // position but the later entity.
        for (DeviceInfoTable table : networkTableList) {
            if (table == null || TextUtils.isEmpty(table.getDeviceId())) {
                continue;
            }
            AiLifeDeviceEntity entity = DeviceRepository2.toAiLifeDeviceEntity(table);
            if (entity == null) {
                Logger3.warn(true, TAG, "fail to get entity for ", SecurityUtils2.maskText(table.getDeviceId()));
                continue;
            }
            tempDevices.put(table.getDeviceId(), entity);
        }
        // The two counts differ when rows were missing or skipped.
        Logger3.info(true, TAG, "security device: ", deviceIds.size(), " final device: ", tempDevices.size());
        // The new map is built outside the lock and swapped in under it, so readers see either the
        // old or the complete new set.
        synchronized (lock) {
            devices.clear();
            devices.putAll(tempDevices);
        }
    }

    /**
     * The list is sorted in place; with no card node list or groups the database order is kept.
     */
    public final void sortByCardGroup(List<DeviceInfoTable> networkTableList) {
        HomeGroupManager homeGroupManager = HomeCardManager.getInstance().getSortedCardNodeList();
        if (homeGroupManager == null) {
            return;
        }
        List<DeviceGroup> nodeGroup = homeGroupManager.getGroupList();
        if (nodeGroup == null || nodeGroup.isEmpty()) {
            return;
        }
        networkTableList.sort((deviceLeft, deviceRight) -> compareDeviceTables(nodeGroup, deviceLeft, deviceRight));
    }

    /**
     * Devices are ordered by their group's sequence number, with ties broken by position inside
     * group device lists; for example sequence 2 against 5 gives -1.
     */
    public final int compareDeviceTables(List<DeviceGroup> nodeGroup, DeviceInfoTable deviceLeft, DeviceInfoTable deviceRight) {
        int leftSequenceNum = getSequenceNum(deviceLeft.getDeviceId(), nodeGroup);
        int rightSequenceNum = getSequenceNum(deviceRight.getDeviceId(), nodeGroup);
        if (leftSequenceNum > rightSequenceNum) {
            return 1;
        }
        if (leftSequenceNum < rightSequenceNum) {
            return -1;
        }
        // 分组位置一致时比较设备位置
        return compareGroupOrder(deviceLeft.getDeviceId(), deviceRight.getDeviceId(), nodeGroup);
    }

    /**
     * Groups are scanned in list order and the first match wins: a group node matches by its
     * device list, a plain node by its group id. A device found nowhere gets 0, so it ties with
     * sequence 0.
     */
    public final int getSequenceNum(String nodeId, List<DeviceGroup> nodeGroup) {
        for (DeviceGroup deviceGroup : nodeGroup) {
            if (deviceGroup == null) {
                continue;
            }
            if (deviceGroup.isGroup()) {
                int sequenceNum = findSequenceInGroup(nodeId, deviceGroup);
                if (sequenceNum > -1) {
                    return sequenceNum;
                }
            } else if (TextUtils.equals(nodeId, deviceGroup.getGroupId())) {
                return deviceGroup.getSequenceNum();
            }
        }
        return 0;
    }

    /**
     * Returns -1 rather than 0 so that a real sequence number of 0 still counts as found.
     */
    public final int findSequenceInGroup(String nodeId, DeviceGroup deviceGroup) {
        List<DeviceSelectItem> deviceSelect = deviceGroup.getDeviceList();
        if (deviceSelect == null || deviceSelect.isEmpty()) {
            return -1;
        }
        for (DeviceSelectItem select : deviceSelect) {
            if (select == null) {
                continue;
            }
            if (TextUtils.equals(nodeId, select.getDeviceId())) {
                return deviceGroup.getSequenceNum();
            }
        }
        return -1;
    }

    /**
     * Every caller checks its callback for null first, because this calls it without a check.
     * Being generic lets it report -1 with null data to callbacks of any result type.
     */
    public final <T> boolean validateSkillRequest(HomeSkill skill, AiLifeProxy aiLifeProxy, BaseCallback<T> callback) {
        if (skill == null) {
            Logger3.warn(true, TAG, "validate homeSkill is null");
            callback.onResult(-1, "home skill is null", null);
            return false;
        }
        if (aiLifeProxy == null) {
            Logger3.info(true, TAG, "aiLife proxy is null");
            callback.onResult(-1, "aiLife proxy is null", null);
            return false;
        }
        return true;
    }

    /**
     * Ties in device type order fall back to room position; for example with rooms [A, B], a
     * device in B against one in A gives 1.
     */
    public final int compareDevices(List<String> roomIds, AiLifeDeviceEntity deviceLeft, AiLifeDeviceEntity deviceRight) {
        int sortLeft = SwitchPropertyHelper.getDeviceTypeOrder(deviceLeft);
        int sortRight = SwitchPropertyHelper.getDeviceTypeOrder(deviceRight);
        if (sortRight == sortLeft) {
            int roomIndexLeft = indexOfDevice(deviceLeft, roomIds);
            int roomIndexRight = indexOfDevice(deviceRight, roomIds);
            return roomIndexLeft - roomIndexRight;
        }
        return sortLeft - sortRight;
    }

    /**
     * A null device sorts after all others, while a room not in the list gets -1 and sorts before
     * the listed rooms.
     */
    public final int indexOfDevice(AiLifeDeviceEntity device, List<String> roomIds) {
        if (device == null) {
            return Integer.MAX_VALUE;
        }
        String roomName = SwitchPropertyHelper.getRoomNameOrDefault(device);
        return roomIds.indexOf(roomName);
    }

    /**
     * Listeners run on the caller's thread; the copy-on-write list iterates a snapshot, so adding
     * or removing listeners meanwhile does not affect this pass.
     */
    public final void notifyDeviceStateChanged(List<String> deviceIds) {
        Logger3.info(true, TAG, "notify device state changed");
        if (deviceListeners.isEmpty()) {
            return;
        }
        for (DeviceStateListener deviceListener : deviceListeners) {
            if (deviceListener == null) {
                continue;
            }
            deviceListener.onDevicesStateChanged(deviceIds);
        }
    }

    /**
     * Both values change inside one locked block, so readers never see cleared devices with the
     * old status.
     */
    public final void resetSkillState() {
        synchronized (lock) {
            devices.clear();
            alertStatus = "one_key_exit_alert";
        }
    }

    /**
     * Collections.sort is stable, so devices equal in type and room keep their card-group order
     * from the map.
     */
    public final void sortDevices(List<AiLifeDeviceEntity> roomDevices, List<String> rooms) {
        if (rooms == null || rooms.isEmpty()) {
            return;
        }
        Collections.sort(roomDevices, (deviceLeft, deviceRight) -> compareDevices(rooms, deviceLeft, deviceRight));
    }

    /**
     * Looks for each id's position inside group device lists, stopping once both are found; an id
     * found nowhere stays -1. While one id is still missing, a later group can overwrite the
     * other's index. For example positions 2 and 0 give 1.
     */
    public final int compareGroupOrder(String nodeId, String targetNodeId, List<DeviceGroup> nodeGroup) {
        int firstOrderResult = -1;
        int secondOrderResult = -1;
        for (DeviceGroup deviceGroup : nodeGroup) {
            if (firstOrderResult > -1 && secondOrderResult > -1) {
                Logger3.info(true, TAG, "checkOrderByGroup: success");
                break;
            }
            if (deviceGroup == null) {
                continue;
            }
            if (!deviceGroup.isGroup()) {
                continue;
            }
            List<DeviceSelectItem> deviceSelect = deviceGroup.getDeviceList();
            if (deviceSelect == null || deviceSelect.isEmpty()) {
                continue;
            }
            for (int i = 0; i < deviceSelect.size(); i++) {
                DeviceSelectItem select = deviceSelect.get(i);
                if (select == null) {
                    continue;
                }
                if (TextUtils.equals(nodeId, select.getDeviceId())) {
                    firstOrderResult = i;
                } else if (TextUtils.equals(targetNodeId, select.getDeviceId())) {
                    secondOrderResult = i;
                }
            }
        }
        return Integer.compare(firstOrderResult, secondOrderResult);
    }

    /**
     * Receives the ids of cached security devices that were added, changed or deleted.
     */
    public interface DeviceStateListener {
        /**
         * 状态变化
         *
         * @param deviceIds 设备Ids
         */
        void onDevicesStateChanged(List<String> deviceIds);
    }

    public static class InstanceHolder {
        public static final SecuritySkillManager INSTANCE = new SecuritySkillManager();
    }

    /**
     * An inner class, so it reads and updates the enclosing singleton's cache.
     */
    public class DeviceChangeListener extends DeviceEventListenerBase {
        @Override
        public void deviceAdd(List<AiLifeDeviceEntity> deviceList) {
            // Only added devices already in the cache count, so a device unknown from the last
            // load triggers nothing.
            if (deviceList == null || deviceList.isEmpty()) {
                return;
            }
            // 筛选安防设备
            List<String> deviceIds = new ArrayList<>();
            for (AiLifeDeviceEntity aiLifeDeviceEntity : deviceList) {
                if (aiLifeDeviceEntity == null) {
                    continue;
                }
                if (containsDevice(aiLifeDeviceEntity.getDeviceId())) {
                    deviceIds.add(aiLifeDeviceEntity.getDeviceId());
                }
            }
            if (deviceIds.isEmpty()) {
                Logger3.info(true, TAG, "deviceAdd no security device");
                return;
            }
            // The skill is fetched again and listeners are told about the ids whatever the fetch
            // result.
            fetchSecuritySkill((resultCode, message, data) -> onRefreshedAfterAdd(deviceIds, resultCode, message, data));
        }

        /**
         * The result code and data are ignored; the notification is always sent.
         */
        public final void onRefreshedAfterAdd(List<String> deviceIds, int resultCode, String message, String data) {
            notifyDeviceStateChanged(deviceIds);
        }

        @Override
        public void deviceDataChange(List<DeviceDataChangeEntity> deviceChangeList) {
            // The change list is first filtered to cached devices; if none match, nothing is
            // reloaded.
            if (deviceChangeList == null || deviceChangeList.isEmpty()) {
                return;
            }
            List<DeviceDataChangeEntity> realDevices = new ArrayList<>();
            for (DeviceDataChangeEntity deviceChange : deviceChangeList) {
                if (deviceChange == null) {
                    continue;
                }
                if (containsDevice(deviceChange.getDeviceId())) {
                    realDevices.add(deviceChange);
                }
            }
            if (realDevices.isEmpty()) {
                Logger3.debug(true, TAG, "no security device");
                return;
            }
            // Reloads the devices from the cached skill on the event thread; with no skill cached
            // this empties the device map.
            loadSkillDevices(getSecuritySkill());
            List<String> refreshedDevices = new ArrayList<>();
            // The full change list is passed, but collectRefreshDeviceIds skips any device not in
            // the reloaded cache.
            collectRefreshDeviceIds(deviceChangeList, refreshedDevices);
            if (refreshedDevices.isEmpty()) {
                return;
            }
            Logger3.info(true, TAG, "security need to refresh size: ", refreshedDevices.size());
            notifyDeviceStateChanged(refreshedDevices);
        }

        /**
         * A device is listed if its name, status or room changed, or else once for each changed
         * service that is an alarm, function or default switch service. Duplicates are not
         * removed: alarm and switch changes together list the id twice.
         */
        public final void collectRefreshDeviceIds(List<DeviceDataChangeEntity> deviceChangeList, List<String> refreshedDevices) {
            List<String> switchSid = new ArrayList<>(SwitchPropertyHelper.getDefaultSwitchSids());
            for (DeviceDataChangeEntity deviceChange : deviceChangeList) {
                if (deviceChange == null) {
                    continue;
                }
                // This is the same object held in the cache, so setting the alarm service below
                // updates the cached device.
                AiLifeDeviceEntity oldDevice = getDevice(deviceChange.getDeviceId());
                if (oldDevice == null) {
                    continue;
                }
                // 设备是否需要刷新
                if (!TextUtils.isEmpty(deviceChange.getDeviceName()) || !TextUtils.isEmpty(deviceChange.getStatus())
                    || !TextUtils.isEmpty(deviceChange.getRoomName())) {
                    refreshedDevices.add(oldDevice.getDeviceId());
                    continue;
                }
                List<ServiceEntity> serviceList = deviceChange.getServices();
                if (serviceList == null || serviceList.isEmpty()) {
                    continue;
                }
                // Alarm ids depend on device type and product id, while the function service id
                // depends only on the product id.
                List<String> alarmSid = SwitchPropertyHelper.getAlarmServiceIds(oldDevice.getDeviceType(), oldDevice.getProdId());
                String functionSid = SwitchPropertyHelper.getServiceName(oldDevice.getProdId());
                for (ServiceEntity service : serviceList) {
                    if (service == null) {
                        continue;
                    }
                    if (alarmSid.contains(service.getServiceId())) {
                        // 告警sid变化时，更新告警服务并刷新
                        oldDevice.setAlarmServiceEntity(service);
                        refreshedDevices.add(oldDevice.getDeviceId());
                    } else if (!TextUtils.isEmpty(functionSid) && functionSid.equals(service.getServiceId())) {
                        // 存在功能sid变化时，需要刷新
                        refreshedDevices.add(oldDevice.getDeviceId());
                    } else if (switchSid.contains(service.getServiceId())) {
                        //  存在开关sid变化，需要刷新
                        refreshedDevices.add(oldDevice.getDeviceId());
                    }
                }
            }
        }

        /**
         * getDevice returns null for empty or unknown ids, so only deletions of cached devices
         * trigger a refresh.
         */
        @Override
        public void deviceDelete(String deviceId) {
            if (getDevice(deviceId) == null) {
                Logger3.info(true, TAG, "deviceDelete not security device");
                return;
            }
            // Listeners are told after the fetch callback runs, which on success comes after the
            // device cache has been reloaded.
            fetchSecuritySkill((resultCode, message, data) -> onRefreshedAfterDelete(deviceId, resultCode, message, data));
        }

        /**
         * The result is ignored, and listeners always get a one-element list holding the deleted
         * id.
         */
        public final void onRefreshedAfterDelete(String deviceId, int resultCode, String message, String data) {
            notifyDeviceStateChanged(Arrays.asList(deviceId));
        }
    }
}
