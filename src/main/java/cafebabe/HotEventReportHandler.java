/*
 * Turns a result callback into a hot-event report: only the activity code is copied into a new
 * HotEventReportRequest, which the WeixinShareHelper singleton sends, and the type and data
 * arguments are not used. The outcome is only logged, with error code 0 treated as success and any
 * other code as failure.
 */
package cafebabe;

import androidx.annotation.Nullable;

import com.huawei.smarthome.common.entity.lottery.request.HotEventReportRequest;

public class HotEventReportHandler implements ResultCallback32 {
    public static final String TAG = "yv5";

    public static String getTag() {
        return TAG;
    }

    @Override
    public void onResult(String type, int activityCode, String data) {
        HotEventReportRequest hotEventReportRequest = new HotEventReportRequest();
        hotEventReportRequest.setActivityCode(activityCode);
        WeixinShareHelper.getInstance().reportActivity(hotEventReportRequest, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String message, @Nullable Object response) {
                if (errorCode == 0) {
                    LogUtil4.infoWithFile(true, HotEventReportHandler.getTag(), "doHotEventsReport report Success");
                } else {
                    LogUtil4.warnWithFile(true, HotEventReportHandler.getTag(), "doHotEventsReport report Failure");
                }
            }
        }, 3);
    }
}
