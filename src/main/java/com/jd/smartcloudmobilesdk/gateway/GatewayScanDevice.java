/*
 * Holds one device from a gateway's scan list: its address, product, feed, network and protocol
 * fields, the auth value and the raw entry text. setOriginal stores that text and clears the
 * cached identity, and getD_idt parses a GatewayDeviceIdt from it on first need. Only mac,
 * productuuid and feedid have setters.
 */
package com.jd.smartcloudmobilesdk.gateway;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A device that a gateway found in its scan (one entry of the gateway's "device" list).
 */
public class GatewayScanDevice {
    private String mac;
    private String productuuid;
    private String feedid;
    private String parentmac;
    private String ip;
    private int port;
    private int lancon;
    private int trantype;
    private String devkey;
    private int devtype;
    private int protocol;
    private int state;
    private int version;
    /**
     * Gson maps this field to the JSON key dev_auth_value instead of the field name.
     */
    @SerializedName("dev_auth_value")
    private String devAuthValue;

    /**
     * Gson skips transient fields, so these are filled only through setOriginal and getD_idt.
     */
    private transient String original;
    private transient GatewayDeviceIdt dIdt;

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getProductuuid() {
        return productuuid;
    }

    public void setProductuuid(String productuuid) {
        this.productuuid = productuuid;
    }

    public String getFeedid() {
        return feedid;
    }

    public void setFeedid(String feedid) {
        this.feedid = feedid;
    }

    public String getParentmac() {
        return parentmac;
    }

    public String getIp() {
        return ip;
    }

    public int getPort() {
        return port;
    }

    public int getLancon() {
        return lancon;
    }

    public int getTrantype() {
        return trantype;
    }

    public String getDevkey() {
        return devkey;
    }

    public int getDevtype() {
        return devtype;
    }

    public int getProtocol() {
        return protocol;
    }

    public int getState() {
        return state;
    }

    public int getVersion() {
        return version;
    }

    public String getDevAuthValue() {
        return devAuthValue;
    }

    /**
     * The entry as the gateway sent it; the identity ("d_idt") is read from it.
     */
    public void setOriginal(String original) {
        this.original = original;
        // Dropping the cached identity makes the next getD_idt parse the new text.
        this.dIdt = null;
    }

    public GatewayDeviceIdt getD_idt() {
        // While the result is null, each call parses again, for example when the text lacks a
        // d_idt object or fails to parse.
        if (dIdt == null && original != null) {
            try {
                JSONObject idt = new JSONObject(original).optJSONObject("d_idt");
                // The cached object is returned on later calls, so an app_rand added through
                // setApp_rand stays in it until setOriginal clears the cache.
                dIdt = idt == null ? null : new GatewayDeviceIdt(idt);
            } catch (JSONException e) {
                dIdt = null;
            }
        }
        return dIdt;
    }
}
