/*
 * Upgrade-report parser for gateway devices. It only passes the device to BaseSubDevParser and
 * adds no behaviour.
 */
package cafebabe;

/**
 * 网关设备的升级上报解析，沿用 BaseSubDevParser 的进度读取
 */
public class GatewaySubDevParser extends BaseSubDevParser {
    public GatewaySubDevParser(BaseDevice device) {
        super(device);
    }
}
