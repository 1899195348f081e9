package cafebabe;

/**
 * 网关升级的下载控制器：沿用带重试等待的升级状态机，交出前先回到初始状态。
 */
public class GatewayDownloadController extends UpgradeStateController {
    public GatewayDownloadController(BaseDevice baseDevice) {
        super(baseDevice);
    }

    /**
     * Puts the controller in its idle state with no progress, ready for the first upgrade event.
     */
    public void prepare() {
        cancelRetry();
        this.stateId = 0;
        this.progress = -1;
    }
}
