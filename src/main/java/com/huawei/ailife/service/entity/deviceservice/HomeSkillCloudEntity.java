/*
 * Groups one home's id and area type with its list of HomeSkill objects, each mapped by fastjson
 * to the JSON keys areaType, homeId and skillServices.
 */
package com.huawei.ailife.service.entity.deviceservice;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeSkill;

import java.util.List;

/**
 * @see <pre>
 * 某个家庭的技能列表
 * </pre>
 *
 */
public class HomeSkillCloudEntity {
    @JSONField(name = "areaType")
    private String mAreaType;

    @JSONField(name = "homeId")
    private String mHomeId;

    /**
     * The element type HomeSkill tells fastjson how to build each entry of skillServices; the list
     * is null when the key is absent.
     */
    @JSONField(name = "skillServices")
    private List<HomeSkill> mSkillServices;

    @JSONField(name = "areaType")
    public String getAreaType() {
        return mAreaType;
    }

    @JSONField(name = "homeId")
    public String getHomeId() {
        return mHomeId;
    }

    @JSONField(name = "skillServices")
    public List<HomeSkill> getSkillServices() {
        return mSkillServices;
    }

    @JSONField(name = "areaType")
    public void setAreaType(String areaType) {
        this.mAreaType = areaType;
    }

    @JSONField(name = "homeId")
    public void setHomeId(String homeId) {
        this.mHomeId = homeId;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show here.
     */
    @JSONField(name = "skillServices")
    public void setSkillServices(List<HomeSkill> skillServices) {
        this.mSkillServices = skillServices;
    }
}
