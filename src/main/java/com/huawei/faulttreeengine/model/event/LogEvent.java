/*
 * Plain mutable record of a numbered log event, its occurrence time as an unparsed string, and a
 * parameter string; nothing in it validates or interprets the values.
 */
package com.huawei.faulttreeengine.model.event;

public class LogEvent {
    private int mEventId;
    private String mOccurrenceTime;
    private String mParam;

    /**
     * Values are stored as given, and null time or parameter strings are accepted.
     */
    public LogEvent(int eventId, String occurrenceTime, String param) {
        this.mEventId = eventId;
        this.mOccurrenceTime = occurrenceTime;
        this.mParam = param;
    }

    public int getEventId() {
        return this.mEventId;
    }

    public String getOccurrenceTime() {
        return this.mOccurrenceTime;
    }

    public String getParam() {
        return this.mParam;
    }

    public void setEventId(int eventId) {
        this.mEventId = eventId;
    }

    public void setOccurrenceTime(String occurrenceTime) {
        this.mOccurrenceTime = occurrenceTime;
    }

    public void setParam(String param) {
        this.mParam = param;
    }
}
