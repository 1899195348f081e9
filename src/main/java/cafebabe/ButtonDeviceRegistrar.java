/*
 * Drives registration of a button device. startRegister queues a house-list query on a pool
 * thread, and its callback, handleHouseListResponse, keeps owner houses that have a hub device id.
 * filterOwnedHouses then narrows these to homes holding an owned device of type "A0A" or "001"
 * with an installation-capable hub session. With no home left it shows a no-hub dialog. Otherwise
 * it hands home names and per-home room maps to the home-and-room dialog through that activity's
 * static setters, and the chosen home and room open ButtonRegisterActivity. modifyDeviceName and
 * modifyDeviceRoom later rename or move the device through the global proxy.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.constants.ApiConstants;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.activity.ButtonRegisterActivity;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.house.bean.HouseBasicInfoBean;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.deviceadd.simpleconnect.activity.HomeAndRoomSelectDialogActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 按键设备注册管理类
 *
 */
public class ButtonDeviceRegistrar {
    /**
     * Log tag used by every log call here; it also prefixes the pool task identity built in
     * startRegister.
     */
    public static final String TAG = "pt0";

    /**
     * 静态内部类单例模版获取当前类对象
     */
    public static class InstanceHolder {
        /**
         * Created only when InstanceHolder is first touched through get(), so the singleton is
         * built lazily, and class-initialisation rules make that creation happen once even under
         * concurrent calls.
         */
        public static final ButtonDeviceRegistrar INSTANCE = new ButtonDeviceRegistrar();

        public static ButtonDeviceRegistrar get() {
            return INSTANCE;
        }
    }

    /**
     * 获取当前类单例对象
     *
     * @return ButtonDeviceRegistrar 单例
     */
    public static ButtonDeviceRegistrar getInstance() {
        return InstanceHolder.get();
    }

    /**
     * 获取打印日志 Tag
     *
     * @return tag
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * 设备名称修改成功或者失败回调
     *
     * @param rspCode rspCode
     * @param rspMsg  rspMsg
     */
    public static void onModifyDeviceNameResult(int rspCode, String rspMsg) {
        // Only logs the result code; a failed rename is not retried and rspMsg is not written to
        // the log.
        LogUtil4.infoWithFile(true, TAG, "modifyDeviceName result ", rspCode);
    }

    /**
     * 修改房间之后的回调
     *
     * @param rspCode rspCode
     * @param rspMsg  rspMsg
     */
    public static void onModifyDeviceRoomResult(int rspCode, String rspMsg) {
        // Logs the code and message only; nothing else reacts to a failed move.
        LogUtil4.infoWithFile(true, TAG, "modifyDeviceRoom ", rspCode, ", ", rspMsg);
    }

    /**
     * Narrows list in place to the houses holding an owned device of type "A0A" or "001" that
     * carries an installation hub session, and drops null entries too. An empty list returns at
     * once with no database read. Example: homes H1 and H2 where only H1 has such a device leave
     * [H1].
     */
    public final void filterOwnedHouses(List<HouseBasicInfoBean> list) {
        if (list.isEmpty()) {
            LogUtil4.infoWithFile(true, TAG, "checkHouseWithHost list empyt");
            return;
        }

        List<String> homeIds = new ArrayList<>();
        for (HouseBasicInfoBean houseBasicInfoBean : list) {
            if (houseBasicInfoBean == null) {
                continue;
            }
            homeIds.add(houseBasicInfoBean.getHomeId());
        }
        HashSet<String> homeIdsHodeHost = new HashSet<>();
        // One database read fetches the device rows for all collected home ids together.
        List<DeviceInfoTable> deviceInfoTables = DeviceInfoManager.get(homeIds);
        for (DeviceInfoTable infoTable : deviceInfoTables) {
            if (infoTable == null) {
                continue;
            }
            if ((!TextUtils.equals(infoTable.getDeviceType(), "A0A")
                    && !TextUtils.equals(infoTable.getDeviceType(), "001"))) {
                continue;
            }
            if (!TextUtils.equals(infoTable.getRole(), "owner")) {
                // 仅允许当前用户为拥有者
                continue;
            }
            // Converting to the entity form exposes the service list that
            // hasHubInstallationSession scans.
            AiLifeDeviceEntity entity =
                DeviceInfoUtils.convertDeviceInfoTable2HilinkDeviceEntity(infoTable);
            // 判断是否带有可安装的中枢会话信息
            if (entity != null && hasHubInstallationSession(entity)) {
                // A set, so several qualifying devices in one home count once.
                homeIdsHodeHost.add(entity.getHomeId());
            }
        }
        LogUtil4.infoWithFile(true, TAG, "checkHouseWithHost before ", list.size(),
            ", ", homeIdsHodeHost.size());
        // An explicit iterator is needed because removing from list inside a for-each loop would
        // throw ConcurrentModificationException.
        Iterator<HouseBasicInfoBean> iterator = list.iterator();
        while (iterator.hasNext()) {
            HouseBasicInfoBean infoBean = iterator.next();
            if (infoBean == null || !homeIdsHodeHost.contains(infoBean.getHomeId())) {
                iterator.remove();
            }
        }
        LogUtil4.infoWithFile(true, TAG, "checkHouseWithHost after ", list.size());
    }

