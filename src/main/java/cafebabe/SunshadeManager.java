/*
 * Keeps the sunshade curtain subsystem data of the current home for each room, and turns user
 * actions into curtain group commands. refreshRoomSunshadeData asks the proxy for sunshade
 * subsystems. The reply reaches handleRoomSubsystemResult, which clears the shared roomSunshadeMap
 * and refills it through parseSunshadeSubsystem, parseCurtainGroups and removeInvalidCurtain.
 * controlSunshade checks a scene card's curtain group and service, then sends a groupControl
 * command for the current home, while getCurtainJsonNames and getCurtainIconIds map the same group
 * id to paired on/off animations and icons.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.constants.ApiConstants;
import com.huawei.hilink.framework.kit.entity.skill.HomeSkill;
import com.huawei.hilink.framework.kit.entity.subsystem.SubsystemEntity;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.homeskill.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 夹心窗帘管理器
 *
 */
public class SunshadeManager {

    public static final String TAG = "i2c";
    /**
     * Type filter passed to the subsystem query, asking for the "sunshade" type only;
     * parseSunshadeSubsystem checks the same type again on each result.
     */
    public static final List<String> SUNSHADE_TYPES = Arrays.asList("sunshade");
    /**
     * Maps room id to curtain info. A ConcurrentHashMap rejects null keys and values, which is why
     * addRoomSunshade drops null beans and empty room ids. The map is public and is handed out by
     * getRoomSunshadeData, so outside code can change it.
     */
    public Map<String, RoomCurtainInfo> roomSunshadeMap = new ConcurrentHashMap<>();

    /**
     * Holder class: INSTANCE is created when this class is first initialised, which happens on the
     * first getInstance call.
     */
    public static final class InstanceHolder {
        public static final SunshadeManager INSTANCE = new SunshadeManager();

        public static SunshadeManager getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Public, so callers can create separate instances with maps of their own; only getInstance
     * returns the shared one.
     */
    public SunshadeManager() {
    }

    /**
     * 获取 SunshadeManager 单例
     *
     * @return SunshadeManager 单例
     */
    public static SunshadeManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 添加数据
     *
     * @param bean RoomCurtainInfo
     */
    public final void addRoomSunshade(RoomCurtainInfo bean) {
        if (bean == null) {
            Log.warn(true, TAG, "getRoomSubsystemData addMap bean is null");
            return;
        }
        if (roomSunshadeMap == null) {
            Log.warn(true, TAG, "getRoomSubsystemData addMap mSunshadeMap is null");
            return;
        }
        // TextUtils.isEmpty also covers a null room id. A second bean for the same room replaces
        // the first.
        if (TextUtils.isEmpty(bean.getRoomId())) {
            Log.warn(true, TAG, "getRoomSubsystemData roomId is empty");
            return;
        }
        roomSunshadeMap.put(bean.getRoomId(), bean);
    }

    /**
     * 清除数据
     */
    public final void clearRoomSunshade() {
        if (roomSunshadeMap == null) {
            Log.warn(true, TAG, "getRoomSubsystemData addMap mSunshadeMap is null");
            return;
        }
        roomSunshadeMap.clear();
    }

    /**
     * 控制窗帘
     *
     * @param groupMode 控制模式
     * @param intentGroupData IntentGroupData
     * @param callback 回调
     */
    public void controlSunshade(int groupMode, SceneCardConfig intentGroupData, ResultCallback14 callback) {
        // With no callback there is no one to report to, so the call just returns; every other
        // failed check below reports -1 with "invalid parameters".
        if (callback == null) {
            Log.warn(true, TAG, "controlSunshade callback is null");
            return;
        }
        if (intentGroupData == null) {
            Log.warn(true, TAG, "controlSunshade intentGroupData is null");
            callback.onResult(-1, "invalid parameters", null);
            return;
        }
        DeviceGroup2 curtainData = intentGroupData.getCurtainGroupDevice();
        if (curtainData == null) {
            Log.warn(true, TAG, "controlSunshade curtainGroupDevice is null");
            callback.onResult(-1, "invalid parameters", null);
            return;
        }
        // isSunshadeDevice also checks the service, so a missing service is already caught here,
        // with the same result, before the service check below.
        if (!isSunshadeDevice(intentGroupData)) {
            Log.warn(true, TAG, "controlSunshade data not belong subSystem");
            callback.onResult(-1, "invalid parameters", null);
            return;
        }
        HomeSkillExecutor homeSkill = intentGroupData.getService();
        if (homeSkill == null) {
            Log.warn(true, TAG, "controlSunshade service is null");
            callback.onResult(-1, "invalid parameters", null);
            return;
        }
        // The command body holds sid "groupControl" and a data map of mode and groupId; for
        // example, mode 1 on group 3 gives data with mode 1 and groupId 3.
        Map<String, Object> data = new HashMap<>();
        data.put("mode", groupMode);
        data.put("groupId", curtainData.getGroupId());

        Map<String, Object> send = new HashMap<>();
        send.put("sid", "groupControl");
        send.put("data", data);
        String json = FastJsonUtils2.toJsonString(send);
        // Targets the current home and the skill instance of the card's service; the callback
        // receives the result of that call.
        HomeManager2.controlHomeSubSystem(DataBaseApi.getCurrentHomeId(),
                homeSkill.getInstanceId(), json, callback);
    }

