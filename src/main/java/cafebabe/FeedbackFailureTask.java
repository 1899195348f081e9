/*
 * Runnable that shows a long toast saying the feedback could not be sent, using LogUploadHelper's
 * localized context.
 */
package cafebabe;

import com.huawei.smarthome.iotlogupload.R;

public class FeedbackFailureTask implements Runnable {
    public final FeedbackSubmitTask2 feedback;

    public FeedbackFailureTask(FeedbackSubmitTask2 feedbackSender) {
        this.feedback = feedbackSender;
    }

    @Override
    public void run() {
        ToastUtil4.showLongToastById(LogUploadHelper.getLocalizedContext(), R.string.feedback_send__feedback_failed);
    }
}
