package cafebabe;

import com.huawei.smarthome.iotlogupload.R;

/**
 * Shows the localised no-network toast when a feedback submission finds no network.
 */
public class FeedbackSubmitTask implements Runnable {
    public final FeedbackSubmitTask2 feedback;

    public FeedbackSubmitTask(FeedbackSubmitTask2 feedbackSender) {
        this.feedback = feedbackSender;
    }

    @Override
    public void run() {
        ToastUtil4.showLongToastById(LogUploadHelper.getLocalizedContext(), R.string.feedback_no_network_connection_prompt);
    }
}
