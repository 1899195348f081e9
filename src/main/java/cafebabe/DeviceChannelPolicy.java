/*
 * Serves home, room, device, location and weather requests from a hub, and sends batched control
 * commands to the hub's devices, answering each request through a BaseCallback. Nearly every
 * request path starts with getHubHomeId, which queries the hub, stores the id in shared
 * preferences and fires a homeIdChange event when the id differs from the stored one; several
 * methods then reject any home id that differs from it. Device lists are fetched asynchronously: a
 * listener is given a one-count latch, an error-code holder and a target list, and the calling
 * thread waits up to five seconds before reading them. handleHubDeviceListResult fills that kind
 * of list and code from the hub's JSON, and dispatchHubDeviceListResult forwards into it. Batch
 * control groups commands by sid and then by data value. All single-device groups go out together
 * as one type-2 message, and each multi-device group goes out as its own type-1 message.
 */
package cafebabe;

import android.os.Binder;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.FuzzLogUtil;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.PackageUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.RefSystemProperties;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SharedPreferencesUtil;
import com.huawei.iotplatform.appcommon.devicemanager.entity.ControlSourceInfo;
import com.huawei.iotplatform.appcommon.devicemanager.entity.DeviceControlCommand;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.DeviceMgrOpenApi;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.RoomCloudEntity;
import com.huawei.iotplatform.appcommon.homebase.db.DeviceManager;
import com.huawei.iotplatform.appcommon.homebase.db.store.MainHelpStore;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeInfoEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeLocationEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeWeatherEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;
import com.huawei.smarthome.homehub.kit.entity.CentralException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 物联平台&Hub统一判定策略
 *
 */
public class DeviceChannelPolicy {
    /**
     * Log tag passed to every log call in this class.
     */
    public static final String TAG = "eod";

    /**
     * 获取DeviceChannelPolicy实例
     */
    public static DeviceChannelPolicy getInstance() {
        // Delegates to the nested holder, whose static field is built once when the holder class
        // is first initialized, under the JVM's class-initialization lock.
        return DeviceChannelPolicy.InstanceHolder.getInstance();
    }

    /**
     * 转发迁移设备结果
     */
    public static void dispatchMoveDeviceResult(DeviceChannelPolicy policy, int status, String desc, String result,
                                                BaseCallback callback) {
        // Static entry that forwards a move result to onMoveDeviceResult; it checks nothing, so a
        // null policy throws.
        policy.onMoveDeviceResult(status, desc, result, callback);
    }

    /**
     * 转发Hub设备列表查询结果
     */
    public static void dispatchHubDeviceListResult(DeviceChannelPolicy policy, String hubHomeId, List hiLinkDeviceEntityList,
                                                   AtomicInteger errcode, String msg, String data) {
        // Forwards to handleHubDeviceListResult, which mutates the caller's list and error holder
        // in place instead of returning a value.
        policy.handleHubDeviceListResult(hubHomeId, hiLinkDeviceEntityList, errcode, msg, data);
    }

    /**
     * 获取Hub设备列表和错误码
     *
     * @param homeId homeId
     * @return Pair对象左值errcode，右值devies
     */
    public Pair<Integer, List<HiLinkDeviceEntity>> getHubDevicesWithErrcode(String homeId) {
        // Empty ids and any id other than the hub's current home id give -1 with an empty list;
        // getHubHomeId also persists the id and may fire a change event as a side effect.
        if (TextUtils.isEmpty(homeId) || !homeId.equals(getHubHomeId())) {
            Log.warn(true, TAG, "getHubDeviceList homeId is invalid");
            return new Pair<>(-1, Collections.<HiLinkDeviceEntity>emptyList());
        }
        try {
            // One count, so a single countDown by the listener releases the waiting thread.
            CountDownLatch countDownLatch = new CountDownLatch(1);
            AtomicInteger errcode = new AtomicInteger(0);
            List<HiLinkDeviceEntity> hubDeviceList = new ArrayList<>(1);
            // The listener receives the latch, error holder and target list; this thread reads
            // errcode and hubDeviceList only after await returns true, and the latch makes writes
            // made before the count-down visible here.
            CentralDeviceApi.registerListener(new DeviceListCallback2(this, errcode, homeId, hubDeviceList, countDownLatch));
            try {
                // Waits at most five seconds; on timeout the result is -2 with an empty list, even
                // if the listener has already added some entries.
                if (countDownLatch.await(5L, TimeUnit.SECONDS)) {
                    Log.info(true, TAG, "getHubDeviceListWithErrcode return size :", hubDeviceList.size());
                    // The code can be 0 with an empty list, e.g. when the hub answered with an
                    // empty array and no errcode field.
                    return new Pair<>(errcode.get(), hubDeviceList);
                } else {
                    Log.error(true, TAG, "getHubDevicesWithErrcode timeout");
                    return new Pair<>(-2, Collections.<HiLinkDeviceEntity>emptyList());
                }
            } catch (InterruptedException exception) {
                Log.error(true, TAG, "getHubDevicesWithErrcode InterruptedException");
                return new Pair<>(-1, Collections.<HiLinkDeviceEntity>emptyList());
            }
        } catch (CentralException exception) {
            Log.error(true, TAG, "getHubDevicesWithErrcode CentralException");
            return new Pair<>(-1, Collections.<HiLinkDeviceEntity>emptyList());
        }
    }

    /**
     * 获取Hub下的实体设备
     *
     * @param homeId homeId
     * @return 设备列表，失败时为空列表
     */
    public List<HiLinkDeviceEntity> getHubDevices(String homeId) {
        // Drops the error code; every failure path above yields an empty list, so callers of this
        // method cannot tell a failed query from a hub with no devices.
        Pair<Integer, List<HiLinkDeviceEntity>> pairResult = getHubDevicesWithErrcode(homeId);
        if (pairResult != null && pairResult.second != null) {
            return pairResult.second;
        }
        Log.warn(true, TAG, "getHubDeviceList result null");
        return Collections.emptyList();
    }

