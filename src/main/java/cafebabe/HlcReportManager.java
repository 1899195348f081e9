package cafebabe;

/**
 * Stand-in for the cloud query of the home gateway's HLC reports (paged by page index and the
 * gateway's device id). This build has no HLC report service, so every query answers the callback
 * with failure code -1 and no data.
 */
public class HlcReportManager {
    public static final String TAG = "HlcReportManager";
    private static final HlcReportManager INSTANCE = new HlcReportManager();

    private HlcReportManager() {
    }

    public static HlcReportManager getInstance() {
        return INSTANCE;
    }

    /**
     * 分页查询网关的 HLC 报告
     *
     * @param pageIndex 页码
     * @param deviceId 网关设备 id
     * @param callback 回调：0 带 HlcReportInfoListBean，200 无更多数据，其它为失败
     */
    public void getHlcReports(String pageIndex, String deviceId, DeviceResultCallback callback) {
        LogUtil2.warn(true, TAG, "getHlcReports: no HLC report service, page ", pageIndex);
        if (callback != null) {
            callback.onResult(-1, "no hlc report service", null);
        }
    }
}
