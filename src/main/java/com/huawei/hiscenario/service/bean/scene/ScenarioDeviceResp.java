/*
 * Data holder for a scenario's error info, scenario id, version, card version and list of virtual
 * app briefs. Equality and hashing cover all five fields. getVaIdAndVersions turns the brief list
 * into an id-to-version map through VirtualAppBrief's static helper.
 */
package com.huawei.hiscenario.service.bean.scene;

import com.huawei.hiscenario.StringBuilderUtil;

import java.util.List;
import java.util.Map;

public class ScenarioDeviceResp {
    public int cardVersion;
    public ErrInfo errInfo;
    public String scenarioId;
    public List<VirtualAppBrief> vas;
    public String version;

    /**
     * equals calls this on the other object, so a subclass that overrides it to reject this class
     * also makes the comparison fail from this side.
     */
    public boolean canEqual(Object o) {
        return o instanceof ScenarioDeviceResp;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ScenarioDeviceResp)) {
            return false;
        }
        ScenarioDeviceResp other = (ScenarioDeviceResp) o;
        if (!other.canEqual(this)) {
            return false;
        }
        ErrInfo thisErrInfo = getErrInfo();
        ErrInfo otherErrInfo = other.getErrInfo();
        // Null-safe check: two nulls count as equal, and one null against a non-null makes the
        // objects unequal. The same pattern repeats for each reference field below.
        if (thisErrInfo == null ? otherErrInfo != null : !thisErrInfo.equals(otherErrInfo)) {
            return false;
        }
        String thisScenarioId = getScenarioId();
        String otherScenarioId = other.getScenarioId();
        if (thisScenarioId == null ? otherScenarioId != null : !thisScenarioId.equals(otherScenarioId)) {
            return false;
        }
        String thisVersion = getVersion();
        String otherVersion = other.getVersion();
        if (thisVersion == null ? otherVersion != null : !thisVersion.equals(otherVersion)) {
            return false;
        }
        List<VirtualAppBrief> thisVas = getVas();
        List<VirtualAppBrief> otherVas = other.getVas();
        // List.equals compares element by element in order, so the same briefs in a different
        // order make the objects unequal.
        if (thisVas == null ? otherVas != null : !thisVas.equals(otherVas)) {
            return false;
        }
        return getCardVersion() == other.getCardVersion();
    }

    public int getCardVersion() {
        return cardVersion;
    }

    public ErrInfo getErrInfo() {
        return errInfo;
    }

    public String getScenarioId() {
        return scenarioId;
    }

    /**
     * For a null or empty list, or a single brief, the result is an immutable empty or singleton
     * map, so callers must not modify it.
     */
    public final Map<String, String> getVaIdAndVersions() {
        return VirtualAppBrief.getVaIdAndVersions(vas);
    }

    public List<VirtualAppBrief> getVas() {
        return vas;
    }

    public String getVersion() {
        return version;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result * 59 + hash, and a null field adds 43. With every field
        // null and cardVersion 0 the steps are 102, 6061, 357642, 21100921, then 1244954339.
        // Larger values wrap on int overflow.
        final int prime = 59;
        int result = 1;
        ErrInfo thisErrInfo = getErrInfo();
        result = result * prime + (thisErrInfo == null ? 43 : thisErrInfo.hashCode());
        String thisScenarioId = getScenarioId();
        result = result * prime + (thisScenarioId == null ? 43 : thisScenarioId.hashCode());
        String thisVersion = getVersion();
        result = result * prime + (thisVersion == null ? 43 : thisVersion.hashCode());
        List<VirtualAppBrief> thisVas = getVas();
        result = result * prime + (thisVas == null ? 43 : thisVas.hashCode());
        result = result * prime + getCardVersion();
        return result;
    }

    public void setCardVersion(int cardVersion) {
        this.cardVersion = cardVersion;
    }

    public void setErrInfo(ErrInfo errInfo) {
        this.errInfo = errInfo;
    }

    public void setScenarioId(String scenarioId) {
        this.scenarioId = scenarioId;
    }

    public void setVas(List<VirtualAppBrief> vas) {
        this.vas = vas;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return StringBuilderUtil.newBuilder("ScenarioDeviceResp(errInfo=").append(getErrInfo())
                .append(", scenarioId=").append(getScenarioId())
                .append(", version=").append(getVersion()).append(", vas=").append(getVas())
                .append(", cardVersion=").append(getCardVersion()).append(")").toString();
    }
}
