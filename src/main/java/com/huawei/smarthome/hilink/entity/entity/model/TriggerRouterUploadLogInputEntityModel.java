/*
 * Carries the two inputs for asking a router to upload its log: a diagnose tag and a device MAC.
 * Both are fixed at construction, with no setters and no no-argument constructor.
 */
package com.huawei.smarthome.hilink.entity.entity.model;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * router upload log to cloud model
 *
 */
public class TriggerRouterUploadLogInputEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -8382024608705420145L;

    private String mDeviceMac;

    private String mDiagnoseTag;

    /**
     * Takes the tag first and then the MAC; both are strings, so swapping them still compiles and
     * goes unnoticed.
     */
    public TriggerRouterUploadLogInputEntityModel(String diagnoseTag, String deviceMac) {
        this.mDiagnoseTag = diagnoseTag;
        this.mDeviceMac = deviceMac;
    }

    public String getDeviceMac() {
        return this.mDeviceMac;
    }

    public String getDiagnoseTag() {
        return this.mDiagnoseTag;
    }
}
