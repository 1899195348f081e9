/*
 * Adds a list of HomeSkill entries to the base skill record. fastjson reads and writes the list
 * under the key homeSkillList through the annotated field, getter and setter.
 */
package com.huawei.smarthome.homeskill.core.data;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.ailife.service.kit.skill.HomeSkill;

import java.util.List;

/**
 * 自定义家居数据
 */
public class HomeSkillData extends ServiceSkillData {

    @JSONField(name = "homeSkillList")
    private List<HomeSkill> mHomeSkillList;

    @JSONField(name = "homeSkillList")
    public List<HomeSkill> getHomeSkillList() {
        return mHomeSkillList;
    }

    @JSONField(name = "homeSkillList")
    public void setHomeSkillList(List<HomeSkill> homeSkillList) {
        mHomeSkillList = homeSkillList;
    }
}
