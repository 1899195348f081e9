/*
 * Builds and refreshes a room overview card. createCardData turns a RoomEntity2 into the shared
 * RoomSummary, with the room name, device count, room ids and the environment and kitchen-safety
 * readings from the room's skills. The observer registered in the constructor and removed in
 * releaseView handles later skill profile changes. A change is parsed into the cached state and
 * pushed to the view only when it belongs to one of the stored rooms and its id matches a stored
 * skill. Until createCardData has run, every profile change is ignored.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.skill.HomeSkill;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.homeskill.core.data.ServiceSkillData;
import com.huawei.smarthome.homeskill.render.card.BaseCardView;
import com.huawei.smarthome.homeskill.render.card.RoomInfoSkillCardView;

import java.util.ArrayList;
import java.util.List;

/** 
 智慧空间，自定义卡片 房间概览 
 */
public class RoomInfoSkill extends CardFactoryBase {

    public static final String TAG3 = "a5a";

    // 当前智慧空间的房间列表
    public List<String> roomIds;

    // 智慧空间房间概览数据
    public RoomSummary roomInfo;

    // 环境状态对象
    public EnvironmentState environmentData;

    // 厨房安全状态对象
    public DeviceAlarms kitchenState;

    // 环境状态智能技能
    public HomeSkill2 environmentSkill;

    // 厨房安全技能
    public HomeSkill2 kitchenSkill;


    public RoomInfoSkill(Context context, String skillId) {
        super(context, skillId);
        Logger3.info(true, TAG3, "RoomInfo register start");

        if (view != null) {
            if (roomInfo != null) {
                view.setData(roomInfo);
            }
        }

        // 注册profiles回调
        HomeSwitchManager.getInstance().addObserver(profileListener);
    }

    @Override
    public int getCardType() {
        return 0;
    }

    @Override
    public BaseCardView createCardView(Context context) {
        return new RoomInfoSkillCardView(context, cardData);
    }

    @Override
    public CardData createCardData(ServiceSkillData serviceSkillData) {
        RoomEntity2 roomEntity = null;
        if (serviceSkillData instanceof RoomEntity2) {
            roomEntity = (RoomEntity2)serviceSkillData;
        }

        // Any other data type yields a fresh empty summary that is not stored in roomInfo, so
        // earlier state is left untouched.
        if (roomEntity == null) {
            return new RoomSummary();
        }

        if (roomInfo == null) {
            roomInfo = new RoomSummary();
        }
        roomInfo.setRoomName(roomEntity.getName());

        // 设置房间设备数量
        List<AiLifeDeviceEntity> deviceEntities = DeviceListManager2.getInstance().getRoomDevices(skillId);
        int deviceSize = 0;
        if (deviceEntities != null) {
            deviceSize = deviceEntities.size();
        }
        roomInfo.setDeviceCounts(deviceSize);
        roomInfo.setRoomId(roomEntity.getFirstRoomId());
        if (roomIds == null) {
            roomIds = new ArrayList<>();
        }
        // Room ids are replaced only when the entity supplies a list; a null list keeps the
        // previous ids for profile matching.
        if (roomEntity.getRoomIds() != null) {
            roomIds.clear();
            roomIds.addAll(roomEntity.getRoomIds());
        }
        List<HomeSkill2> skillList = roomEntity.getRoomSkillList();
        // With no skills, the summary returns early, and environmentSkill and kitchenSkill keep
        // whatever earlier calls stored.
        if (skillList == null || skillList.isEmpty()) {
            return roomInfo;
        }

        // 数据接收
        for (HomeSkill2 homeSkillExecutor : skillList) {
            if (homeSkillExecutor == null) {
                continue;
            }
            if (TextUtils.equals(homeSkillExecutor.getType(), "Environment")) {
                // 房间环境状态智能技能
                environmentSkill = homeSkillExecutor;
            }
            if (TextUtils.equals(homeSkillExecutor.getType(), "KitchenProtect")) {
                // 厨房安全技能
                kitchenSkill = homeSkillExecutor;
            }
        }

        // Both loaders read the skill fields set just above. loadKitchenProtect writes to roomInfo
        // without a null check and relies on it being created earlier in this method.
        loadEnvironment();
        loadKitchenProtect();

        return roomInfo;
    }

    @Override
    public void releaseView() {
        // 注销
        HomeSwitchManager.getInstance().removeObserver(profileListener);
        super.releaseView();
    }

