/*
 * Mutable request holder of two strings, filled through setters. equals, hashCode and toString
 * read them through the getters, edgeDeviceId first.
 */
package com.huawei.hiscenario.service.bean.fullhouse;

import com.huawei.hiscenario.service.StringBuilderHelper;

public class AiHomePluginDataReq {

    // 边缘gid
    public String edgeDeviceId;
    // 插件入参的json（可包含多个插件）
    public String requests;

    /**
     * Prints the whole requests JSON text, so the output grows with the payload.
     */
    @Override
    public String toString() {
        return StringBuilderHelper.newBuilder("AiHomePluginDataReq(edgeDeviceId=").append(this.getEdgeDeviceId()).append(", requests=").append(this.getRequests()).append(")").toString();
    }

    public String getEdgeDeviceId() {
        return this.edgeDeviceId;
    }

    public String getRequests() {
        return this.requests;
    }

    public void setEdgeDeviceId(String edgeDeviceId) {
        this.edgeDeviceId = edgeDeviceId;
    }

    public void setRequests(String requests) {
        this.requests = requests;
    }

    /**
     * The requests JSON is compared as raw text, so two payloads with the same content but
     * different spacing or key order are not equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AiHomePluginDataReq)) {
            return false;
        }
        AiHomePluginDataReq aiHomePluginDataReq = (AiHomePluginDataReq) obj;
        if (!aiHomePluginDataReq.canEqual(this)) {
            return false;
        }
        String edgeDeviceId = this.getEdgeDeviceId();
        String edgeDeviceId2 = aiHomePluginDataReq.getEdgeDeviceId();
        if (edgeDeviceId == null ? edgeDeviceId2 != null : !edgeDeviceId.equals(edgeDeviceId2)) {
            return false;
        }
        String requests = this.getRequests();
        String requests2 = aiHomePluginDataReq.getRequests();
        if (requests == null ? requests2 != null : !requests.equals(requests2)) {
            return false;
        }
        return true;
    }

    /**
     * Called on the other object by equals, so a subclass can decline equality and keep it
     * symmetric.
     */
    public boolean canEqual(Object obj) {
        return obj instanceof AiHomePluginDataReq;
    }

    /**
     * Uses the same field order as equals; each step is result*59 plus the field hash, or 43 for
     * null, so both fields null gives (1*59+43)*59+43 = 6061.
     */
    @Override
    public int hashCode() {
        int result = 1;
        String edgeDeviceId = this.getEdgeDeviceId();
        result = result * 59 + (edgeDeviceId == null ? 43 : edgeDeviceId.hashCode());
        String requests = this.getRequests();
        result = result * 59 + (requests == null ? 43 : requests.hashCode());
        return result;
    }
}
