/*
 * Adapts a BaseCallback result for a DeviceAddPresenter. A non-zero code is logged as a warning
 * and goes no further; code 0 passes the returned string to DeviceAddPresenter.handleReportResult
 * along with the presenter.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

public class ReportCallback implements BaseCallback {
    public final DeviceAddPresenter reporter;

    public ReportCallback(DeviceAddPresenter deviceAddPresenter) {
        this.reporter = deviceAddPresenter;
    }

    @Override
    public void onResult(int errorCode, String errorDesc, Object returnObj) {
        // The result object is cast to String, so a non-String value throws ClassCastException
        // here.
        handleResult(errorCode, errorDesc, (String) returnObj);
    }

    public void handleResult(int i, String str, String str2) {
        if (i != 0) {
            Log.warn(true, DeviceAddPresenter.getTag(), "report error ", Integer.valueOf(i));
            return;
        }
        DeviceAddPresenter.handleReportResult(this.reporter, str2);
    }
}
