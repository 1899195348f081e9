package com.huawei.hilinkcomp.common.lib.security;

import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holder of a sensitive string that can be cleared;
 */
public class SensitiveString {
    /**
     * Once set it is never reset, so a cleared instance stays cleared.
     */
    protected final AtomicBoolean isCleared = new AtomicBoolean(false);

    protected String value;

    /**
     * Constructor;
     *
     * @param value Input string;
     */
    public SensitiveString(String value) {
        this.value = value;
    }

    /**
     * Drops the reference to the value and marks it as cleared
     */
    private void doClear() {
        // Strings are immutable, so this only drops the reference; the characters remain in memory
        // until collected.
        this.value = null;
        isCleared.set(true);
    }

    /**
     * Clears the value once it is no longer needed; does nothing if already cleared or empty
     */
    public void clear() {
        // A null or empty value is never marked cleared, so isCleared stays false for it.
        if (!isCleared.get() && !TextUtils.isEmpty(value)) {
            doClear();
        }
    }

    /**
     * Get the string value.
     *
     * @return String
     */
    public String getValue() {
        return value;
    }
}
