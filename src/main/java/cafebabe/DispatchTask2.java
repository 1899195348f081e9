/*
 * Runnable that, when run, hands its stored upload info and the task id from FeedbackSubmitTask2's
 * static getTaskId to FeedbackDeviceUtil.handleUploadResult.
 */
package cafebabe;

public class DispatchTask2 implements Runnable {
    public final FeedbackSubmitTask2 submitTask;
    public final LogUploadInfo uploadInfo;

    public DispatchTask2(FeedbackSubmitTask2 submitTask, LogUploadInfo uploadInfo) {
        this.submitTask = submitTask;
        this.uploadInfo = uploadInfo;
    }

    @Override // java.lang.Runnable
    public void run() {
        FeedbackDeviceUtil.handleUploadResult(this.uploadInfo, FeedbackSubmitTask2.getTaskId());
    }
}