    /**
     * For each owner home, puts an entry keyed by home name whose value is that home's
     * room-name-to-id map, and records the name and id with HomeRoomSync. Homes with other roles
     * are skipped. Two owner homes with the same name leave only the later one's rooms in
     * mapHomeRoom.
     */
    public final void fillHomeRoomMap(List<HouseBasicInfoBean> houseBasicInfoBeanList,
        LinkedHashMap<String, LinkedHashMap<String, Long>> mapHomeRoom) {
        LogUtil4.infoWithFile(true, TAG, "get all romes");
        for (HouseBasicInfoBean homeEntity : houseBasicInfoBeanList) {
            if (homeEntity == null) {
                // 为非空判断，不请删除
                LogUtil4.warnWithFile(true, TAG, "homeEntity == null");
                continue;
            }

            if (TextUtils.equals(homeEntity.getRole(), "owner")) {
                HomeRoomSync.putHomeName(homeEntity.getHomeName(), homeEntity.getHomeId());
                mapHomeRoom.put(homeEntity.getHomeName(), collectRoomMap(homeEntity.getHomeName(), homeEntity.getHomeId()));
            }
        }
    }

    /**
     * Returns a numbered name for deviceId when another device of the same product (prodId equal
     * to mainHelpEntity.getDeviceId()) already carries the plain base name in either language;
     * otherwise it returns an empty string. Only names containing either base name are collected,
     * and deviceId itself is excluded so it never clashes with its own current name.
     */
    public final String buildUniqueDeviceName(String deviceId, List<HiLinkDeviceEntity> list, MainHelpEntity mainHelpEntity) {
        ArrayList<String> listName = new ArrayList<>();
        String deviceNameSpreading = mainHelpEntity.getDeviceNameSpreading();
        String deviceNameEn = mainHelpEntity.getDeviceNameSpreadingEn();
        for (HiLinkDeviceEntity entity : list) {
            if (entity == null || TextUtils.isEmpty(entity.getDeviceName())) {
                continue;
            }

            if (!TextUtils.equals(mainHelpEntity.getDeviceId(), entity.getProdId())) {
                continue;
            }

            if (TextUtils.equals(deviceId, entity.getDeviceId())) {
                continue;
            }

            if (!entity.getDeviceName().contains(deviceNameSpreading)
                && !entity.getDeviceName().contains(deviceNameEn)) {
                continue;
            }
            listName.add(entity.getDeviceName());
        }
        // 【如果没有一样的设备，不需要修改名字，返回空】
        if (listName.isEmpty() ||
            (!listName.contains(deviceNameSpreading) && !listName.contains(deviceNameEn))) {
            LogUtil4.infoWithFile(true, TAG, "not need modifyName ", listName.size());
            return "";
        }
        // Tries Name(1), Name(2) and so on in both languages and returns the first number that is
        // free in both. Example: others named "Button" and "Button(1)" with base "Button": n=1 is
        // taken and n=2 is free, so "Button(2)" is returned, or the English form when the language
        // is not Chinese, Tibetan or Uighur. Each collected name blocks at most one n, so the
        // size+1 candidates always include a free one.
        for (int n = 1; n <= listName.size() + 1; ++n) {
            StringBuilder builderNew = new StringBuilder();
            builderNew.append(deviceNameSpreading).append("(").append(n).append(")");
            StringBuilder builderEn = new StringBuilder();
            builderEn.append(deviceNameEn).append("(").append(n).append(")");
            if (!listName.contains(builderNew.toString()) && !listName.contains(builderEn.toString())) {
                return LanguageUtil.isChineseTibetanOrUighur() ? builderNew.toString() : builderEn.toString();
            }
        }
        return "";
    }

