/*
 * A single eager instance, reached through getInstance, is handed out wherever a watch-report
 * result is expected; it holds no fields, so every call only forwards its three arguments.
 */
package cafebabe;

import com.huawei.smarthome.discovery.model.DiscoveryVideoModel;

/**
 * Result of a content watch report: only logged, through DiscoveryVideoModel.
 */
public final class ContentDataCallback implements ResultCallback14 {
    private static final ContentDataCallback INSTANCE = new ContentDataCallback();

    private ContentDataCallback() {
    }

    public static ContentDataCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResult(int errorCode, String errorDesc, Object returnObj) {
        DiscoveryVideoModel.onReportContentDataResult(errorCode, errorDesc, returnObj);
    }
}
