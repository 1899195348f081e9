/*
 * Records one app event's start time, end time, duration and result, and exposes them plus any
 * extra info as a flat string map. Every setter and endEvent clear the cached map, so getEventInfo
 * rebuilds it on its next call and the map never shows stale values.
 */
package cafebabe;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class AppEventRecord {
    public long endTime = -1;
    public Map<String, String> eventInfoCache;
    public Map<String, String> extraInfo = null;
    public long pageDuration = 0;
    public int result;
    public long startTime = -1;

    public AppEventRecord(int result, @NonNull Map<String, String> extraInfo) {
        this.result = result;
        this.startTime = CollectorUtils.currentTime();
        this.extraInfo = extraInfo;
    }

    public void setStartTime(long startTime) {
        this.eventInfoCache = null;
        this.startTime = startTime;
    }

    public void endEvent() {
        this.eventInfoCache = null;
        this.endTime = CollectorUtils.currentTime();
        // Duration is end minus start. For example, start 1000 and end 1750 give 750. Until
        // endEvent runs, duration stays 0 and end time stays -1.
        this.pageDuration = this.endTime - this.startTime;
    }

    public void setResult(int result) {
        this.eventInfoCache = null;
        this.result = result;
    }

    public void setExtraInfo(Map<String, String> extraInfo) {
        this.eventInfoCache = null;
        this.extraInfo = extraInfo;
    }

    /**
     * Builds the map only when the cache is empty and otherwise returns the same instance. A
     * caller that edits the returned map therefore edits the cache until the next setter clears
     * it.
     */
    public Map<String, String> getEventInfo() {
        if (this.eventInfoCache == null) {
            this.eventInfoCache = new HashMap<>(10);
            this.eventInfoCache.put("key_app_event_start_time", Long.toString(this.startTime));
            this.eventInfoCache.put("key_app_event_end_time ", Long.toString(this.endTime));
            this.eventInfoCache.put("key_app_event_result", Long.toString((long) this.result));
            this.eventInfoCache.put("page_duration", Long.toString(this.pageDuration));
            Map<String, String> map = this.extraInfo;
            if (map != null) {
                // Extra entries are added after the fixed keys, so an extra entry with the same
                // key overwrites the fixed value.
                this.eventInfoCache.putAll(map);
            }
        }
        return this.eventInfoCache;
    }
}