    /**
     * Turns the hub's JSON device array into entries in the caller's list. It keeps a device only
     * when its product id is a custom NFC device or is known to MainHelpStore, and it normalizes
     * each kept device through updateHubDeviceStatus before adding it.
     */
    public final void handleHubDeviceListResult(String hubHomeId, List<HiLinkDeviceEntity> hiLinkDeviceEntityList, AtomicInteger errcode, String msg, String data) {
        List<HiLinkDeviceEntity> result;
        // A non-zero incoming code or an empty payload counts as failure, and the payload is then
        // not parsed as a device list.
        if (errcode.get() != 0 || TextUtils.isEmpty(data)) {
            Log.warn(true, TAG, "onGetHubDeviceListResult errorCode = ", errcode.get(), " ,msg = ", msg);
            result = null;
        } else {
            result = JsonUtil.parseArray(data, HiLinkDeviceEntity.class);
        }
        // An array that parses but has no entries is handled the same way as a failure.
        if (result == null || result.isEmpty()) {
            // On failure the error code is taken from an errcode field in the payload, with the
            // current code as the default; e.g. code 0 with a payload carrying errcode 5 ends as
            // 5, while a payload without that field keeps 0.
            errcode.set(JsonUtil.getInt(data, "errcode", errcode.get()));
            Log.warn(true, TAG, "onGetHubDeviceListResult is empty, hubErrcode:", errcode.get());
            return;
        }
        Log.info(true, TAG, "onGetHubDeviceListResult size :", result.size());
        for (HiLinkDeviceEntity entity : result) {
            // Null array elements are skipped, so the output list never holds null.
            if (entity == null) {
                Log.warn(true, TAG, "entity is null");
                continue;
            }
            // Devices with product ids that are neither custom NFC nor present in MainHelpStore
            // are dropped and only logged.
            if (!CommonLibUtil.isCustomNfcDevice(entity.getProdId()) && !MainHelpStore.getInstance().isExist(entity.getProdId())) {
                Log.warn(true, TAG, "MainHelpStore not exist, productId:", entity.getProdId());
                continue;
            }
            // Normalization runs before the add, so the list only holds entries whose status text
            // and home id have already been rewritten.
            updateHubDeviceStatus(hubHomeId, entity);
            hiLinkDeviceEntityList.add(entity);
        }
        Log.info(true, TAG, "onGetHubDeviceListResult after filter size :", hiLinkDeviceEntityList.size());
    }

    /**
     * 查询hub账号下所有homeId
     *
     * @param homeCallback 回调,返回HomeInfoEntity List：List<HomeInfoEntity> homeInfoEntityList
     */
    public void getHubHomeList(final BaseCallback<List<HomeInfoEntity>> homeCallback) {
        // With no callback there is nobody to answer, so the method returns without querying the
        // hub.
        if ((homeCallback == null)) {
            Log.warn(TAG, "getHubHome callback is null");
            return;
        }
        String hubHomeId = getHubHomeId();
        if (TextUtils.isEmpty(hubHomeId)) {
            Log.info(true, TAG, "getHubHome hubHomeId is empty");
            // An empty hub id, including the empty string returned when the hub query throws,
            // gives -1 and an empty list.
            homeCallback.onResult(-1, "hubHomeId is empty", CompatUtil.emptyList());
            return;
        }
        // The result always holds exactly one home, the hub's, with role owner; no other homes are
        // looked up.
        HomeInfoEntity homeInfoEntity = new HomeInfoEntity();
        //设置hubHomeId
        homeInfoEntity.setHomeId(hubHomeId);
        homeInfoEntity.setRole("owner");
        List<HomeInfoEntity> homeInfoEntityList = new ArrayList<>();
        homeInfoEntityList.add(homeInfoEntity);
        homeCallback.onResult(0, " GetHomeListTask success", homeInfoEntityList);
    }

    public static void dispatchJsonResult(BaseCallback callback, int resultCode, String str, final Object obj) {
        // A String payload passes through unchanged and any other object is serialized with
        // JsonUtil, so the callback always receives a string; the callback must be non-null.
        String data = obj instanceof String ? (String) obj : JsonUtil.toJsonString(obj);
        callback.onResult(resultCode, str, data);
    }

    public final void pushHubControl(String deviceMsgId, MessageEnvelope envelope, final BaseCallback<String> callback) throws CentralException {
        //注册结果回调
        TopoManager.getInstance().registerCallback(deviceMsgId, (resultCode, str, obj) -> dispatchJsonResult(callback, resultCode, str, obj));
        // The whole envelope is serialized to JSON and passed to CentralDeviceApi.getDeviceStatus;
        // its int return is treated as the send result, with 0 meaning accepted.
        int errorCode = CentralDeviceApi.getDeviceStatus(JsonUtil.toJsonString(envelope));
        Log.warn(true, TAG, "pushControlCallback errorCode:", errorCode, "; uuid: ", CommonLibUtil.fuzzyData(deviceMsgId));
        // A non-zero send result is reported as -1 right away.
        if (errorCode != 0) {
            callback.onResult(-1, "hub batch control failed", null);
        }
    }

