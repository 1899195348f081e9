package cafebabe;

/**
 * Entity for config parameters.
 *
 */
public class ConfigParams {
    /**
     * Product id of the device
     */
    public String productId;
    /**
     * Name of the device
     */
    public String deviceName;
    /**
     * Id of the device
     */
    public String deviceId;
    /**
     * Capabilities of the device
     */
    public int[] capabilities;

    /**
     * Gets the Product id of the Device
     *
     * @return String
     */
    public String getProductId() {
        return productId;
    }

    /**
     * Sets the Product id of the Device
     *
     * @param productId Product id of the Device
     */
    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * Sets the capabilities of the device; null is ignored
     *
     * @param capabilities capabilities of the device
     */
    public void setCapabilities(int[] capabilities) {
        // A null array is ignored and the previous value is kept. Otherwise a copy is stored, so
        // later changes to the caller's array do not reach this object.
        if (capabilities != null) {
            this.capabilities = capabilities.clone();
        }
    }

    /**
     * Gets the Name of the Device
     *
     * @return String
     */
    public String getDeviceName() {
        return deviceName;
    }

    /**
     * Sets the Name of the Device
     *
     * @param deviceName Name of the Device
     */
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * Gets the Device id of the Device
     *
     * @return String
     */
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Sets the Device id of the Device
     *
     * @param deviceId Device id of the Device
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Gets the operations supported by the Device.
     *
     * @return copy of the capabilities, empty if none are set
     */
    public int[] getCapabilities() {
        // Always returns a fresh array, never null: a copy of the stored one, or an empty array
        // when none was set.
        return (capabilities != null) ? capabilities.clone() : new int[0];
    }

    /**
     * Config data sent to the device, one byte an element (pairs form the last two parts of the
     * multicast addresses)
     */
    public int[] ipDatas;
    /**
     * First two parts of the multicast addresses, such as "239.40."
     */
    public String ipPrefix;
    /**
     * SN of the device
     */
    public String sn;
    /**
     * Value the device's UDP reply is checked against
     */
    public String psk;

    /**
     * Gets the config data
     *
     * @return copy of the config data, empty if none is set
     */
    public int[] getIpDatas() {
        return (ipDatas != null) ? ipDatas.clone() : new int[0];
    }

    /**
     * Gets the multicast address prefix
     *
     * @return String
     */
    public String getIpPrefix() {
        return ipPrefix;
    }

    /**
     * Gets the SN of the Device
     *
     * @return String
     */
    public String getSn() {
        return sn;
    }

    /**
     * Gets the value the device's reply is checked against
     *
     * @return String
     */
    public String getPsk() {
        return psk;
    }
}