    public DeviceEventListenerBase profileListener = new DeviceEventListenerBase() {
        @Override
        public void skillProfileChange(HomeSkill.SkillProfile skillProfile) {
            if (skillProfile == null) {
                return;
            }
            handleProfileChange(skillProfile);
        }
    };


    public final void handleProfileChange(HomeSkill.SkillProfile skillProfile) {
        if(!isRoomProfile(skillProfile)) {
            return;
        }

        String skillId = skillProfile.getSkillServiceId();

        // Environment is tested first, so a profile whose id matches both skills refreshes only
        // the environment data.
        if (environmentSkill != null && TextUtils.equals(skillId, environmentSkill.getHomeSkillId())) {
            // 数据刷新
            refreshEnvironment(skillProfile);
        } else if (kitchenSkill != null && TextUtils.equals(skillId, kitchenSkill.getHomeSkillId())) {
            // 厨房环境数据刷新
            refreshKitchenProtect(skillProfile);
        }
    }

    public final void refreshEnvironment(HomeSkill.SkillProfile skillProfile) {
        if (environmentData == null) {
            environmentData = new EnvironmentState();
        }
        // The parser updates the reused EnvironmentState, whose readings are then copied into
        // roomInfo and pushed straight to the view.
        SkillIntentParser.getInstance().parseProfile(skillProfile, environmentData);
        roomInfo.setTemperature(environmentData.getTemperature());
        roomInfo.setAirQuality(environmentData.getAirQuality());
        roomInfo.setHumidity(environmentData.getHumidity());
        // Integer.MIN_VALUE marks a missing light reading; in that case the previous ambient light
        // text in roomInfo is kept.
        if (environmentData.getAmbientLight() != Integer.MIN_VALUE) {
            roomInfo.setAmbientLight(environmentData.getAmbientLightDesc());
        }
        view.setData(roomInfo);
    }


    /**
     * Requires category room, non-empty data and room id, and a room id that contains a non-empty
     * stored id as a substring. For example, a profile room id r12 matches a stored r1.
     */
    public final boolean isRoomProfile(HomeSkill.SkillProfile skillProfile) {
        String category = skillProfile.getCategory();
        if (!TextUtils.equals(category, "room")) {
            return false;
        }

        if (roomIds == null) {
            return false;
        }

        String data = skillProfile.getData();
        if (TextUtils.isEmpty(data)) {
            return false;
        }

        String roomId = skillProfile.getRoomId();
        if (TextUtils.isEmpty(roomId)) {
            return false;
        }

        for (String id : roomIds) {
            if (TextUtils.isEmpty(id)) {
                continue;
            }

            if (roomId.contains(id)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Unlike the refresh methods, the loaders do not call view.setData; createCardData hands
     * roomInfo back to its caller.
     */
    public final void loadEnvironment() {
        if (roomInfo == null) {
            roomInfo = new RoomSummary();
        }
        EnvironmentState environment = SkillIntentParser.getInstance().parseEnvironmentState(environmentSkill);
        // A null parse leaves environmentData and roomInfo as they were.
        if (environment == null) {
            return;
        }
        environmentData = environment;
        roomInfo.setTemperature(environmentData.getTemperature());
        roomInfo.setAirQuality(environmentData.getAirQuality());
        roomInfo.setHumidity(environmentData.getHumidity());
        if (environmentData.getAmbientLight() != Integer.MIN_VALUE) {
            roomInfo.setAmbientLight(environmentData.getAmbientLightDesc());
        }
    }

    public final void loadKitchenProtect() {
        DeviceAlarms deviceAlarms = SkillIntentParser.getInstance().parseGasState(kitchenSkill);
        if (deviceAlarms == null) {
            return;
        }

        kitchenState = deviceAlarms;

        roomInfo.setAlarm(kitchenState.getStatus());
        roomInfo.setSwitchStatus(kitchenState.getValvesSwitch());
    }

    public final void refreshKitchenProtect(HomeSkill.SkillProfile skillProfile) {
        // Kitchen state is created on first use, so a profile can arrive before any skill data has
        // loaded. The alarm and valve switch values are then copied and the view is redrawn.
        if (kitchenState == null) {
            kitchenState = new DeviceAlarms();
        }
        SkillIntentParser.getInstance().parseGasProfile(skillProfile, kitchenState);
        roomInfo.setAlarm(kitchenState.getStatus());
        roomInfo.setSwitchStatus(kitchenState.getValvesSwitch());
        view.setData(roomInfo);
    }
}
