package com.huawei.smarthome.common.lib.constants;

/**
 * Host configuration.
 */
public class HostEntity {
    // IoT host address.
    private String mIotHost;
    /**
     * Smarthome host address, kept independently of the IoT host; either may be replaced later
     * through its setter.
     */
    private String mSmarthomeHost;

    /**
     * Constructor.
     *
     * @param smarthomeHost Smarthome address.
     * @param iotHost IoT host address.
     */
    public HostEntity(String smarthomeHost, String iotHost) {
        // Argument order is smarthome host first, IoT host second, the reverse of the field
        // declarations, so callers passing two strings must follow the parameter order.
        this.mSmarthomeHost = smarthomeHost;
        this.mIotHost = iotHost;
    }


    /**
     * Returns whatever was last stored, including null if the constructor or setter received null;
     * no validation is done here.
     */
    public String getIotHost() {
        return mIotHost;
    }

    public String getSmarthomeHost() {
        return mSmarthomeHost;
    }

    /**
     * The entity is mutable, so a shared instance changes for every holder when this is called.
     */
    public void setIotHost(String iotHost) {
        this.mIotHost = iotHost;
    }

    public void setSmarthomeHost(String smarthomeHost) {
        this.mSmarthomeHost = smarthomeHost;
    }
}