    /**
     * Attaches trace info to an outgoing envelope. It uses a new trace id, source type 1 with the
     * app version when one is set, otherwise source type 2 with the device market name, and the
     * control type from params. A null params bundle leaves the envelope without trace info.
     */
    public final void fillControlSourceInfo(Bundle params, MessageEnvelope messageEnvelope) {
        if (params == null) {
            Log.warn(true, TAG, "params is null");
            return;
        }
        String traceId = TraceIdUtil.generateId();
        int ctrlSrcType = TextUtils.isEmpty(AppContextHolder4.getAppVersion()) ? 2 : 1;
        String ctrlSrc = TextUtils.isEmpty(AppContextHolder4.getAppVersion()) ? RefSystemProperties.getMarketNameWithDisplayName(false)
                : AppContextHolder4.getAppVersion();
        // -1 marks an absent ctrlType, which is then stored as 1; e.g. no ctrlType gives 1 and
        // ctrlType 3 stays 3.
        int ctrlType = params.getInt("ctrlType", -1);
        ControlSourceInfo controlSourceInfo = new ControlSourceInfo();
        controlSourceInfo.setTraceId(traceId);
        controlSourceInfo.setCtrlSrcType(ctrlSrcType);
        controlSourceInfo.setCtrlSrc(ctrlSrc);
        controlSourceInfo.setCtrlType(ctrlType == -1 ? 1 : ctrlType);
        messageEnvelope.setTranceInfo(controlSourceInfo);
    }

    /**
     * 批量控制Hub设备
     *
     * @param deviceControlCommandList 控制参数
     * @param reqParams                请求参数
     * @param callback                 回调 String code，String msg, Object data
     */
    public void batchControlHubDevices(List<DeviceControlCommand> deviceControlCommandList, Bundle reqParams,
                                       final BaseCallback<String> callback) {
        // An empty or null command list returns without calling the callback.
        if (deviceControlCommandList == null || deviceControlCommandList.isEmpty()) {
            Log.warn(true, TAG, "batchControlHubDevices controlModels is empty");
            return;
        }
        Log.info(true, TAG, "batchControlHubDevices controlModels size:", deviceControlCommandList.size());
        Map<String, Map<Object, List<String>>> groupCommandMap = new HashMap<>();
        // Builds the index sid, then data map, then device ids; invalid commands are dropped
        // inside groupControlCommand.
        for (DeviceControlCommand controlModel : deviceControlCommandList) {
            groupControlCommand(groupCommandMap, controlModel);
        }
        // When every command was invalid, nothing is sent and the callback is never invoked.
        if (groupCommandMap.isEmpty()) {
            Log.warn(true, TAG, "batchControlHubDevices no device");
            return;
        }
        Set<Map.Entry<String, Map<Object, List<String>>>> sidMapSet = groupCommandMap.entrySet();
        List<HubSameCommand> hubSameCommandList = new ArrayList<>();
        // One shared config collects the single-device actions of all sids, so they all go out in
        // a single message.
        OtaActionConfig otaActionConfig = new OtaActionConfig();
        //整合批量控制的具体内容，如果是给单个设备发相同指令，那么会放入 type为2的actionItem2类型；
        // 如果有1组指令是给多个设备发的，而有的组只有1个设备收到此指令，那么设置type为1 并用sameAction表示
        buildControlActions(sidMapSet, hubSameCommandList, otaActionConfig);
        //批量控制Hub下不同控制参数设备
        sendDiffCommand(reqParams, callback, otaActionConfig);
        //批量控制Hub下相同控制参数设备
        sendSameCommand(reqParams, callback, hubSameCommandList);
    }

    /**
     * 获取Hub下的实体设备
     *
     * @param homeIdList        查询的homeId列表
     * @param hubDeviceCallback 调用的callback方法,返回List类型hiLinkDeviceEntityList
     */
    public void getHubDeviceList(List<String> homeIdList, final BaseCallback<List<HiLinkDeviceEntity>> hubDeviceCallback) {
        // A missing callback means nothing is queried.
        if (hubDeviceCallback == null) {
            Log.warn(true, TAG, "getHubDeviceList callback is null");
            return;
        }
        String hubHomeId = getHubHomeId();
        if (TextUtils.isEmpty(hubHomeId)) {
            Log.warn(true, TAG, "getHubDeviceList homeId is empty");
            // An empty hub id, e.g. after a failed hub query, gives -1 with an empty list.
            hubDeviceCallback.onResult(-1, "getHubDeviceList homeId is empty", CompatUtil.emptyList());
            return;
        }
        Log.info(true, TAG, "getHubDeviceList hubHomeId:", CommonLibUtil.fuzzyData(hubHomeId));
        if (homeIdList != null && !homeIdList.isEmpty()) {
            // Builds a log string of masked ids, each prefixed with a comma; empty ids are left
            // out.
            StringBuilder builder = new StringBuilder(3);
            for (String homeId : homeIdList) {
                if (!TextUtils.isEmpty(homeId)) {
                    builder.append(",").append(CommonLibUtil.fuzzyData(homeId));
                }
            }
            Log.info(true, TAG, "getHubDeviceList homeIdList:", builder.toString());
        } else {
            Log.info(true, TAG, "getHubDeviceList homeIdList is empty");
        }
        //判断homeIdList中是否包含HubHomeId，若不包含，则直接返回失败
        if (homeIdList == null || homeIdList.isEmpty() || homeIdList.contains(hubHomeId)) {
            Pair<Integer, List<HiLinkDeviceEntity>> pairResult = getHubDevicesWithErrcode(hubHomeId);
            // The result is cached and used to check device config even when it is empty after a
            // failure.
            DeviceManager.getInstance().put(pairResult.second);
            DeviceConfigManager.getInstance().checkUpdateDeviceConfig(pairResult.second);
            // The callback receives the pair's code, e.g. -2 after a timeout, together with the
            // fixed message.
            hubDeviceCallback.onResult(pairResult.first, "getHubDeviceList success", pairResult.second);
        } else {
            Log.warn(true, TAG, "getHubDeviceList no valid data");
            hubDeviceCallback.onResult(-1, "getHubDeviceList no valid data", CompatUtil.emptyList());
        }
    }

