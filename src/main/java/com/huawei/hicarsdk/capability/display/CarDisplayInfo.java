/*
 * Capability holder for car display info; its nested enum maps integer dock-position codes to LEFT
 * (0) or BOTTOM (1).
 */
package com.huawei.hicarsdk.capability.display;

import cafebabe.BaseCapability;

/**
 * 车机显示信息.
 *
 */
public final class CarDisplayInfo extends BaseCapability {
    protected CarDisplayInfo() {
        super(0, (String) null);
    }

    /**
     * dock位置.
     *
     */
    public enum DockPosition {
        LEFT(0),
        BOTTOM(1);

        public int mValue;

        DockPosition(int value) {
            mValue = value;
        }

        /**
         * Linear scan over values(); any unmatched code, such as 5, falls back to LEFT, so a LEFT
         * result does not prove the input was 0.
         */
        public static DockPosition getEnum(int value) {
            for (DockPosition enumValue : DockPosition.values()) {
                if (enumValue.getValue() == value) {
                    return enumValue;
                }
            }
            return LEFT;
        }

        public final int getValue() {
            return mValue;
        }
    }
}
