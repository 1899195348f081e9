/*
 * Holds a result object together with a list of order records, and defines value equality over
 * both fields. equals and hashCode read the fields through the getters and treat two nulls as
 * equal, so beans given the same contents through the setters compare equal and hash alike.
 */
package com.huawei.smarthome.content.speaker.business.member.bean;

import java.util.List;

/**
 * vip记录实体类
 */
public class VipRecordBean {
    private MusicResultBean result;
    private List<OrderRecordInfo> orderRecordInfoList;

    /**
     * Called by equals on the other object, so both sides must accept each other before their
     * fields are compared. A subclass that overrides this can refuse equality with plain
     * instances.
     */
    public boolean canEqual(Object obj) {
        return obj instanceof VipRecordBean;
    }

    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof VipRecordBean)) {
            return false;
        }
        VipRecordBean other = (VipRecordBean) object;
        if (!other.canEqual(this)) {
            return false;
        }
        MusicResultBean result2 = getResult();
        MusicResultBean result3 = other.getResult();
        if (result2 == null ? result3 != null : !result2.equals(result3)) {
            return false;
        }
        List<OrderRecordInfo> orderRecordInfoList2 = getOrderRecordInfoList();
        List<OrderRecordInfo> orderRecordInfoList3 = other.getOrderRecordInfoList();
        return orderRecordInfoList2 == null ? orderRecordInfoList3 == null : orderRecordInfoList2.equals(orderRecordInfoList3);
    }

    public List<OrderRecordInfo> getOrderRecordInfoList() {
        return this.orderRecordInfoList;
    }

    public MusicResultBean getResult() {
        return this.result;
    }

    public int hashCode() {
        MusicResultBean result2 = getResult();
        // A null field contributes 43 in place of its hash, so a bean with both fields null hashes
        // to (43 + 59) * 59 + 43 = 6061.
        int hashCode = ((result2 == null ? 43 : result2.hashCode()) + 59) * 59;
        List<OrderRecordInfo> orderRecordInfoList2 = getOrderRecordInfoList();
        return hashCode + (orderRecordInfoList2 != null ? orderRecordInfoList2.hashCode() : 43);
    }

    public void setOrderRecordInfoList(List<OrderRecordInfo> list) {
        this.orderRecordInfoList = list;
    }

    public void setResult(MusicResultBean musicResultBean) {
        this.result = musicResultBean;
    }

    public String toString() {
        return "VipRecordBean(result=" + getResult() + ", orderRecordInfoList=" + getOrderRecordInfoList() + ")";
    }
}
