/*
 * Carries a device, a fingerprint string and a package name. Values are staged on the nested
 * Builder2 through chained setters, and build() passes the builder to the constructor, which reads
 * it through Builder2's static getters.
 */
package cafebabe;

import com.huawei.wearengine.device.Device;

public class DeviceInfo3 {

    public Device device;
    public String fingerPrint;
    public String pkgName;

    /**
     * Copies each value from the builder once, so later changes to the builder do not reach this
     * object; any value never set stays null.
     */
    public DeviceInfo3(Builder2 builder) {
        this.device = Builder2.getDevice2(builder);
        this.fingerPrint = Builder2.getFingerPrint2(builder);
        this.pkgName = Builder2.getPkgName2(builder);
    }

    public Device getDevice() {
        return device;
    }

    public String getFingerPrint() {
        return fingerPrint;
    }

    public String getPkgName() {
        return pkgName;
    }

    public static class Builder2 {

        public Device device;
        public String fingerPrint;
        public String pkgName;

        public static Device getDevice2(Builder2 builder) {
            return builder.device;
        }

        public static String getFingerPrint2(Builder2 builder) {
            return builder.fingerPrint;
        }

        public static String getPkgName2(Builder2 builder) {
            return builder.pkgName;
        }

        public Builder2 setDevice(Device device) {
            this.device = device;
            return this;
        }

        public Builder2 setFingerPrint(String fingerPrint) {
            this.fingerPrint = fingerPrint;
            return this;
        }

        public Builder2 setPkgName(String pkgName) {
            this.pkgName = pkgName;
            return this;
        }

        /**
         * Each call makes a new instance from the builder's current values, so one builder can
         * produce several objects.
         */
        public DeviceInfo3 build() {
            return new DeviceInfo3(this);
        }
    }
}
