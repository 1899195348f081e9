/*
 * Keeps one shared instance that sets up and maintains virtual sub-devices for a main device. Each
 * of its three entry points stores the device id and the result callback in fields, then starts a
 * chain of asynchronous cloud calls. init downloads the sub-device configuration for the main
 * device's product, then reports whether a complete deviceList is already saved locally or in the
 * cloud. initWithSubDevice registers one cloud device per configured slot. When every id has come
 * back, it stores the ids, resolves names and uploads the deviceList, the sub-device links and the
 * names. initWithDeviceList reloads that list and moves every sub-device into a given room. All
 * steps read and write the same fields, so a new call replaces the state of any chain still
 * running, and results go to whichever callback was stored last.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.data.bean.deviceprofile.VirtualSubDeviceInfo;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.ExtendDataManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.ExtendDataTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.ExtendDataEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.ModifyDeviceNameEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.StructuredStorageEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.BinarySwitchEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 逻辑片功能管理类
 *
 */
public class VirtualSubDeviceManager extends HomeCloudApi3 {
    /**
     * 虚拟子设备默认名称
     *
     */
    public String[] deviceNames;

    /**
     * 虚拟子设备能力serviceId
     *
     */
    public String[] serviceIds;

    /**
     * 虚拟子设备能力特征名称
     *
     */
    public String[] characteristicNames;

    /**
     * 虚拟子设备个数
     *
     */
    public int subDeviceNum;

    /**
     * 虚拟子设备id集合
     *
     */
    public List<String> subDeviceIds;

    /**
     * 生产虚拟子设备资源文件对象
     *
     */
    public VirtualSubDeviceInfo virtualSubDeviceInfo;

    /**
     * ai生活云端设备对象
     *
     */
    public AiLifeDeviceEntity aiLifeDevice;

    /**
     * 设备deviceId
     *
     */
    public String deviceId;

    /**
     * 设备prodId
     *
     */
    public String prodId;

    /**
     * 设备roomName
     *
     */
    public String roomName;

    /**
     * 设备deviceList数据
     *
     */
    public ExtendDataEntity extendData;

    /**
     * 单例对象
     *
     */
    public static volatile VirtualSubDeviceManager instance;

    /**
     * ResultCallback14
     *
     */
    public ResultCallback14 callback;

    public static final String TAG = "g3d";

    /**
     * Used only by getInstance to guard creation of the single instance.
     */
    public static final Object LOCK = new Object();

