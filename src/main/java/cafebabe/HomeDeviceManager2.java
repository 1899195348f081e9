/*
 * Serves as a shared entry point for home, room, member, message and device operations, where many
 * public methods only build a task object from their arguments and start it with executeParallel,
 * handing the caller's callback straight to it. Device-list queries first read the topology type
 * from TopoManager and capture it, then ask MainHelpStore whether main-help data exists. Only
 * inside that check's callback do the static dispatch helpers choose between DeviceChannelPolicy's
 * hub calls (type 2) and a cloud task, logging the main-help code and flag on the way. The
 * main-help checks end in handleMainHelpResult, which raises a mainHelpUpdate event through
 * HomeEventNotifier when an update is reported. Cached devices are read from and written back to
 * DeviceManager, where mergeDeviceServices and updateDeviceStatus apply incoming change entities.
 */
package cafebabe;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.FuzzLogUtil;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DatabaseUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.NetworkUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SecretKeyUtils;
import com.huawei.iotplatform.appcommon.devicemanager.database.DataBaseHelper;
import com.huawei.iotplatform.appcommon.devicemanager.database.MqttInfoManager;
import com.huawei.iotplatform.appcommon.devicemanager.entity.DeviceStatisticsDataEntity;
import com.huawei.iotplatform.appcommon.devicemanager.entity.ExpressInfoEntity;
import com.huawei.iotplatform.appcommon.devicemanager.entity.GetDeviceStatisticsDataEntity;
import com.huawei.iotplatform.appcommon.devicemanager.entity.MemberInfoEntity;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.DeviceDataChangeEntity;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.RoomCloudEntity;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.device.DeviceCardItemEntity;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.device.LogoutDeviceInfoEntity;
import com.huawei.iotplatform.appcommon.homebase.datacache.HostInfoManager;
import com.huawei.iotplatform.appcommon.homebase.db.DeviceManager;
import com.huawei.iotplatform.appcommon.homebase.db.store.AbilityHelpManager;
import com.huawei.iotplatform.appcommon.homebase.db.store.AbilityProfileManager;
import com.huawei.iotplatform.appcommon.homebase.db.store.DeviceIntentHelpMgr;
import com.huawei.iotplatform.appcommon.homebase.db.store.HomeSkillHelpDbManager;
import com.huawei.iotplatform.appcommon.homebase.db.store.IntentActionDbManager;
import com.huawei.iotplatform.appcommon.homebase.db.store.MainHelpStore;
import com.huawei.iotplatform.appcommon.homebase.db.store.ServiceGroupManager;
import com.huawei.iotplatform.appcommon.homebase.db.store.SkillServiceHelpDbManager;
import com.huawei.iotplatform.appcommon.homebase.model.DeviceStateEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.DeviceHistoryListEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeInfoEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeLocationEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeWeatherEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.MainHelpEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.ServiceEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.ThirdDeviceEntity;
import com.huawei.smarthome.homehub.kit.entity.CentralException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class HomeDeviceManager2 {
    /**
     * Log tag passed to every Log call in this class.
     */
    public static final String TAG = "yne";
    /**
     * Created when the class loads, so getInstance hands out the same object without any lazy
     * set-up or locking.
     */
    public static HomeDeviceManager2 instance = new HomeDeviceManager2();

    /**
     * Runs once the main-help existence check answers (see getDevicesByTopo). The check's code and
     * flag are only logged, and the cloud task for the single home id starts whatever code came
     * back.
     */
    public static void fetchDevicesFromCloud(String homeId, BaseCallback baseCallback, int errorCode, String message, Boolean isUpdate) {
        Log.info(true, TAG, "errCode:", Integer.valueOf(errorCode), "isUpdate:", isUpdate);
        new GetAllDeviceTask(homeId, baseCallback).executeParallel();
    }

    /**
     * Type-2 continuation of getDevicesByTopo: with a parsed id list the list goes to the hub as
     * is; otherwise the single home id is wrapped, so "h1" becomes the one-element list ["h1"].
     */
    public static void dispatchDeviceList(boolean isHomeIdList, List list, BaseCallback baseCallback, String homeId, int errorCode, String message, Boolean isUpdate) {
        Log.info(true, TAG, "errCode:", Integer.valueOf(errorCode), "isUpdate:", isUpdate);
        if (isHomeIdList) {
            DeviceChannelPolicy.getInstance().getHubDeviceList(list, baseCallback);
        } else {
            DeviceChannelPolicy.getInstance().getHubDeviceList(Arrays.asList(homeId), baseCallback);
        }
    }

    /**
     * Continuation of directGetDevices. On topology type 2 the hub list comes back as objects and
     * callbackWithJson turns it into a JSON string, so both branches answer the String callback
     * with text; other types use CloudDeviceJsonTask.
     */
    public static void dispatchDirectDevices(int topoType, List list, BaseCallback baseCallback, int errorCode, String message, Boolean isUpdate) {
        Log.info(true, TAG, "errCode:", Integer.valueOf(errorCode), "isUpdate:", isUpdate);
        if (topoType == 2) {
            DeviceChannelPolicy.getInstance().getHubDeviceList(list,
                    (code, msg, devices) -> callbackWithJson(baseCallback, errorCode, code, msg, devices));
        } else {
            new CloudDeviceJsonTask(list, baseCallback).executeParallel();
        }
    }

    /**
     * The result code comes from code, the hub call code, not from checkCode, the main-help check code
     * captured earlier. The message also comes from the hub call.
     */
    public static void callbackWithJson(BaseCallback baseCallback, int checkCode, int code, String message, List list) {
        // Serializes the hub's device list with JsonUtil so that directGetDevices callers receive
        // text, matching the cloud branch's String callback type.
        baseCallback.onResult(code, message, JsonUtil.toJsonString(list));
    }

    /**
     * Continuation of getDevices with the topology type captured before the main-help check. Type
     * 2 sends the ids to the hub; any other type gives the same list to GetAllDeviceTask, whose
     * other constructor takes a single home id in fetchDevicesFromCloud.
     */
    public static void getDevicesByIds(int topoType, List list, BaseCallback baseCallback, int errorCode, String message, Boolean isUpdate) {
        Log.info(true, TAG, "errCode:", Integer.valueOf(errorCode), "isUpdate:", isUpdate);
        if (topoType == 2) {
            DeviceChannelPolicy.getInstance().getHubDeviceList(list, baseCallback);
        } else {
            new GetAllDeviceTask(list, baseCallback).executeParallel();
        }
    }

    /**
     * Returns the eagerly created shared instance.
     */
    public static HomeDeviceManager2 getInstance() {
        return instance;
    }

    /**
     * Continuation of getDevicesWithPackage. On topology type 2 the package name is not used and
     * the hub is asked with an empty id list; otherwise DeviceSyncTask receives the package name.
     */
    public static void dispatchDevicesWithPackage(int topoType, BaseCallback baseCallback, String packageName, int errorCode, String message, Boolean isUpdate) {
        Log.info(true, TAG, "getDevicesWithPackage errorCode:", Integer.valueOf(errorCode), "isUpdate:", isUpdate);
        if (topoType == 2) {
            DeviceChannelPolicy.getInstance().getHubDeviceList(CompatUtil.emptyList(), baseCallback);
        } else {
            new DeviceSyncTask(packageName, baseCallback).executeParallel();
        }
    }

    /**
     * Continuation of directGetDevicesList. The same split as dispatchDirectDevices, except the
     * hub's list is forwarded as a list through notifyListResult instead of as JSON, and the cloud
     * side uses CloudDeviceListTask.
     */
    public static void queryDevicesByList(int topoType, List list, BaseCallback baseCallback, int errorCode, String message, Boolean isUpdate) {
        Log.info(true, TAG, "errCode:", Integer.valueOf(errorCode), "isUpdate:", isUpdate);
        if (topoType == 2) {
            DeviceChannelPolicy.getInstance().getHubDeviceList(list,
                    (code, msg, devices) -> notifyListResult(baseCallback, errorCode, code, msg, devices));
        } else {
            new CloudDeviceListTask(list, baseCallback).executeParallel();
        }
    }

    /**
     * As in callbackWithJson, the code passed on is the hub result code code; the captured check code
     * checkCode is not used.
     */
    public static void notifyListResult(BaseCallback baseCallback, int checkCode, int code, String message, List list) {
        baseCallback.onResult(code, message, list);
    }

    /**
     * Adapter used by getHomeSkillMessage's lambda so the task's result reaches the String
     * callback with code, message and text unchanged.
     */
    public static void notifyStringResult(BaseCallback baseCallback, int code, String message, String result) {
        baseCallback.onResult(code, message, result);
    }

    /**
     * Only non-null entities whose type equals deviceType are kept. An empty or null input list gives
     * "[]" JSON with the upstream code and message.
     */
    public static void filterDevicesByType(BaseCallback baseCallback, String deviceType, int errorCode, String message, List list) {
        // Continuation of directGetDevicesByType; the main-help code given here is really the
        // device-list result code from queryDevicesByList, since that is the callback this method
        // is wired to.
        Log.info(true, TAG, "directlyGetDevicesByType from cloud, errorCode: ", Integer.valueOf(errorCode));
        ArrayList matchedDevices = new ArrayList();
        if (!CompatUtil.isEmpty(list)) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // Every element must be a HiLinkDeviceEntity, because the cast is unchecked; null
                // elements pass the cast and are then skipped by the null test below.
                HiLinkDeviceEntity hiLinkDeviceEntity = (HiLinkDeviceEntity) it.next();
                if (hiLinkDeviceEntity != null && TextUtils.equals(hiLinkDeviceEntity.getDeviceType(), deviceType)) {
                    matchedDevices.add(hiLinkDeviceEntity);
                }
            }
            // The match count is logged only when the input had elements.
            Log.info(true, TAG, new Object[]{"directlyGetDevicesByType, deviceType:", deviceType, ", result size:", Integer.valueOf(matchedDevices.size())});
        }
        // Example: types [A, B, A] with deviceType A give a JSON array of the two A devices. The
        // upstream code is forwarded unchanged even when nothing matched.
        baseCallback.onResult(errorCode, message, JsonUtil.toJsonString(matchedDevices));
    }

    /**
     * Folds a change entity's services into the cached device with the same id: services whose ids
     * match have their data JSON-merged, and incoming services without a match are appended. A
     * null change, a change without services or a device missing from DeviceManager leaves the
     * cache untouched.
     */
    public void mergeDeviceServices(DeviceDataChangeEntity deviceDataChangeEntity) {
        if (deviceDataChangeEntity != null && deviceDataChangeEntity.getServices() != null) {
            HiLinkDeviceEntity hiLinkDeviceEntity = DeviceManager.getInstance().get(deviceDataChangeEntity.getDeviceId());
            if (hiLinkDeviceEntity != null) {
                // With no cached services there is nothing to merge, so a copy of the incoming
                // list is used as is. This path saves the change through DeviceManager before it
                // returns.
                if (hiLinkDeviceEntity.getServices() == null) {
                    hiLinkDeviceEntity.setServices(new ArrayList(deviceDataChangeEntity.getServices()));
                    DeviceManager.getInstance().put(hiLinkDeviceEntity, !DatabaseUtil.isLimitDataBaseSave());
                    return;
                }
                // Both copies are shallow: the list objects are new, but the ServiceEntity objects
                // are shared, so setData below changes the cached device's service objects in
                // place before setServices runs.
                ArrayList<ServiceEntity> arrayList = new ArrayList(hiLinkDeviceEntity.getServices());
                // Incoming services are copied so the change entity's own list is not altered when
                // matched entries are removed.
                ArrayList arrayList2 = new ArrayList(deviceDataChangeEntity.getServices());
                for (ServiceEntity serviceEntity : arrayList) {
                    if (serviceEntity != null) {
                        Iterator it = arrayList2.iterator();
                        while (it.hasNext()) {
                            ServiceEntity serviceEntity2 = (ServiceEntity) it.next();
                            // A null incoming entry never matches, so it stays in the copy and is
                            // appended with the unmatched services below.
                            if (serviceEntity2 != null && TextUtils.equals(serviceEntity2.getServiceId(), serviceEntity.getServiceId())) {
                                // Removing the matched entry stops a later cached service from
                                // consuming it again, and break keeps each cached service to its
                                // first match, so an incoming service merges into at most one
                                // cached service.
                                it.remove();
                                serviceEntity.setData(JsonUtil.mergerJsonString(serviceEntity.getData(), serviceEntity2.getData()));
                                break;
                            }
                        }
                    }
                }
                // Example: cached [s1, s2] with incoming [s2', s3] ends as [s1, s2 merged with
                // s2', s3]: s2' was removed when it matched, leaving only s3 to append.
                arrayList.addAll(arrayList2);
                hiLinkDeviceEntity.setServices(arrayList);
                // Saved with the same two-argument put as the empty-services branch;
                // updateDeviceStatus uses the single-argument form instead.
                DeviceManager.getInstance().put(hiLinkDeviceEntity, !DatabaseUtil.isLimitDataBaseSave());
            }
        }
    }

    public void getHomeLocation(String homeId, BaseCallback<HomeLocationEntity> baseCallback) {
        Log.info(true, TAG, "getHomeLocation");
        new HomeLocationTask(homeId, baseCallback).executeParallel();
    }

    public void logoutDevice(LogoutDeviceInfoEntity logoutDeviceInfoEntity, BaseCallback<Object> baseCallback) {
        new LogoutTask(logoutDeviceInfoEntity, baseCallback).executeParallel();
    }

    public void queryDeviceExtra(String str, String str2, BaseCallback<Object> baseCallback) {
        new WholeHouseUpgradeTask(str, str2, baseCallback).executeParallel();
    }

    /**
     * Nothing happens without a callback, and a null bundle gets -4 with an empty string. Missing
     * bundle keys fall back to the defaults given here: message type and type "device", cursor 0,
     * page size 50, service type "SecurityProtect".
     */
    public void getHomeSkillMessage(String str, Bundle bundle, BaseCallback<String> baseCallback) {
        Log.info(true, TAG, "getHomeSkillMessage");
        if (baseCallback != null) {
            if (bundle == null) {
                baseCallback.onResult(-4, "parameter invalid", "");
                return;
            }
            SkillMessageTask.MessageParams messageParams = new SkillMessageTask.MessageParams();
            messageParams.setMessageType(bundle.getString("messageType", "device"));
            messageParams.setType(bundle.getString("type", "device"));
            messageParams.setCursor(bundle.getInt("cursor", 0));
            messageParams.setPageSize(bundle.getInt("pageSize", 50));
            messageParams.setDevId(bundle.getString("deviceId", ""));
            // msgIds arrives as JSON array text, so a bundle value of ["a","b"] becomes the list
            // a, b.
            messageParams.setMsgIds(JsonUtil.parseArray(bundle.getString("msgIds", ""), String.class));
            messageParams.setRead(bundle.getBoolean("isRead", false));
            messageParams.setServiceType(bundle.getString("homeSkillType", "SecurityProtect"));
            // The task's String result is forwarded through notifyStringResult rather than given
            // the caller's callback directly.
            new SkillMessageTask(str, messageParams,
                    (code, msg, result) -> notifyStringResult(baseCallback, code, msg, result)).executeParallel();
        }
    }

    public void getHomeIdList(BaseCallback<List<String>> baseCallback) {
        new GetHomeIdListTask(baseCallback).executeParallel();
    }

    /**
     * Chooses the path with isHubValid instead of the topology type that the device queries use.
     */
    public void getRooms(String homeId, BaseCallback<List<RoomCloudEntity>> baseCallback) {
        boolean isHubValid = TopoManager.getInstance().isHubValid();
        Log.info(true, TAG, "getRooms isHubValid:", Boolean.valueOf(isHubValid));
        if (isHubValid) {
            DeviceChannelPolicy.getInstance().getRooms(homeId, baseCallback);
        } else {
            new GetRoomListTask(homeId, baseCallback).executeParallel();
        }
    }

    public void queryDeviceDetail(String str, BaseCallback<Object> baseCallback) {
        new GetDeviceDetailTask(str, baseCallback).executeParallel();
    }

    public void queryDeviceSetting(String str, String str2, BaseCallback<Object> baseCallback) {
        new BindPhoneNumberTask(str, str2, baseCallback).executeParallel();
    }

    public void getDeviceStatistics(String str, GetDeviceStatisticsDataEntity getDeviceStatisticsDataEntity, BaseCallback<List<DeviceStatisticsDataEntity>> baseCallback) {
        new GetDeviceStatisticsTask(str, getDeviceStatisticsDataEntity, baseCallback).executeParallel();
    }

    /**
     * A null callback only logs and returns. The hub device id is logged through
     * FuzzLogUtil.fuzzyData, while the callback receives the raw value with code 0.
     */
    public void getCloudDeviceId(BaseCallback<String> baseCallback) {
        Log.info(true, TAG, "getCloudDeviceId start");
        if (baseCallback == null) {
            Log.info(true, TAG, "callback is null");
            return;
        }
        try {
            String currentHubDeviceId = HubFacade.getCurrentHubDeviceId();
            Log.info(true, TAG, "getCloudDeviceId deviceId=", FuzzLogUtil.fuzzyData(currentHubDeviceId));
            baseCallback.onResult(0, "getCloudDeviceId success", currentHubDeviceId);
        } catch (CentralException unused) {
            Log.error(true, TAG, "getCloudDeviceId CentralException");
            baseCallback.onResult(-1, "getCloudDeviceId CentralException", null);
        }
    }

    public void updateMemberInfo(String str, MemberInfoEntity memberInfoEntity, BaseCallback<Object> baseCallback) {
        new AddMemberTask2(str, memberInfoEntity, baseCallback).executeParallel();
    }

    public void queryDeviceById(String str, BaseCallback<HiLinkDeviceEntity> baseCallback) {
        new DeviceLatestInfoTask(str, baseCallback).executeParallel();
    }

    public void updateHomeLocation(String str, HomeLocationEntity homeLocationEntity, BaseCallback<Object> baseCallback) {
        Log.info(true, TAG, "updateHomeLocationInfo");
        new HomeLocationUpdateTask(str, homeLocationEntity, baseCallback).executeParallel();
    }

    public void getHomeDetail(String str, BaseCallback<Object> baseCallback) {
        new GetHomeDetailTask(str, baseCallback).executeParallel();
    }

    /**
     * On topology type 2 the hub receives both strings; every other type sends only the second
     * string to GetDevicePropertyTask.
     */
    public void getDeviceProperty(String str, String str2, BaseCallback<HiLinkDeviceEntity> baseCallback) {
        int updateTopoType = TopoManager.getInstance().updateTopoType();
        Log.info(true, TAG, "getDeviceProperty getTopoType:", Integer.valueOf(updateTopoType));
        if (updateTopoType == 2) {
            DeviceChannelPolicy.getInstance().getDeviceById(str, str2, baseCallback);
        } else {
            new GetDevicePropertyTask(str2, baseCallback).executeParallel();
        }
    }

    public void queryHomeInfo(String str, BaseCallback<Object> baseCallback) {
        new UnBindPhoneNumberTask(str, baseCallback).executeParallel();
    }

    public void addMember(String str, String str2, MemberInfoEntity memberInfoEntity, BaseCallback<Object> baseCallback) {
        new UpdateMemberTask(str, str2, memberInfoEntity, baseCallback).executeParallel();
    }

    public void postDeviceState(String str, String str2, DeviceStateEntity deviceStateEntity, BaseCallback<Object> baseCallback) {
        Log.info(true, TAG, "postDeviceStateToCloud");
        new UpdateDeviceStateTask(str, str2, deviceStateEntity, baseCallback).executeParallel();
    }

    public void bindDeviceToRoom(String str, String str2, String str3, BaseCallback<Object> baseCallback) {
        // The first two arguments are handed to ModifyDeviceNameTask2 in swapped order, str2
        // before str.
        new ModifyDeviceNameTask2(str2, str, str3, baseCallback).executeParallel();
    }

    public void addDevicesToRoom(String str, String str2, List<String> list, BaseCallback<Object> baseCallback) {
        new AddDevicesToRoomTask(str, str2, list, baseCallback).executeParallel();
    }

    /**
     * Maps arguments by position: str is the source home, str2 the target home, list the device
     * ids and str3 the target room.
     */
    public void updateRoomDevices(String str, String str2, List<String> list, String str3, BaseCallback<Object> baseCallback) {
        SyncDeviceTask.SyncDeviceParams syncDeviceParams = new SyncDeviceTask.SyncDeviceParams();
        syncDeviceParams.setFromHomeId(str);
        syncDeviceParams.setToHomeId(str2);
        syncDeviceParams.setDevIds(list);
        syncDeviceParams.setToRoomId(str3);
        new SyncDeviceTask(syncDeviceParams, baseCallback).executeParallel();
    }

    /**
     * The topology type is read once before the asynchronous main-help check and captured by the
     * lambda, so a change while the check runs does not alter the routing.
     */
    public void getDevices(List<String> list, BaseCallback<List<HiLinkDeviceEntity>> baseCallback) {
        int updateTopoType = TopoManager.getInstance().updateTopoType();
        Log.info(true, TAG, "getDevices getTopoType:", Integer.valueOf(updateTopoType));
        checkMainHelpExist((code, msg, isUpdate) -> getDevicesByIds(updateTopoType, list, baseCallback, code, msg, isUpdate));
    }

    /**
     * Checks run in order: callback, list, device type. A null callback is only logged; a null
     * list or an empty type gets -1 with an empty string. An empty list passes and still reaches
     * the device query.
     */
    public void directGetDevicesByType(List<String> list, String deviceType, BaseCallback<String> baseCallback) {
        if (baseCallback == null) {
            Log.warn(true, TAG, "directGetDevicesByType, callback is null");
        } else if (list == null) {
            Log.warn(true, TAG, "directlyGetDevicesByType, invalid homeId");
            baseCallback.onResult(-1, "invalid homeId", "");
        } else if (TextUtils.isEmpty(deviceType)) {
            Log.warn(true, TAG, "directlyGetDevicesByType, invalid deviceType");
            baseCallback.onResult(-1, "invalid deviceType", "");
        } else {
            directGetDevicesList(list, (code, msg, devices) -> filterDevicesByType(baseCallback, deviceType, code, msg, devices));
        }
    }

    /**
     * Builds host + "/" + directory + "/" + icon, using the domain when no CDN is configured.
     * Example: empty CDN, domain "d", directory "x" and icon "a.png" give "d/x/a.png". An empty
     * product id or one missing from MainHelpStore gives "".
     */
    public String getIconUrl(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return "";
        }
        MainHelpEntity mainHelpEntity = MainHelpStore.getInstance().get(productId);
        if (mainHelpEntity == null) {
            return "";
        }
        String icon = mainHelpEntity.getIcon();
        String cdn = SdkConfigHolder.getCdn();
        if (TextUtils.isEmpty(cdn)) {
            cdn = SdkConfigHolder.getDomain();
        }
        return cdn + "/" + SdkConfigHolder.getDirectory() + "/" + icon;
    }

    /**
     * Reads DeviceManager's cache; no network request is made.
     */
    public List<HiLinkDeviceEntity> getAllDevices() {
        return DeviceManager.getInstance().get();
    }

    /**
     * Same null checks as getHomeSkillMessage, but the page size defaults to 0 here and the home
     * id comes from the bundle, defaulting to "".
     */
    public void getSecurityRecord(Bundle bundle, BaseCallback<String> baseCallback) {
        Log.info(true, TAG, "getSecurityRecord");
        if (baseCallback != null) {
            if (bundle == null) {
                baseCallback.onResult(-4, "parameter invalid", "");
                return;
            }
            String cursor = bundle.getString("cursor", "");
            List<String> msgIds = JsonUtil.parseArray(bundle.getString("msgIds", ""), String.class);
            String level = bundle.getString("level", "");
            MessageQueryTask.QueryParams queryParams = new MessageQueryTask.QueryParams();
            queryParams.setLevel(level);
            queryParams.setType(bundle.getString("type", "device"));
            queryParams.setCursor(cursor);
            queryParams.setPageSize(bundle.getInt("pageSize", 0));
            queryParams.setBusinessId(bundle.getString("businessId", ""));
            queryParams.setMessageIds(msgIds);
            queryParams.setFlagged(bundle.getBoolean("isRead", false));
            queryParams.setStartTime(bundle.getString("startTime", ""));
            queryParams.setEndTime(bundle.getString("endTime", ""));
            queryParams.setSpaceId(bundle.getString("spaceId", ""));
            queryParams.setInstanceId(bundle.getString("instanceId", ""));
            new MessageQueryTask(bundle.getString("homeId", ""), queryParams, baseCallback).executeParallel();
        }
    }

    /**
     * Asks only whether main-help data exists (justExist); checkMainHelpNewest uses mustNewest
     * instead. Both report through handleMainHelpResult, and most device-list queries chain their
     * real work onto this check's callback.
     */
    public void checkMainHelpExist(BaseCallback<Boolean> baseCallback) {
        MainHelpStore.getInstance().justExist((code, msg, isUpdate) -> notifyMainHelpExist(baseCallback, code, msg, isUpdate));
    }

    /**
     * Kept apart from notifyMainHelpUpdate although both bodies are the same, so each main-help
     * check has its own continuation.
     */
    public final void notifyMainHelpExist(BaseCallback baseCallback, int code, String message, Boolean isUpdate) {
        handleMainHelpResult(baseCallback, code, message, isUpdate);
    }

    /**
     * An empty or null status is ignored, so a change entity carrying only other fields leaves the
     * cached status as it was.
     */
    public void updateDeviceStatus(DeviceDataChangeEntity deviceDataChangeEntity) {
        if (deviceDataChangeEntity != null) {
            HiLinkDeviceEntity hiLinkDeviceEntity = DeviceManager.getInstance().get(deviceDataChangeEntity.getDeviceId());
            if (hiLinkDeviceEntity != null && !TextUtils.isEmpty(deviceDataChangeEntity.getStatus())) {
                hiLinkDeviceEntity.setStatus(deviceDataChangeEntity.getStatus());
                DeviceManager.getInstance().put(hiLinkDeviceEntity);
            }
        }
    }

    public void getMembers(String str, BaseCallback<List<MemberInfoEntity>> baseCallback) {
        new FetchMembersTask(str, baseCallback).executeParallel();
    }

    public void getRoomList(String str, String str2, BaseCallback<List<RoomCloudEntity>> baseCallback) {
        new CreateRoomsTask(str, str2, baseCallback).executeParallel();
    }

    public void renameDevice(String str, String str2, String str3, BaseCallback<Object> baseCallback) {
        new RoomUpdateTask(str, str2, str3, baseCallback).executeParallel();
    }

    /**
     * Captures the topology type before the main-help check and continues in
     * dispatchDirectDevices, which answers with JSON text.
     */
    public void directGetDevices(List<String> list, BaseCallback<String> baseCallback) {
        int updateTopoType = TopoManager.getInstance().updateTopoType();
        Log.info(true, TAG, "directGetDevices getTopoType:", Integer.valueOf(updateTopoType));
        checkMainHelpExist((code, msg, isUpdate) -> dispatchDirectDevices(updateTopoType, list, baseCallback, code, msg, isUpdate));
    }

    /**
     * DataBaseHelper is set up with the application context and the secret key material is loaded
     * from assets before refreshAllCaches starts the store checks.
     */
    public void initDatabase() {
        DataBaseHelper.init(SdkConfigHolder.getAppContext());
        SecretKeyUtils.initReadFileFromAsset(ConstantStrings.getValueC(), ConstantStrings.getValueD());
        refreshAllCaches();
    }

    /**
     * Uses Bundle.getString without defaults, so a missing key becomes null in the query. The
     * bundle's homeId is stored as the query's auth token.
     */
    public void getSecurityAlarmIcon(Bundle bundle, BaseCallback<String> baseCallback) {
        Log.info(true, TAG, "getSecurityAlarmIcon");
        if (baseCallback != null) {
            if (bundle == null) {
                baseCallback.onResult(-4, "parameter invalid", "");
                return;
            }
            AlarmIconTask.AlarmQuery alarmQuery = new AlarmIconTask.AlarmQuery();
            alarmQuery.setAuthToken(bundle.getString("homeId"));
            alarmQuery.setAlarmId(bundle.getString("alarmId"));
            alarmQuery.setAppId(bundle.getString("appId"));
            alarmQuery.setDevId(bundle.getString("devId"));
            alarmQuery.setResolution(bundle.getString("resolution"));
            alarmQuery.setType(bundle.getString("type"));
            new AlarmIconTask(alarmQuery, baseCallback).executeParallel();
        }
    }

    /**
     * The caller's callback goes through a CallbackWrapper that also holds this instance.
     */
    public void checkServiceGroupUpdate(BaseCallback<Boolean> baseCallback) {
        ServiceGroupManager.getInstance().checkUpdate(new CallbackWrapper(this, baseCallback));
    }

    /**
     * Continuation of checkMainHelpNewest; shares handleMainHelpResult with the existence check.
     */
    public final void notifyMainHelpUpdate(BaseCallback baseCallback, int code, String message, Boolean isUpdate) {
        handleMainHelpResult(baseCallback, code, message, isUpdate);
    }

    /**
     * Example: "[\"h1\",\"h2\"]" counts as an id list, while "h1" and "" do not. Type 2 goes to
     * the hub after the main-help check. A home panel with no valid hub and no account login fails
     * at once. Other cases use getDevices for a list and the cloud for a single id.
     */
    public void getDevicesByTopo(String homeIdOrList, BaseCallback<List<HiLinkDeviceEntity>> baseCallback) {
        // homeIdOrList holds either one home id or a JSON array of home ids
        boolean isHomeIdList = !TextUtils.isEmpty(homeIdOrList) && homeIdOrList.startsWith("[") && homeIdOrList.endsWith("]");
        // This stays an empty list when homeIdOrList is not bracketed, so the topology-type-2 branch below
        // never receives null in the list path.
        List arrayList = new ArrayList();
        if (isHomeIdList) {
            arrayList = JsonUtil.parseArray(homeIdOrList, String.class);
        }
        int updateTopoType = TopoManager.getInstance().updateTopoType();
        Log.info(true, TAG, "getDevices getTopoType:", Integer.valueOf(updateTopoType));
        if (updateTopoType == 2) {
            // arrayList is reassigned above, so it is not effectively final; this copy lets the
            // lambda capture it.
            List deviceIdList = arrayList;
            checkMainHelpExist((code, msg, isUpdate) -> dispatchDeviceList(isHomeIdList, deviceIdList, baseCallback, homeIdOrList, code, msg, isUpdate));
        } else if (SdkConfigHolder.isHomePanel() && !TopoManager.getInstance().isHubValid() && !TopoManager.getInstance().isHuaweiIdLogined()) {
            boolean isHubBound = TopoManager.getInstance().isHubBound();
            boolean isNetworkAvailable = NetworkUtil.isNetworkAvailable();
            Log.info(true, TAG, "device topo invalid, isHubServiceBind:", Boolean.valueOf(isHubBound), ",isNetworkConnect:", Boolean.valueOf(isNetworkAvailable));
            String hubHomeId = DeviceChannelPolicy.getInstance().getHubHomeId();
            int errorCode = -1;
            // Example: hub bound, network up and an empty hub home id give -3; any other
            // combination, such as no network, gives -1.
            if (isHubBound && isNetworkAvailable && TextUtils.isEmpty(hubHomeId)) {
                Log.info(true, TAG, "hubHomeId is null");
                errorCode = -3;
            }
            baseCallback.onResult(errorCode, "device topo invalid", null);
        } else if (isHomeIdList) {
            // getDevices reads the topology type again and repeats the main-help check before it
            // routes the list.
            getDevices(arrayList, baseCallback);
        } else {
            checkMainHelpExist((code, msg, isUpdate) -> fetchDevicesFromCloud(homeIdOrList, baseCallback, code, msg, isUpdate));
        }
    }

    public void queryDeviceState(String str, String str2, BaseCallback<Object> baseCallback) {
        new DeleteMemberTask(str, str2, baseCallback).executeParallel();
    }

    /**
     * With a valid hub the home id is not used; otherwise the single device goes to
     * AddDevicesToRoomTask as a one-element list.
     */
    public void addSingleDeviceToRoom(String homeId, String roomId, String deviceId, BaseCallback<Object> baseCallback) {
        boolean isHubValid = TopoManager.getInstance().isHubValid();
        Log.info(true, TAG, "addSingleDeviceToRoom isHubValid:", Boolean.valueOf(isHubValid));
        if (isHubValid) {
            moveDeviceByHub(roomId, deviceId, baseCallback);
        } else {
            new AddDevicesToRoomTask(homeId, roomId, Arrays.asList(deviceId), baseCallback).executeParallel();
        }
    }

    /**
     * Moves the device into the room through the home hub; the hub's result code, command and data
     * go to the callback, and a hub that cannot be reached answers -1.
     */
    public final void moveDeviceByHub(String roomId, String deviceId, BaseCallback<Object> baseCallback) {
        try {
            HomeHubService.getInstance().getDeviceManager().moveDevice(deviceId, roomId,
                new com.huawei.smarthome.homehub.ICommCallback.CommCallbackStub() {
                    @Override
                    public void onResult(String deviceSn, int code, String command, String resultData) {
                        // The device serial is dropped, and the hub's command string takes the
                        // message slot of the callback.
                        baseCallback.onResult(code, command, resultData);
                    }
                });
        } catch (com.huawei.smarthome.homehub.kit.entity.CentralException e) {
            // The log text names addSingleDeviceToRoom because that is the only caller of this
            // method.
            Log.error(true, TAG, "addSingleDeviceToRoom by hub failed");
            baseCallback.onResult(-1, "addSingleDeviceToRoom by hub failed", null);
        }
    }

    /**
     * Gives the device list to the callback as objects; directGetDevicesByType uses this and
     * filters the list itself.
     */
    public void directGetDevicesList(List<String> list, BaseCallback<List<HiLinkDeviceEntity>> baseCallback) {
        int updateTopoType = TopoManager.getInstance().updateTopoType();
        Log.info(true, TAG, "directGetDevices getTopoType:", Integer.valueOf(updateTopoType));
        checkMainHelpExist((code, msg, isUpdate) -> queryDevicesByList(updateTopoType, list, baseCallback, code, msg, isUpdate));
    }

    /**
     * All checks get null callbacks, so their results matter only through side effects such as the
     * mainHelpUpdate event. Outside home-panel mode the service group, ability, ability profile
     * and four help stores are checked too.
     */
    public void refreshAllCaches() {
        checkMainHelpNewest(null);
        AlarmInfoManager.getInstance().loadAlarmInfoAsync();
        if (!SdkConfigHolder.isHomePanel()) {
            checkServiceGroupUpdate(null);
            checkAbilityUpdate(null);
            checkAbilityProfileUpdate(null);
            HomeSkillHelpDbManager.getInstance().checkUpdate(null);
            SkillServiceHelpDbManager.getInstance().checkUpdate(null);
            IntentActionDbManager.getInstance().checkUpdate(null);
            DeviceIntentHelpMgr.getInstance().checkUpdate(null);
        }
        AlarmInfoManager.getInstance().loadAlarmInfoAsync();
    }

    /**
     * Returns null for a null device. The icon URL comes from getIconUrl, so a product without
     * main-help data gets an empty URL, and the room id string is converted to a long through
     * CompatUtil with 0L as its second argument.
     */
    public DeviceCardItemEntity toDeviceCardItem(HiLinkDeviceEntity hiLinkDeviceEntity) {
        if (hiLinkDeviceEntity == null) {
            return null;
        }
        DeviceCardItemEntity deviceCardItemEntity = new DeviceCardItemEntity();
        deviceCardItemEntity.setDeviceId(hiLinkDeviceEntity.getDeviceId());
        deviceCardItemEntity.setDeviceName(hiLinkDeviceEntity.getDeviceName());
        deviceCardItemEntity.setRoomName(hiLinkDeviceEntity.getRoomName());
        deviceCardItemEntity.setRoomId(CompatUtil.convertToLong(hiLinkDeviceEntity.getRoomId(), 0L));
        deviceCardItemEntity.setQuickMenuInfo(DeviceControlImpl.getInstance().getQuickMenuShowEntity(hiLinkDeviceEntity));
        deviceCardItemEntity.setStatus(hiLinkDeviceEntity.getStatus());
        deviceCardItemEntity.setDeviceIconUrl(getIconUrl(hiLinkDeviceEntity.getProdId()));
        deviceCardItemEntity.setProductId(hiLinkDeviceEntity.getProdId());
        deviceCardItemEntity.setDeviceType(hiLinkDeviceEntity.getDeviceType());
        deviceCardItemEntity.setRole(hiLinkDeviceEntity.getRole());
        deviceCardItemEntity.setHomeId(hiLinkDeviceEntity.getHomeId());
        return deviceCardItemEntity;
    }

    public void checkAbilityUpdate(BaseCallback<Boolean> baseCallback) {
        AbilityHelpManager.getInstance().checkUpdate(baseCallback);
    }

    /**
     * Delegates to DeviceServiceUtil and, unlike mergeDeviceServices, does not write the result to
     * DeviceManager.
     */
    public HiLinkDeviceEntity mergeDeviceData(HiLinkDeviceEntity hiLinkDeviceEntity, DeviceDataChangeEntity deviceDataChangeEntity) {
        return DeviceServiceUtil.updateDeviceFromChange(hiLinkDeviceEntity, deviceDataChangeEntity);
    }

    /**
     * Captures the topology type, waits for the main-help check, then continues in
     * dispatchDevicesWithPackage.
     */
    public void getDevicesWithPackage(String packageName, BaseCallback<List<HiLinkDeviceEntity>> baseCallback) {
        int updateTopoType = TopoManager.getInstance().updateTopoType();
        Log.info(true, TAG, "getDevicesWithPackage getTopoType:", Integer.valueOf(updateTopoType));
        checkMainHelpExist((code, msg, isUpdate) -> dispatchDevicesWithPackage(updateTopoType, baseCallback, packageName, code, msg, isUpdate));
    }

    public HiLinkDeviceEntity getDeviceById(String str) {
        return DeviceManager.getInstance().get(str);
    }

    public void queryDeviceAttribute(String str, String str2, BaseCallback<Object> baseCallback) {
        new SetRoomTask(str, str2, baseCallback).executeParallel();
    }

    public void getExpressInfo(int i, BaseCallback<List<ExpressInfoEntity>> baseCallback) {
        new ExpressInfoTask(i, baseCallback).executeParallel();
    }

    public void getThirdDevices(List<String> list, BaseCallback<List<ThirdDeviceEntity>> baseCallback) {
        new GetThirdDeviceTask(list, baseCallback).executeParallel();
    }

    /**
     * A smaller set than refreshAllCaches: only the ability, home skill, intent action and device
     * intent help stores are checked, and nothing is checked in home-panel mode.
     */
    public void checkHelpUpdates() {
        if (!SdkConfigHolder.isHomePanel()) {
            AbilityHelpManager.getInstance().checkUpdate(null);
            HomeSkillHelpDbManager.getInstance().checkUpdate(null);
            IntentActionDbManager.getInstance().checkUpdate(null);
            DeviceIntentHelpMgr.getInstance().checkUpdate(null);
        }
    }

    public void checkAbilityProfileUpdate(BaseCallback<Boolean> baseCallback) {
        AbilityProfileManager.getInstance().checkUpdate(baseCallback);
    }

    /**
     * The bundle goes to DeviceHistoryTask without the null check that the other bundle-based
     * queries make.
     */
    public void getDeviceHistory(Bundle bundle, BaseCallback<DeviceHistoryListEntity> baseCallback) {
        Log.info(true, TAG, "getDeviceHistory");
        new DeviceHistoryTask(bundle, baseCallback).executeParallel();
    }

    public void getDeviceExtra(String str, BaseCallback<JSONObject> baseCallback) {
        new CustomerDataTask(str, baseCallback).executeParallel();
    }

    /**
     * Forces main-help data to be current (mustNewest); refreshAllCaches calls this with a null
     * callback.
     */
    public void checkMainHelpNewest(BaseCallback<Boolean> baseCallback) {
        MainHelpStore.getInstance().mustNewest((code, msg, isUpdate) -> notifyMainHelpUpdate(baseCallback, code, msg, isUpdate));
    }

    public void queryDeviceConfig(String str, String str2, BaseCallback<Object> baseCallback) {
        new DeleteDeviceTask(str, str2, baseCallback).executeParallel();
    }

    /**
     * Clears only the device, host info and MQTT info stores; the main-help and other help stores
     * are left as they are.
     */
    public void clearAllData() {
        DeviceManager.getInstance().delete();
        HostInfoManager.getInstance().delete();
        MqttInfoManager.getInstance().delete();
    }

    public final void handleMainHelpResult(BaseCallback<Boolean> baseCallback, int code, String message, Boolean isUpdate) {
        // isUpdate is unboxed only when the code is 0, so a null flag with a non-zero code is allowed.
        // A null flag with code 0 would throw.
        if (code == 0 && isUpdate.booleanValue()) {
            HomeEventNotifier.getInstance().notifyEvent("mainHelpUpdate", "", "");
        }
        // A null callback, as sent by refreshAllCaches, still lets the mainHelpUpdate event above
        // fire.
        if (baseCallback != null) {
            baseCallback.onResult(code, message, isUpdate);
        }
    }

    public void getHomeSummary(BaseCallback<String> baseCallback) {
        new UpgradeConfigTask(baseCallback).executeParallel();
    }

    public void getHomeWeather(String str, BaseCallback<HomeWeatherEntity> baseCallback) {
        Log.info(true, TAG, "getHomeWeather");
        new HomeWeatherTask(str, baseCallback).executeParallel();
    }

    /**
     * On topology type 2 the hub home list is used and the string argument is not read; any other
     * type gives both to HomeListTask.
     */
    public void getHomes(BaseCallback<List<HomeInfoEntity>> baseCallback, String str) {
        int updateTopoType = TopoManager.getInstance().updateTopoType();
        Log.info(true, TAG, "getHomes getTopoType:", Integer.valueOf(updateTopoType));
        if (updateTopoType == 2) {
            DeviceChannelPolicy.getInstance().getHubHomeList(baseCallback);
        } else {
            new HomeListTask(baseCallback, str).executeParallel();
        }
    }

    public void queryDeviceLog(String str, String str2, BaseCallback<Object> baseCallback) {
        new StoreCustomerDataTask(str, str2, baseCallback).executeParallel();
    }

    public void queryCloudInfo(BaseCallback<Object> baseCallback) {
        new LoginSmartHomeCloudTask(baseCallback).executeParallel();
    }

    public void queryPhoneList(BaseCallback<List<String>> baseCallback) {
        new PhoneNumberTask(baseCallback).executeParallel();
    }

    public void sendVerificationCode(String str, BaseCallback<Object> baseCallback) {
        // Passes the string through to SendVerificationCodeTask with the callback.
        new SendVerificationCodeTask(str, baseCallback).executeParallel();
    }

    public void setAutoUpgradeConfig(String str, BaseCallback<Object> baseCallback) {
        // Passes the string through to AutoUpgradeConfigTask with the callback.
        new AutoUpgradeConfigTask(str, baseCallback).executeParallel();
    }
}
