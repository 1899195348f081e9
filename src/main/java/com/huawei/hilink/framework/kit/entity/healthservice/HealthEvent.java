/*
 * Adds a list of EventDetails, under the key "details", to the fields inherited from
 * HsEventEntity.
 */
package com.huawei.hilink.framework.kit.entity.healthservice;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * The health event entity
 *
 */
public class HealthEvent extends HsEventEntity {
    /**
     * Null when the key is absent, and returned without copying.
     */
    @JSONField(name = "details")
    private List<EventDetails> mEventDetails;

    @JSONField(name = "details")
    public List<EventDetails> getEventDetails() {
        return mEventDetails;
    }

    @JSONField(name = "details")
    public void setEventDetails(List<EventDetails> eventDetails) {
        mEventDetails = eventDetails;
    }
}
