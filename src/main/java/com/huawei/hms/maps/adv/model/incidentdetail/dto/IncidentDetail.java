/*
 * Data holder for one incident returned by the service: its id, its time as a string, and a list
 * of per-language Detail descriptions.
 */
package com.huawei.hms.maps.adv.model.incidentdetail.dto;

import java.util.List;

/**
 * 返回的事故信息
 */
public class IncidentDetail {

    /**
     * 事故id
     */
    private String incidentId;

    /**
     * 事故时间
     */
    private String situationTime;

    /**
     * 事故详细信息：数组
     */
    private List<Detail> details;

    /**
     * getDeatils and setDeatils read and replace the details field itself; the list is neither
     * copied nor checked for null.
     */
    public List<Detail> getDeatils() {
        return details;
    }

    public String getIncidentId() {
        return incidentId;
    }

    public String getSituationTime() {
        return situationTime;
    }

    public void setDeatils(List<Detail> deatils) {
        this.details = deatils;
    }

    public void setIncidentId(String incidentId) {
        this.incidentId = incidentId;
    }

    public void setSituationTime(String situationTime) {
        this.situationTime = situationTime;
    }
}
