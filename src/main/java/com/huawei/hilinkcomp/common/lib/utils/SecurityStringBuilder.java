/*
 * Wraps a StringBuilder and drops any single append whose text is longer than the maximum. Each
 * append is judged on its own, so the total length is not capped.
 */
package com.huawei.hilinkcomp.common.lib.utils;

/**
 * 安全 stringBuilder
 */
public class SecurityStringBuilder {
    private StringBuilder mBuilder;
    private int mMaxDataLength;

    public SecurityStringBuilder(int initCapacity, int maxDataLength) {
        mBuilder = new StringBuilder(initCapacity);
        mMaxDataLength = maxDataLength;
    }

    /**
     * A null argument becomes "null" (4 chars), so with a maximum of 3 it is dropped; the returned
     * builder is the underlying one, and appends made directly on it bypass the limit.
     */
    public StringBuilder append(Object obj) {
        String text = String.valueOf(obj);
        if (text.length() <= mMaxDataLength) {
            mBuilder.append(text);
        }
        return mBuilder;
    }

    @Override
    public String toString() {
        return mBuilder.toString();
    }
}
