/*
 * Wraps one diagnosis request as a pipeline task. The constructor captures the service, task type,
 * command, a parameter string and a callback. start builds a RemoteDeviceInfo from the parameter
 * string and routes the call by type to detection, repair or repair-info retrieval on the service,
 * passing the same command and callback.
 */
package cafebabe;

import com.huawei.diagnosis.detectrepairengine.task.BaseCommand;

public class DetectRepairPipeLineTask extends PipelineTask {
    public DiagnosisService mDiagnosisService;
    public DetectRepairCallback mCallback;
    public BaseCommand mCommand;
    public int mTaskType;
    public String mTaskV1Param;

    public DetectRepairPipeLineTask(DiagnosisService diagnosisService, int taskType, BaseCommand baseCommand, String taskV1Param, DetectRepairCallback detectRepairCallback) {
        super(diagnosisService);
        this.mDiagnosisService = diagnosisService;
        this.mTaskType = taskType;
        this.mCommand = baseCommand;
        this.mTaskV1Param = taskV1Param;
        this.mCallback = detectRepairCallback;
    }

    @Override
    public String getTaskName() {
        return "DetectRepairPipeLineTask";
    }

    @Override
    public void start() {
        RemoteDeviceInfo remoteDeviceInfo = new RemoteDeviceInfo(this.mTaskV1Param);
        LogWrapper.debug("DetectRepairPipeLineTask", "startDetectRepairTask: taskType " + this.mTaskType);
        // Type 1 starts detection, 2 starts repair and 3 fetches repair info. Any other value is
        // only logged, and the callback is not invoked.
        int i = this.mTaskType;
        if (i == 1) {
            mDiagnosisService.startDetection(this.mCommand, remoteDeviceInfo, this.mCallback);
            return;
        }
        if (i == 2) {
            mDiagnosisService.startRepairWithCallback(this.mCommand, remoteDeviceInfo, this.mCallback);
        } else if (i != 3) {
            LogWrapper.error("DetectRepairPipeLineTask", "unknown type");
        } else {
            mDiagnosisService.getRepairInfo(this.mCommand, remoteDeviceInfo, this.mCallback);
        }
    }
}
