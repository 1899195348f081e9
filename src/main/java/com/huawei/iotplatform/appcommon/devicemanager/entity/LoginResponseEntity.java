/*
 * Holds the result of a login: a first-login flag, an MQTT client id and an MQTT topic. Each one
 * is bound to its JSON key by fastjson annotations on the field, the getter and the setter.
 */
package com.huawei.iotplatform.appcommon.devicemanager.entity;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;

public class LoginResponseEntity {
    private static final long serialVersionUID = -1638841492554369428L;
    @JSONField(name = "firstLogin")
    private boolean isFirstLogin;
    @JSONField(name = "mqttClientid")
    private String mMqttClientid;
    @JSONField(name = "mqttTopic")
    private String mMqttTopic;

    /**
     * Named getFirstLogin rather than isFirstLogin; the annotation still binds it to the
     * firstLogin key.
     */
    @JSONField(name = "firstLogin")
    public boolean getFirstLogin() {
        return this.isFirstLogin;
    }

    @JSONField(name = "mqttClientid")
    public String getMqttClientid() {
        return this.mMqttClientid;
    }

    @JSONField(name = "mqttTopic")
    public String getMqttTopic() {
        return this.mMqttTopic;
    }

    @JSONField(name = "firstLogin")
    public void setFirstLogin(boolean firstLogin) {
        this.isFirstLogin = firstLogin;
    }

    @JSONField(name = "mqttClientid")
    public void setMqttClientid(String mqttClientid) {
        this.mMqttClientid = mqttClientid;
    }

    @JSONField(name = "mqttTopic")
    public void setMqttTopic(String mqttTopic) {
        this.mMqttTopic = mqttTopic;
    }

    /**
     * Prints only the first-login flag; the MQTT client id and topic are left out of the text.
     */
    @NonNull
    public String toString() {
        return new StringBuffer("LoginResponseEntity{").append(", first_login=").append(this.isFirstLogin).append('}').toString();
    }
}