    /**
     * Builds an insertion-ordered room-name-to-id map for homeId from queryRoomList, so initial
     * rooms come before user rooms. Rooms with a null or empty name, or an id not above zero, are
     * dropped.
     */
    public final LinkedHashMap<String, Long> collectRoomMap(String homeName, String homeId) {
        LogUtil4.infoWithFile(true, TAG, "add rooms");
        List<RoomInfoTable> roomInfoList = queryRoomList(homeId);
        LinkedHashMap<String, Long> mapRoom = new LinkedHashMap<>();
        for (RoomInfoTable roomInfo : roomInfoList) {
            if (roomInfo != null && !TextUtils.isEmpty(roomInfo.getRoomName()) && roomInfo.getRoomId() > 0) {
                mapRoom.put(roomInfo.getRoomName(), roomInfo.getRoomId());
            }
        }
        return mapRoom;
    }

    /**
     * Merges the home's initial rooms with its user rooms, initial ones first. A user room whose
     * name already appears is skipped. Example: initial [Bedroom] and user [Bedroom, Study] give
     * [Bedroom, Study], keeping the initial Bedroom row.
     */
    public final List<RoomInfoTable> queryRoomList(String homeId) {
        List<RoomInfoTable> initRoomInfoList = DataBaseApiBase.getAllInitRoom(homeId);
        List<RoomInfoTable> roomTableList = new ArrayList<>(16);
        List<String> roomName = new ArrayList<>(16);
        for (RoomInfoTable roomInfoTable : initRoomInfoList) {
            if (roomInfoTable != null) {
                roomTableList.add(roomInfoTable);
                roomName.add(roomInfoTable.getRoomName());
            }
        }

        List<RoomInfoTable> rooms = DataBaseApiBase.getUserAllRoom(homeId);
        LogUtil4.infoWithFile(true, TAG, "getCurrentCloudRoomsInfoList::initRoomInfo.size()=",
            roomTableList.size(), "getCurrentCloudRoomsInfoList::userRooms.size()=", rooms.size());
        for (RoomInfoTable m : rooms) {
            if (m == null || roomName.contains(m.getRoomName())) {
                continue;
            }
            roomTableList.add(m);
            roomName.add(m.getRoomName());
        }
        return roomTableList;
    }

    /**
     * 判断设备类型是否为支持的类型
     *
     * @param strDeviceType 设备类型
     * @return 是否用的设备类型
     */
    public boolean isSupportedDeviceType(String strDeviceType) {
        // Exact, case-sensitive match against the two type strings; null gives false.
        return TextUtils.equals(strDeviceType, "ZG1F")
            || TextUtils.equals(strDeviceType, "ZG1K");
    }

    /**
     * 判断某个按键设备是否未注册: 33 作为未注册标识
     *
     * @param strDeviceState 设备状态
     * @return 是否未注册
     */
    public boolean isButtonUnregistered(String strDeviceState) {
        LogUtil4.infoWithFile(true, TAG, "isButtonUnRegistered ", strDeviceState);
        // Exact string match against "33"; null or any other state gives false.
        return TextUtils.equals(strDeviceState, "33");
    }

