/*
 * Holds an application path, a page id and an event type as public fields with getters; the
 * one-argument constructor leaves the page id and event type null.
 */
package cafebabe;

import java.math.BigInteger;

/**
 * PageEventInfo类
 *
 */
public class PageEventInfo {
    public String appPath;
    public BigInteger pageId;
    public String eventType;

    public PageEventInfo(String appPath) {
        this.appPath = appPath;
    }

    public String getAppPath() {
        return this.appPath;
    }

    public String getEventType() {
        return this.eventType;
    }

    public BigInteger getPageId() {
        return this.pageId;
    }

    public PageEventInfo(String appPath, BigInteger pageId, String eventType) {
        this.appPath = appPath;
        this.pageId = pageId;
        this.eventType = eventType;
    }
}
