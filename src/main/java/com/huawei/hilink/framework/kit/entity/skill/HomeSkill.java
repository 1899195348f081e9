package com.huawei.hilink.framework.kit.entity.skill;

/**
 * 家庭技能：the kit's name for the platform HomeSkill (skill id, type, sequence, profiles, devices
 * and intents, nested SkillProfile).
 */
public class HomeSkill extends com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeSkill {
}
