package com.jd.smartcloudmobilesdk.gateway;

/**
 * A gateway bound to the account, with the scan entry it was found under and the sub-device
 * settings used when binding devices behind it.
 */
public class GatewayDevice {
    private String device_id;
    private String device_name;
    private String feed_id;
    private String product_uuid;
    private SubDevice subDevice = new SubDevice();
    private transient GatewayScanDevice scanDevice;

    public String getDevice_id() {
        return device_id;
    }

    public String getDevice_name() {
        return device_name;
    }

    public String getFeed_id() {
        return feed_id;
    }

    public String getProduct_uuid() {
        return product_uuid;
    }

    public SubDevice getSubDevice() {
        return subDevice;
    }

    public GatewayScanDevice getScanDevice() {
        return scanDevice;
    }

    public void setScanDevice(GatewayScanDevice scanDevice) {
        this.scanDevice = scanDevice;
    }

    /**
     * The kind of device bound behind the gateway and the protocol the bind commands carry.
     */
    public static class SubDevice {
        private String product_uuid;
        private int protocol;

        public String getProduct_uuid() {
            return product_uuid;
        }

        public int getProtocol() {
            return protocol;
        }

        public void setProtocol(int protocol) {
            this.protocol = protocol;
        }
    }
}
