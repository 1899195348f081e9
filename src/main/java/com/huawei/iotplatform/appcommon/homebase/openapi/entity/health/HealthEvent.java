/*
 * Extends HsEventEntity with a "details" list. One JSON event object fills both the inherited
 * event fields and this list of EventDetails.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity.health;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class HealthEvent extends HsEventEntity {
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