    public final DeviceGroupInfo parseCurtainGroups(List<SubsystemEntity.ServiceEntity> serviceList) {
        DeviceGroupInfo result = new DeviceGroupInfo();
        if (serviceList == null || serviceList.isEmpty()) {
            return result;
        }
        for (SubsystemEntity.ServiceEntity service : serviceList) {
            if (service == null) {
                continue;
            }
            // Only the first service with id "sunshadeGroup" is used; later ones are never read.
            if (TextUtils.equals(service.getServiceId(), "sunshadeGroup")) {
                DeviceGroupInfo curtainGroups = JsonUtil.parseObject(service.getData(),
                        DeviceGroupInfo.class);
                // An unparsable payload, or one with no supported groups, gives a fresh empty
                // result instead of null, so every path returns a non-null value.
                if (curtainGroups == null || curtainGroups.getSupportGroups().isEmpty()) {
                    Log.warn(true, TAG, "curtainGroups is invalid");
                    return new DeviceGroupInfo();
                }
                return curtainGroups;
            }
        }
        Log.info(true, TAG, "find sun shade group service fail");
        return result;
    }

    /**
     * 获取json名称
     *
     * @param intentGroupData IntentGroupData
     * @return 引导语动效json数组
     */
    public String[] getCurtainJsonNames(SceneCardConfig intentGroupData) {
        // In every returned pair, index 0 is the on animation and index 1 the off one. A missing
        // card or curtain group, or an id outside 1 to 5 (including 0), gives the house-curtain
        // default.
        final String[] defaultStringList = {"houseCurtainOnNoBG.json", "houseCurtainOffNoBG.json"};
        if (intentGroupData == null) {
            return defaultStringList;
        }
        DeviceGroup2 data = intentGroupData.getCurtainGroupDevice();
        if (data == null) {
            return defaultStringList;
        }
        int groupId = data.getGroupId();
        // Group ids 1 and 2 share the cloth-curtain pair; for example, id 4 returns the louver
        // pair.
        if (groupId == 1) {
            return new String[] {"clothCurtainOn.json", "clothCurtainOff.json"};
        }
        if (groupId == 2) {
            return new String[] {"clothCurtainOn.json", "clothCurtainOff.json"};
        }
        if (groupId == 3) {
            return new String[] {"rollingCurtainOn.json", "rollingCurtainOff.json"};
        }
        if (groupId == 4) {
            return new String[] {"louverCurtainOn.json", "louverCurtainOff.json"};
        }
        if (groupId == 5) {
            return new String[] {"dreamCurtainOn.json", "dreamCurtainOff.json"};
        }
        return defaultStringList;
    }

    /**
     * 根据分组信息获取窗帘icon
     *
     * @param intentGroupData IntentGroupData
     * @return 窗帘icon数组
     */
    public int[] getCurtainIconIds(SceneCardConfig intentGroupData) {
        // Uses the same id-to-type mapping and on/off order as getCurtainJsonNames, so the two
        // must stay in step when a group id is added.
        final int[] defaultStringList = {R.drawable.ic_house_curtain_on, R.drawable.ic_house_curtain_off};
        if (intentGroupData == null) {
            return defaultStringList;
        }
        DeviceGroup2 data = intentGroupData.getCurtainGroupDevice();
        if (data == null) {
            return defaultStringList;
        }
        int groupId = data.getGroupId();
        if (groupId == 1) {
            return new int[] {R.drawable.ic_cloth_curtain_on, R.drawable.ic_cloth_curtain_off};
        }
        if (groupId == 2) {
            return new int[] {R.drawable.ic_cloth_curtain_on, R.drawable.ic_cloth_curtain_off};
        }
        if (groupId == 3) {
            return new int[] {R.drawable.ic_rolling_curtain_on, R.drawable.ic_rolling_curtain_off};
        }
        if (groupId == 4) {
            return new int[] {R.drawable.ic_louver_curtain_on, R.drawable.ic_louver_curtain_off};
        }
        if (groupId == 5) {
            return new int[] {R.drawable.ic_dream_curtain_on, R.drawable.ic_dream_curtain_off};
        }
        return defaultStringList;
    }

    /**
     * Returns the live map, not a copy, so its entries change under the caller on each refresh.
     */
    public Map<String, RoomCurtainInfo> getRoomSunshadeData() {
        return roomSunshadeMap;
    }

