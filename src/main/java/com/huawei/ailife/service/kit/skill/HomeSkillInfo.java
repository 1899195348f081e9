package com.huawei.ailife.service.kit.skill;

/**
 * 家庭技能信息：holder of the kit's HoWSkill profile type. Its nested SkillProfile is the AiLife service
 * kit's name for the platform HomeSkill.SkillProfile (same JSON fields), as handed to
 * HomeSkillListener.onHomeSkillProfileUpdate / onHomeSkillProfileDelete.
 */
public class HomeSkillInfo {
    /**
     * HoWSkill.profile: the platform skill profile under the kit's name.
     */
    public static class SkillProfile extends com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeSkill.SkillProfile {
    }
}
