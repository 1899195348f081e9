// Stand-in for the maker's context-awareness SDK AwarenessResult: success flag and extra text of a fence operation.
package com.huawei.hiai.awareness.client;

public class AwarenessResult {
    private final boolean success;
    private final String extra;

    public AwarenessResult(boolean success, String extra) {
        this.success = success;
        this.extra = extra;
    }

    /** Whether the operation succeeded. */
    public boolean b() {
        return success;
    }

    public String getExtra() {
        return extra;
    }
}
