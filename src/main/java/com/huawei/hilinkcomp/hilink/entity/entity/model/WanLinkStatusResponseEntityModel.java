/*
 * Holds a list of uplink items, each a serializable bundle of access, encapsulation, rate and VLAN
 * values. The outer model exposes only the live list, which starts empty and has no setter, so
 * entries are added or removed through the reference that getLinkStatusList returns. Within each
 * item most fields have getters only. The ones with setters are id, accessType and the vlan values
 * reached through the Lan-named accessors.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 上行链路状态列表；每项的字段名即路由器返回的键（Parser 按名称忽略大小写填充）
 */
public class WanLinkStatusResponseEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 1L;

    /**
     * No method here reassigns this field, so every call to getLinkStatusList hands back this same
     * list object.
     */
    private List<LinkStatusItem> linkStatusList = new ArrayList<>();

    public List<LinkStatusItem> getLinkStatusList() {
        return linkStatusList;
    }

    /**
     * 单条上行链路：接入方式、封装、速率及 VLAN 设置
     */
    public static class LinkStatusItem implements Serializable {
        private static final long serialVersionUID = 1L;

        private String id;

        private String name;

        private String accessType;

        private String linkType;

        private String lowerLayer;

        private String encapMode;

        private String atmQoS;

        private String pvc;

        private int peakRate;

        private int maxBurstRate;

        private int supportRate;

        private boolean wifiLink;

        private boolean vlanEnable;

        private int vlanId;

        private int vlan1p;

        private String vlanMode;

        /**
         * Kept apart from vlanId and vlan1p; only getters exist for the _temp values, so nothing
         * in this class copies between them and the live vlan fields.
         */
        private int vlanId_temp;

        private int vlan1p_temp;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public String getAccessType() {
            return accessType;
        }

        public void setAccessType(String accessType) {
            this.accessType = accessType;
        }

        public String getLinkType() {
            return linkType;
        }

        public String getLowerLayer() {
            return lowerLayer;
        }

        /**
         * The getter is spelled EnCap while the field is encapMode, so callers must use this exact
         * method name.
         */
        public String getEnCapMode() {
            return encapMode;
        }

        public String getAtmQoS() {
            return atmQoS;
        }

        public String getPvc() {
            return pvc;
        }

        public int getPeakRate() {
            return peakRate;
        }

        public int getMaxBurstRate() {
            return maxBurstRate;
        }

        public int getSupportRate() {
            return supportRate;
        }

        public boolean isWifiLink() {
            return wifiLink;
        }

        /**
         * The Lan-named accessors from here on read and write the vlan fields: isLanEnable maps to
         * vlanEnable, getLanId to vlanId, getLan1p to vlan1p and getLanMode to vlanMode.
         */
        public boolean isLanEnable() {
            return vlanEnable;
        }

        public void setLanEnable(boolean lanEnable) {
            this.vlanEnable = lanEnable;
        }

        public int getLanId() {
            return vlanId;
        }

        public void setLanId(int lanId) {
            this.vlanId = lanId;
        }

        public int getLan1p() {
            return vlan1p;
        }

        public void setLan1p(int lan1p) {
            this.vlan1p = lan1p;
        }

        public String getLanMode() {
            return vlanMode;
        }

        public void setLanMode(String lanMode) {
            this.vlanMode = lanMode;
        }

        /**
         * Reads vlanId_temp, not vlanId; the two may hold different values, and nothing here keeps
         * them in step.
         */
        public int getLanIdTemp() {
            return vlanId_temp;
        }

        public int getLan1pTemp() {
            return vlan1p_temp;
        }
    }
}
