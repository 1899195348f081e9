/*
 * Configures what happens when a device is deleted: a type string, the UI to show, and an Action.
 * The action carries link and checkbox texts, a deep link, and a target service characteristic
 * with a value and extra data. Both classes are plain serializable holders whose fastjson keys
 * equal their field names. Neither class checks or converts values, so missing keys stay null.
 */
package com.huawei.hilink.framework.kit.entity.deviceprofile;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 删除设备时的提示配置：提示界面与动作
 */
public class DeleteInfo implements Serializable {
    /**
     * The fixed serialVersionUID keeps serialized instances readable after this class changes.
     */
    private static final long serialVersionUID = 1L;

    @JSONField(name = "type")
    private String type;

    /**
     * The UiInfo object is parsed as the JSON object under "uiInfo".
     */
    @JSONField(name = "uiInfo")
    private UiInfo uiInfo;

    /**
     * Action here means the nested DeleteInfo.Action declared below.
     */
    @JSONField(name = "action")
    private Action action;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public UiInfo getUiInfo() {
        return uiInfo;
    }

    public void setUiInfo(UiInfo uiInfo) {
        this.uiInfo = uiInfo;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    /**
     * Declared static, so fastjson and Java serialization can build it without an enclosing
     * DeleteInfo instance.
     */
    public static class Action implements Serializable {
        /**
         * Action has its own serialVersionUID, because it is serialized as a separate object
         * inside DeleteInfo.
         */
        private static final long serialVersionUID = 1L;

        /**
         * deepLink is kept as an opaque string and is not parsed here.
         */
        @JSONField(name = "deepLink")
        private String deepLink;

        /**
         * linkTxt, spanTxt and linkAction are separate strings, and the class does not tie one to
         * another.
         */
        @JSONField(name = "linkTxt")
        private String linkTxt;

        @JSONField(name = "spanTxt")
        private String spanTxt;

        @JSONField(name = "linkAction")
        private String linkAction;

        /**
         * The checkbox text and its action string are stored independently and may each be null.
         */
        @JSONField(name = "checkBoxTxt")
        private String checkBoxTxt;

        @JSONField(name = "checkBoxAction")
        private String checkBoxAction;

        /**
         * serviceId and characteristicId are strings naming a profile target, and nothing here
         * checks them against a profile.
         */
        @JSONField(name = "serviceId")
        private String serviceId;

        @JSONField(name = "characteristicId")
        private String characteristicId;

        /**
         * value is a string even when the characteristic is numeric, so callers convert it
         * themselves.
         */
        @JSONField(name = "value")
        private String value;

        /**
         * extraData is an opaque string passed through unchanged.
         */
        @JSONField(name = "extraData")
        private String extraData;

        public String getDeepLink() {
            return deepLink;
        }

        public void setDeepLink(String deepLink) {
            this.deepLink = deepLink;
        }

        public String getLinkTxt() {
            return linkTxt;
        }

        public void setLinkTxt(String linkTxt) {
            this.linkTxt = linkTxt;
        }

        public String getSpanTxt() {
            return spanTxt;
        }

        public void setSpanTxt(String spanTxt) {
            this.spanTxt = spanTxt;
        }

        public String getLinkAction() {
            return linkAction;
        }

        public void setLinkAction(String linkAction) {
            this.linkAction = linkAction;
        }

        public String getCheckBoxTxt() {
            return checkBoxTxt;
        }

        public void setCheckBoxTxt(String checkBoxTxt) {
            this.checkBoxTxt = checkBoxTxt;
        }

        public String getCheckBoxAction() {
            return checkBoxAction;
        }

        public void setCheckBoxAction(String checkBoxAction) {
            this.checkBoxAction = checkBoxAction;
        }

        public String getServiceId() {
            return serviceId;
        }

        public void setServiceId(String serviceId) {
            this.serviceId = serviceId;
        }

        public String getCharacteristicId() {
            return characteristicId;
        }

        public void setCharacteristicId(String characteristicId) {
            this.characteristicId = characteristicId;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getExtraData() {
            return extraData;
        }

        public void setExtraData(String extraData) {
            this.extraData = extraData;
        }
    }
}
