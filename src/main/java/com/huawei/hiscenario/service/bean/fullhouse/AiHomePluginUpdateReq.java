/*
 * Mutable request of two strings and a list of AiHomeScenarioInfo entries, matching the
 * edgeDeviceId, enginePkg and scenarios fields of AiHomePluginStatusResp. It is created with the
 * default constructor and filled through setters; the list is stored and returned by reference,
 * not copied.
 */
package com.huawei.hiscenario.service.bean.fullhouse;

import com.huawei.hiscenario.service.StringBuilderHelper;

import java.util.List;

public class AiHomePluginUpdateReq {

    // 边缘gid
    public String edgeDeviceId;
    public String enginePkg;
    // 插件的部署情况列表
    public List<AiHomeScenarioInfo> scenarios;

    public String getEdgeDeviceId() {
        return edgeDeviceId;
    }

    public String getEnginePkg() {
        return enginePkg;
    }

    /**
     * Returns the stored list itself; edits made through it change this request's equals and
     * hashCode results.
     */
    public List<AiHomeScenarioInfo> getScenarios() {
        return scenarios;
    }

    public void setEdgeDeviceId(String edgeDeviceId) {
        this.edgeDeviceId = edgeDeviceId;
    }

    public void setEnginePkg(String enginePkg) {
        this.enginePkg = enginePkg;
    }

    public void setScenarios(List<AiHomeScenarioInfo> scenarios) {
        this.scenarios = scenarios;
    }

    /**
     * Lists every scenario entry through the list's toString.
     */
    @Override
    public String toString() {
        return StringBuilderHelper.newBuilder("AiHomePluginUpdateReq(edgeDeviceId=").append(this.getEdgeDeviceId()).append(", enginePkg=").append(this.getEnginePkg()).append(", scenarios=").append(this.getScenarios()).append(")").toString();
    }

    /**
     * Compares edgeDeviceId, then enginePkg, then the list with List.equals, which needs equal
     * size and pairwise equal entries in order. Null matches only null, so a null list is not
     * equal to an empty one.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AiHomePluginUpdateReq)) {
            return false;
        }
        AiHomePluginUpdateReq aiHomePluginUpdateReq = (AiHomePluginUpdateReq) obj;
        if (!aiHomePluginUpdateReq.canEqual(this)) {
            return false;
        }
        String edgeDeviceId = this.getEdgeDeviceId();
        String edgeDeviceId2 = aiHomePluginUpdateReq.getEdgeDeviceId();
        if (edgeDeviceId == null ? edgeDeviceId2 != null : !edgeDeviceId.equals(edgeDeviceId2)) {
            return false;
        }
        String enginePkg = this.getEnginePkg();
        String enginePkg2 = aiHomePluginUpdateReq.getEnginePkg();
        if (enginePkg == null ? enginePkg2 != null : !enginePkg.equals(enginePkg2)) {
            return false;
        }
        List<AiHomeScenarioInfo> scenarios = this.getScenarios();
        List<AiHomeScenarioInfo> scenarios2 = aiHomePluginUpdateReq.getScenarios();
        if (scenarios == null ? scenarios2 != null : !scenarios.equals(scenarios2)) {
            return false;
        }
        return true;
    }

    /**
     * Queried on the other object by equals, which lets a subclass refuse equality with a base
     * instance.
     */
    public boolean canEqual(Object obj) {
        return obj instanceof AiHomePluginUpdateReq;
    }

    /**
     * Mirrors the field order of equals; each step is result*59 plus the field hash, or 43 for
     * null, so all three fields null gives 357642.
     */
    @Override
    public int hashCode() {
        int result = 1;
        String edgeDeviceId = this.getEdgeDeviceId();
        result = result * 59 + (edgeDeviceId == null ? 43 : edgeDeviceId.hashCode());
        String enginePkg = this.getEnginePkg();
        result = result * 59 + (enginePkg == null ? 43 : enginePkg.hashCode());
        List<AiHomeScenarioInfo> scenarios = this.getScenarios();
        result = result * 59 + (scenarios == null ? 43 : scenarios.hashCode());
        return result;
    }
}