    /**
     * Adds one command to the two-level index sid, then data map, then device ids, and skips
     * commands that lack data, sid or device id. The data map itself serves as a hash key, so it
     * must not be changed after it is grouped, or later lookups will miss it.
     */
    public final void groupControlCommand(Map<String, Map<Object, List<String>>> groupCommandMap, DeviceControlCommand controlModel) {
        // 逻辑说明：
        // 若有两组sid值一样，data一样，则将这两组数据合并
        // 比如   控制设备命令1如下：  sid ：on/status；   data:true ;  devId : aaa;
        //      控制设备命令2如下：  sid ：on/status；  data:true ;   devId : bbb;
        //                         ↓   ↓  ↓  ↓
        //      合并之后，按HubBatchControl命令格式如下：  sid：on/status;  data ：true ; msgId ：1;  deviceIds：【aaa ，bbb】
        if (controlModel == null) {
            Log.warn(true, TAG, "assembleSidAndDataMap controlModel is null ");
            return;
        }
        Map<String, Object> data = controlModel.getData();
        String sid = controlModel.getSid();
        String deviceId = controlModel.getDeviceId();
        if (data == null || TextUtils.isEmpty(sid) || TextUtils.isEmpty(deviceId)) {
            Log.warn(true, TAG, "assembleSidAndDataMap data:", JsonUtil.toJsonString(data), "; sid :", sid, "; deviceId:", CommonLibUtil.fuzzyData(deviceId));
            return;
        }
        Map<Object, List<String>> dataToDeviceIds;
        List<String> deviceIdList;
        // Two commands merge only when both sid and data map entries are equal, which relies on
        // the data maps' equals; a new data value under a known sid falls through and is added
        // as a new group to that sid's inner map.
        if (groupCommandMap.containsKey(sid)) {
            Map<Object, List<String>> dataListMap = groupCommandMap.get(sid);
            if (dataListMap != null && dataListMap.containsKey(data)) {
                List<String> deviceIds = dataListMap.get(data);
                // A key that is present but holds a null list gets a fresh list that contains this
                // device.
                if (deviceIds == null) {
                    List<String> deviceIdList2 = new ArrayList<>();
                    deviceIdList2.add(deviceId);
                    dataListMap.put(data, deviceIdList2);
                } else {
                    deviceIds.add(deviceId);
                }
                return;
            }
            // The existing inner map is kept, so earlier data groups for this sid stay.
            dataToDeviceIds = dataListMap != null ? dataListMap : new HashMap<Object, List<String>>();
            deviceIdList = new ArrayList<>();
        } else {
            dataToDeviceIds = new HashMap<>();
            deviceIdList = new ArrayList<>();
        }
        deviceIdList.add(deviceId);
        dataToDeviceIds.put(data, deviceIdList);
        groupCommandMap.put(sid, dataToDeviceIds);
    }

    /**
     * Splits the grouped index by group size. For example, on/status true for aaa and bbb plus
     * brightness 50 for ccc gives one HubSameCommand with devices aaa and bbb and one action, and
     * one ActionItem2 for ccc is appended to the config. Null or empty entries are skipped.
     */
    public final void buildControlActions(Set<Map.Entry<String, Map<Object, List<String>>>> entrySet, List<HubSameCommand> hubSameCommandList, OtaActionConfig otaActionConfig) {
        for (Map.Entry<String, Map<Object, List<String>>> sidAndDataMap : entrySet) {
            if (sidAndDataMap == null) {
                continue;
            }
            String sid = sidAndDataMap.getKey();
            Map<Object, List<String>> dataMapDeviceIds = sidAndDataMap.getValue();
            if (dataMapDeviceIds == null || dataMapDeviceIds.isEmpty()) {
                continue;
            }
            Set<Map.Entry<Object, List<String>>> dataMapSet = dataMapDeviceIds.entrySet();
            List<OtaActionConfig.ActionItem2> actions = new ArrayList<>();
            for (Map.Entry<Object, List<String>> dataEntry : dataMapSet) {
                if (dataEntry == null) {
                    continue;
                }
                Object data = dataEntry.getKey();
                List<String> deviceIds = dataEntry.getValue();
                if (deviceIds == null || deviceIds.isEmpty()) {
                    continue;
                }
                // A group with exactly one device becomes a per-device action, and larger groups
                // become shared commands.
                if (deviceIds.size() == 1) {
                    buildDiffAction(sid, actions, data, deviceIds);
                } else {
                    // Each shared group gets its own command, so only its devices get its action.
                    List<HubSameCommand.SameAction> sameActionList = new ArrayList<>();
                    List<HubSameCommand.SameDevice> sameDeviceList = new ArrayList<>();
                    buildSameAction(sid, sameActionList, sameDeviceList, data, deviceIds);
                    HubSameCommand hubBatchControlSame = new HubSameCommand();
                    hubBatchControlSame.setDevices(sameDeviceList);
                    hubBatchControlSame.setActions(sameActionList);
                    hubSameCommandList.add(hubBatchControlSame);
                }
            }
            // Each sid's single-device actions are appended to the shared config, so all of them
            // are sent together.
            List<OtaActionConfig.ActionItem2> allActions = new ArrayList<>();
            // A fresh config may have no action list yet, so earlier actions are copied only when
            // present, and then this sid's actions are appended after them.
            if (otaActionConfig.getActions() != null) {
                allActions.addAll(otaActionConfig.getActions());
            }
            allActions.addAll(actions);
            otaActionConfig.setActions(allActions);
        }
    }

