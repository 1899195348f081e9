package cafebabe;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Handler on the feedback task's own thread. Every message, including the 1001 progress ticks,
 * is passed on to FeedbackSubmitTask2.handleMessage.
 */
public class TaskHandler extends Handler {
    public final FeedbackSubmitTask2 task;

    public TaskHandler(FeedbackSubmitTask2 task, Looper looper) {
        super(looper);
        this.task = task;
    }

    @Override // android.os.Handler
    public void handleMessage(Message message) {
        super.handleMessage(message);
        FeedbackSubmitTask2 submitTask = this.task;
        if (submitTask != null) {
            submitTask.handleMessage(message);
        }
    }
}
