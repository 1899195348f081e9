/*
 * Payload for binding or unbinding a phone number: an ability id plus a Config whose type and body
 * are both plain strings. fastjson maps each value through the JSONField names on the fields and
 * accessors.
 */
package com.huawei.iotplatform.appcommon.devicemanager.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class BindOrUnBindPhoneNumberPayLoadEntity {

    @JSONField(name = "abilityId")
    private String mAbilityId;
    @JSONField(name = "config")
    private Config mConfig;

    @JSONField(name = "abilityId")
    public String getAbilityId() {
        return mAbilityId;
    }

    @JSONField(name = "config")
    public Config getConfig() {
        return mConfig;
    }

    @JSONField(name = "abilityId")
    public void setAbilityId(String abilityId) {
        mAbilityId = abilityId;
    }

    @JSONField(name = "config")
    public void setConfig(Config config) {
        mConfig = config;
    }

    /**
     * Body is held as a string, so any structured content inside it stays unparsed text at this
     * level and must be parsed by whoever reads it.
     */
    public static class Config {

        @JSONField(name = "body")
        private String mBody;

        @JSONField(name = "type")
        private String mType;

        @JSONField(name = "body")
        public String getBody() {
            return mBody;
        }

        @JSONField(name = "type")
        public String getType() {
            return mType;
        }

        @JSONField(name = "body")
        public void setBody(String body) {
            mBody = body;
        }

        @JSONField(name = "type")
        public void setType(String type) {
            mType = type;
        }
    }

}
