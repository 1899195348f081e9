package cafebabe;

import com.huawei.diagnosis.detectrepairengine.task.BaseCommand;

/**
 * 流水线任务-启动请求的任务: the last link of a submitted request's chain. It starts the requested
 * task type with the request's own command on the operate device and hands the client's callback
 * to the service, so the client receives the task's own status and result.
 */
public class NormalStartTask extends PipelineTask {
    public DiagnosisService mDiagnosisService;
    public String mTaskType;
    public BaseCommand mCommand;
    public String mOperateDeviceInfo;
    public TaskCallback2 mCallback;

    public NormalStartTask(DiagnosisService diagnosisService, String taskType, BaseCommand baseCommand,
            String operateDeviceInfo, TaskCallback2 callback) {
        super(diagnosisService);
        this.mDiagnosisService = diagnosisService;
        this.mTaskType = taskType;
        this.mCommand = baseCommand;
        this.mOperateDeviceInfo = operateDeviceInfo;
        this.mCallback = callback;
    }

    @Override
    public String getTaskName() {
        return "startNormalTask";
    }

    @Override
    public void start() {
        if (mDiagnosisService == null) {
            return;
        }
        mDiagnosisService.startTask(mTaskType, mCommand, new RemoteDeviceInfo(mOperateDeviceInfo), mCallback);
    }
}
