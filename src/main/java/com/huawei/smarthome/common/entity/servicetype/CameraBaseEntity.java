/*
 * Abstract base for camera services that adds an enable flag and a service id, both strings. They
 * are protected so subclass parsers can write them directly, while JSON parsing itself is left to
 * the subclasses.
 */
package com.huawei.smarthome.common.entity.servicetype;

/**
 * 摄像头基础实体
 */
public abstract class CameraBaseEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = -8747496180922942732L;

    /**
     *  使能打开关闭
     */
    protected String mEnable;

    /**
     * 服务ID
     */
    protected String mId;

    public String getEnable() {
        return mEnable;
    }

    public String getId() {
        return mId;
    }

    public void setEnable(String enable) {
        this.mEnable = enable;
    }

    public void setId(String id) {
        this.mId = id;
    }
}
