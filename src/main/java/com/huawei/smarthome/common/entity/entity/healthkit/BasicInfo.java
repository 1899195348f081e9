package com.huawei.smarthome.common.entity.entity.healthkit;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 基础信息
 *
 */
public class BasicInfo {
    /**
     * Age is a primitive int, so a payload without "age" reads back as 0, not null. The other
     * numeric fields are boxed, so an absent value stays null and is distinct from zero.
     */
    private int mAge;
    private Integer mGender;
    private Integer mHeight;
    private String mId;
    /**
     * Boxed Long, so a missing "modifyTime" reads back as null rather than 0. Callers that compare
     * times must check for null first.
     */
    private Long mModifyTime;
    private Integer mUnitType;
    private Integer mWeight;

    /**
     * 获取年龄
     *
     * @return 返回用户年龄
     */
    @JSONField(name = "age")
    public int getAge() {
        return mAge;
    }

    /**
     * 获取性别
     *
     * @return 返回用户性别
     */
    @JSONField(name = "gender")
    public Integer getGender() {
        return mGender;
    }

    /**
     * 获取身高
     *
     * @return 返回用户身高
     */
    @JSONField(name = "height")
    public Integer getHeight() {
        return mHeight;
    }

    /**
     * 获取id
     *
     * @return 返回用户id
     */
    @JSONField(name = "id")
    public String getId() {
        return mId;
    }

    /**
     * 获取最近一次的用户信息更新时间
     *
     * @return 返回最近一次的用户信息更新时间
     */
    @JSONField(name = "modifyTime")
    public Long getModifyTime() {
        return mModifyTime;
    }

    /**
     * 获取单位类型
     *
     * @return 返回单位类型
     */
    @JSONField(name = "unitType")
    public Integer getUnitType() {
        return mUnitType;
    }

    /**
     * 获取体重
     *
     * @return 返回用户体重
     */
    @JSONField(name = "weight")
    public Integer getWeight() {
        return mWeight;
    }

    /**
     * set Age
     *
     * @param age An age
     */
    @JSONField(name = "age")
    public void setAge(int age) {
        mAge = age;
    }

    /**
     * set Gender
     *
     * @param gender An gender
     */
    @JSONField(name = "gender")
    public void setGender(Integer gender) {
        mGender = gender;
    }

    /**
     * set Height
     *
     * @param height An height
     */
    @JSONField(name = "height")
    public void setHeight(Integer height) {
        mHeight = height;
    }

    /**
     * set Id
     *
     * @param id An Id
     */
    @JSONField(name = "id")
    public void setId(String id) {
        mId = id;
    }

    /**
     * set ModifyTime
     *
     * @param modifyTime An ModifyTime
     */
    @JSONField(name = "modifyTime")
    public void setModifyTime(Long modifyTime) {
        mModifyTime = modifyTime;
    }

    /**
     * set UnitType
     *
     * @param unitType An UnitType
     */
    @JSONField(name = "unitType")
    public void setUnitType(Integer unitType) {
        mUnitType = unitType;
    }

    /**
     * set Weight
     *
     * @param weight An Weight
     */
    @JSONField(name = "weight")
    public void setWeight(Integer weight) {
        mWeight = weight;
    }
}