    /**
     * Returns true as soon as one "stsSession" service has JSON data with integer hilinkHub equal
     * to 2 and capability "installation". Null services, unparsable data and a missing hilinkHub
     * are skipped, and a null service list gives false. Example:
     * {"hilinkHub":2,"capability":"installation"} matches, while
     * {"hilinkHub":1,"capability":"installation"} does not.
     */
    public final boolean hasHubInstallationSession(AiLifeDeviceEntity entity) {
        List<ServiceEntity> services = entity.getServices();
        if (services == null) {
            return false;
        }
        for (ServiceEntity en : services) {
            if (en == null) {
                continue;
            }
            if (!TextUtils.equals(en.getServiceId(), "stsSession")) {
                continue;
            }
            JSONObject data = FastJsonUtils2.parseJsonObject(en.getData());
            if (data == null) {
                continue;
            }
            Integer hubType = FastJsonUtils2.getInteger(data, "hilinkHub");
            if (hubType == null) {
                continue;
            }
            String capability = FastJsonUtils2.getStringValue(data, "capability");
            if (hubType.equals(2) && TextUtils.equals(capability, "installation")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Expects a non-empty list, because list.get(0) supplies fromHomeId; handleHouseListResponse
     * calls it only after its empty check. The room map and choice callback go through static
     * setters on HomeAndRoomSelectDialogActivity. They must be set before the activity starts, and
     * each call replaces the earlier ones. The calling activity finishes right after the start.
     */
    public final void jumpToRoomAndHomeSelect(Activity activity, ArrayList<HouseBasicInfoBean> list, BundleMap bundleMap) {
        LogUtil4.infoWithFile(true, TAG, "jumpToRoomAndHomeSelectActivity start");
        Intent intent = new Intent();
        intent.setClass(activity, HomeAndRoomSelectDialogActivity.class);
        // A null first entry sends an empty fromHomeId instead of failing.
        String fromHomeId = list.get(0) != null ? list.get(0).getHomeId() : "";
        intent.putExtra("fromHomeId", fromHomeId);
        intent.putExtra("prodId", bundleMap.getStringOrDefault("prodId", ""));
        ArrayList<String> homeList = new ArrayList<>();
        for (HouseBasicInfoBean homeEntity : list) {
            if (homeEntity != null && !TextUtils.isEmpty(homeEntity.getHomeName())) {
                homeList.add(homeEntity.getHomeName());
            }
        }

        LinkedHashMap<String, LinkedHashMap<String, Long>> mapHomeRoom = new LinkedHashMap<>();
        fillHomeRoomMap(list, mapHomeRoom);
        intent.putExtra("customHomeList", homeList);
        intent.putExtra("buttonRegisterFlag", true);
        HomeAndRoomSelectDialogActivity.setRoomMap(mapHomeRoom);
        // The lambda captures bundleMap, so prodId and btMac still reach launchButtonRegister
        // after the user picks.
        HomeAndRoomSelectDialogActivity.setCustomCallback((resCode, loginedActivity, homeId, roomId) -> {
            onHomeRoomChosen(bundleMap, resCode, loginedActivity, homeId, roomId);
        });
        NormalStartActivityUtil.startActivity(activity, intent);
        activity.finish();
    }

    /**
     * Continues only when resCode is 0 and both ids are non-empty; any other result is logged and
     * nothing is started.
     */
    public final void onHomeRoomChosen(final BundleMap bundleMap, final int resCode, final Activity loginedActivity,
        final String homeId, final String roomId) {
        LogUtil4.infoWithFile(true, TAG, "choose home and room ",
            resCode, ", ", !TextUtils.isEmpty(homeId), ", ", !TextUtils.isEmpty(roomId));
        if (resCode != 0 || TextUtils.isEmpty(homeId) || TextUtils.isEmpty(roomId)) {
            LogUtil4.warnWithFile(true, TAG, "choose home and room fail");
            return;
        }

        launchButtonRegister(loginedActivity, bundleMap, homeId, roomId);
    }

    /**
     * Callback for the cloud device query. With code 0 and a device list, it computes a unique
     * name and renames deviceId only when that name is non-empty, so a device with no same-named
     * sibling keeps its name.
     */
    public final void queryAndRenameDevice(String deviceId, MainHelpEntity mainHelpEntity, AiLifeProxy aiLifeProxy,
        int rspCode, String msg, List<HiLinkDeviceEntity> devices) {
        LogUtil4.infoWithFile(true, TAG, "modifyDeviceName query device ", rspCode, ", ", devices != null);
        if (rspCode != 0 || devices == null) {
            return;
        }

        String deviceName = buildUniqueDeviceName(deviceId, devices, mainHelpEntity);
        // The name is masked before it is logged.
        LogUtil4.infoWithFile(
            true, TAG, "modifyDeviceName name ", PrivacyMaskUtil.maskLegacy(deviceName));
        if (!TextUtils.isEmpty(deviceName)) {
            aiLifeProxy.modifyDeviceName(deviceId, deviceName,
                (rspCode1, msg1) -> onModifyDeviceNameResult(rspCode1, msg1));
        }
    }

    /**
     * A non-zero code or a non-String payload finishes the activity. Otherwise the JSON list is
     * cut to owner houses with a non-empty hub device id and passed through filterOwnedHouses. An
     * empty result shows the no-hub dialog and leaves the activity open. A non-empty one goes to
     * the home-and-room picker, which finishes it.
     */
    public final void handleHouseListResponse(final Activity activity, final BundleMap bundleMap,
        int rspCode, String errMsg, Object obj) {
        LogUtil4.infoWithFile(true, TAG, "startRegister queryHouseList ", rspCode);
        if (rspCode != 0 || !(obj instanceof String)) {
            LogUtil4.warnWithFile(true, TAG, "startRegister queryHouseList rsp invalid");
            activity.finish();
            return;
        }

        ArrayList<HouseBasicInfoBean> list = new ArrayList<>(10);
        List<HouseBasicInfoBean> houseInfoStringList = FastJsonUtils2.parseList((String) obj, HouseBasicInfoBean.class);
        for (HouseBasicInfoBean houseInfoString : houseInfoStringList) {
            if (houseInfoString != null && TextUtils.equals(houseInfoString.getRole(), "owner")
                && !TextUtils.isEmpty(houseInfoString.getHubDeviceId())) {
                list.add(houseInfoString);
            }
        }

        filterOwnedHouses(list);
        if (list.isEmpty()) {
            // 无当前用户为主的家庭
            OneStepDialog.getInstance().showNoHomehubDialog(activity,
                bundleMap.getStringOrDefault("prodId", ""), "");
            return;
        } else {
            jumpToRoomAndHomeSelect(activity, list, bundleMap);
        }
    }

    /**
     * 使用AiLifeProxy的modifyDeviceName修改设备名称
     *
     * @param homeId          家庭ID
     * @param deviceId        deviceId
     * @param mainHelpEntity  mainHelpEntity
     */
    public void modifyDeviceName(String homeId, String deviceId, MainHelpEntity mainHelpEntity) {
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(deviceId) || mainHelpEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "modifyDeviceName homeId or deviceId or mainHelpEntity null");
            return;
        }
        // Without the global proxy the rename is skipped, leaving only the log entry.
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy == null) {
            LogUtil4.warnWithFile(true, TAG, "modifyDeviceName proxy null");
            return;
        }

        // getDevices takes home ids as a JSON array, here holding only homeId, so the cloud query
        // covers that single home.
        ArrayList<String> list = new ArrayList<>(1);
        list.add(homeId);
        aiLifeProxy.getDevices(ApiConstants.Source.FROM_CLOUD, FastJsonUtils2.serializeToJson(list),
            (rspCode, msg, devices) -> queryAndRenameDevice(deviceId, mainHelpEntity, aiLifeProxy, rspCode, msg, devices));
    }

