package com.huawei.faulttreeengine.model.execute;

/**
 * A node of an executed fault tree: the event it stands for.
 */
public class FaultTreeNode {
    private String eventId;

    private String eventName;

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }
}