    /**
     * getInstance
     *
     */
    public static VirtualSubDeviceManager getInstance() {
        // Double-checked locking. The volatile field lets the unlocked first check see a fully
        // built instance. The second check inside the lock stops two threads that both saw null
        // from creating two instances.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new VirtualSubDeviceManager();
                }
            }
        }
        return instance;
    }

    /**
     * 第一次获取逻辑片能力数据
     *
     * @param deviceId 逻辑片主设备id
     * @param callback 请求结果
     */
    public void init(String deviceId, ResultCallback14 callback) {
        // A missing callback or an empty id returns silently with no result, and the fields from
        // any earlier call stay in place.
        if (callback == null || TextUtils.isEmpty(deviceId)) {
            return;
        }
        // deviceId must be stored before loadDeviceEntity looks up the main device by it. That
        // lookup sets prodId, which fetchSubDeviceInfo then sends with the download.
        this.deviceId = deviceId;
        this.callback = callback;

        // 获取主设备实体
        loadDeviceEntity();

        // 获取虚拟子设备信息
        fetchSubDeviceInfo();
    }

    public final void fetchSubDeviceInfo() {
        // Downloads the configuration for the current prodId, parses it, derives the per-slot
        // arrays and validates them. Only after that does it check whether the deviceList is
        // already saved. Any failure reports -1 with message errcode.
        DeviceApi.downloadVirtualSubDeviceFile(prodId, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMsg, @Nullable Object object) {
                // A non-zero code and a null body both count as a failed download.
                if (errorCode != 0 || object == null) {
                    VirtualSubDeviceManager.getTag();
                    VirtualSubDeviceManager.getProdId(VirtualSubDeviceManager.this);
                    VirtualSubDeviceManager.this.notifyResult(-1, "errcode", null);
                    return;
                }

                // 手动解析虚拟子设备文件
                String response = TypeConverter.toStringOrEmpty(object);
                // The parsed info is also the data sent with a successful result from
                // loadDeviceInfo or onDeviceListLoaded.
                virtualSubDeviceInfo = FastJsonUtils2.parseObjectOfClass(response, VirtualSubDeviceInfo.class);
                if (virtualSubDeviceInfo == null) {
                    notifyResult(-1, "errcode", null);
                    return;
                }

                // Must run before the validity check, which reads the count and arrays this call
                // derives from the parsed info.
                refreshSubDeviceConfig();

                // 校验虚拟子设备资源文件有效性
                if (isConfigInvalid()) {
                    LogUtil4.warnWithFile(true, TAG, "virtualSubDevice information error.");
                    VirtualSubDeviceManager.this.notifyResult(-1, "errcode", null);
                    return;
                }

                // 记录子设备实体存储
                subDeviceIds = new ArrayList<>(subDeviceNum);

                // 查询列表是否已经保存
                loadDeviceInfo();
            }
        });
    }

    /**
     * 获取虚拟子设备设备列表信息
     *
     * @param callback 请求结果
     */
    public final void queryDeviceList(ResultCallback14 callback) {
        // Reads the main device's deviceList extend data from the cloud. A failure or a result
        // that is not an ExtendDataEntity goes to the stored callback as -1. Success goes only to
        // the callback passed in, with code 0 and the entity.
        DeviceExtendDataUtil.fetchDeviceExtendData(deviceId, "deviceList", new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMsg, @Nullable Object object) {
                VirtualSubDeviceManager.getTag();
                if (errorCode != 0 || !(object instanceof ExtendDataEntity)) {
                    VirtualSubDeviceManager.this.notifyResult(-1, "Error", null);
                    return;
                }
                // A null callback drops the successful result.
                if (callback != null) {
                    callback.onResult(0, "OK", object);
                }
            }
        });
    }

    /**
     * 拉取虚拟子设备信息并制作列表：
     * 1、拉取虚拟子设备板子上的自定义名称
     * 2、下发deviceList数据
     */
    public final void initDeviceList() {
        // Starts a fresh deviceList entity and discards any earlier one. createVirtualDevices
        // fills its data later.
        extendData = new ExtendDataEntity();
        extendData.setType("deviceList");
        // 从设备服务数据中获取名称
        fillSubDeviceNames();
        // Names are resolved in two layers. Service data is applied first, then the switchName
        // extend data can override it, and creation runs only after that reply.
        querySwitchNames();
    }

    /**
     * 加载设备信息
     */
    public final void loadDeviceInfo() {
        // Checks the locally stored extend data for the main device before going to the cloud. A
        // missing row, empty data or an incomplete list all fall back to queryDeviceList, whose
        // reply is handled by onDeviceListResult.
        ExtendDataManager extendDataManager = new ExtendDataManager();
        ResultCallback14 listener = this::onDeviceListResult;
        ExtendDataTable extendDataTable = extendDataManager.get(deviceId);
        if (extendDataTable == null) {
            queryDeviceList(listener);
            return;
        }
        String data = extendDataTable.getData();
        if (TextUtils.isEmpty(data)) {
            queryDeviceList(listener);
            return;
        }
        // A null parse result counts as incomplete in isDeviceListComplete, so the cloud is
        // queried.
        extendData = FastJsonUtils2.parseObjectOfClass(data, ExtendDataEntity.class);
        if (isDeviceListComplete()) {
            // Complete local data is reported at once, with the configuration info as data.
            notifyResult(0, "voice_multi_control_opened", virtualSubDeviceInfo);
        } else {
            queryDeviceList(listener);
        }
    }

    public final boolean isDeviceListComplete() {
        // Complete means a deviceList-typed entity whose JSON data holds a list array with exactly
        // subDeviceNum entries. For example, with three slots a two-entry list returns false.
        if (extendData == null
            || !TextUtils.equals(extendData.getType(), "deviceList")
            || TextUtils.isEmpty(extendData.getData())) {
            return false;
        }
        JSONObject object = FastJsonUtils2.parseJsonObject(extendData.getData());
        if (object == null) {
            return false;
        }
        JSONArray array = FastJsonUtils2.getJsonArrayNonNull(object, "list");
        return array != null && array.size() == subDeviceNum;
    }

    public final void onDeviceListLoaded(ExtendDataEntity entity) {
        // The cloud entity replaces extendData even when it turns out to be incomplete.
        extendData = entity;

        // 判断数据是否存在
        if (isDeviceListComplete()) {
            // Both outcomes report code 0. The message tells the caller whether the deviceList
            // already matches the slot count or still has to be set up.
            notifyResult(0, "voice_multi_control_opened", virtualSubDeviceInfo);
        } else {
            notifyResult(0, "need_open_voice_multi_control", virtualSubDeviceInfo);
        }
    }

    public final void onDeviceListResult(int errorCode, String errorMsg, Object object) {
        // Failures are dropped here without a report, because queryDeviceList has already sent its
        // own error to the stored callback.
        if (errorCode != 0 || !(object instanceof ExtendDataEntity)) {
            return;
        }
        onDeviceListLoaded((ExtendDataEntity) object);
    }

    /**
     * 第二次进入逻辑片能力，触发双向绑定后，拉取私有云数据，创建子设备，如果之前已经存在子设备，则不再创建
     *
     * @param deviceId 逻辑片主设备id
     * @param callback 请求结果
     * @param info 逻辑片信息
     */
    public void initWithSubDevice(String deviceId, VirtualSubDeviceInfo info, ResultCallback14 callback) {
        // The callback is stored before validation so the error for an empty id or null info
        // reaches this caller.
        this.callback = callback;
        if (TextUtils.isEmpty(deviceId) || info == null) {
            notifyResult(-1, "Error", null);
            return;
        }
        this.deviceId = deviceId;
        this.virtualSubDeviceInfo = info;

        // 获取虚拟子设备配置信息
        refreshSubDeviceConfig();

        // 校验虚拟子设备资源文件有效性
        if (isConfigInvalid()) {
            LogUtil4.warnWithFile(true, TAG, "virtualSubDevice information error.");
            notifyResult(-1, "Error", null);
            return;
        }

        // 查询设备实体
        loadDeviceEntity();

        // Resetting the id list lets addSubDeviceToCloud count replies from zero up to
        // subDeviceNum for this run.
        subDeviceIds = new ArrayList<>(subDeviceNum);
        // loadDeviceEntity must run first, because registration reads aiLifeDevice and prodId. If
        // the device is missing, registration returns without any result.
        registerVirtualDevices();
    }

    public final void saveExtendData() {
        // Uploads the main device's deviceList data. Success reports OK to the stored callback and
        // then moves every sub-device into roomName. Failure reports -1 and skips the move.
        DeviceController.getInstance().postDeviceExtendData(deviceId, extendData, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMsg,  @Nullable Object object) {
                VirtualSubDeviceManager.getTag();
                if (errorCode == 0) {
                    VirtualSubDeviceManager.this.notifyResult(
                            0, "OK", object);
                    uploadSubDeviceList();
                } else {
                    VirtualSubDeviceManager.this.notifyResult(-1, "Error", object);
                }
            }
        });
    }

    public final void createVirtualDevices() {
        // Needs a valid configuration, a started deviceList entity and one registered id per slot.
        // Otherwise it reports -1 and sends nothing.
        if (isConfigInvalid() || extendData == null || subDeviceIds == null
            || subDeviceIds.size() != subDeviceNum) {
            notifyResult(-1, "Error", null);
            return;
        }
        List<JSONObject> list = new ArrayList<>(subDeviceNum);

        // 初始化子设备的扩展数据，记录主设备id
        ExtendDataEntity extendDataEntity = new ExtendDataEntity();
        // One VirtRemoteInfo entity, holding the main device id under gID, is built once and sent
        // to every sub-device.
        extendDataEntity.setType("VirtRemoteInfo");
        JSONObject object = new JSONObject();
        object.put("gID", deviceId);
        extendDataEntity.setData(object.toString());

        // Slot i pairs the id at position i in subDeviceIds with the name, serviceId and
        // characteristic at position i. The ids are in the order their registration replies
        // arrived.
        for (int i = 0; i < subDeviceNum; i++) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("roomName", roomName);
            jsonObject.put("devType", "051");
            jsonObject.put("prodId", prodId);
            String subDeviceId = subDeviceIds.get(i);
            jsonObject.put("devId", subDeviceId);
            jsonObject.put("devName", deviceNames[i]);
            jsonObject.put("serviceId", serviceIds[i]);
            jsonObject.put("characterName", characteristicNames[i]);
            list.add(jsonObject);

            // 上传主设备信息到子设备的扩展数据
            DeviceController.getInstance().postDeviceExtendData(subDeviceId, extendDataEntity, new ResultCallback14() {
                @Override
                public void onResult(int errorCode, String errorMsg, @Nullable Object object) {
                    VirtualSubDeviceManager.getTag();
                }
            });

            // The rename and the VirtRemoteInfo upload run in the background, and their outcomes
            // do not change what is reported.
            ModifyDeviceNameEntity deviceNameEntity = new ModifyDeviceNameEntity();
            deviceNameEntity.setName(deviceNames[i]);
            // 在云端更新子设备的设备名
            HomeCloudApi3.modifyDeviceName(DataBaseApi.getCurrentHomeId(), subDeviceId, deviceNameEntity,
                new ResultCallback14() {
                @Override
                public void onResult(int errorCode, String errorMsg, @Nullable Object object) {
                    VirtualSubDeviceManager.getTag();
                }
            });
        }
        // The entries become the deviceList data in the form of an object with a list array. That
        // array is what isDeviceListComplete later counts.
        JSONObject objList = new JSONObject();
        objList.put("list", list);
        extendData.setData(objList.toString());
        saveExtendData();
    }

    public final void refreshSubDeviceConfig() {
        // Without parsed info the count and arrays keep their earlier values.
        if (virtualSubDeviceInfo == null) {
            return;
        }
        subDeviceNum = virtualSubDeviceInfo.getVirtualSubDeviceNum();
        deviceNames = virtualSubDeviceInfo.getVirtualSubDeviceNames();

        // 非中文时，英文名称完整才使用英文名称，否则以默认名称展示
        String[] deviceNamesEns = virtualSubDeviceInfo.getVirtualSubDeviceNameEns();
        String language = LocaleUtil4.getCurrentLanguage();
        // English names are used only when the language is not zh and the English array has
        // exactly subDeviceNum entries. For example, two slots with one English name keep the
        // default names.
        if (!TextUtils.equals(language, "zh") && deviceNamesEns != null && deviceNamesEns.length == subDeviceNum) {
            deviceNames = deviceNamesEns;
        }

        serviceIds = virtualSubDeviceInfo.getVirtualSubDeviceServiceIds();
        characteristicNames = virtualSubDeviceInfo.getVirtualSubDeviceCharacteristicNames();
    }

    /**
     * Every result goes through here to the callback stored by the latest entry point. A null
     * callback drops it.
     */
    public final void notifyResult(int code, String message, Object data) {
        if (callback != null) {
            callback.onResult(code, message, data);
        }
    }

    public final boolean isConfigInvalid() {
        // True when there are no slots, or when any of the three arrays is null or sized
        // differently from subDeviceNum. For example, three slots with two service ids is invalid.
        return subDeviceNum == 0 || serviceIds == null || serviceIds.length != subDeviceNum
            || deviceNames == null || deviceNames.length != subDeviceNum || characteristicNames == null
            || characteristicNames.length != subDeviceNum;
    }

    public final void loadDeviceEntity() {
        // When no device is found, aiLifeDevice becomes null, but prodId and roomName keep the
        // values from any earlier call.
        aiLifeDevice = DeviceRepository2.getDeviceById(deviceId);
        if (aiLifeDevice == null) {
            return;
        }
        prodId = aiLifeDevice.getProdId();
        roomName = aiLifeDevice.getRoomName();
    }

    /**
     * 关联虚拟子设备到云端
     */
    public final void registerVirtualDevices() {
        // Without the main device or its device info, nothing is registered and no result is
        // reported.
        if (aiLifeDevice == null || aiLifeDevice.getDeviceInfo() == null) {
            return;
        }
        // Template for every sub-device. Model and manufacturer come from the main device, and the
        // other fields are fixed values.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("model", aiLifeDevice.getDeviceInfo().getModel());
        jsonObject.put("devType", "051");
        jsonObject.put("manu", aiLifeDevice.getDeviceInfo().getManu());
        jsonObject.put("prodId", prodId);
        jsonObject.put("hiv", "1.0");
        jsonObject.put("mac", "1.0");
        jsonObject.put("fwv", "1.0");
        jsonObject.put("hwv", "1.0");
        jsonObject.put("swv", "1.0");
        String sn = aiLifeDevice.getDeviceInfo().getSn();

        // Each request gets its own copy of the JSONObject, holding its own "sn" and later "devId";
        // e.g. sn "ABC" gives "ABC0", "ABC1", "ABC2".
        for (int i = 0; i < subDeviceNum; i++) {
            JSONObject subDeviceInfo = jsonObject.clone();
            subDeviceInfo.put("sn", sn + i);
            JSONObject devInfo = new JSONObject();
            devInfo.put("devInfo", subDeviceInfo);
            addSubDeviceToCloud(subDeviceInfo, devInfo);
        }
    }

    public final void addSubDeviceToCloud(final JSONObject jsonObject, JSONObject devInfo) {
        // Each reply is handled on its own. A failed registration reports -1 with the cloud
        // message, and replies for the other slots are still processed.
        CommControl.getInstance().registerInfraredHubDevice(DataBaseApi.getCurrentHomeId(),
                devInfo.toString(), new ResultCallback14() {
                    @Override
                    public void onResult(int errorCode, String errorMsg, @Nullable Object object) {
                        if (errorCode != 0
                            || object == null || subDeviceIds == null) {
                            VirtualSubDeviceManager.this.notifyResult(-1, errorMsg, object);
                            return;
                        }
                        // The reply body is read as JSON through its string form.
                        JSONObject obj = FastJsonUtils2.parseJsonObject(object.toString());
                        if (obj == null) {
                            VirtualSubDeviceManager.this.notifyResult(-1, errorMsg, object);
                            return;
                        }
                        Object devId = obj.get("devId");

                        // 记录虚拟子设备deviceId
                        if (devId instanceof String) {
                            // The devId is written into the same per-slot JSON that is cached
                            // locally, so the local record carries the cloud id.
                            jsonObject.put("devId", (String) devId);
                            subDeviceIds.add((String) devId);
                            saveDeviceInfoLocal((String) devId, jsonObject.toJSONString());
                        }

                        // 全部子设备添加完成后，保存子设备列表并下发deviceList数据
                        if (subDeviceIds.size() == VirtualSubDeviceManager.this.subDeviceNum) {
                            // Completion is detected by count: the reply that brings the list to
                            // subDeviceNum ids triggers saving the ids, building the deviceList
                            // and posting the refresh event. A reply without a string devId adds
                            // nothing toward that count.
                            saveSubDeviceList();

                            initDeviceList();
                            EventBus4.post(new EventBus4.Event2("get_devices_from_cloud"));
                        }
                    }
                });
    }

    public final void saveDeviceInfoLocal(String deviceId, String jsonString) {
        // Rows are keyed by the stored user and home ids. If either is empty, nothing is written.
        String userId = DataBaseApi.getInternalStorage("last_id");
        String homeId = DataBaseApi.getInternalStorage("CurHomeID");
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(homeId)) {
            return;
        }
        DeviceInfoTable deviceInfo = new DeviceInfoTable();
        deviceInfo.setUserId(userId);
        deviceInfo.setHomeId(homeId);
        deviceInfo.setDeviceInfo(jsonString);
        deviceInfo.setDeviceId(deviceId);
        DataBaseApi.updateDeviceInfo(deviceInfo);
    }

    public final void uploadSubDeviceList() {
        // Moves all sub-device ids into the main device's room in the current home. The outcome is
        // not reported.
        DeviceController.getInstance().modifyDeviceLocationWithRoomName(DataBaseApi.getCurrentHomeId(), subDeviceIds,
            roomName, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMsg, Object object) {
                VirtualSubDeviceManager.getTag();
            }
        });
    }

    public final void querySwitchNames() {
        // createVirtualDevices runs after every reply. Only a successful ExtendDataEntity reply
        // overrides the names first.
        DeviceExtendDataUtil.fetchDeviceExtendData(deviceId, "switchName",
            new ResultCallback14() {
                @Override
                public void onResult(int errorCode, String errorMsg, @Nullable Object object) {
                    VirtualSubDeviceManager.getTag();
                    if (errorCode == 0 && object instanceof ExtendDataEntity) {
                        VirtualSubDeviceManager.this.parseSwitchNames((ExtendDataEntity) object);
                    }
                    VirtualSubDeviceManager.this.createVirtualDevices();
                }
            });
    }

    public final void parseSwitchNames(ExtendDataEntity extendData) {
        JSONObject jsonObject = FastJsonUtils2.parseJsonObject(extendData.getData());
        if (jsonObject == null) {
            return;
        }
        JSONArray jsonArray = FastJsonUtils2.getJsonArrayNonNull(jsonObject, "switchName");
        // Names are replaced only when the switchName array has at least as many entries as there
        // are names. A non-string entry keeps the current name: for example, an array of A, 5 and
        // C over three names changes only the first and third.
        if (jsonArray == null || deviceNames == null || jsonArray.size() < deviceNames.length) {
            return;
        }
        for (int index = 0; index < deviceNames.length; index++) {
            Object value = jsonArray.get(index);
            if (value instanceof String) {
                deviceNames[index] = (String) value;
            }
        }
    }

    public final void fillSubDeviceNames() {
        // Needs the main device and a valid configuration, because the loop indexes serviceIds and
        // deviceNames by slot.
        if (aiLifeDevice == null || isConfigInvalid()) {
            return;
        }
        List<ServiceEntity> list = aiLifeDevice.getServices();
        if (CommonUtils2.isListEmpty(list)) {
            return;
        }
        for (int i = 0; i < subDeviceNum; i++) {
            for (ServiceEntity serviceEntity : list) {
                // Only the first service whose id matches the slot is used. An empty switch name
                // there keeps the current name and still ends the search.
                if (serviceEntity == null || !TextUtils.equals(serviceIds[i], serviceEntity.getServiceId())) {
                    continue;
                }
                BinarySwitchEntity binarySwitchEntity = new BinarySwitchEntity();
                binarySwitchEntity.parseJsonData(serviceEntity.getData());
                if (!TextUtils.isEmpty(binarySwitchEntity.getName())) {
                    deviceNames[i] = binarySwitchEntity.getName();
                }
                break;
            }
        }
    }

    /**
     * 从私有云中加载子设备三元组信息
     *
     * @param devId 主设备id
     * @param roomName 主设备房间
     * @param callback 回调
     */
    public void initWithDeviceList(String devId, String roomName, ResultCallback14 callback) {
        // An empty room or id returns before anything is stored, so no result is reported.
        if (TextUtils.isEmpty(roomName) || TextUtils.isEmpty(devId)) {
            return;
        }
        this.deviceId = devId;
        this.callback = callback;
        this.roomName = roomName;
        // queryDeviceList already reports its own failures, so this callback only handles
        // successful entities.
        queryDeviceList(new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMsg, @Nullable Object object) {
                if (errorCode != 0 || !(object instanceof ExtendDataEntity)) {
                    return;
                }
                extendData = (ExtendDataEntity) object;
                parseDeviceListData();
            }
        });
    }

    public final void parseDeviceListData() {
        if (extendData == null || extendData.getData() == null) {
            return;
        }
        JSONObject jsonObject = FastJsonUtils2.parseJsonObject(extendData.getData());
        if (jsonObject == null) {
            return;
        }
        Object listObject = FastJsonUtils2.getJsonArrayOrDefault(jsonObject, "list", null);
        // A missing list, or one that is not an array, stops here with no result reported.
        JSONArray jsonArray = listObject instanceof JSONArray ? (JSONArray) listObject : null;
        if (jsonArray == null) {
            return;
        }
        List<JSONObject> list = new ArrayList<>(subDeviceNum);
        // The ids are rebuilt from the stored list, not from a fresh registration.
        subDeviceIds = new ArrayList<>(subDeviceNum);
        for (Object data : jsonArray) {
            // Null entries, and entries that do not parse as JSON objects, are skipped.
            if (data == null) {
                continue;
            }
            JSONObject objSubDevice = FastJsonUtils2.parseJsonObject(data.toString());
            if (objSubDevice == null) {
                continue;
            }
            Object subDeviceId = objSubDevice.get("devId");
            if (subDeviceId instanceof String) {
                subDeviceIds.add((String) subDeviceId);
            }

            // Each entry's room is overwritten with the given room. The list is then saved back,
            // and the sub-devices are moved to that room.
            objSubDevice.put("roomName", roomName);
            list.add(objSubDevice);
        }
        jsonObject.put("list", list);
        extendData.setData(jsonObject.toString());
        saveExtendData();
    }

    public final void saveSubDeviceList() {
        if (subDeviceIds == null) {
            return;
        }
        StructuredStorageEntity storageEntity = new StructuredStorageEntity();
        storageEntity.setName("virtualSubDevices");
        storageEntity.setKey(deviceId);
        // Joins the ids with commas and then removes the trailing one. For example, ids a and b
        // give a,b, and then a,b. The capacity is only an initial size hint.
        StringBuilder builder = new StringBuilder(subDeviceIds.size() * 2);
        for (int i = 0; i < subDeviceIds.size(); i++) {
            builder.append(subDeviceIds.get(i));
            builder.append(",");
        }
        builder.deleteCharAt(builder.length() - 1);
        storageEntity.setValue(builder.toString());
        // The storage result is only logged.
        addStructuredStorageData(storageEntity, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMsg, @Nullable Object object) {
                LogUtil4.infoWithFile(true, TAG, "addStructureStorageData errorCode = ", errorCode);
            }
        });
    }

    public final void addStructuredStorageData(StructuredStorageEntity storageEntity, ResultCallback14 callback) {
        // A null callback stops before any request is made. A null entity reports -1 to the
        // callback.
        if (callback == null) {
            LogUtil4.errorWithFile(true, TAG, "addStructuredStorageData callback is null");
            return;
        }
        if (storageEntity == null) {
            callback.onResult(-1, "Error", "addStructuredStorageData");
            return;
        }
        CloudApi2.getInstance().postCustomerData(storageEntity, new RequestCallback2() {
            @Override
            public void onRequestFailure(int errorCode, Object object) {
                LogUtil4.warnWithFile(true, TAG,
                        "addStructuredStorageData statusCode = ", errorCode);
                // The failure status passes through ErrorCodeUtils before it reaches the callback.
                errorCode = ErrorCodeUtils.normalizeCode(errorCode);
                callback.onResult(errorCode, "Error", "addStructuredStorageData");
            }

            @Override
            public void onRequestSuccess(int errorCode, Object object) {
                LogUtil4.infoWithFile(true, TAG, "addStructuredStorageData statusCode = ", errorCode);
                // Status 200 maps to code 0 and any other status maps to -1. Both results pass the
                // status as data.
                if (errorCode != 200) {
                    callback.onResult(-1, "Error", errorCode);
                } else {
                    callback.onResult(0, "OK", errorCode);
                }
            }
        });
    }

    /**
     * getTag
     *
     */
    public static String getTag() {
        return VirtualSubDeviceManager.TAG;
    }

    /**
     * getProdId
     *
     */
    public static String getProdId(VirtualSubDeviceManager virtualSubDeviceManager) {
        // Reads the field directly, so it is null until loadDeviceEntity finds a device.
        return virtualSubDeviceManager.prodId;
    }

    /**
     * getVirtualSubDeviceInfo
     *
     */
    public static VirtualSubDeviceInfo getVirtualSubDeviceInfo(VirtualSubDeviceManager virtualSubDeviceManager) {
        return virtualSubDeviceManager.virtualSubDeviceInfo;
    }

    /**
     * setVirtualSubDeviceInfo
     *
     */
    public static VirtualSubDeviceInfo setVirtualSubDeviceInfo(VirtualSubDeviceManager virtualSubDeviceManager, VirtualSubDeviceInfo virtualSubDeviceInfo) {
        // Returns the value just stored so the assignment can be used as an expression.
        virtualSubDeviceManager.virtualSubDeviceInfo = virtualSubDeviceInfo;
        return virtualSubDeviceManager.virtualSubDeviceInfo;
    }

    /**
     * callRefreshSubDeviceConfig
     *
     */
    public static void callRefreshSubDeviceConfig(VirtualSubDeviceManager virtualSubDeviceManager) {
        virtualSubDeviceManager.refreshSubDeviceConfig();
    }

    /**
     * callNotifyResult
     *
     */
    public static void callNotifyResult(VirtualSubDeviceManager virtualSubDeviceManager, int param0, String str, Object object) {
        virtualSubDeviceManager.notifyResult(param0, str, object);
    }

    /**
     * callCheckConfigInvalid
     *
     */
    public static boolean callCheckConfigInvalid(VirtualSubDeviceManager virtualSubDeviceManager) {
        return virtualSubDeviceManager.isConfigInvalid();
    }

    /**
     * setSubDeviceIds
     *
     */
    public static List setSubDeviceIds(VirtualSubDeviceManager virtualSubDeviceManager, List subDeviceIds) {
        // Replacing the list changes the count that addSubDeviceToCloud and createVirtualDevices
        // compare against subDeviceNum.
        virtualSubDeviceManager.subDeviceIds = subDeviceIds;
        return virtualSubDeviceManager.subDeviceIds;
    }

    /**
     * getSubDeviceNum
     *
     */
    public static int getSubDeviceNum(VirtualSubDeviceManager virtualSubDeviceManager) {
        return virtualSubDeviceManager.subDeviceNum;
    }

    /**
     * callLoadDeviceInfo
     *
     */
    public static void callLoadDeviceInfo(VirtualSubDeviceManager virtualSubDeviceManager) {
        virtualSubDeviceManager.loadDeviceInfo();
    }

    /**
     * callSaveDeviceInfoLocal
     *
     */
    public static void callSaveDeviceInfoLocal(VirtualSubDeviceManager virtualSubDeviceManager, String str, String str2) {
        virtualSubDeviceManager.saveDeviceInfoLocal(str, str2);
    }

    /**
     * callParseDeviceList
     *
     */
    public static void callParseDeviceList(VirtualSubDeviceManager virtualSubDeviceManager) {
        virtualSubDeviceManager.parseDeviceListData();
    }

    /**
     * setExtendData
     *
     */
    public static ExtendDataEntity setExtendData(VirtualSubDeviceManager virtualSubDeviceManager, ExtendDataEntity extendDataEntity) {
        virtualSubDeviceManager.extendData = extendDataEntity;
        return virtualSubDeviceManager.extendData;
    }

    /**
     * callSaveSubDeviceList
     *
     */
    public static void callSaveSubDeviceList(VirtualSubDeviceManager virtualSubDeviceManager) {
        virtualSubDeviceManager.saveSubDeviceList();
    }

    /**
     * getSubDeviceIds
     *
     */
    public static List getSubDeviceIds(VirtualSubDeviceManager virtualSubDeviceManager) {
        // Returns the list held in the field itself, so changes the caller makes show up in this
        // instance.
        return virtualSubDeviceManager.subDeviceIds;
    }

    /**
     * callInitDeviceList
     *
     */
    public static void callInitDeviceList(VirtualSubDeviceManager virtualSubDeviceManager) {
        // Starts a new deviceList entity, followed by the name and creation steps.
        virtualSubDeviceManager.initDeviceList();
    }

    /**
     * callCreateVirtualDevices
     *
     */
    public static void callCreateVirtualDevices(VirtualSubDeviceManager virtualSubDeviceManager) {
        virtualSubDeviceManager.createVirtualDevices();
    }

    /**
     * callParseSwitchNames
     *
     */
    public static void callParseSwitchNames(VirtualSubDeviceManager virtualSubDeviceManager, ExtendDataEntity extendDataEntity) {
        virtualSubDeviceManager.parseSwitchNames(extendDataEntity);
    }

    /**
     * callUploadSubDevices
     *
     */
    public static void callUploadSubDevices(VirtualSubDeviceManager virtualSubDeviceManager) {
        // Moves the current ids to roomName without reporting a result.
        virtualSubDeviceManager.uploadSubDeviceList();
    }
}