    /**
     * Adds one SameDevice per device id and a single SameAction that pairs the sid with the shared
     * data value.
     */
    public final void buildSameAction(String sid, List<HubSameCommand.SameAction> sameActionList, List<HubSameCommand.SameDevice> sameDeviceList, Object data, List<String> deviceIds) {
        // The caller passes fresh lists for each shared group, so the action applies only to
        // that group's devices.
        for (String deviceId : deviceIds) {
            HubSameCommand.SameDevice sameDevice = new HubSameCommand.SameDevice();
            sameDevice.setId(deviceId);
            sameDeviceList.add(sameDevice);
        }
        // A single action is built for the whole group, so every device listed above receives the
        // same sid and data.
        HubSameCommand.SameAction.SameServices sameServices = new HubSameCommand.SameAction.SameServices();
        sameServices.setSid(sid);
        sameServices.setData(data);
        HubSameCommand.SameAction sameAction = new HubSameCommand.SameAction();
        sameAction.setServices(sameServices);
        sameActionList.add(sameAction);
    }

    /**
     * Reads only the first id; callers pass lists of size one, so there is exactly one device to
     * target.
     */
    public final void buildDiffAction(String sid, List<OtaActionConfig.ActionItem2> actions, Object data, List<String> deviceIds) {
        OtaActionConfig.ActionItem2 actionItem = new OtaActionConfig.ActionItem2();
        actionItem.setId(deviceIds.get(0));
        OtaActionConfig.ActionItem2.ServiceItem serviceItem = new OtaActionConfig.ActionItem2.ServiceItem();
        serviceItem.setSid(sid);
        serviceItem.setData(data);
        actionItem.setServices(serviceItem);
        actions.add(actionItem);
    }

    /**
     * Sends every collected single-device action in one message of group type 2 and method 2. A
     * null callback stops the send entirely, and a CentralException from the push is reported as
     * -1.
     */
    public final void sendDiffCommand(Bundle params, BaseCallback<String> callback, OtaActionConfig otaActionConfig) {
        if (callback == null) {
            Log.warn(true, TAG, "sendDiffCommand callback is null");
            return;
        }
        // An empty config means every group had several devices, so there is no diff message to
        // send.
        if (otaActionConfig.getActions() == null || otaActionConfig.getActions().isEmpty()) {
            return;
        }
        ActionGroupBean actionGroupEntity = new ActionGroupBean();
        actionGroupEntity.setType(2);
        List<OtaActionConfig.ActionItem2> actions = otaActionConfig.getActions();
        if (actions == null || actions.isEmpty()) {
            Log.warn(true, TAG, "sendDiffCommand actions is null or empty");
            return;
        }
        actionGroupEntity.setActions(actions);
        MessageEnvelope messageEnvelope = new MessageEnvelope();
        // A random UUID per message is both the request id and the key for the registered reply
        // callback.
        String deviceMsgId = UUID.randomUUID().toString();
        messageEnvelope.setRequestId(deviceMsgId);
        messageEnvelope.setMethod(2);
        messageEnvelope.setData(actionGroupEntity);
        // Trace info is added last, after the payload is set.
        fillControlSourceInfo(params, messageEnvelope);
        try {
            pushHubControl(deviceMsgId, messageEnvelope, callback);
        } catch (CentralException e) {
            Log.warn(true, TAG, "hubBatchControl CentralException!");
            callback.onResult(-1, "hub batch control CentralException", null);
        }
    }

    /**
     * Sends one type-1 message per shared group, each with its own request id. Groups without
     * devices or actions are skipped without notifying the callback. A CentralException on one
     * group is reported as -1, and the loop goes on with the remaining groups.
     */
    public final void sendSameCommand(Bundle params, BaseCallback<String> callback, List<HubSameCommand> hubSameCommandList) {
        if (callback == null) {
            Log.warn(true, TAG, "sendSameCommand callback is null.");
            return;
        }
        if (hubSameCommandList == null || hubSameCommandList.isEmpty()) {
            Log.warn(true, TAG, "sendSameCommand hubBatchControlSameEntityList is invalid.");
            return;
        }
        for (HubSameCommand hubBatchControlSame : hubSameCommandList) {
            if (hubBatchControlSame == null) {
                continue;
            }
            ActionConfig actionConfig = new ActionConfig();
            actionConfig.setType(1);
            List<HubSameCommand.SameDevice> sameDeviceList = hubBatchControlSame.getDevices();
            if (sameDeviceList == null || sameDeviceList.isEmpty()) {
                Log.warn(true, TAG, "sendSameCommand devices is null or empty");
                continue;
            }
            actionConfig.setDevices(sameDeviceList);
            List<HubSameCommand.SameAction> sameActionList = hubBatchControlSame.getActions();
            if (sameActionList == null || sameActionList.isEmpty()) {
                Log.warn(true, TAG, "sendSameCommand actions is null or empty");
                continue;
            }
            actionConfig.setActions(sameActionList);
            MessageEnvelope messageEnvelope = new MessageEnvelope();
            String deviceMsgId = UUID.randomUUID().toString();
            messageEnvelope.setRequestId(deviceMsgId);
            messageEnvelope.setMethod(2);
            messageEnvelope.setData(actionConfig);
            fillControlSourceInfo(params, messageEnvelope);
            try {
                pushHubControl(deviceMsgId, messageEnvelope, callback);
            } catch (CentralException e) {
                Log.warn(true, TAG, "sendSameCommand CentralException!");
                callback.onResult(-1, "hub batch control same CentralException", null);
            }
        }
    }

