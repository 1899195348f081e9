/*
 * Groups helpers for BLE advertising service codes: two checks that compare a byte code with 1 or
 * 2, and an enum pairing each service name with an integer index. The command classes in this
 * package choose a constant from this enum as their target's service type. Lookup by name scans
 * the constants in declaration order.
 */
package com.huawei.iotplatform.appcommon.homebase.ble.advble;

/**
 * ble服务命令类
 */
public class AdvBle {
    /**
     * 判断ble服务标识是否为1
     *
     * @param order ble服务标识
     * @return boolean
     */
    public static boolean isCodeOne(byte order) {
        // Compares the signed byte directly, so only 1 matches; for example (byte) 0x81 is
        // negative and returns false.
        return order == 1;
    }

    /**
     * 判断ble服务标识是否为2
     *
     * @param order ble服务标识
     * @return boolean
     */
    public static boolean isCodeTwo(byte order) {
        return order == 2;
    }

    /**
     * ble服务类型枚举类
     */
    public enum ServiceType {
        /**
         * Indexes run from 0x40 to 0x47, then from 0x4F to 0x5c. Each name appears once, so a name
         * lookup finds at most one constant.
         */
        ADV_SERVICE_OTA("ota", 0x40),
        ADV_SERVICE_STS("sts", 0x41),
        ADV_SERVICE_SPEAK_PIN("speakPin", 0x42),
        ADV_SERVICE_SPEKE("speke", 0x43),
        ADV_SERVICE_NET_CONFIG("netCfg", 0x44),
        ADV_SERVICE_UPNP("upnp", 0x45),
        ADV_SERVICE_SMART_SPEAKER("smartspeaker", 0x46),
        ADV_SERVICE_ACOUSTICS_ABILITY("acousticsAbility", 0x47),
        ADV_SERVICE_SEC_CUSTOM_DATA("customSecData", 0x4F),
        ADV_SERVICE_NET_CONFIG_VERSION("netCfgVer", 0x50),
        ADV_SERVICE_DEVICE_INFO("deviceInfo", 0x51),
        ADV_SERVICE_CUSTOM_DATA("customData", 0x52),
        ADV_SERVICE_GET_PRIVATE_KEY("authSetup", 0x53),
        ADV_SERVICE_CREATE_SESSION("createSession", 0x54),
        ADV_SERVICE_CLEAR_REG("clearDevRegInfo", 0x55),
        ADV_SERVICE_GET_REVOKE_INFO("getRevokeInfo", 0x56),
        ADV_SERVICE_CREATE_HICHAIN_INFO("hichainInfo", 0x57),
        ADV_SERVICE_GET_ACCOUNT_SYNC_INFO("syncAccountInfo", 0x58),
        ADV_SERVICE_ACTIVE_DEVICE("activeInfo", 0x59),
        ADV_SERVICE_GET_KIT_AUTH_INFO("getKitAuthInfo", 0x5a),
        ADV_SERVICE_PUT_KIT_AUTH_INFO("putKitAuthInfo", 0x5b),
        ADV_SERVICE_HIBEACON_DATA("hibeaconData", 0x5c);

        private String mServiceName;
        private int mServiceIndex;

        ServiceType(String str, int i) {
            this.mServiceName = str;
            this.mServiceIndex = i;
        }

        /**
         * Linear, case-sensitive search. For example, "netCfg" returns ADV_SERVICE_NET_CONFIG,
         * while "NetCfg", an unknown name or null returns null.
         */
        public static ServiceType getServiceTypeByName(String str) {
            for (ServiceType serviceType : values()) {
                // equals is called on the stored name, so a null argument does not throw; it just
                // matches nothing.
                if (serviceType != null && serviceType.getServiceName().equals(str)) {
                    return serviceType;
                }
            }
            return null;
        }

        public int getServiceIndex() {
            return this.mServiceIndex;
        }

        public String getServiceName() {
            return this.mServiceName;
        }
    }
}
