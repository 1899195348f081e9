/*
 * Single entry point for detection and repair. It creates one DetectionTaskManager and one
 * RepairTaskManager from the same context and forwards start and cancel calls to them, skipping a
 * call when the manager or command is null.
 */
package com.huawei.diagnosis.detectrepairengine.core;

import android.content.Context;

import com.huawei.diagnosis.detectrepairengine.task.BaseCommand;

/**
 * 修复检测引擎执行主入口
 *
 */
public class DetectRepairEngine {

    private DetectionTaskManager detectionManager;

    private RepairTaskManager repairManager;

    public DetectRepairEngine(Context context) {
        detectionManager = new DetectionTaskManager(context);
        repairManager = new RepairTaskManager(context);
    }

    /**
     * Cancels every running detection, unlike cancelDetectionTask, which targets a single pid.
     */
    public void cancelAllDetections() {
        if (detectionManager != null) {
            detectionManager.cancelDetection();
        }
    }

    public void cancelDetectionTask(int pid) {
        if (detectionManager != null) {
            detectionManager.cancelDetectionTask(pid);
        }
    }

    public void cancelRepairTask(int pid) {
        if (repairManager != null) {
            repairManager.cancelTaskByPid(pid);
        }
    }

    public void startRepair(BaseCommand command) {
        if (repairManager == null || command == null) {
            return;
        }
        repairManager.startRepair(command);
    }

    public void startDetection(BaseCommand command) {
        if (detectionManager != null) {
            detectionManager.startDetection(command);
        }
    }

    /**
     * @param command 具体任务指令
     */
    public void cancelRepair(BaseCommand command) {
        if (repairManager != null && command != null) {
            // Cancels by the command's pid, the same path as cancelRepairTask.
            repairManager.cancelTaskByPid(command.getPid());
        }
    }
}
