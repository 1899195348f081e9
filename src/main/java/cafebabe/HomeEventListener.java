package cafebabe;

import com.huawei.hilink.framework.kit.entity.DeviceDataChangeEntity;
import com.huawei.hilink.framework.kit.entity.DeviceMovedEntity;
import com.huawei.hilink.framework.kit.entity.event.RoomMemberInfo;
import com.huawei.hilink.framework.kit.entity.skill.HomeSkill;
import com.huawei.hilink.framework.kit.entity.subsystem.SubsystemEntity;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.homeservice.entity.SubsystemData;

import java.util.List;

/**
 * HomeEventListener
 *
 */
public interface HomeEventListener {
    /**
     * onSubsystemDataChange
     *
     * @param deviceId   deviceId
     * @param services   services
     * @param moduleData moduleData
     */
    void onSubsystemDataChange(String deviceId, List<SubsystemEntity.ServiceEntity> services, SubsystemData moduleData);

    /**
     * onSubsystemDataRefresh
     *
     * @param deviceId    deviceId
     * @param serviceType serviceType
     * @param moduleData  moduleData
     */
    void onSubsystemDataRefresh(String deviceId, String serviceType, SubsystemData moduleData);

    /**
     * onSubsystemDelete
     *
     * @param homeId     homeId
     * @param deviceId   deviceId
     * @param moduleData moduleData
     */
    void onSubsystemDelete(String homeId, String deviceId, SubsystemData moduleData);

    /**
     * skillAdd
     *
     * @param skill skill
     */
    void skillAdd(HomeSkill skill);

    /**
     * 技能数据改变
     *
     * @param skill skill
     */
    void skillDataChange(HomeSkill skill);

    void skillDelete(HomeSkill skill);

    /**
     * Receives a list of moved devices per event rather than one call per device.
     */
    void deviceMove(List<DeviceMovedEntity> homeDevice);

    /**
     * skillProfileChange
     *
     * @param skillProfile skillProfile
     */
    void skillProfileChange(HomeSkill.SkillProfile skillProfile);

    void skillProfileDelete(HomeSkill.SkillProfile skillProfile);

    void skillDeviceAdd(HomeSkill homeSkill);

    void skillDeviceDelete(HomeSkill homeSkill);

    void roomNameChange(RoomMemberInfo roomInfo);

    void roomAdd(RoomMemberInfo roomInfo);

    void roomDelete(RoomMemberInfo roomInfo);

    void deviceAdd(List<AiLifeDeviceEntity> aiLifeDeviceEntityList);

    /**
     * 删除设备
     *
     * @param deviceId 设备id
     */
    void deviceDelete(String deviceId);

    /**
     * Gives both id and name, since a disbanded or merged home may no longer be resolvable by id.
     */
    void homeDisband(String homeId, String homeName);

    void homeMerged(String homeId, String homeName);

    void deviceDataChange(List<DeviceDataChangeEntity> entityList);

    void homeCardDataInit();
}