    /**
     * Whether the service belongs to subSystem requested by sunshade
     *
     * @param intentGroupData IntentGroupData
     * @return Return intentGroupData is sunshade
     */
    public boolean isSunshadeDevice(SceneCardConfig intentGroupData) {
        if (intentGroupData == null) {
            Log.warn(true, TAG, "controlSunshade intentGroupData is null");
            return false;
        }
        HomeSkill homeSkill = intentGroupData.getService();
        if (homeSkill == null) {
            Log.warn(true, TAG, "controlSunshade service is null");
            return false;
        }
        // Exact, case-sensitive match of the service type.
        return TextUtils.equals("SunshadeSubsystem", homeSkill.getType());
    }

    public final void handleRoomSubsystemResult(int errorCode, String msg, List<SubsystemEntity> subsystemList) {
        // A failed or empty reply returns before clearing, so the previous room data stays in
        // place.
        if (errorCode != 0) {
            Log.warn(true, TAG, "postRoomSunshadeData errorCode = ", errorCode);
            return;
        }
        if (subsystemList == null || subsystemList.isEmpty()) {
            Log.warn(true, TAG, "postRoomSunshadeData subsystemList is null or empty");
            return;
        }
        // Cleared only once the reply is known to hold subsystems, so rooms missing from this
        // reply are dropped.
        clearRoomSunshade();
        List<RoomCurtainInfo> items = new ArrayList<>();
        for (SubsystemEntity subsystem : subsystemList) {
            if (subsystem == null) {
                continue;
            }
            RoomCurtainInfo bean = parseSunshadeSubsystem(subsystem);
            // Subsystems that lack base info or are not of sunshade type come back null and are
            // skipped.
            if (bean == null) {
                continue;
            }
            items.add(bean);
            addRoomSunshade(bean);
        }
        if (roomSunshadeMap != null) {
            Log.info(true, TAG, "postRoomSunshadeData mSunshadeMap size = ", roomSunshadeMap.size());
        }
    }

    public final RoomCurtainInfo parseSunshadeSubsystem(final SubsystemEntity subsystem) {
        if (subsystem == null) {
            Log.warn(true, TAG, true, "parseSunshadeSubsystem entity is null");
            return null;
        }
        final SubsystemEntity.BaseInfo baseSubsystemInfo = subsystem.getBaseInfo();
        if (baseSubsystemInfo == null) {
            return null;
        }
        // Only subsystems whose base type is exactly "sunshade" are kept.
        if (!TextUtils.equals("sunshade", baseSubsystemInfo.getType())) {
            return null;
        }
        RoomCurtainInfo bean = new RoomCurtainInfo();
        bean.setHomeId(baseSubsystemInfo.getHomdId());
        bean.setRoomId(baseSubsystemInfo.getRoomId());
        bean.setInstanceId(baseSubsystemInfo.getInstanceId());

        // parseCurtainGroups returns an empty group info rather than null when no valid
        // sunshadeGroup service exists, so the curtain list then comes from that empty info.
        DeviceGroupInfo groupInfo = parseCurtainGroups(subsystem.getServices());
        if (groupInfo == null) {
            return bean;
        }
        List<DeviceGroup2> deviceGroups = groupInfo.getGroupDevices();
        // Groups with id 0 are removed before the list is stored on the bean.
        removeInvalidCurtain(deviceGroups);
        bean.setCurtainList(deviceGroups);
        return bean;
    }

    /**
     * 更新房间子系统数据
     */
    public void refreshRoomSunshadeData() {
        // Without a hub in the current home, or when the current home is not the user's own, the
        // room data is cleared at once and no query is made.
        if (!HubDeviceUtils.hasCurrentHomeHub()) {
            roomSunshadeMap.clear();
            return;
        }
        if (!HomeDataBaseApi.isOwnerHome(HomeIdProvider.getCurrentHomeId())) {
            roomSunshadeMap.clear();
            return;
        }
        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        // With no proxy, the existing map is kept. Otherwise the query is asynchronous, and the
        // map is updated later, when the proxy calls handleRoomSubsystemResult.
        if (proxy == null) {
            return;
        }
        /* 根据子系统类型获取子系统列表 */
        proxy.getRoomSubsystem(ApiConstants.SubsystemSource.FROM_CLOUD, DataBaseApi.getCurrentHomeId(),
                "", SUNSHADE_TYPES, this::handleRoomSubsystemResult);
    }

    /**
     * 删除组id为0的无效组
     *
     * @param groups 返回的组信息
     */
    public final void removeInvalidCurtain(List<DeviceGroup2> groups) {
        // Removes only the first group whose id is 0, then returns at once; returning straight
        // after remove keeps the for-each loop from stepping its iterator over a list it has just
        // changed.
        if (groups == null || groups.isEmpty()) {
            return;
        }
        // Example: ids 0, 3, 0 become 3, 0, since the scan stops after the first removal.
        for (DeviceGroup2 groupInfo : groups) {
            if (groupInfo == null) {
                continue;
            }
            /* 组id为0表示无效 */
            if (groupInfo.getGroupId() == 0) {
                groups.remove(groupInfo);
                return;
            }
        }
    }
}
