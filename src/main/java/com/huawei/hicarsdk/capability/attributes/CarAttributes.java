/*
 * Holds one car's attributes together with the error code and description kept by ErrorResult.
 * Callers fill a Builder: the error code and description are fixed when the Builder is created,
 * the remaining fields are set by chained setters, and build copies them into a new CarAttributes.
 * When the error code is nonzero, only the error is kept, and the other fields stay at their
 * defaults: null strings, carType 0 and LEFT_RUDDER.
 */
package com.huawei.hicarsdk.capability.attributes;

import cafebabe.ErrorResult;

public class CarAttributes extends ErrorResult {
    public int carType;
    public String id;
    public String model;
    public String moduleId;
    public String nickName;
    public String subModuleId;
    public String vendor;
    public CockpitPosition cockpitPosition = CockpitPosition.LEFT_RUDDER;

    /**
     * The second parameter is ignored. Builder.build calls this constructor with null, and it
     * delegates to the single-argument constructor.
     */
    public CarAttributes(Builder builder, CarAttributes$Access access) {
        this(builder);
    }

    /**
     * Each position carries an int code, 0 or 1, which getEnum maps back to the constant.
     */
    public enum CockpitPosition {
        LEFT_RUDDER(0),
        RIGHT_RUDDER(1);
        
        private int mValue;

        CockpitPosition(int value) {
            this.mValue = value;
        }

        /**
         * Scans the constants for a matching code, and any unmatched value falls back to
         * LEFT_RUDDER. For example, the manager passes -1 when the bundle has no "cockpitPosition"
         * key, and that gives LEFT_RUDDER.
         */
        public static CockpitPosition getEnum(int value) {
            for (CockpitPosition cockpitPosition : values()) {
                if (cockpitPosition.getValue() == value) {
                    return cockpitPosition;
                }
            }
            return LEFT_RUDDER;
        }

        public int getValue() {
            return this.mValue;
        }
    }

    public CarAttributes(Builder builder) {
        super(builder.errorCode, builder.errorDes);
        // On failure, the constructor returns after storing the error, so the attribute fields are
        // never copied from the builder.
        if (builder.errorCode != 0) {
            return;
        }
        // The Builder's field is public and can be set to null directly, so it is checked here and
        // the LEFT_RUDDER default is kept in that case.
        if (builder.cockpitPosition != null) {
            this.cockpitPosition = builder.cockpitPosition;
        }
        this.vendor = builder.vendor;
        this.model = builder.model;
        this.nickName = builder.nickName;
        this.moduleId = builder.moduleId;
        this.subModuleId = builder.subModuleId;
        this.id = builder.id;
        this.carType = builder.carType;
    }

    public CockpitPosition getCockpitPosition() {
        return this.cockpitPosition;
    }

    public String getVendor() {
        return this.vendor;
    }

    public String getModel() {
        return this.model;
    }

    public String getNickName() {
        return this.nickName;
    }

    public String getModuleId() {
        return this.moduleId;
    }

    public String getSubModuleId() {
        return this.subModuleId;
    }

    public String getId() {
        return this.id;
    }

    public int getCarType() {
        return this.carType;
    }

    /**
     * The error code and description are final and must be given to the constructor. Every other
     * value starts at its default until a setter replaces it.
     */
    public static class Builder {
        public int carType;
        public final int errorCode;
        public final String errorDes;
        public String id;
        public String model;
        public String moduleId;
        public String nickName;
        public String subModuleId;
        public String vendor;
        public CockpitPosition cockpitPosition = CockpitPosition.LEFT_RUDDER;

        public Builder(int errorCode, String errorDes) {
            this.errorCode = errorCode;
            this.errorDes = errorDes;
        }

        /**
         * A null argument is ignored, so the previous position, which starts as LEFT_RUDDER, is
         * kept.
         */
        public Builder setCockpitPosition(CockpitPosition cockpitPosition) {
            if (cockpitPosition != null) {
                this.cockpitPosition = cockpitPosition;
            }
            return this;
        }

        public Builder setNickName(String nickName) {
            this.nickName = nickName;
            return this;
        }

        public Builder setVendor(String vendor) {
            this.vendor = vendor;
            return this;
        }

        public Builder setModel(String model) {
            this.model = model;
            return this;
        }

        public Builder setModuleId(String moduleId) {
            this.moduleId = moduleId;
            return this;
        }

        public Builder setSubModuleId(String subModuleId) {
            this.subModuleId = subModuleId;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setCarType(int carType) {
            this.carType = carType;
            return this;
        }

        public CarAttributes build() {
            return new CarAttributes(this, null);
        }
    }
}
