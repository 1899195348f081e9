/*
 * Holds the notify switch entries under the key "switchs", each an EnquireSwitchInfo.
 */
package com.huawei.hilink.framework.kit.entity.healthservice;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

/**
 * The enquire notifys setting entity
 *
 */
public class EnquireNotifySettingsEntity {
    /**
     * Starts as an empty list, so getSwitchList returns non-null unless a null is set.
     */
    @JSONField(name = "switchs")
    private List<EnquireSwitchInfo> mSwitchList = new ArrayList<>();

    @JSONField(name = "switchs")
    public List<EnquireSwitchInfo> getSwitchList() {
        return mSwitchList;
    }

    @JSONField(name = "switchs")
    public void setSwitchList(List<EnquireSwitchInfo> switchList) {
        mSwitchList = switchList;
    }
}
