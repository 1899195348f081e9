/*
 * Holds a fixed description of a device as plain strings: product, platform, CPU name, device
 * type, RAM size, resolution and battery capacity. Product and platform are required by the
 * Builder constructor, the rest are optional chained setters, and build copies every field through
 * Builder's static getters. The built object exposes only getters, so its values cannot change
 * after build. No value is parsed or checked, so any format, and null, passes through.
 */
package com.huawei.faulttreeengine;

import java.io.Serializable;

public class DeviceDetails implements Serializable {
    private static final long serialVersionUID = -602356197716111678L;
    private String mBatteryCapacity;
    private String mCpuName;
    private String mDeviceType;
    private String mPlatform;
    private String mProduct;
    private String mRamSize;
    private String mResolution;

    public String getBatteryCapacity() {
        return this.mBatteryCapacity;
    }

    public String getCpuName() {
        return this.mCpuName;
    }

    public String getDeviceType() {
        return this.mDeviceType;
    }

    public String getPlatform() {
        return this.mPlatform;
    }

    public String getProduct() {
        return this.mProduct;
    }

    public String getRamSize() {
        return this.mRamSize;
    }

    public String getResolution() {
        return this.mResolution;
    }

    /**
     * Reads the builder through its static getters, and fields the builder never set stay null;
     * for example, a builder given only product and platform yields a null CPU name, RAM size,
     * resolution, device type and battery capacity.
     */
    private DeviceDetails(Builder builder) {
        this.mDeviceType = Builder.getDeviceType(builder);
        this.mProduct = Builder.getProduct(builder);
        this.mPlatform = Builder.getPlatform(builder);
        this.mCpuName = Builder.getCpuName(builder);
        this.mRamSize = Builder.getRamSize(builder);
        this.mResolution = Builder.getResolution(builder);
        this.mBatteryCapacity = Builder.getBatteryCapacity(builder);
    }

    /**
     * Mutable and reusable: each build call snapshots the current field values into a new
     * DeviceDetails, and the public fields can be assigned directly as well as through the
     * setters.
     */
    public static class Builder {
        public String batteryCapacity;
        public String cpuName;
        public String deviceType;
        public String platform;
        public String product;
        public String ramSize;
        public String resolution;

        public static String getBatteryCapacity(Builder builder) {
            return builder.batteryCapacity;
        }

        public static String getCpuName(Builder builder) {
            return builder.cpuName;
        }

        public static String getDeviceType(Builder builder) {
            return builder.deviceType;
        }

        public static String getPlatform(Builder builder) {
            return builder.platform;
        }

        public static String getProduct(Builder builder) {
            return builder.product;
        }

        public static String getRamSize(Builder builder) {
            return builder.ramSize;
        }

        public static String getResolution(Builder builder) {
            return builder.resolution;
        }

        public DeviceDetails build() {
            return new DeviceDetails(this);
        }

        public Builder setBatteryCapacity(String batteryCapacity) {
            this.batteryCapacity = batteryCapacity;
            return this;
        }

        public Builder setCpuName(String cpuName) {
            this.cpuName = cpuName;
            return this;
        }

        public Builder setDeviceType(String deviceType) {
            this.deviceType = deviceType;
            return this;
        }

        public Builder setRamSize(String ramSize) {
            this.ramSize = ramSize;
            return this;
        }

        public Builder setResolution(String resolution) {
            this.resolution = resolution;
            return this;
        }

        /**
         * Platform has no chained setter, so it is set here or by assigning the public field.
         */
        public Builder(String product, String platform) {
            this.product = product;
            this.platform = platform;
        }
    }
}
