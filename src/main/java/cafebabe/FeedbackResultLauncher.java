/*
 * Opens the feedback result screen by class name inside the caller's package, passing the result
 * text under "faq_submit_result_info".
 */
package cafebabe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

/**
 * 打开意见反馈提交结果页, which shows the submitted feedback id.
 */
public final class FeedbackResultLauncher {
    private static final String TAG = "FeedbackResultLauncher";

    private FeedbackResultLauncher() {
    }

    public static void startResultActivity(Activity activity, String submitResultInfo) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent();
        // The class is resolved only when the activity starts. If it is not declared, the
        // exception is caught and logged and the caller gets no error.
        intent.setClassName(activity, "com.huawei.smarthome.local.feedback.ui.FeedbackResultActivity");
        intent.putExtra("faq_submit_result_info", submitResultInfo);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil.warn(TAG, "startResultActivity activity not found");
        }
    }
}
