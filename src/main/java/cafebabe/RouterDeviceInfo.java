package cafebabe;

/**
 * A router placed on the Wi-Fi coverage map: its label, MAC address and product id.
 */
public class RouterDeviceInfo {
    public String label;
    public String mac;
    public String productId;
}
