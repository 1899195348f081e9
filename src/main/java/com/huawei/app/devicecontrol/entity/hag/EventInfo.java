/*
 * Carries the event fields of a render-template command body as three plain strings: eventName,
 * eventCategory and effectiveTime, each mapped by fastjson. No value is parsed or checked, so
 * effectiveTime stays in whatever text form the JSON supplies, and a key that is absent leaves its
 * field null.
 */
package com.huawei.app.devicecontrol.entity.hag;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;

public class EventInfo {
    @JSONField(name = "eventName")
    private String mEventName;

    @JSONField(name = "eventCategory")
    private String mEventCategory;

    /**
     * Kept as a raw string, so a caller that needs a time value has to convert it.
     */
    @JSONField(name = "effectiveTime")
    private String mEffectiveTime;

    @JSONField(name = "effectiveTime")
    public String getEffectiveTime() {
        return mEffectiveTime;
    }

    @JSONField(name = "eventCategory")
    public String getEventCategory() {
        return mEventCategory;
    }

    @JSONField(name = "eventName")
    public String getEventName() {
        return mEventName;
    }

    @JSONField(name = "effectiveTime")
    public void setEffectiveTime(String effectiveTime) {
        mEffectiveTime = effectiveTime;
    }

    @JSONField(name = "eventCategory")
    public void setEventCategory(String eventCategory) {
        mEventCategory = eventCategory;
    }

    @JSONField(name = "eventName")
    public void setEventName(String eventName) {
        mEventName = eventName;
    }

    @NonNull
    @Override
    public String toString() {
        // Labels use the Java field names rather than the JSON keys, for example
        // EventInfo{mEventName='x', mEventCategory='null', mEffectiveTime='y'}.
        return "EventInfo{"
                + "mEventName='"
                + mEventName
                + '\''
                + ", mEventCategory='"
                + mEventCategory
                + '\''
                + ", mEffectiveTime='"
                + mEffectiveTime
                + '\''
                + '}';
    }
}
