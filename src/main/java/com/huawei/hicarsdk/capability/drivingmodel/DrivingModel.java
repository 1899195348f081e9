/*
 * Capability holder for the car's running mode; its nested enum maps integer codes to DRIVING (0),
 * PARKING (1) or UNKNOWN (-1).
 */
package com.huawei.hicarsdk.capability.drivingmodel;

import cafebabe.BaseCapability;

/**
 * 车机运行模式.
 *
 */
public final class DrivingModel extends BaseCapability {
    protected DrivingModel() {
        super(0, (String) null);
    }

    /**
     * 车机运行模式.
     *
     */
    public enum DrivingModelEnum {
        DRIVING(0), PARKING(1), UNKNOWN(-1);

        public int mValue;

        DrivingModelEnum(int value) {
            this.mValue = value;
        }

        /**
         * Unmatched codes, e.g. 7, return UNKNOWN, and so does -1 itself, so the two cases can't
         * be told apart from the result.
         */
        public static DrivingModelEnum getEnum(int value) {
            for (DrivingModelEnum model : DrivingModelEnum.values()) {
                if (value == model.getValue()) {
                    return model;
                }
            }
            return UNKNOWN;
        }

        public final int getValue() {
            return mValue;
        }
    }
}
