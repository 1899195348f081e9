/*
 * Holds a list of per-type notification switch entries under the JSON key switchs. Each SwitchInfo
 * carries an ID, a notify type, a notify switch, a dnd switch and a dnd time string.
 */
package com.huawei.hilink.framework.kit.entity.healthservice;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

/**
 * Remind push settings
 *
 */

public class NotifySettingsEntity {
    /**
     * Starts as an empty ArrayList, so getSwitchList returns a list rather than null until
     * setSwitchList replaces it; that setter accepts null and stores it as given.
     */
    @JSONField(name = "switchs")
    private List<SwitchInfo> mSwitchList = new ArrayList<>();

    @JSONField(name = "switchs")
    public List<SwitchInfo> getSwitchList() {
        return mSwitchList;
    }

    @JSONField(name = "switchs")
    public void setSwitchList(List<SwitchInfo> switchList) {
        mSwitchList = switchList;
    }

    public static class SwitchInfo {
        /**
         * Defaults to -1, while mNotifySwitch defaults to 0, so an entry parsed without dndSwitch
         * can be told apart from one whose switch is 0.
         */
        @JSONField(name = "dndSwitch")
        private int mDndSwitch = -1;

        @JSONField(name = "dndTime")
        private String mDndTime;

        @JSONField(name = "id")
        private String mId;

        @JSONField(name = "notifySwitch")
        private int mNotifySwitch;

        @JSONField(name = "notifyType")
        private String mNotifyType;

        /**
         * The dnd accessors carry no annotation, unlike the others in this class; only the field
         * annotations name the keys dndSwitch and dndTime.
         */
        public int getDndSwitch() {
            return mDndSwitch;
        }

        public String getDndTime() {
            return mDndTime;
        }

        @JSONField(name = "id")
        public String getId() {
            return mId;
        }

        @JSONField(name = "notifySwitch")
        public int getNotifySwitch() {
            return mNotifySwitch;
        }

        @JSONField(name = "notifyType")
        public String getNotifyType() {
            return mNotifyType;
        }

        public void setDndSwitch(int dndSwitch) {
            mDndSwitch = dndSwitch;
        }

        public void setDndTime(String dndTime) {
            mDndTime = dndTime;
        }

        @JSONField(name = "id")
        public void setId(String id) {
            mId = id;
        }

        @JSONField(name = "notifySwitch")
        public void setNotifySwitch(int notifySwitch) {
            mNotifySwitch = notifySwitch;
        }

        @JSONField(name = "notifyType")
        public void setNotifyType(String notifyType) {
            mNotifyType = notifyType;
        }
    }
}
