/*
 * Maps a HOTA check response of the form {"status": ..., "components": [...]} to Java through
 * fastjson, and each component carries createTime, description, name, url, version and versionID
 * strings. The @JSONField names on fields and accessors fix the JSON keys, so renaming Java
 * members leaves the wire format unchanged.
 */
package com.huawei.smarthome.ble.jsentity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * HOTA状态检查结果实体类
 *
 */
public class HotaCheckResult {
    /**
     * The field and both accessors carry the same key, so fastjson reads and writes "status"
     * whichever route it takes.
     */
    @JSONField(name = "status")
    private String mStatus;
    /**
     * Stays null when the JSON has no components key.
     */
    @JSONField(name = "components")
    private List<Components> mComponents;

    @JSONField(name = "components")
    public List<Components> getComponents() {
        return mComponents;
    }

    @JSONField(name = "status")
    public String getStatus() {
        return mStatus;
    }

    @JSONField(name = "components")
    public void setComponents(List<Components> components) {
        this.mComponents = components;
    }

    @JSONField(name = "status")
    public void setStatus(String status) {
        this.mStatus = status;
    }

    /**
     * Hota组件版本信息
     *
     */
    public static class Components {

        /**
         * Component keys are plain names while the Java fields carry an mHota prefix; only the
         * annotations tie them together.
         */
        @JSONField(name = "createTime")
        private String mHotaCreateTime;
        @JSONField(name = "description")
        private String mHotaDescription;
        @JSONField(name = "name")
        private String mHotaName;
        @JSONField(name = "url")
        private String mHotaUrl;
        @JSONField(name = "version")
        private String mHotaVersion;
        /**
         * The key is versionID with a capital ID, unlike the Java name; the accessors carry the
         * same spelling.
         */
        @JSONField(name = "versionID")
        private String mHotaVersionId;

        @JSONField(name = "createTime")
        public String getCreateTime() {
            return mHotaCreateTime;
        }

        @JSONField(name = "description")
        public String getDescription() {
            return mHotaDescription;
        }

        @JSONField(name = "name")
        public String getName() {
            return mHotaName;
        }

        @JSONField(name = "url")
        public String getUrl() {
            return mHotaUrl;
        }

        @JSONField(name = "version")
        public String getVersion() {
            return mHotaVersion;
        }

        @JSONField(name = "versionID")
        public String getVersionId() {
            return mHotaVersionId;
        }

        /**
         * fastjson calls the setters when parsing, so their annotations must match the getters'
         * keys.
         */
        @JSONField(name = "createTime")
        public void setCreateTime(String createTime) {
            this.mHotaCreateTime = createTime;
        }

        @JSONField(name = "description")
        public void setDescription(String description) {
            this.mHotaDescription = description;
        }

        @JSONField(name = "name")
        public void setName(String name) {
            this.mHotaName = name;
        }

        @JSONField(name = "url")
        public void setUrl(String url) {
            this.mHotaUrl = url;
        }

        @JSONField(name = "version")
        public void setVersion(String version) {
            this.mHotaVersion = version;
        }

        @JSONField(name = "versionID")
        public void setVersionId(String versionId) {
            this.mHotaVersionId = versionId;
        }
    }
}
