package com.huawei.hms.maps.model;

/**
 * One element of a dash pattern for a line: a type and a length in pixels.
 */
public class PatternItem {
    public static final int TYPE_DASH = 0;
    public static final int TYPE_DOT = 1;
    public static final int TYPE_GAP = 2;

    private final int type;
    private final float length;

    public PatternItem(int type, float length) {
        this.type = type;
        this.length = length;
    }

    public int getType() {
        return type;
    }

    public float getLength() {
        return length;
    }
}
