package com.huawei.iotplatform.appcommon.homebase.openapi.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Fastjson bean describing a device's product and whether it is personal or sharable; the
 * no-argument constructor is needed so the library can build it before calling the setters.
 */
public class PersonalInfoEntity {

    /**
     * 设备类型
     */
    @JSONField(name = "devType")
    private String mDevType;

    /**
     * 是否是个人设备
     */
    @JSONField(name = "personal")
    private boolean mPersonal;

    /**
     * 产品Id
     */
    @JSONField(name = "prodId")
    private String mProdId;

    /**
     * 是否是共享设备
     */
    @JSONField(name = "sharable")
    private boolean mSharable;

    /**
     * 无参构造方法
     */
    public PersonalInfoEntity() {
    }

    /**
     * get devType
     *
     * @return value
     */
    @JSONField(name = "devType")
    public String getDevType() {
        return mDevType;
    }

    /**
     * get personal
     *
     * @return value
     */
    @JSONField(name = "personal")
    public boolean getPersonal() {
        // Named getPersonal rather than isPersonal, so the annotation, not the bean naming rule,
        // is what fixes the JSON key "personal".
        return mPersonal;
    }

    /**
     * get prodId
     *
     * @return value
     */
    @JSONField(name = "prodId")
    public String getProdId() {
        return mProdId;
    }

    /**
     * get sharable
     *
     * @return value
     */
    @JSONField(name = "sharable")
    public boolean getSharable() {
        // Same as getPersonal: the annotation keeps the JSON key "sharable"; a missing key leaves
        // false.
        return mSharable;
    }

    /**
     * set devType
     *
     * @param param value
     */
    @JSONField(name = "devType")
    public void setDevType(String param) {
        mDevType = param;
    }

    /**
     * set personal
     *
     * @param param value
     */
    @JSONField(name = "personal")
    public void setPersonal(boolean param) {
        mPersonal = param;
    }

    /**
     * set prodId
     *
     * @param param value
     */
    @JSONField(name = "prodId")
    public void setProdId(String param) {
        mProdId = param;
    }

    /**
     * set sharable
     *
     * @param param value
     */
    @JSONField(name = "sharable")
    public void setSharable(boolean param) {
        mSharable = param;
    }
}
