/*
 * Wraps a list of EnquireSwitchInfo items under the JSON key switchs.
 */
package com.huawei.iotplatform.appcommon.devicemanager.healthservice.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.health.EnquireSwitchInfo;

import java.util.ArrayList;
import java.util.List;

public class EnquireNotifySettingsEntity {
    /**
     * Starts as an empty list, so getSwitchList returns a non-null list unless setSwitchList is
     * later given null.
     */
    @JSONField(name = "switchs")
    private List<EnquireSwitchInfo> mSwitchList = new ArrayList<EnquireSwitchInfo>();

    @JSONField(name = "switchs")
    public List<EnquireSwitchInfo> getSwitchList() {
        return mSwitchList;
    }

    @JSONField(name = "switchs")
    public void setSwitchList(List<EnquireSwitchInfo> switchList) {
        mSwitchList = switchList;
    }

}