    /**
     * 修改房间的时候使用
     *
     * @param homeId   当前的家庭
     * @param roomId   需要修改的房间
     * @param deviceId 需要修改房间的设备
     */
    public void modifyDeviceRoom(String homeId, String roomId, String deviceId) {
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(roomId) || TextUtils.isEmpty(deviceId)) {
            LogUtil4.warnWithFile(true, TAG, "modifyDeviceRoom homeId or roomId or deviceId null");
            return;
        }
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy == null) {
            LogUtil4.warnWithFile(true, TAG, "modifyDeviceRoom proxy null");
            return;
        }

        // Arrays.asList wraps the single id in the list that moveDevices takes; the result only
        // reaches the logging callback.
        aiLifeProxy.moveDevices(
            homeId, roomId, Arrays.asList(deviceId), (rspCode, msg) -> onModifyDeviceRoomResult(rspCode, msg));
    }

    /**
     * 开始注册设备（按键注册）
     *
     * @param activity  调用能获取到的Activity
     * @param bundleMap 相关参数
     */
    public void startRegister(final Activity activity, final BundleMap bundleMap) {
        LogUtil4.infoWithFile(true, TAG, "startRegister start");
        // A null activity returns with nothing to finish; a null bundleMap finishes the activity
        // because the flow cannot go on.
        if (activity == null) {
            LogUtil4.warnWithFile(true, TAG, "startRegister activity null");
            return;
        }
        if (bundleMap == null) {
            LogUtil4.warnWithFile(true, TAG, "startRegister bundleMap null");
            activity.finish();
            return;
        }

        ResultCallback14 callback = (rspCode, errMsg, obj) ->
            handleHouseListResponse(activity, bundleMap, rspCode, errMsg, obj);
        // The house-list request runs on a pool thread, and its result reaches
        // handleHouseListResponse through callback with the captured activity and bundleMap.
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public void doRun() {
                DeviceCallbackRegistrar.registerGlobalListener(callback, 3);
            }

            @Override
            public String getIdentify() {
                // Identity for the pool's thread monitoring, giving "pt0_queryHouseList".
                return getTag() + "_queryHouseList";
            }
        });
    }

    /**
     * Starts ButtonRegisterActivity with homeId, roomId and the prodId and btMac from bundleMap,
     * each defaulting to an empty string. FLAG_ACTIVITY_NEW_TASK lets the start work when the
     * given context is not an activity.
     */
    public final void launchButtonRegister(Context activity, BundleMap bundleMap, String homeId, String roomId) {
        LogUtil4.infoWithFile(true, TAG, "startRegisterInner");
        if (activity == null) {
            LogUtil4.warnWithFile(true, TAG, "startRegisterInner context null");
            return;
        }

        Intent intent = new Intent();
        intent.setClass(activity, ButtonRegisterActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("homeId", homeId);
        intent.putExtra("roomId", roomId);
        intent.putExtra("prodId", bundleMap.getStringOrDefault("prodId", ""));
        intent.putExtra("btMac", bundleMap.getStringOrDefault("btMac", ""));
        NormalStartActivityUtil.startActivity(activity, intent);
    }
}
