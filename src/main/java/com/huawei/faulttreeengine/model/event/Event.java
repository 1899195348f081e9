/*
 * Base for every node in a fault tree, holding descriptive strings, an observable flag and an
 * EventStatus result. Subclasses decide how check computes mResult and what reset restores. Gates
 * read getResult after calling check on each child.
 */
package com.huawei.faulttreeengine.model.event;

public abstract class Event {
    private static final String INFO_ID = "mID=";
    private static final String INFO_NAME = ",mName=";
    private static final String INFO_OBSERVABLE = ",mObservable=";
    private static final String INFO_RESULT = ",result=";
    private static final String INFO_VALUE = ",mValue=";
    private String mDetectMode;
    private String mId;
    private String mName;
    private String mUserDefined;
    private String mValue;
    protected boolean mIsObservable = true;
    /**
     * UNKNOWN is only the base default: BasicEvent and IntermediateEvent overwrite it with FALSE
     * in their constructors, and UndevelopedEvent with UNKNOWN.
     */
    protected EventStatus mResult = EventStatus.UNKNOWN;

    public abstract void check();

    /**
     * Only the id is trimmed, so lookups by id such as IntermediateEvent.findBasicEventById need
     * the trimmed form; a null id stays null. Returns this for chaining.
     */
    public Event fillEventInfo(String value, String id, String name, String userDefined, String detectMode) {
        setValue(value);
        setId(id == null ? null : id.trim());
        setName(name);
        setUserDefined(userDefined);
        setDetectMode(detectMode);
        return this;
    }

    public String getDetectMode() {
        return this.mDetectMode;
    }

    public String getId() {
        return this.mId;
    }

    public String getName() {
        return this.mName;
    }

    public EventStatus getResult() {
        return this.mResult;
    }

    public String getUserDefined() {
        return this.mUserDefined;
    }

    public String getValue() {
        return this.mValue;
    }

    public boolean isObservable() {
        return this.mIsObservable;
    }

    public abstract void reset();

    public void setDetectMode(String detectMode) {
        this.mDetectMode = detectMode;
    }

    public void setId(String id) {
        this.mId = id;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public void setObservable(boolean isObservable) {
        this.mIsObservable = isObservable;
    }

    public void setResult(EventStatus eventStatus) {
        this.mResult = eventStatus;
    }

    public void setUserDefined(String userDefined) {
        this.mUserDefined = userDefined;
    }

    public void setValue(String value) {
        this.mValue = value;
    }

    /**
     * Produces, for example, mID=a,mName=b,mValue=null,mObservable=true,result=FALSE; the
     * user-defined text and the detect mode are left out.
     */
    @Override
    public String toString() {
        return INFO_ID + this.mId + INFO_NAME + this.mName + INFO_VALUE + this.mValue + INFO_OBSERVABLE + this.mIsObservable + INFO_RESULT + this.mResult;
    }
}
