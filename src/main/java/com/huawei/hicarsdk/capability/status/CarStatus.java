/*
 * Capability holder for vehicle status with two nested enums that map integer codes to a vehicle
 * type (0 to 3) and a status (0 to 2), each with a fallback constant for unmatched codes.
 */
package com.huawei.hicarsdk.capability.status;

import cafebabe.BaseCapability;

/**
 * 车辆状态类.
 *
 */
public final class CarStatus extends BaseCapability {
    protected CarStatus() {
        super(0, (String) null);
    }

    /**
     * 车辆类型.
     *
     */
    public enum CarTypeEnum {
        // 未知类型
        UNKNOWN(0),
        // 油车
        OIL_CAR(1),
        // 电车
        ELECTRIC_CAR(2),
        // 混合动力车
        HYBRID_CAR(3);

        public int mValue;

        CarTypeEnum(int value) {
            mValue = value;
        }

        /**
         * Any code outside 0..3, such as 9, returns UNKNOWN, exactly as code 0 does.
         */
        public static CarTypeEnum getEnum(int value) {
            for (CarTypeEnum type : CarTypeEnum.values()) {
                if (value == type.getValue()) {
                    return type;
                }
            }
            return UNKNOWN;
        }

        public final int getValue() {
            return mValue;
        }
    }

    /**
     * 车辆状态.
     *
     */
    public enum StatusEnum {
        INIT_STATUS(0),
        NORMAL_STATUS(1),
        LOW_STATUS(2);

        public int mValue;

        StatusEnum(int num) {
            this.mValue = num;
        }

        /**
         * Unmatched codes fall back to INIT_STATUS rather than a separate unknown value, so an
         * out-of-range code like 5 reads as the initial status (0).
         */
        public static StatusEnum getEnum(int num) {
            for (StatusEnum status : StatusEnum.values()) {
                if (num == status.getValue()) {
                    return status;
                }
            }
            return INIT_STATUS;
        }

        public final int getValue() {
            return mValue;
        }
    }
}
