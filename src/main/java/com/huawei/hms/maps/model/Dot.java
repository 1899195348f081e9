package com.huawei.hms.maps.model;

/**
 * A dot in a line pattern.
 */
public final class Dot extends PatternItem {
    public Dot() {
        super(TYPE_DOT, 0f);
    }
}
