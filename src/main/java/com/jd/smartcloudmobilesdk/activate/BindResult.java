/*
 * Holds the outcome of binding one device: status code, feedId, MAC and name, and is Serializable
 * so it can be passed between components. Equality and hash code depend only on deviceMac. Two
 * results for the same MAC therefore count as one entry in a set or map, even when their status or
 * feedId differ.
 */
package com.jd.smartcloudmobilesdk.activate;

import java.io.Serializable;

public class BindResult implements Serializable {

    public int    bindStatus;
    public String feedId;
    public String deviceMac;
    public String deviceName;

    public BindResult(int bindStatus, String feedId, String deviceMac, String deviceName) {
        this.bindStatus = bindStatus;
        this.feedId = feedId;
        this.deviceMac = deviceMac;
        this.deviceName = deviceName;
    }

    /**
     * The no-arg constructor leaves strings null and bindStatus 0, for code that fills the fields
     * through setters.
     */
    public BindResult() {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof BindResult){
            // Only deviceMac is compared; bindStatus, feedId and deviceName are ignored.
            return deviceMac.equals(((BindResult) obj).deviceMac);
        }else {
            // For an argument that is not a BindResult, this falls back to Object identity.
            return super.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        // A null MAC hashes to 0, keeping hashCode consistent with equals, which uses only
        // deviceMac.
        return deviceMac == null ? 0 : deviceMac.hashCode();
    }

    public int getBindStatus() {
        return bindStatus;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getFeedId() {
        return feedId;
    }

    public void setBindStatus(int bindStatus) {
        this.bindStatus = bindStatus;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

    @Override
    public String toString() {
        return "BindResult{" +
                "bindStatus=" + bindStatus +
                ", feedId='" + feedId + '\'' +
                ", deviceMac='" + deviceMac + '\'' +
                ", deviceName='" + deviceName + '\'' +
                '}';
    }
}
