/*
 * Holds one cached value with its key, a type flag (primary 0 or secondary 1), a time-to-live and
 * a creation time in milliseconds.
 */
package com.huawei.hwcloudjs.cache;

public class CacheEntry {
    public static final int TYPE_SECONDARY = 1;
    public static final int TYPE_PRIMARY = 0;
    private int type;
    private String key;
    private long timestamp;
    /**
     * Kept apart from the timestamp; nothing in this class compares the two, so expiry is decided
     * by whoever reads the entry.
     */
    private int ttl;
    private Object value;

    public CacheEntry(String key, Object value, int ttl, int type) {
        this.key = key;
        this.value = value;
        this.type = type;
        // Stamped at construction; the no-argument constructor leaves the timestamp at 0 until
        // setTimestamp is called.
        this.timestamp = System.currentTimeMillis();
        this.ttl = ttl;
    }

    public CacheEntry() {
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public int getType() {
        return type;
    }

    public String getKey() {
        return key;
    }

    public int getTtl() {
        return ttl;
    }

    public Object getValue() {
        return value;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTtl(int ttl) {
        this.ttl = ttl;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public void setKey(String key) {
        this.key = key;
    }

}
