package cafebabe;

import com.huawei.smarthome.discovery.model.DiscoveryVideoModel;

/**
 * Result of a content detail request, handed back to the DiscoveryVideoModel that asked.
 */
public final class ReportLookVideoCallback implements ResultCallback14 {
    private final DiscoveryVideoModel model;

    private final boolean isAutoReport;

    public ReportLookVideoCallback(DiscoveryVideoModel model, boolean isAutoReport) {
        this.model = model;
        this.isAutoReport = isAutoReport;
    }

    @Override
    public void onResult(int errorCode, String errorDesc, Object returnObj) {
        DiscoveryVideoModel.onReportLookVideoResult(model, isAutoReport, errorCode, errorDesc, returnObj);
    }
}