    /**
     * 获取设备
     *
     * @param homeId         homeId
     * @param deviceId       deviceId
     * @param resultCallback 回调返回的result是否为0成功，非0为失败，错误码
     *                       resultCode说明回调， resultMsg：相关说明， HiLinkDeviceEntity:返回数据
     */
    public void getDeviceById(String homeId, String deviceId,
                              final BaseCallback<HiLinkDeviceEntity> resultCallback) {
        // Without a callback, the lookup is skipped.
        if (resultCallback == null) {
            Log.warn(true, TAG, "getDeviceById callback is null");
            return;
        }
        // An empty home id is replaced by the hub's id; the home id is only used to tag the
        // returned entity.
        if (TextUtils.isEmpty(homeId)) {
            Log.warn(true, TAG, "getDeviceById homeId is empty");
            homeId = getHubHomeId();
        }
        // An empty device id gives -1 with a null entity.
        if (TextUtils.isEmpty(deviceId)) {
            Log.warn(true, TAG, "getDeviceById deviceId is empty");
            resultCallback.onResult(-1, "getDeviceById deviceId is empty", null);
            return;
        }
        try {
            // The device is fetched by id alone; the home id is not compared with the hub's id
            // here.
            String deviceInfo = CentralDeviceApi.getDeviceInfo(deviceId);
            HiLinkDeviceEntity hiLinkDeviceEntity = JsonUtil.parseObject(deviceInfo, HiLinkDeviceEntity.class);
            // A payload that does not parse into an entity is reported as -1.
            if (hiLinkDeviceEntity == null) {
                Log.warn(true, TAG, "getDeviceById hiLinkDeviceEntity is empty");
                resultCallback.onResult(-1, "getDeviceById hiLinkDeviceEntity is empty", null);
                return;
            }
            // The entity is normalized, then cached, then returned with code 0.
            updateHubDeviceStatus(homeId, hiLinkDeviceEntity);
            DeviceManager.getInstance().put(hiLinkDeviceEntity);
            resultCallback.onResult(0, "getDeviceById success", hiLinkDeviceEntity);
        } catch (CentralException exception) {
            Log.warn(true, TAG, "getDeviceById exception");
            Log.warn(true, TAG, "getDeviceById homeId not match hubHomeId");
            resultCallback.onResult(-1, "getDeviceById failed", null);
        }
    }

    /**
     * Maps status "1" to online and "2" to offline, and tags the entity with source hubData, the
     * given home id and role owner. An empty, other numeric or non-numeric status leaves the
     * entity untouched. E.g. "1" becomes "online", and a second call then hits
     * NumberFormatException and changes nothing, so repeated calls are harmless.
     */
    public final void updateHubDeviceStatus(String hubHomeId, HiLinkDeviceEntity hiLinkDeviceEntity) {
        try {
            if (hiLinkDeviceEntity == null) {
                Log.warn(TAG, "doHubDeviceStatus hiLinkDeviceEntity is null");
                return;
            }
            String status = hiLinkDeviceEntity.getStatus();
            Log.info(TAG, "doHubDeviceStatus status：", status);
            if (TextUtils.isEmpty(status)) {
                return;
            }
            if (Integer.parseInt(status) == 1) {
                hiLinkDeviceEntity.setStatus("online");
            } else if (Integer.parseInt(status) == 2) {
                hiLinkDeviceEntity.setStatus("offline");
            } else {
                Log.warn(TAG, "doHubDeviceStatus status exception status:", status);
                return;
            }
            // hubData is the marker isHubDevice looks for.
            hiLinkDeviceEntity.setDataSource("hubData");
            hiLinkDeviceEntity.setHomeId(hubHomeId);
            hiLinkDeviceEntity.setRole("owner");
        } catch (NumberFormatException exception) {
            Log.warn(TAG, "doHubDeviceStatus exception");
        }
    }

    /**
     * 查询hub下所有房间
     *
     * @param homeId     homeId
     * @param hubHomeCallback 回调，返回list
     */
    public void getRooms(String homeId, final BaseCallback<List<RoomCloudEntity>> hubHomeCallback) {
        if (hubHomeCallback == null) {
            Log.warn(true, TAG, "getRooms callback is empty");
            return;
        }
        // An empty home id gives -1 with an empty list.
        if (TextUtils.isEmpty(homeId)) {
            Log.warn(true, TAG, "getRooms homeId is empty");
            hubHomeCallback.onResult(-1, "homeId is null", CompatUtil.emptyList());
            return;
        }
        String roomList;
        try {
            // Rooms are fetched only for the hub's home; any other id skips the fetch and goes on
            // to parsing with a null string.
            if (!homeId.equals(getHubHomeId())) {
                roomList = null;
            } else {
                Log.info(true, TAG, "homeId equals hubHomeId");
                roomList = RoomFacade.getRoomList();
            }
        } catch (CentralException exception) {
            Log.info(true, TAG, "getRooms CentralException");
            hubHomeCallback.onResult(-1, "getRooms CentralException", CompatUtil.emptyList());
            return;
        }
        List<RoomEntity3> hubRoomEntityList = JsonUtil.parseArray(roomList, RoomEntity3.class);
        // A parse with no rooms is reported as -1 with an empty list.
        if (hubRoomEntityList == null || hubRoomEntityList.isEmpty()) {
            Log.info(true, TAG, "hubRoomEntityList is empty");
            hubHomeCallback.onResult(-1, "hubRoomEntityList is empty", CompatUtil.emptyList());
            return;
        }
        List<RoomCloudEntity> roomResultList = new ArrayList<>();
        StringBuilder roomFloor = new StringBuilder(10);
        for (RoomEntity3 roomEntity : hubRoomEntityList) {
            if (roomEntity == null) {
                continue;
            }
            // Collects masked room name and floor pairs, one per room, for a single log line.
            roomFloor.append(FuzzLogUtil.fuzzyInfo(roomEntity.getName())).append("-").append(roomEntity.getFloor()).append(";");
            // Fields are copied one to one, with nameZh going into the Zh value.
            RoomCloudEntity roomCloudEntity = new RoomCloudEntity();
            roomCloudEntity.setId(roomEntity.getId());
            roomCloudEntity.setName(roomEntity.getName());
            roomCloudEntity.setZhValue(roomEntity.getNameZh());
            roomCloudEntity.setDescription(roomEntity.getDescription());
            roomCloudEntity.setRoomType(roomEntity.getRoomType());
            roomCloudEntity.setFloor(roomEntity.getFloor());
            roomResultList.add(roomCloudEntity);
        }
        Log.info(true, TAG, "getHubRooms room-floor ", roomFloor.toString());
        hubHomeCallback.onResult(0, " getRooms success", roomResultList);
    }

