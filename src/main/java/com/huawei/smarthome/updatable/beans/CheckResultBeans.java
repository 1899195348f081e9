/*
 * Data holder parsed by fastjson. The top-level "components" array becomes a list of Component,
 * each with four string fields. The same JSONField name sits on every field and on its getter and
 * setter. Parsing and serialising therefore use the JSON keys, not the m-prefixed Java names.
 */
package com.huawei.smarthome.updatable.beans;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 升级检查结果：每个组件的版本、版本号、下载地址与说明
 *
 */
public class CheckResultBeans {
    /**
     * Stays null when the response has no "components" key.
     */
    @JSONField(name = "components")
    private List<Component> mComponents;

    @JSONField(name = "components")
    public List<Component> getComponents() {
        return mComponents;
    }

    @JSONField(name = "components")
    public void setComponents(List<Component> components) {
        mComponents = components;
    }

    /**
     * 单个升级组件
     */
    public static class Component {
        @JSONField(name = "description")
        private String mDescription;
        @JSONField(name = "url")
        private String mUrl;
        @JSONField(name = "version")
        private String mVersion;
        /**
         * The version code is kept as text. Comparing two codes as strings orders them by
         * character, so "10" sorts before "9".
         */
        @JSONField(name = "versionCode")
        private String mVersionCode;

        @JSONField(name = "description")
        public String getDescription() {
            return mDescription;
        }

        @JSONField(name = "description")
        public void setDescription(String description) {
            mDescription = description;
        }

        @JSONField(name = "url")
        public String getUrl() {
            return mUrl;
        }

        @JSONField(name = "url")
        public void setUrl(String url) {
            mUrl = url;
        }

        @JSONField(name = "version")
        public String getVersion() {
            return mVersion;
        }

        @JSONField(name = "version")
        public void setVersion(String version) {
            mVersion = version;
        }

        @JSONField(name = "versionCode")
        public String getVersionCode() {
            return mVersionCode;
        }

        @JSONField(name = "versionCode")
        public void setVersionCode(String versionCode) {
            mVersionCode = versionCode;
        }
    }
}
