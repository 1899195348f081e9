package com.huawei.hms.maps.model;

/**
 * A gap of the given length in a line pattern.
 */
public final class Gap extends PatternItem {
    public Gap(float length) {
        super(TYPE_GAP, Math.max(0f, length));
    }
}
