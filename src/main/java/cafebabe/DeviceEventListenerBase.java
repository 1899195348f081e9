/*
 * Adapter over HomeEventListener whose every method is empty, so a listener can extend it and
 * override only the events it needs; any event not overridden is silently dropped.
 */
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
 * 家庭事件监听的适配器：每个事件默认不处理，子类只覆写关心的事件。
 */
public class DeviceEventListenerBase implements HomeEventListener {
    /**
     * The subsystem callbacks differ in what they pass: change gets the changed service entities
     * plus module data, refresh gets a service type, and delete gets the home id.
     */
    @Override
    public void onSubsystemDataChange(String deviceId, List<SubsystemEntity.ServiceEntity> services,
        SubsystemData moduleData) {
    }

    @Override
    public void onSubsystemDataRefresh(String deviceId, String serviceType, SubsystemData moduleData) {
    }

    @Override
    public void onSubsystemDelete(String homeId, String deviceId, SubsystemData moduleData) {
    }

    public void onSubsystemAdded(String homeId, String subSystemId, SubsystemData subSystemData) {
    }

    public void onSubsystemDeviceChanged(String homeId, String subSystemId, SubsystemData subSystemData) {
    }

    /**
     * Skill events skillAdd, skillDataChange and skillDelete pass the whole HomeSkill, while the
     * profile events below pass only its SkillProfile.
     */
    @Override
    public void skillAdd(HomeSkill skill) {
    }

    @Override
    public void skillDataChange(HomeSkill skill) {
    }

    @Override
    public void skillDelete(HomeSkill skill) {
    }

    /**
     * Receives a list, so one call may report several device moves.
     */
    @Override
    public void deviceMove(List<DeviceMovedEntity> homeDevice) {
    }

    @Override
    public void skillProfileChange(HomeSkill.SkillProfile skillProfile) {
    }

    @Override
    public void skillProfileDelete(HomeSkill.SkillProfile skillProfile) {
    }

    @Override
    public void skillDeviceAdd(HomeSkill homeSkill) {
    }

    @Override
    public void skillDeviceDelete(HomeSkill homeSkill) {
    }

    @Override
    public void roomNameChange(RoomMemberInfo roomInfo) {
    }

    @Override
    public void roomAdd(RoomMemberInfo roomInfo) {
    }

    @Override
    public void roomDelete(RoomMemberInfo roomInfo) {
    }

    @Override
    public void deviceAdd(List<AiLifeDeviceEntity> aiLifeDeviceEntityList) {
    }

    /**
     * Deletion gets only the device id, while deviceAdd receives full entities.
     */
    @Override
    public void deviceDelete(String deviceId) {
    }

    @Override
    public void homeDisband(String homeId, String homeName) {
    }

    @Override
    public void homeMerged(String homeId, String homeName) {
    }

    @Override
    public void deviceDataChange(List<DeviceDataChangeEntity> entityList) {
    }

    @Override
    public void homeCardDataInit() {
    }
}
