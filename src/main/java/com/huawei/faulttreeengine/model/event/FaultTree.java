/*
 * Represents one fault tree read from an XML element, with id, version and type taken from its
 * attributes. A root IntermediateEvent is attached afterwards through setIntermediateEvent. check
 * and reset forward to that root, which passes them through its gate to every descendant; with no
 * root attached, both do nothing. The isResult flag is separate state, changed only by setResult
 * and never by check.
 */
package com.huawei.faulttreeengine.model.event;

import org.w3c.dom.Element;

public class FaultTree {
    private static final String ID_KEY = "id";
    private static final String TYPE_KEY = "type";
    private static final String VERSION_KEY = "version";
    private IntermediateEvent mIntermediateEvent;
    private String mId;
    private boolean mIsResult = false;
    private String mType;
    private String mVersion;

    /**
     * A null element leaves id, version and type null; for a present element, DOM getAttribute
     * returns an empty string rather than null when an attribute is missing.
     */
    public FaultTree(Element element) {
        String id;
        String version;
        String type;
        if (element == null) {
            id = null;
        } else {
            id = element.getAttribute("id");
        }
        if (element == null) {
            version = null;
        } else {
            version = element.getAttribute(VERSION_KEY);
        }
        if (element == null) {
            type = null;
        } else {
            type = element.getAttribute("type");
        }
        this.mId = id;
        this.mVersion = version;
        this.mType = type;
    }

    /**
     * The outcome stays on the root event: this method returns nothing and leaves the isResult
     * flag alone.
     */
    public void check() {
        IntermediateEvent intermediateEvent = this.mIntermediateEvent;
        if (intermediateEvent == null) {
            return;
        }
        intermediateEvent.check();
    }

    public String getId() {
        return this.mId;
    }

    public IntermediateEvent getIntermediateEvent() {
        return this.mIntermediateEvent;
    }

    public String getType() {
        return this.mType;
    }

    public String getVersion() {
        return this.mVersion;
    }

    public boolean isResult() {
        return this.mIsResult;
    }

    public void reset() {
        IntermediateEvent intermediateEvent = this.mIntermediateEvent;
        if (intermediateEvent == null) {
            return;
        }
        intermediateEvent.reset();
    }

    public void setId(String id) {
        this.mId = id;
    }

    public void setIntermediateEvent(IntermediateEvent intermediateEvent) {
        this.mIntermediateEvent = intermediateEvent;
    }

    public void setResult(boolean isResult) {
        this.mIsResult = isResult;
    }

    public void setType(String type) {
        this.mType = type;
    }

    public void setVersion(String version) {
        this.mVersion = version;
    }
}
