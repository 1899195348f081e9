/*
 * Holds a list of notification switch settings under the JSON key switchs. Each SwitchInfo gives
 * an id, a notify type, an int notifySwitch, and the dndSwitch and dndTime values.
 */
package com.huawei.iotplatform.appcommon.devicemanager.healthservice.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

public class NotifySettingsEntity {
    /**
     * Starts empty, so getSwitchList is non-null unless setSwitchList is given null.
     */
    @JSONField(name = "switchs")
    private List<SwitchInfo> mSwitchList = new ArrayList<SwitchInfo>();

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
         * Defaults to -1 rather than 0, so a SwitchInfo that never received a dndSwitch value can
         * be told apart from one that was set to 0. mNotifySwitch has no such default and reads 0.
         */
        @JSONField(name = "dndSwitch")
        private int mDndSwitch = -1;

        /**
         * Kept as a String, with no format checked in this class. It is null until set.
         */
        @JSONField(name = "dndTime")
        private String mDndTime;

        @JSONField(name = "id")
        private String mId;

        @JSONField(name = "notifySwitch")
        private int mNotifySwitch;

        @JSONField(name = "notifyType")
        private String mNotifyType;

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
            this.mDndSwitch = dndSwitch;
        }

        public void setDndTime(String dndTime) {
            this.mDndTime = dndTime;
        }

        @JSONField(name = "id")
        public void setId(String id) {
            this.mId = id;
        }

        @JSONField(name = "notifySwitch")
        public void setNotifySwitch(int notifySwitch) {
            this.mNotifySwitch = notifySwitch;
        }

        @JSONField(name = "notifyType")
        public void setNotifyType(String notifyType) {
            this.mNotifyType = notifyType;
        }
    }
}
