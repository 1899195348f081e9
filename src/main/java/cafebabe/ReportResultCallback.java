/*
 * Logs each string response it receives under CloudConfigStep's tag. It keeps the CloudConfigStep
 * given at construction in a final field.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

public class ReportResultCallback implements StringCallback5 {

    public final CloudConfigStep reporter;

    public ReportResultCallback(CloudConfigStep reportStep) {
        reporter = reportStep;
    }

    @Override
    public void handle(String response) {
        Log.info(true, CloudConfigStep.getTag(), "report result: ", response);
    }
}
