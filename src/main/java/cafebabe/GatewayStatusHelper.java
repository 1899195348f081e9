/*
 * Upgrade command for gateway devices. It adds nothing to UpgradeCommand and only passes the
 * device up.
 */
package cafebabe;

/**
 * 网关设备的升级命令，沿用 UpgradeCommand 的检查、准备和下载流程
 */
public class GatewayStatusHelper extends UpgradeCommand {
    public GatewayStatusHelper(BaseDevice device) {
        super(device);
    }
}