    /**
     * 获取当前用户hub所属的homeId
     *
     * @return homeid
     */
    public String getHubHomeId() {
        // Each call queries the hub and persists the result, so even read-only requests can
        // trigger a homeIdChange event.
        try {
            String homeId = HomeManagerFacade.getHomeId();
            Log.info(true, TAG, "getHubHomeId homeId :", CommonLibUtil.fuzzyData(homeId));
            saveHubHomeId(homeId);
            return homeId;
        } catch (CentralException exception) {
            // A CentralException yields an empty string, which callers treat as no hub home.
            Log.error(true, TAG, "getHubHomeId CentralException");
            Log.info(true, TAG, "isHubValid false");
            return "";
        }
    }

    /**
     * Compares with the stored hubHomeId preference, and only a differing value fires
     * homeIdChange, with the new id as both event arguments. The event is fired before the new
     * value is written.
     */
    public final void saveHubHomeId(String homeId) {
        String localHubHomeId = SharedPreferencesUtil.getString("hubHomeId");
        if (!TextUtils.equals(localHubHomeId, homeId)) {
            Log.info(true, TAG, "saveHubHomeId, homeId change");
            HomeEventNotifier.getInstance().notifyEvent("homeIdChange", homeId, homeId);
            SharedPreferencesUtil.setString("hubHomeId", homeId);
        }
    }

    /**
     * 判断设备是否为Hub设备
     *
     * @param deviceId deviceId
     * @return true为是Hub设备，false不是Hub设备
     */
    public boolean isHubDevice(String deviceId) {
        // An empty id is never a hub device.
        if (TextUtils.isEmpty(deviceId)) {
            Log.warn(true, TAG, "isHubDevice deviceId is empty!");
            return false;
        }
        // device为本地device，
        // 本地device中dataSource为hubData时，说明deviceId为该hub下的实体设备
        // 未命中返回null
        HiLinkDeviceEntity device = HomeDeviceManager2.getInstance().getDeviceById(deviceId);
        // Only cached entries tagged hubData match, i.e. entries normalized by
        // updateHubDeviceStatus; entries with another status were never tagged.
        if (device != null && "hubData".equals(device.getDataSource())) {
            return true;
        }
        return false;
    }

    /**
     * 获取Hub所在Home
     *
     * @param infoCallback callback
     */
    public void getHomeInfo(final BaseCallback<HomeInfoEntity> infoCallback) {
        // A null callback returns silently.
        if (infoCallback == null) {
            return;
        }
        HomeInfoEntity homeInfoEntity = new HomeInfoEntity();
        String hubHomeId = getHubHomeId();
        //设置hubHomeId
        homeInfoEntity.setHomeId(hubHomeId);
        // An empty hub id still reports 0, with an entity whose home id is empty and whose name is
        // unset.
        if (TextUtils.isEmpty(hubHomeId)) {
            Log.info(true, TAG, "hubHomeId is empty");
            infoCallback.onResult(0, "homeId is empty", homeInfoEntity);
            return;
        }
        String homeInfoSrt = "";
        // A hub query failure is only logged, and the method falls through to the getHomes path.
        try {
            //先从Hub中获取
            homeInfoSrt = HomeManagerFacade.getHomeInfo();
        } catch (CentralException e) {
            Log.error(true, TAG, "getHubHomeInfo CentralException");
        }
        // The hub's home info supplies the name first; a missing payload or empty name falls back
        // to the home list.
        if (!TextUtils.isEmpty(homeInfoSrt)) {
            HomeLocationEntity provinceEntity = JsonUtil.parseObject(homeInfoSrt, HomeLocationEntity.class);
            if (provinceEntity != null && !TextUtils.isEmpty(provinceEntity.getName())) {
                Log.info(true, TAG, "getHomeInfo from hub:", CommonLibUtil.fuzzyData(provinceEntity.getName()));
                homeInfoEntity.setName(provinceEntity.getName());
                infoCallback.onResult(0, "homeinfo form hub success", homeInfoEntity);
                return;
            }
        }
        // Binder.getCallingUid is read on this thread, so inside a binder call it identifies the
        // caller's package; the result arrives later in onGetHomesResult.
        DeviceMgrOpenApi.getHomes((status, desc, result) ->
            onGetHomesResult(infoCallback, homeInfoEntity, hubHomeId, status, desc, result), PackageUtil.getPackageNameByUid(Binder.getCallingUid()));
    }

    /**
     * Always reports 0: on error it passes desc as the message and leaves the name unset.
     * Otherwise it copies the name of the first home whose id equals the hub id, and if no home
     * matches the name stays unset.
     */
    public static void onGetHomesResult(BaseCallback infoCallback, HomeInfoEntity homeInfoEntity, String hubHomeId, int status, String desc, final List<HomeInfoEntity> result) {
        if (status != 0 || result == null || result.isEmpty()) {
            Log.info(true, TAG, "getHomes error:", status, ";msg:", desc);
            //返回desc
            infoCallback.onResult(0, desc, homeInfoEntity);
            return;
        }
        for (HomeInfoEntity homeEntity : result) {
            if (homeEntity == null) {
                continue;
            }
            if (TextUtils.equals(homeEntity.getHomeId(), hubHomeId)) {
                Log.info(true, TAG, "homeId match:", CommonLibUtil.fuzzyData(homeEntity.getName()));
                homeInfoEntity.setName(homeEntity.getName());
                break;
            }
        }
        infoCallback.onResult(0, "getHomes success", homeInfoEntity);
    }

