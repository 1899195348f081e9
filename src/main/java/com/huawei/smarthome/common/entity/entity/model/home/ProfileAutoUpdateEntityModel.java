/*
 * Carries one upgrade result record that fastjson maps from the lowercase keys item, version,
 * introduction, updateState and gatewayId, each named on the field and on both accessors so
 * parsing and serializing use the same key. Instances are plain holders with no validation, and
 * toString is their only logic.
 */
package com.huawei.smarthome.common.entity.entity.model.home;

import cafebabe.SecurityUtils2;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * 升级结果实体model
 *
 */
public class ProfileAutoUpdateEntityModel extends BaseEntityModel {
    /**
     * Pins the serialization version; changing it stops instances serialized under the old value
     * from being read back.
     */
    private static final long serialVersionUID = 6585543452525297960L;

    @JSONField(name = "item")
    private String mItem;

    @JSONField(name = "version")
    private String mVersion;

    @JSONField(name = "introduction")
    private String mIntroduction;

    /**
     * A primitive int, so a missing updateState key leaves it at 0, which reads the same as an
     * explicit 0.
     */
    @JSONField(name = "updateState")
    private int mUpdateState;

    @JSONField(name = "gatewayId")
    private String mGatewayId;

    @JSONField(name = "item")
    public String getItem() {
        return mItem;
    }

    @JSONField(name = "item")
    public void setItem(String item) {
        mItem = item;
    }

    @JSONField(name = "version")
    public String getVersion() {
        return mVersion;
    }

    @JSONField(name = "version")
    public void setVersion(String version) {
        mVersion = version;
    }

    @JSONField(name = "introduction")
    public String getIntroduction() {
        return mIntroduction;
    }

    @JSONField(name = "introduction")
    public void setIntroduction(String introduction) {
        mIntroduction = introduction;
    }

    @JSONField(name = "updateState")
    public int getUpdateState() {
        return mUpdateState;
    }

    @JSONField(name = "updateState")
    public void setUpdateState(int updateState) {
        mUpdateState = updateState;
    }

    @JSONField(name = "gatewayId")
    public String getGatewayId() {
        return mGatewayId;
    }

    @JSONField(name = "gatewayId")
    public void setGatewayId(String gatewayId) {
        mGatewayId = gatewayId;
    }

    @Override
    public String toString() {
        // Prints every field, but gatewayId alone goes through SecurityUtils2.maskText before
        // concatenation; string fields that were never set print as null.
        return "ProfileAutoUpdateEntityModel{" + "mItem='" + mItem + '\'' + ", mVersion='" + mVersion + '\''
            + ", mIntroduction='" + mIntroduction + '\'' + ", mUpdateState=" + mUpdateState + ", mGatewayId='"
            + SecurityUtils2.maskText(mGatewayId) + '\'' + '}';
    }
}
