/*
 * Listens for the log-upload progress broadcast and turns it into user feedback. A pause flag of
 * "2" logs a failure, shows a failure toast and posts an upload-fail event. A progress of "100"
 * posts a progress event when a FeedbackActivity is the current activity, and shows a success
 * toast otherwise. Any other progress value is ignored.
 */
package com.huawei.smarthome.local.feedback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cafebabe.ActivityStackManager;
import cafebabe.EventBus4;
import cafebabe.LogUtil4;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.feedback.R;
import com.huawei.smarthome.local.feedback.ui.FeedbackActivity;

/**
 * 回调上传进度的广播
 *
 */
public class FeedbackUploadReceiver extends BroadcastReceiver {
    public static final String TAG = FeedbackUploadReceiver.class.getSimpleName();

    @Override
    @HAInstrumented
    public void onReceive(Context context, Intent intent) {
        // The instrumentation call runs before the null checks, so every delivery is recorded,
        // even one that is discarded below.
        NotificationInstrumentation.handleIntentByBroadcastReceiver(this, context, intent);
        if (context == null || intent == null) {
            return;
        }
        // Only this action is handled, and its extras are read through SafeIntent.
        if ("com.example.logupload.progress".equals(intent.getAction())) {
            SafeIntent safeIntent = new SafeIntent(intent);
            String isPause = safeIntent.getStringExtra("isPause");
            String progress = safeIntent.getStringExtra("progress");
            // The pause flag is checked first, so a "2" that arrives together with progress "100"
            // is handled as a failure.
            if ("2".equals(isPause)) {
                LogUtil4.warnWithFile(true, TAG, "feed back failed");
                ToastUtil.showShortToastById(context, R.string.IDS_plugin_feedback_submit_fail);
                // 提交失败
                EventBus4.post(new EventBus4.Event2("event_feedback_upload_fail"));
            } else if (TextUtils.equals(progress, "100")) {
                LogUtil4.infoWithFile(true, TAG, "feed back success");
                // When the feedback screen is on top, it receives the event and reacts itself;
                // otherwise a toast is the only signal of success.
                if (ActivityStackManager.getInstance().getCurrentActivity() instanceof FeedbackActivity) {
                    // 提交成功
                    EventBus4.post(new EventBus4.Event2("event_feedback_upload_progress"));
                } else {
                    ToastUtil.showShortToastById(context, R.string.IDS_plugin_feedback_submit_suc);
                }
            }
        }
    }
}
