/*
 * Describes the quick menu of a device card in three parts read by fastjson: a list of content
 * entries, one switch block and an offline block. Each content entry bundles display text and an
 * icon with a logic string and a list of conditions. The switch block gives a path together with
 * two int values taken from "on" and "off". The class only carries these values; nothing here
 * evaluates the conditions or applies the switch.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity.deviceprofile;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 设备卡片快捷菜单：显示内容、开关及离线信息
 */
public class QuickMenuInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Null when the JSON has no "content" key, and an empty list for an empty array, so readers
     * must handle both cases.
     */
    @JSONField(name = "content")
    private List<ContentInfo> content;

    @JSONField(name = "switchInfo")
    private SwitchInfo switchInfo;

    @JSONField(name = "offlineInfo")
    private OfflineInfo offlineInfo;

    public List<ContentInfo> getContent() {
        return content;
    }

    public void setContent(List<ContentInfo> content) {
        this.content = content;
    }

    public SwitchInfo getSwitchInfo() {
        return switchInfo;
    }

    public void setSwitchInfo(SwitchInfo switchInfo) {
        this.switchInfo = switchInfo;
    }

    public OfflineInfo getOfflineInfo() {
        return offlineInfo;
    }

    public void setOfflineInfo(OfflineInfo offlineInfo) {
        this.offlineInfo = offlineInfo;
    }

    public static class ContentInfo implements Serializable {
        private static final long serialVersionUID = 1L;

        @JSONField(name = "text")
        private String text;

        @JSONField(name = "icon")
        private String icon;

        /**
         * Kept as the raw string sent with the conditions. How the conditions are combined is left
         * to the code that reads this entry.
         */
        @JSONField(name = "logic")
        private String logic;

        @JSONField(name = "conditions")
        private List<ConditionInfo> conditions;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getLogic() {
            return logic;
        }

        public void setLogic(String logic) {
            this.logic = logic;
        }

        public List<ConditionInfo> getConditions() {
            return conditions;
        }

        public void setConditions(List<ConditionInfo> conditions) {
            this.conditions = conditions;
        }
    }

    public static class SwitchInfo implements Serializable {
        private static final long serialVersionUID = 1L;

        @JSONField(name = "path")
        private String path;

        /**
         * Both values are ints, so a missing "on" or "off" reads as 0 and cannot be told apart
         * from a 0 that was sent.
         */
        @JSONField(name = "on")
        private int on;

        @JSONField(name = "off")
        private int off;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public int getOn() {
            return on;
        }

        public void setOn(int on) {
            this.on = on;
        }

        public int getOff() {
            return off;
        }

        public void setOff(int off) {
            this.off = off;
        }
    }
}
