package com.huawei.ailife.service.kit.callback;

import com.huawei.ailife.service.kit.model.ServiceDataEntity;
import com.huawei.ailife.service.kit.skill.HomeSkill;
import com.huawei.ailife.service.kit.skill.HomeSkillInfo;

import java.util.List;
import java.util.Map;

/**
 * 当前HoWSkill，HoWSkill.Profile变化
 */
public interface HomeSkillListener {
    /**
     * HoWSkill新增回调
     *
     * @param howSkill HoWSkill
     */
    void onHomeSkillAdd(HomeSkill howSkill);

    /**
     * HoWSkill删除回调
     *
     * @param skillId HoWSkill标识
     * @param profileId HoWSkill.profile的标识
     */
    void onHomeSkillDelete(String skillId, String profileId);

    /**
     * HoWSkill下的device增加
     *
     * @param skillId HoWSkill标识
     * @param deviceId 设备标识
     * @param skillProfileIds HoWSkill.profile的标识列表
     */
    void onHomeSkillDeviceAdd(String skillId, String deviceId, List<String> skillProfileIds);

    /**
     * HoWSkill下的device减少
     *
     * @param skillId HoWSkill标识
     * @param profileId HoWSkill.profile的标识
     * @param deviceId 设备标识列表
     */
    void onHomeSkillDeviceDelete(String skillId, String profileId, List<String> deviceId);

    /**
     * HoWSkill.profile deleted
     *
     * @param skillProfile skillProfile标识
     */
    void onHomeSkillProfileDelete(HomeSkillInfo.SkillProfile skillProfile);

    /**
     * HoWSkill.profile updated
     *
     * @param skillProfile skillProfile标识
     */
    void onHomeSkillProfileUpdate(HomeSkillInfo.SkillProfile skillProfile);

    /**
     * 家庭技能数据变化通知
     *
     * @param profileId HoWSkill.profile的标识
     * @param service 通知的数据
     */
    void onProfileChange(String profileId, ServiceDataEntity service);

    /**
     * HoWSkill设备数据变化
     *
     * @param mHomeSkillId HoWSkill标识
     * @param mHomeSkillProfileId HoWSkill.profile的标识
     * @param mDeviceProperties 设备属性列表
     */
    void onHomeSkillDataChange(String mHomeSkillId, String mHomeSkillProfileId,
                               List<Map<String, String>> mDeviceProperties);
}
