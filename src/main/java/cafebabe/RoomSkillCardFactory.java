/*
 * Builds room cards: createCardData turns ServiceSkillData into a RoomInfo3 with the room name,
 * room ids, device count and one service per known skill type, and createCardView wraps the base
 * class's cardData in a RoomSkillCardView. Null input yields an empty RoomInfo3, and data that is
 * not a RoomEntity2 yields one holding only the name.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.homeskill.core.data.ServiceSkillData;
import com.huawei.smarthome.homeskill.render.card.RoomSkillCardView;

import java.util.List;

/**
 * Room card factory
 *
 */
public class RoomSkillCardFactory extends CardFactoryBase<RoomSkillCardView, RoomInfo3> {
    public RoomSkillCardFactory(Context context, String skill) {
        super(context, skill);
    }

    @Override
    public int getCardType() {
        // Room cards report card type 0.
        return 0;
    }

    @Override
    public void releaseView() {
        super.releaseView();
    }

    @Override
    public RoomInfo3 createCardData(ServiceSkillData data) {
        RoomInfo3 mRoomInfo = new RoomInfo3();
        if (data == null) {
            // Null data still yields a non-null, empty RoomInfo3.
            return mRoomInfo;
        }
        mRoomInfo.setRoomName(data.getName());
        RoomEntity2 roomEntity = null;
        if (data instanceof RoomEntity2) {
            roomEntity = (RoomEntity2)data;
        }
        if (roomEntity == null) {
            return mRoomInfo;
        }
        // The device count comes from the room devices listed for this factory's skillId, not from
        // the data, and a null list counts as 0.
        List<AiLifeDeviceEntity> aiLifeDeviceList = DeviceListManager2.getInstance().getRoomDevices(skillId);
        mRoomInfo.setRoomId(roomEntity.getFirstRoomId());
        mRoomInfo.setRoomIds(roomEntity.getRoomIds());
        mRoomInfo.setDeviceCounts(aiLifeDeviceList == null ? 0 : aiLifeDeviceList.size());
        List<HomeSkill2> roomSkillList = ((RoomEntity2)data).getRoomSkillList();
        // With a null or empty skill list, the service fields are left unassigned.
        if (roomSkillList == null || roomSkillList.isEmpty()) {
            return mRoomInfo;
        }
        assignServices(mRoomInfo, roomSkillList);
        return mRoomInfo;
    }

    @Override
    public RoomSkillCardView createCardView(Context context) {
        return new RoomSkillCardView(context, cardData);
    }

    /**
     * 各个服务赋值
     *
     * @param roomInfo 房间信息
     * @param roomSkillList 房间的服务列表
     */
    public final void assignServices(RoomInfo3 roomInfo, List<HomeSkill2> roomSkillList) {
        HomeSkill2 environment = null;
        HomeSkill2 light = null;
        HomeSkill2 sunShade = null;
        HomeSkill2 sunShadeSubSystem = null;
        HomeSkill2 kitchenProtected = null;
        for (HomeSkill2 serviceSkillData : roomSkillList) {
            if (serviceSkillData == null) {
                continue;
            }
            if (TextUtils.equals(serviceSkillData.getType(), "Environment")) {
                environment = serviceSkillData;
            }
            if (TextUtils.equals(serviceSkillData.getType(), "Light")) {
                light = serviceSkillData;
            }
            if (TextUtils.equals(serviceSkillData.getType(), "Sunshade")) {
                sunShade = serviceSkillData;
            }
            if (TextUtils.equals(serviceSkillData.getType(), "SunshadeSubsystem")) {
                sunShadeSubSystem = serviceSkillData;
            }
            if (TextUtils.equals(serviceSkillData.getType(), "KitchenProtect")) {
                kitchenProtected = serviceSkillData;
            }
        }
        roomInfo.setEnvironmentService(environment);
        roomInfo.setLightService(light);
        roomInfo.setSunShadeService(sunShade);
        roomInfo.setSunShadeSubsystem(sunShadeSubSystem);
        roomInfo.setKitchenProtected(kitchenProtected);
    }
}
