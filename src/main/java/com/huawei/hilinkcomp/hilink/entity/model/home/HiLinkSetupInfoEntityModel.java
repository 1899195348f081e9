/*
 * Holds a list of setup-info entries read from JSON by fastjson. JSONField names such as pkg_type,
 * setup_status and dev_info map payload keys onto fields whose Java names differ. The outer model
 * only owns the list. Each inner entry is a plain serializable bean of strings, ints and one
 * boolean, with getters, setters and a toString that passes the MAC and host name through helper
 * utilities before printing them.
 */
package com.huawei.hilinkcomp.hilink.entity.model.home;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.FuzzLogUtil;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HiLinkSetupInfoEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 762216994301610597L;

    /**
     * This is only the starting capacity of the default list; the list still grows past ten
     * entries, and a list supplied through the setter ignores it.
     */
    private static final int SETUP_INFO_INITIAL_CAPACITY = 10;

    /**
     * The list starts empty rather than null, so a model whose list is never set yields an empty
     * list. The getter returns this same instance, so callers that add to it change the model.
     */
    private List<InnerHiLinkSetupInfoEntityModel> setupInfoList = new ArrayList<InnerHiLinkSetupInfoEntityModel>(
            SETUP_INFO_INITIAL_CAPACITY);

    public List<InnerHiLinkSetupInfoEntityModel> getSetupInfoList() {
        return setupInfoList;
    }

    /**
     * Stores the caller's reference as given, without copying it; passing null makes
     * getSetupInfoList return null afterwards.
     */
    public void setSetupInfoList(List<InnerHiLinkSetupInfoEntityModel> setupInfoList) {
        this.setupInfoList = setupInfoList;
    }

    /**
     * Implements Serializable directly because it does not extend BaseEntityModel, and Java
     * serialization of the outer list needs each element to be serializable.
     */
    public static class InnerHiLinkSetupInfoEntityModel implements Serializable {

        private static final long serialVersionUID = -4404206350808334618L;

        /**
         * Starting size of the toString buffer; StringBuffer expands when the output is longer.
         */
        private static final int INITIAL_CAPACITY = 256;

        /**
         * String fields start as empty strings, so their getters return non-null values until null
         * is assigned.
         */
        private String mac = "";

        /**
         * The JSON key differs from the field name. Renaming the field keeps parsing intact, but
         * changing the name attribute stops this key from being read.
         */
        @JSONField(name = "pkg_type")
        private int type;

        @JSONField(name = "setup_status")
        private int setupStatus;

        @JSONField(name = "custom_name")
        private String customName = "";

        private String position = "";

        @JSONField(name = "link_status")
        private int linkStatus;

        @JSONField(name = "link_quality")
        private int linkQuality;

        @JSONField(name = "host_name")
        private String hostName = "";

        @JSONField(name = "dev_info")
        private String deviceInformation = "";

        /**
         * Fields without JSONField, like this one, use their own name as the JSON key, so renaming
         * them changes the key.
         */
        private String iconUrl = "";

        private String repeatName = "";

        private String ssid = "";

        /**
         * Primitive ints and the boolean below default to 0 and false when their values are never
         * set.
         */
        private int repeatNameIndex;

        /**
         * Bound to the JSON key mIscheck exactly as written, casing included, even though the
         * accessors use the name shouldCheck.
         */
        @JSONField(name = "mIscheck")
        private boolean shouldCheck;

        public String getCustomName() {
            return customName;
        }

        public String getDeviceInformation() {
            return deviceInformation;
        }

        public String getHostName() {
            return hostName;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public int getLinkQuality() {
            return linkQuality;
        }

        public int getLinkStatus() {
            return linkStatus;
        }

        public String getMac() {
            return mac;
        }

        public String getPosition() {
            return position;
        }

        public String getRepeatName() {
            return repeatName;
        }

        public int getRepeatNameIndex() {
            return repeatNameIndex;
        }

        public int getSetupStatus() {
            return setupStatus;
        }

        public boolean getShouldCheck() {
            return shouldCheck;
        }

        public String getSsid() {
            return ssid;
        }

        public int getType() {
            return type;
        }

        public void setCustomName(String customName) {
            this.customName = customName;
        }

        public void setDeviceInformation(String deviceInformation) {
            this.deviceInformation = deviceInformation;
        }

        public void setHostName(String hostName) {
            this.hostName = hostName;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setLinkQuality(int linkQuality) {
            this.linkQuality = linkQuality;
        }

        public void setLinkStatus(int linkStatus) {
            this.linkStatus = linkStatus;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setRepeatName(String repeatName) {
            this.repeatName = repeatName;
        }

        public void setRepeatNameIndex(int repeatNameIndex) {
            this.repeatNameIndex = repeatNameIndex;
        }

        public void setSetupStatus(int setupStatus) {
            this.setupStatus = setupStatus;
        }

        public void setShouldCheck(boolean isCheck) {
            shouldCheck = isCheck;
        }

        public void setSsid(String ssid) {
            this.ssid = ssid;
        }

        public void setType(int type) {
            this.type = type;
        }

        @Override
        public String toString() {
            StringBuffer sb;
            sb = new StringBuffer(INITIAL_CAPACITY);
            // Prints ten of the fourteen fields and leaves out deviceInformation, iconUrl, ssid
            // and shouldCheck. mac and hostName go through FuzzLogUtil.fuzzyMac and
            // CommonLibUtil.fuzzyData instead of being appended raw. Most values are wrapped in
            // single quotes, so type 2 appears as type='2', while mac and customName are appended
            // unquoted.
            sb.append("HiLinkSetupInfoEntityModel{")
                    .append("mac=").append(FuzzLogUtil.fuzzyMac(mac))
                    .append(", type='").append(type).append('\'')
                    .append(", setupStatus='").append(setupStatus).append('\'')
                    .append(", customName=").append(customName)
                    .append(", position='").append(position).append('\'')
                    .append(", linkStatus='").append(linkStatus).append('\'')
                    .append(", linkQuality='").append(linkQuality).append('\'')
                    .append(", repeatName='").append(repeatName).append('\'')
                    .append(", repeatNameIndex='").append(repeatNameIndex).append('\'')
                    .append(", hostName='").append(CommonLibUtil.fuzzyData(hostName)).append('\'')
                    .append('}');
            return sb.toString();
        }
    }
}
