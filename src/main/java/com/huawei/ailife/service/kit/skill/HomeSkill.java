package com.huawei.ailife.service.kit.skill;

/**
 * 家庭技能：the AiLife service kit's name for the platform HomeSkill (same JSON fields).
 */
public class HomeSkill extends com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeSkill {
}
