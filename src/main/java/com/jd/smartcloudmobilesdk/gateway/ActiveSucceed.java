/*
 * Holds one activated device: the feed id, access key, server addresses and cloud auth value read
 * from the reply, plus a c_idt JSON object that is set separately through setC_idt.
 */
package com.jd.smartcloudmobilesdk.gateway;

import org.json.JSONObject;

/**
 * One device the cloud activated (entry of the activation "success" list).
 */
public class ActiveSucceed {
    private String feed_id;
    private String access_key;
    private String server_ip;
    private String aes_server_ip;
    private String joylink_server;
    private String cloud_auth_value;
    /**
     * Serializers that honor transient, such as Gson, skip this field, so it stays null until
     * setC_idt is called.
     */
    private transient JSONObject c_idt;

    public String getFeed_id() {
        return feed_id;
    }

    public String getAccess_key() {
        return access_key;
    }

    public String getServer_ip() {
        return server_ip;
    }

    public String getAes_server_ip() {
        return aes_server_ip;
    }

    public String getJoylink_server() {
        return joylink_server;
    }

    public String getCloud_auth_value() {
        return cloud_auth_value;
    }

    public JSONObject getC_idt() {
        return c_idt;
    }

    public void setC_idt(JSONObject c_idt) {
        this.c_idt = c_idt;
    }
}
