/*
 * Holds one switch entry: a numeric id, a name, a device id, and a map from integer keys to names.
 * fastjson maps these to the keys id, name, devId and nameSets through the annotated fields and
 * accessors. The class has no logic beyond storing and returning values. toString leaves out the
 * device id.
 */
package com.huawei.smarthome.common.entity.entity.model.device;

import cafebabe.SecurityUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Map;

/**
 * 开关插座实体
 *
 */

public class MultiSwitchNameEntity {
    /**
     * ID
     */
    @JSONField(name = "id")
    private int mId;

    /**
     * name
     */
    @JSONField(name = "name")
    private String mName;

    /**
     * devId
     */
    @JSONField(name = "devId")
    private String mDeviceId;

    /**
     * nameSets
     */
    @JSONField(name = "nameSets")
    private Map<Integer,String> mNameSets;

    /**
     * 获取设备id
     *
     * @return 设备id
     */
    @JSONField(name = "devId")
    public String getDeviceId() {
        return mDeviceId;
    }

    /**
     * 获取id
     *
     * @return id
     */
    @JSONField(name = "id")
    public int getId() {
        return mId;
    }

    /**
     * 获取名称
     *
     * @return 获取名称
     */
    @JSONField(name = "name")
    public String getName() {
        return mName;
    }

    /**
     * 获取nameSets
     *
     * @return nameSets
     */
    @JSONField(name = "nameSets")
    public Map<Integer, String> getNameSets() {
        // Returns the stored map itself, or null when it was never set or was absent from the
        // JSON.
        return mNameSets;
    }

    /**
     * 设置设备Id
     *
     * @param id 设备Id
     */
    @JSONField(name = "devId")
    public void setDeviceId(String id) {
        mDeviceId = id;
    }

    /**
     * 设置id
     *
     * @param id id
     */
    @JSONField(name = "id")
    public void setId(int id) {
        mId = id;
    }

    /**
     * 设置名称
     *
     * @param name 名称
     */
    @JSONField(name = "name")
    public void setName(String name) {
        mName = name;
    }

    /**
     * 设置nameSets
     *
     * @param nameSets nameSets
     */
    @JSONField(name = "nameSets")
    public void setNameSets(Map<Integer,String> nameSets) {
        // The caller's map is kept by reference, not copied, so later changes the caller makes to
        // it show up here.
        mNameSets = nameSets;
    }

    @Override
    public String toString() {
        // The name goes through SecurityUtils.maskText, while nameSets is printed with its values
        // unchanged.
        return "MultiSwitchNameEntity{"
            + "id=" + mId
            + ", name='" + SecurityUtils.maskText(mName) + '\''
            + ", nameSets=" + mNameSets
            + '}';
    }
}
