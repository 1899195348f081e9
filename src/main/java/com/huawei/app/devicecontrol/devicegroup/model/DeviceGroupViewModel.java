/*
 * Backs a device-group screen. It turns the user's selected devices into register and update
 * requests, sends them through DeviceGroupManager for the current home, and publishes each result
 * on its own LiveData for the UI to observe. An event-bus listener, registered in the constructor,
 * turns "device_Data_Changed" events into switch-state and gateway group reports and
 * "device_Status" events into online-state reports. Create, update and delete are independent, and
 * each posts only to its own result stream. Create and update results may also be sent to BI
 * reporting, with member ids replaced by masked hashes.
 */
package com.huawei.app.devicecontrol.devicegroup.model;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cafebabe.CloudDeviceService;
import cafebabe.CommonUtils;
import cafebabe.DeviceGroupManager;
import cafebabe.DeviceGroupUtils;
import cafebabe.EventBus;
import cafebabe.FastJsonUtils;
import cafebabe.FeedbackFileUtils;
import cafebabe.LogUtil;
import cafebabe.SecurityUtils;
import cafebabe.ObjectUtils;
import cafebabe.ResultCallback;
import cafebabe.ResultCallback14;
import cafebabe.RoomInfoHelper;
import cafebabe.Sha256Utils;
import cafebabe.StringUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.event.DeviceGroupMemberDeviceEntity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.DeviceGroupRegister;
import com.huawei.smarthome.common.entity.entity.model.DeviceGroupUpdateEntity;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;
import com.huawei.smarthome.homeservice.model.ItemDataInfo;
import com.huawei.smarthome.mvvm.UniqueData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceGroupViewModel extends ViewModel {
    /**
     * 正在创建中
     */
    public static final int CREATEING = 1;

    private static final String TAG = "DeviceGroupViewModel";

    /**
     * Posted for every local validation failure and for a failed create request; in all other
     * cases the callback's error code is posted unchanged.
     */
    private static final int UNKNOW_ERROR = -1;

    private MutableLiveData<CreateStatus> mCreateGroupResult = new MutableLiveData<>();

    private MutableLiveData<UpdateStatus> mUpdateResult = new MutableLiveData<>();

    private MutableLiveData<Integer> mDeleteResult = new MutableLiveData<>();

    /**
     * Switch-state reports built from device data events; observers read it through
     * getSwitchChange.
     */
    private MutableLiveData<ItemDataInfo> mSwitchChange = new UniqueData<>();

    /**
     * Online-state reports built from device status events, carrying the switch state from the
     * stored device record.
     */
    private MutableLiveData<ItemDataInfo> mStatusChange = new UniqueData<>();

    /**
     * Latest group report from a gateway: the gateway's device id plus a map from each virtual
     * group id to its members' sn values.
     */
    private MutableLiveData<GroupInfo> mGroupInfo = new MutableLiveData<>();

    /**
     * Gateway group task result, published only when a groupManage service reports status 2.
     */
    private MutableLiveData<GatewayTaskStatus> mGatewayTaskStatus = new MutableLiveData<>();

    /**
     * 事件总线回调
     */
    private EventBus.Listener mEventBusCall = new EventBus.Listener() {
        // An AiLifeDeviceEntity is taken from the intent extra "entity_key". A missing intent, a
        // missing extra or any other payload type leaves it null, and every handler below returns
        // early on null. A data-change event feeds the switch handler and then the gateway
        // handler, so one event can update both streams.
        @Override
        public void onEvent(EventBus.Event event) {
            if (event == null) {
                return;
            }
            String action = event.getAction();
            LogUtil.i(true, TAG, "action = ", action);
            Object entity = null;
            Intent intent = event.getIntent();
            if (intent != null) {
                entity = new SafeIntent(intent).getSerializableExtra("entity_key");
            }
            AiLifeDeviceEntity deviceEntity =
                    entity instanceof AiLifeDeviceEntity ? (AiLifeDeviceEntity) entity : null;
            // Actions are compared exactly; any other action is only logged.
            if (TextUtils.equals(action, "device_Data_Changed")) {
                handleSwitchEvent(deviceEntity);
                handleGatewayEvent(deviceEntity);
            } else if (TextUtils.equals(action, "device_Status")) {
                handleStatusEvent(deviceEntity);
            } else {
                LogUtil.i(true, TAG, "other action!");
            }
        }
    };

    /**
     * The listener is registered as soon as the model is built and is removed only through
     * unsubscribe.
     */
    public DeviceGroupViewModel() {
        EventBus.register(mEventBusCall, 1, "device_Data_Changed", "device_Status");
    }

    /**
     * One gateway's group report. mGroupInfo maps each virtual group id to a list of member sn
     * strings and stays null until setGroupInfo is called.
     */
    public static class GroupInfo {
        private String mGatewayId;
        private Map<String, List<String>> mGroupInfo;

        public GroupInfo(String gatewayId) {
            mGatewayId = gatewayId;
        }

        public String getGatewayId() {
            return mGatewayId;
        }

        public Map<String, List<String>> getGroupInfo() {
            return mGroupInfo;
        }

        public void setGatewayId(String gatewayId) {
            mGatewayId = gatewayId;
        }

        public void setGroupInfo(Map<String, List<String>> groupInfo) {
            mGroupInfo = groupInfo;
        }
    }

    /**
     * Result of a groupManage report: the reporting device's id, the virtual group id and the
     * reported status. handleGatewayEvent fills all three only for status 2.
     */
    public static class GatewayTaskStatus {
        private String mGatewayId;
        private String mGatewayGroupId;
        private int mGatewayStatus;

        public GatewayTaskStatus(String deviceId) {
            mGatewayId = deviceId;
        }

        public String getGatewayId() {
            return mGatewayId;
        }

        public String getGroupId() {
            return mGatewayGroupId;
        }

        public int getStatus() {
            return mGatewayStatus;
        }

        public void setGatewayId(String gatewayId) {
            mGatewayId = gatewayId;
        }

        public void setGroupId(String gateWayGroupId) {
            mGatewayGroupId = gateWayGroupId;
        }

        public void setStatus(int status) {
            mGatewayStatus = status;
        }
    }

    /**
     * Create result. mStatus is CREATEING while the request is in flight, UNKNOW_ERROR on failure,
     * or the callback's code 0 on success. mGroupId holds the new group id on success, the device
     * group product id after a failed request, and an empty string otherwise.
     */
    public static class CreateStatus {
        private String mGroupId;
        private int mStatus;

        /**
         * Uses an empty group id, as the in-progress and validation-failure posts do.
         */
        public CreateStatus(int status) {
            this("", status);
        }

        public String getGroupId() {
            return mGroupId;
        }

        public int getStatus() {
            return mStatus;
        }

        public void setGroupId(String groupId) {
            mGroupId = groupId;
        }

        public void setStatus(int status) {
            mStatus = status;
        }

        public CreateStatus(String groupId, int status) {
            mStatus = status;
            mGroupId = groupId;
        }
    }

    /**
     * Update result for observers: the callback error code (or UNKNOW_ERROR for bad input), the
     * edit type passed to updateDeviceGroup, and the selected items.
     */
    public static class UpdateStatus {
        private int mErrorCode;
        private int mAction;
        private List<ItemDataInfo> mDeviceList;

        public UpdateStatus(int errorCode, int action) {
            this(errorCode, action, new ArrayList<>());
        }

        public int getAction() {
            return mAction;
        }

        public List<ItemDataInfo> getDeviceList() {
            return mDeviceList;
        }

        public int getErrorCode() {
            return mErrorCode;
        }

        public void setAction(int action) {
            mAction = action;
        }

        public void setDeviceList(List<ItemDataInfo> deviceList) {
            mDeviceList = deviceList;
        }

        public void setErrorCode(int errorCode) {
            mErrorCode = errorCode;
        }

        public UpdateStatus(int errorCode, int action, List<ItemDataInfo> deviceList) {
            mErrorCode = errorCode;
            mAction = action;
            // Copies the list, so later changes to the caller's list do not alter a posted status.
            // A null list throws NullPointerException here.
            mDeviceList = new ArrayList<>(deviceList);
        }
    }

    /**
     * Each getter returns the instance this model posts to, so observers attached to it see every
     * later result.
     */
    public MutableLiveData<CreateStatus> getCreateGroupResult() {
        return mCreateGroupResult;
    }

    public MutableLiveData<GroupInfo> getGroupInfo() {
        return mGroupInfo;
    }

    public MutableLiveData<GatewayTaskStatus> getGatewayTaskStatus() {
        return mGatewayTaskStatus;
    }

    public MutableLiveData<ItemDataInfo> getStatusChange() {
        return mStatusChange;
    }

    public MutableLiveData<ItemDataInfo> getSwitchChange() {
        return mSwitchChange;
    }

    public MutableLiveData<UpdateStatus> getUpdateResult() {
        return mUpdateResult;
    }

    public MutableLiveData<Integer> getDeleteResult() {
        return mDeleteResult;
    }

    /**
     * Removes the listener registered in the constructor; after this no switch, status or gateway
     * updates are posted.
     */
    public void unsubscribe() {
        EventBus.unregister(mEventBusCall);
    }

    /**
     * 创建设备组
     *
     * @param groupName            设备组名称
     * @param productId            设备pid
     * @param deviceGroupProductId 设备组产品id
     * @param selectedItem         选出来的设备信息
     * @param roomId               roomId
     */
    public void createDeviceGroup(String groupName, String productId, final String deviceGroupProductId,
            List<ItemDataInfo> selectedItem, final long roomId) {
        LogUtil.i(true, TAG, "createDeviceGroup, deviceGroupProductId = ", deviceGroupProductId, "productId = ",
                productId);
        // A null or empty selection or an empty product id stops here before any request, and
        // observers get UNKNOW_ERROR with an empty group id.
        if (selectedItem == null || selectedItem.isEmpty() || TextUtils.isEmpty(productId)) {
            LogUtil.w(true, TAG, "mSelectedItemList is null");
            mCreateGroupResult.setValue(new CreateStatus(UNKNOW_ERROR));
            return;
        }
        final DeviceGroupRegister register =
                createGroupCreateRegister(groupName, productId, deviceGroupProductId, selectedItem, roomId);
        // Second check on the built request: an empty service list or an empty product id in the
        // device info also posts UNKNOW_ERROR, and nothing is sent.
        if (CommonUtils.isListEmpty(register.getServices()) || StringUtils.isEmpty(
                register.getDeviceInfo().getProductId())) {
            LogUtil.w(true, TAG, "service or productId error.");
            // 创建的设备组参数有误，直接返回失败信息
            mCreateGroupResult.setValue(new CreateStatus(UNKNOW_ERROR));
            return;
        }
        // Posted before registering so the UI can show progress. The callback later replaces it
        // with either the failure or the success status.
        mCreateGroupResult.setValue(new CreateStatus(CREATEING));
        DeviceGroupManager.registerDeviceGroup(DataBaseApi.getCurrentHomeId(), register, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String msg, @Nullable Object obj) {
                LogUtil.i(true, TAG, "errorCode=", errorCode, " msg=", msg, " pid=", productId);
                // Reporting runs before the result is posted, on both success and failure, using
                // the member list from register.getDeviceIds().
                reportCreateResultToBi(errorCode, msg, register.getDeviceIds(), deviceGroupProductId, roomId);
                if (errorCode != 0) {
                    // On failure the group id field carries the device group product id rather
                    // than a group id.
                    mCreateGroupResult.setValue(new CreateStatus(deviceGroupProductId, UNKNOW_ERROR));
                    return;
                }
                // Stays empty when the callback returns no object, so a success without a payload
                // posts an empty group id with status 0.
                String deviceGroupId = "";
                if (obj != null) {
                    // The result object is turned into a string and parsed as JSON, and its
                    // "devId" field becomes the new group id.
                    JSONObject jsonObj = FastJsonUtils.parseJsonObject(ObjectUtils.objToString(obj));
                    deviceGroupId = jsonObj.getString("devId");
                    // The last-used product id is cleared only on success with a payload.
                    FeedbackFileUtils.removeLastUseProductId(productId);
                } else {
                    LogUtil.error("No groupId");
                }
                mCreateGroupResult.setValue(new CreateStatus(deviceGroupId, errorCode));
            }
        });
    }

    /**
     * 删除设备组
     *
     * @param deviceGroupId 设备组id
     */
    public void deleteDeviceGroup(String deviceGroupId) {
        // The id is handed to CloudDeviceService before the request goes out; on success the
        // callback also sets its deleted flag.
        CloudDeviceService.getInstance().setDeleteDeviceId(deviceGroupId);
        DeviceGroupManager.deleteDeviceGroup(DataBaseApi.getCurrentHomeId(), deviceGroupId, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String msg, @Nullable Object obj) {
                LogUtil.i(true, TAG, "deleteDeviceGroup errorCode=", errorCode);
                // The raw error code is posted for every result, 0 on success. Unlike creation,
                // nothing is posted while the request is pending.
                mDeleteResult.setValue(errorCode);
                if (errorCode == 0) {
                    //记录已经删除了设备组
                    CloudDeviceService.getInstance().setIsDeleteDeviceGroupSuccess(true);
                } else {
                    LogUtil.i(true, TAG, "deleteDeviceGroup failed");
                }
            }
        });
    }

    /**
     * 更新设备组
     *
     * @param selectedItemList 选出来的设备信息
     * @param deviceGroupId    设备组id
     * @param editType         执行动作
     */
    public void updateDeviceGroup(final List<ItemDataInfo> selectedItemList, final String deviceGroupId,
            final int editType) {
        // A null or empty selection or an empty group id posts UNKNOW_ERROR with the given edit
        // type and an empty device list, and no request is sent.
        if (selectedItemList == null || selectedItemList.isEmpty() || TextUtils.isEmpty(deviceGroupId)) {
            LogUtil.w(true, TAG, "updateDeviceGroup mSelectedItemList is null");
            mUpdateResult.setValue(new UpdateStatus(UNKNOW_ERROR, editType));
            return;
        }
        // Every member in the request carries editType as its action.
        final DeviceGroupUpdateEntity entity = createDeviceGroupUpdateEntity(selectedItemList, editType);
        DeviceGroupManager.updateGroupMemberDevice(DataBaseApi.getCurrentHomeId(), deviceGroupId, entity, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String msg, @Nullable Object obj) {
                LogUtil.i(true, TAG, "updateGroupMemberDevice errorCode=", errorCode);
                // Observers get the error code and edit type whatever the result, together with a
                // copy of the selected items. BI reporting follows the post.
                mUpdateResult.setValue(new UpdateStatus(errorCode, editType, selectedItemList));
                reportUpdateResultToBi(entity.getDeviceIds(), errorCode, msg, deviceGroupId);
            }
        });
    }

    /**
     * Builds the update request and skips null items and items with an empty device id. A
     * selection made only of such items gives an empty member list, and that request is still
     * sent.
     */
    private DeviceGroupUpdateEntity createDeviceGroupUpdateEntity(List<ItemDataInfo> itemDataInfo, int action) {
        final List<DeviceGroupMemberDeviceEntity> deviceEntityList = new ArrayList<>(itemDataInfo.size());
        for (ItemDataInfo deviceItem : itemDataInfo) {
            if (deviceItem == null || TextUtils.isEmpty(deviceItem.getDeviceId())) {
                continue;
            }
            DeviceGroupMemberDeviceEntity entity = new DeviceGroupMemberDeviceEntity();
            entity.setId(deviceItem.getDeviceId());
            entity.setAction(action);
            deviceEntityList.add(entity);
        }
        DeviceGroupUpdateEntity entity = new DeviceGroupUpdateEntity();
        entity.setDeviceIds(deviceEntityList);
        return entity;
    }

    /**
     * Reports the on/off state from the first service that has data and is a switch: service type
     * "binarySwitch" or "switch", or service id "switch". For example, a binarySwitch service with
     * data {"on":1} posts device state 1, and data without "on" posts 0.
     */
    private void handleSwitchEvent(AiLifeDeviceEntity deviceEntity) {
        if (deviceEntity == null || deviceEntity.getServices() == null) {
            LogUtil.w(true, TAG, "handleSwitchEvent deviceEntity is null");
            return;
        }
        LogUtil.i(true, TAG, "switch changed!");
        for (ServiceEntity service : deviceEntity.getServices()) {
            if (service == null) {
                continue;
            }
            if (!TextUtils.isEmpty(service.getData())
                    && (TextUtils.equals(service.getServiceType(), "binarySwitch") || TextUtils.equals(
                    service.getServiceType(),
                    "switch") || TextUtils.equals(service.getServiceId(), "switch"))) {
                JSONObject object = FastJsonUtils.parseJsonObject(service.getData());
                ItemDataInfo itemInfo = new ItemDataInfo();
                itemInfo.setDeviceId(deviceEntity.getDeviceId());
                itemInfo.setDeviceState(FastJsonUtils.getIntOrDefault(object, "on", 0));
                itemInfo.setIsDeviceControl(false);
                mSwitchChange.setValue(itemInfo);
                // Only the first matching service is reported per event; later switch services are
                // ignored.
                return;
            }
        }
    }

    /**
     * Scans every service of the event. Each id matching groupN adds one entry to the group map,
     * and a "groupManage" service may post a gateway task status. Services with no id or no data
     * are skipped.
     */
    private void handleGatewayEvent(AiLifeDeviceEntity deviceEntity) {
        if (deviceEntity == null || deviceEntity.getServices() == null) {
            LogUtil.w(true, TAG, "handleSwitchEvent deviceEntity is null");
            return;
        }
        boolean isGroupNotify = false;
        LogUtil.i(true, TAG, "device gateway changed! ", SecurityUtils.maskText(deviceEntity.getDeviceId()));
        // Gathers all groupN services of this one event, so a single GroupInfo carries every group
        // the gateway reported.
        final Map<String, List<String>> groupInfo = new HashMap<>();
        for (ServiceEntity service : deviceEntity.getServices()) {
            if (service == null || TextUtils.isEmpty(service.getData()) || TextUtils.isEmpty(service.getServiceId())) {
                LogUtil.w(true, TAG, "service is invalid");
                continue;
            }
            JSONObject object = FastJsonUtils.parseJsonObject(service.getData());
            // Whole-string match of "group" followed by one or two digits. "group3" and "group12"
            // match, while "group", "group123" and "groupManage" do not.
            if (service.getServiceId().matches("group\\d{1,2}")) {
                parseGroupN(object, groupInfo);
                isGroupNotify = true;
            } else if (TextUtils.equals(service.getServiceId(), "groupManage")) {
                parseGroupManage(object, deviceEntity.getDeviceId());
            } else {
                LogUtil.i(true, TAG, "other service ", service.getServiceId());
            }
        }
        // 收到组服务上报时，传递主设备id和设备组信息
        if (isGroupNotify) {
            // Posted once at least one groupN service was seen, even if parsing then added no
            // entries. It is keyed by the reporting gateway's device id.
            GroupInfo info = new GroupInfo(deviceEntity.getDeviceId());
            info.setGroupInfo(groupInfo);
            mGroupInfo.setValue(info);
        }
    }

    /**
     * 处理组上报消息
     *
     * @param groupAvrOjb  json串
     * @param groupInfo 返回传出的组中子设备的sn号对象信息
     */
    private void parseGroupN(JSONObject groupAvrOjb, Map<String, List<String>> groupInfo) {
        LogUtil.i(true, TAG, "handle groupN");
        // Without "virtualGroupID" the service is skipped and adds nothing to the map.
        String groupId = groupAvrOjb.getString("virtualGroupID");
        if (TextUtils.isEmpty(groupId)) {
            LogUtil.w(true, TAG, "service is invalid, groupId is empty");
            return;
        }
        LogUtil.i(true, TAG, "GroupN parse ", SecurityUtils.maskText(groupId));
        // groupDevList is read as a string and parsed again as a list of JSON objects. An empty
        // string ends parsing with no entry.
        String strDeviceList = groupAvrOjb.getString("groupDevList");
        if (TextUtils.isEmpty(strDeviceList)) {
            LogUtil.w(true, TAG, "service is invalid, strDevList is empty");
            return;
        }
        // If the list parses empty, the group is still added with an empty sn list. A repeated
        // group id within one event replaces the earlier list, because the map is keyed by group
        // id.
        List<JSONObject> devList = FastJsonUtils.parseList(strDeviceList, JSONObject.class);
        List<String> deviceIdList = new ArrayList<>();
        if (!CommonUtils.isListEmpty(devList)) {
            for (JSONObject devItem : devList) {
                if (devItem == null) {
                    continue;
                }
                // Null items and items without "sn" are dropped; for example
                // [{"sn":"A"},{},{"sn":"B"}] gives ["A","B"].
                String sn = devItem.getString("sn");
                if (TextUtils.isEmpty(sn)) {
                    LogUtil.w(true, TAG, "sn is null");
                    continue;
                }
                deviceIdList.add(sn);
            }
        }
        // 汇集该设备组的所有子设备信息
        groupInfo.put(groupId, deviceIdList);
        LogUtil.i(true, TAG, "GroupN parse end with sn size ", deviceIdList.size());
    }

    /**
     * 处理组api的调用返回
     *
     * @param groupActionOjb json串
     * @param deviceId       返回的设备id
     */
    private void parseGroupManage(JSONObject groupActionOjb, String deviceId) {
        LogUtil.i(true, TAG, "handle groupManage");
        // The group id is read with getStringValue here, unlike getString in parseGroupN.
        String groupId = FastJsonUtils.getStringValue(groupActionOjb, "virtualGroupID");
        if (TextUtils.isEmpty(groupId)) {
            LogUtil.w(true, TAG, "service is invalid");
            return;
        }
        LogUtil.i(true, TAG, "groupManage parse ", SecurityUtils.maskText(groupId));
        GatewayTaskStatus gatewayTaskStatus = new GatewayTaskStatus(deviceId);
        // A missing "status" reads as 0. Only status 2 is published, so 0 and every other value
        // produce no update.
        int status = FastJsonUtils.getIntOrDefault(groupActionOjb, "status", 0);
        if (status == 2) {
            // 状态为2时上报groupId
            gatewayTaskStatus.setStatus(status);
            gatewayTaskStatus.setGroupId(groupId);
            mGatewayTaskStatus.setValue(gatewayTaskStatus);
        }
    }

    /**
     * Reads the switch state from the stored device record rather than from the event. The home id
     * comes from the internal storage key "last_id", not from getCurrentHomeId. Returns 0 when the
     * record, its parsed info or a binarySwitch service is missing.
     */
    private int getDeviceState(AiLifeDeviceEntity deviceEntity) {
        String deviceId = deviceEntity.getDeviceId();
        String homeId = DataBaseApi.getInternalStorage("last_id");
        DeviceInfoTable deviceTable = DataBaseApi.getSingleDevice(homeId, "", deviceId);
        if (deviceTable == null) {
            return 0;
        }
        AiLifeDeviceEntity device =
                FastJsonUtils.parseObjectOfClass(deviceTable.getDeviceInfo(), AiLifeDeviceEntity.class);
        if (device == null || device.getServices() == null) {
            return 0;
        }
        // Only service type "binarySwitch" counts here, so a "switch" type that handleSwitchEvent
        // accepts is ignored. The first binarySwitch with non-null data decides the result.
        for (ServiceEntity serviceEntity : device.getServices()) {
            if (serviceEntity == null || serviceEntity.getData() == null) {
                continue;
            }
            if (TextUtils.equals(serviceEntity.getServiceType(), "binarySwitch")) {
                JSONObject object = FastJsonUtils.parseJsonObject(serviceEntity.getData());
                // withdefault is 0, prevent no on tag in cloud
                return FastJsonUtils.getIntOrDefault(object, "on", 0);
            }
        }
        return 0;
    }

    /**
     * Posts the online flag and the stored switch state together. Only an exact "online" status
     * counts as online, and any other non-null status is offline.
     */
    private void handleStatusEvent(AiLifeDeviceEntity deviceEntity) {
        if (deviceEntity == null || deviceEntity.getStatus() == null) {
            LogUtil.w(true, TAG, "onEvent deviceEntity is null!");
            return;
        }
        int deviceState = getDeviceState(deviceEntity);
        ItemDataInfo itemInfo = new ItemDataInfo();
        itemInfo.setDeviceId(deviceEntity.getDeviceId());
        boolean isOnline = TextUtils.equals(deviceEntity.getStatus(), "online");
        itemInfo.setIsOnline(isOnline);
        itemInfo.setDeviceState(deviceState);
        mStatusChange.setValue(itemInfo);
        LogUtil.i(true, TAG, "handleStatusEvent deviceState:", deviceState, " isOnline:", isOnline);
    }

    /**
     * Builds the member list in selection order, with action 1 on every member. Null items are
     * skipped, but items with empty ids are kept, unlike in createDeviceGroupUpdateEntity.
     */
    private DeviceGroupRegister createGroupCreateRegister(String groupName, String productId, String deviceGroupType,
            List<ItemDataInfo> itemDataInfo, final long roomId) {
        List<DeviceGroupMemberDeviceEntity> deviceIdList = new ArrayList<>(itemDataInfo.size());
        String defaultItemDeviceId = null;
        for (ItemDataInfo deviceItem : itemDataInfo) {
            if (deviceItem == null) {
                continue;
            }
            // The default id is the first non-empty id seen; items with ids "", "A" and "B" give
            // "A". Together with the device group type, it selects the group's services.
            if (TextUtils.isEmpty(defaultItemDeviceId)) {
                defaultItemDeviceId = deviceItem.getDeviceId();
            }
            DeviceGroupMemberDeviceEntity entity = new DeviceGroupMemberDeviceEntity();
            entity.setId(deviceItem.getDeviceId());
            entity.setAction(1);
            deviceIdList.add(entity);
        }
        DeviceGroupRegister register = new DeviceGroupRegister();
        register.setDeviceName(groupName);
        register.setDeviceIds(deviceIdList);
        register.setServices(DeviceGroupUtils.getDeviceGroupServices(defaultItemDeviceId, deviceGroupType));
        register.setDeviceInfo(DeviceGroupUtils.createBleDeviceInfo(productId));
        // The room id is sent as a decimal string, so 12 becomes "12".
        register.setRoomId(String.valueOf(roomId));
        return register;
    }

    /**
     * pid is the device group product id. The device type id falls back to "" when no help entry
     * exists, and the room name is looked up by room id.
     */
    private void reportCreateResultToBi(int errorCode, String msg,
            List<DeviceGroupMemberDeviceEntity> list, String deviceGroupType, long roomId) {
        String pid = deviceGroupType;
        MainHelpEntity mainHelpEntity = DeviceListManager.getMainHelpEntity(pid);
        String deviceTypeId = mainHelpEntity == null ? "" : mainHelpEntity.getDeviceTypeId();
        DeviceInfoTable deviceInfoTable = BiReportEventUtil.buildDeviceInfoTable(pid, deviceTypeId,
                RoomInfoHelper.getRoomIdNameMap().get(roomId));
        // Each non-null member's id in the received list is overwritten in place by its masked
        // hash before the list is serialized to JSON.
        for (DeviceGroupMemberDeviceEntity memberDeviceEntity : list) {
            if (memberDeviceEntity != null) {
                String hashedDeviceId = Sha256Utils.maskHashedId(memberDeviceEntity.getId());
                memberDeviceEntity.setId(hashedDeviceId);
            }
        }
        BiReportEventUtil.reportDeviceGroupMgtResult("create", deviceInfoTable,
                FastJsonUtils.serializeToJson(list), errorCode, msg);
    }

    /**
     * Skips reporting when the group id has no local device record. Otherwise it applies the same
     * in-place hashing as the create report and reports "update".
     */
    private void reportUpdateResultToBi(
            List<DeviceGroupMemberDeviceEntity> list, int errorCode, String msg, String deviceGroupId) {
        DeviceInfoTable deviceInfoTable = DeviceInfoManager.getDevice(deviceGroupId);
        if (deviceInfoTable == null) {
            LogUtil.w(true, TAG, "invalid device group id.");
            return;
        }
        for (DeviceGroupMemberDeviceEntity memberDeviceEntity : list) {
            if (memberDeviceEntity != null) {
                String hashedDeviceId = Sha256Utils.maskHashedId(memberDeviceEntity.getId());
                memberDeviceEntity.setId(hashedDeviceId);
            }
        }
        BiReportEventUtil.reportDeviceGroupMgtResult("update", deviceInfoTable,
                FastJsonUtils.serializeToJson(list), errorCode, msg);
    }
}
