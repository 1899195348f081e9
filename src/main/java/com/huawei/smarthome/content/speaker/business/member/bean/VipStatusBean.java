/*
 * Pairs a result object with a list of DomainSubInfo entries and gives them value semantics.
 * toString prints both fields, and equals and hashCode compare them through the getters, with a
 * null field equal only to another null.
 */
package com.huawei.smarthome.content.speaker.business.member.bean;

import java.util.List;

/**
 * vip实体类
 */
public class VipStatusBean {
    private MusicResultBean result;
    private List<DomainSubInfo> domainSubInfos;

    public VipStatusBean() {
    }

    public List<DomainSubInfo> getDomainSubInfos() {
        return this.domainSubInfos;
    }

    public MusicResultBean getResult() {
        return this.result;
    }

    public void setDomainSubInfos(List<DomainSubInfo> list) {
        this.domainSubInfos = list;
    }

    public void setResult(MusicResultBean musicResultBean) {
        this.result = musicResultBean;
    }

    public String toString() {
        return "VipStatusBean(result=" + getResult() + ", domainSubInfos=" + getDomainSubInfos() + ")";
    }

    public boolean canEqual(Object obj) {
        return obj instanceof VipStatusBean;
    }

    /**
     * Equality also needs other.canEqual(this) to pass, so an instance of a subclass that
     * overrides canEqual is never equal to a base instance. The list fields compare element by
     * element through List.equals.
     */
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof VipStatusBean)) {
            return false;
        }
        VipStatusBean other = (VipStatusBean) object;
        if (!other.canEqual(this)) {
            return false;
        }
        MusicResultBean result2 = getResult();
        MusicResultBean result3 = other.getResult();
        if (result2 == null ? result3 != null : !result2.equals(result3)) {
            return false;
        }
        List<DomainSubInfo> domainSubInfos2 = getDomainSubInfos();
        List<DomainSubInfo> domainSubInfos3 = other.getDomainSubInfos();
        return domainSubInfos2 == null ? domainSubInfos3 == null : domainSubInfos2.equals(domainSubInfos3);
    }

    public int hashCode() {
        MusicResultBean result2 = getResult();
        // Uses the same mixing as the record bean. Null fields count as 43, so a bean with both
        // fields null hashes to (43 + 59) * 59 + 43 = 6061.
        int hashCode = (result2 == null ? 43 : result2.hashCode()) + 59;
        List<DomainSubInfo> domainSubInfos2 = getDomainSubInfos();
        return (hashCode * 59) + (domainSubInfos2 != null ? domainSubInfos2.hashCode() : 43);
    }
}
