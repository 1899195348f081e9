/*
 * start hands the name, the command and a RemoteDeviceInfo built from sn to the inherited
 * executeCommand. The finished result then arrives at onComplete.
 */
package cafebabe;

import android.os.RemoteException;

import com.huawei.diagnosis.detectrepairengine.task.BaseCommand;

/**
 * Runs one named diagnosis command on the device with the given serial and reports the result back
 * through a TaskCallback2.
 */
public class PipelineOrderTask extends PipelineTask {
    public String name;
    public BaseCommand command;
    public String sn;
    public TaskCallback2 callContext;

    public PipelineOrderTask(DiagnosisService diagnosisService, String name, BaseCommand baseCommand, String sn, TaskCallback2 result) {
        super(diagnosisService);
        this.name = name;
        this.command = baseCommand;
        this.sn = sn;
        this.callContext = result;
    }

    @Override
    public void onComplete(String result) {
        try {
            // Status is always "0"; a RemoteException from the callback is logged under the task
            // name and not rethrown.
            this.callContext.onComplete("0", result);
        } catch (RemoteException unused) {
            LogWrapper.error("OrderTaskPipeLineTask", "RemoteException");
        }
    }

    @Override
    public void start() {
        executeCommand(this.name, this.command, new RemoteDeviceInfo(this.sn));
    }

    @Override
    public String getTaskName() {
        // Constant name, which is also the log tag used when the callback fails.
        return "OrderTaskPipeLineTask";
    }
}