    /**
     * 获取家庭名称、城市及归属地
     *
     * @param homeId       homeId
     * @param locationCallback location
     */
    public void getHubLocationInfo(String homeId,  final BaseCallback<HomeLocationEntity> locationCallback) {
        // A null callback returns without querying.
        if (locationCallback == null) {
            Log.warn(TAG, "getHubHome getHubLocationInfo callback is null");
            return;
        }
        // TextUtils.equals treats a null home id and an empty hub id as different, so both cases
        // give -1.
        if (!TextUtils.equals(getHubHomeId(), homeId)) {
            Log.warn(true, TAG, "getHubLocationInfo hubHomeId is different");
            locationCallback.onResult(-1, "hubHomeId is different", null);
            return;
        }
        String homeLocationInfo;
        try {
            //获取家庭名称，城市及归属地（省、市、县）
            homeLocationInfo = HomeManagerFacade.getHomeInfo();
        } catch (CentralException exception) {
            Log.error(true, TAG, "getLocation CentralException");
            locationCallback.onResult(-1, "getLocation CentralException", null);
            return;
        }
        // A payload that does not parse gives -1 with a null entity.
        HomeLocationEntity locationEntity = JsonUtil.parseObject(homeLocationInfo, HomeLocationEntity.class);
        if (locationEntity == null) {
            Log.warn(true, TAG, "locationEntity is empty");
            locationCallback.onResult(-1, "locationEntity is empty", null);
            return;
        }
        // The returned entity is the result of splitAddress on the parsed location, not the parsed
        // entity itself.
        locationCallback.onResult(0, " getLocation success", DeviceServiceUtil.splitAddress(locationEntity));
    }

    /**
     * 迁移Hub下的设备
     *
     * @param deviceId       deviceId
     * @param targetHomeId   targetHomeId
     * @param moveDeviceCallback 回调
     */
    public void moveDevice(String deviceId, String targetHomeId, final BaseCallback<Object> moveDeviceCallback) {
        // A null callback returns before any request is made.
        if (moveDeviceCallback == null) {
            Log.warn(TAG, "moveDevice callback is null");
            return;
        }
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(targetHomeId)) {
            Log.warn(true, TAG, "moveDevice homeId or devId is empty");
            // Empty ids give -4, the only use of that code in this class.
            moveDeviceCallback.onResult(-4, "homeId or devId is empty", CompatUtil.emptyList());
            return;
        }
        try {
            // The move result arrives asynchronously through the adapter, which holds this policy
            // and the callback.
            CentralDeviceApi.subscribeDevice(deviceId, targetHomeId, new CommCallbackAdapter(this, moveDeviceCallback));
        } catch (CentralException exception) {
            Log.error(true, TAG, "moveDevice CentralException");
            // A CentralException from subscribeDevice reports -1 with a null payload.
            moveDeviceCallback.onResult(-1, "moveDevice CentralException", null);
        }
    }

    /**
     * Any non-zero status becomes -1 with the hub's desc kept; success passes 0, a null message
     * and the raw result.
     */
    public final void onMoveDeviceResult(final int status, final String desc, final String result, final BaseCallback<Object> moveDeviceCallback) {
        if (status != 0) {
            Log.error(true, TAG, "moveDevice failed");
            moveDeviceCallback.onResult(-1, desc, result);
            return;
        }
        moveDeviceCallback.onResult(0, null, result);
    }

    /**
     * 获取家庭天气
     *
     * @param homeId    homeId
     * @param hubHomeCallback 回调是否是成功和失败
     */
    public void getHubWeatherInfo(String homeId, final BaseCallback<HomeWeatherEntity> hubHomeCallback) {
        // A null callback returns before any query.
        if (hubHomeCallback == null) {
            Log.warn(TAG, "getHubHome getHubWeatherInfo callback is null");
            return;
        }
        String hubHomeId = getHubHomeId();
        // A home id other than the hub's, including null, gives -1.
        if (!TextUtils.equals(hubHomeId, homeId)) {
            Log.warn(true, TAG, "hubHomeId is different");
            hubHomeCallback.onResult(-1, "hubHomeId is different", null);
            return;
        }
        String weatherData;
        try {
            // A CentralException from the weather query reports -1 with a null entity.
            weatherData = HomeHubApi.getWeather();
        } catch (CentralException exception) {
            Log.error(true, TAG, "getHubWeatherInfo CentralException");
            hubHomeCallback.onResult(-1, "getHubWeatherInfo CentralException", null);
            return;
        }
        //解析weather字段值
        HomeWeatherEntity homeWeatherEntity = JsonUtil.parseObject(weatherData, HomeWeatherEntity.class);
        // A payload that does not parse gives -1, and a parsed one gives 0.
        if (homeWeatherEntity == null) {
            Log.warn(true, TAG, "GetWeatherFromHubTask homeWeatherEntity is null");
            hubHomeCallback.onResult(-1, "invalid response data format", null);
        } else {
            hubHomeCallback.onResult(0, "GetWeatherFromHubTask success", homeWeatherEntity);
        }
    }

    /**
     * Holder class whose static field is built on first use, giving one shared policy instance.
     */
    public static class InstanceHolder {
        public static final DeviceChannelPolicy INSTANCE = new DeviceChannelPolicy();

        public static DeviceChannelPolicy getInstance() {
            return InstanceHolder.INSTANCE;
        }
    }
}
