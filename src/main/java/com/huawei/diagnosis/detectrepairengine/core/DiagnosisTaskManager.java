/*
 * Runs a single diagnosis task. startDiagnosis wraps the command's DetectCallback in an adapter,
 * which serves as both the load callback and the listener of a one-task dispatcher, then calls
 * loadTasks. The adapter turns task events into onProcess and onComplete calls, and its onProgress
 * tells the base class the task finished. isRepairComplete always reports true.
 */
package com.huawei.diagnosis.detectrepairengine.core;

import android.content.Context;
import android.util.Log;

import cafebabe.DetectCallback;
import cafebabe.DeviceStatusListener;
import cafebabe.EngineTaskDispatcher;
import cafebabe.ResultHead;
import cafebabe.SkillResultCallback;

import com.huawei.diagnosis.detectrepairengine.task.BaseCommand;

import java.util.ArrayList;

/**
 * 故障诊断引擎执行类
 *
 */
public class DiagnosisTaskManager extends TaskManager {
    private static final String TAG = "DiagnosisUiTaskManager";

    /**
     * constructor
     *
     * @param context context
     */
    public DiagnosisTaskManager(Context context) {
        super(context);
    }

    @Override
    public void onTaskFailed(SkillResultCallback callback, String objectTag, int errorCode) {
        // A load failure is reported as a result with code -1, so the caller receives both
        // onProcess and onComplete("-1").
        if (callback instanceof DeviceStatusListener) {
            ((DeviceStatusListener)callback).onResult(objectTag, -1, "load plugin fail");
        }
    }

    /**
     * 触发诊断逻辑
     *
     * @param command 诊断指令对象
     */
    public void startDiagnosis(BaseCommand command) {
        DiagnosisCallbackAdapter test = new DiagnosisCallbackAdapter(command.getProcessCallback());
        loadTasks(command, test, new EngineTaskDispatcher(1, command, context, test), new ArrayList<>(1));
    }

    @Override
    public void setupCallback(int taskCount, SkillResultCallback callback) {}

    @Override
    public boolean isRepairComplete() {
        return true;
    }

    /**
     * 诊断任务回调适配
     *
     */
    private class DiagnosisCallbackAdapter implements DeviceStatusListener {
        private DetectCallback callback;

        DiagnosisCallbackAdapter(DetectCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onDataLoaded(ResultHead head) {
            // Not used yet
        }

        @Override
        public void onSuccess(String result) {
            // A success completes the diagnosis with code "0".
            callback.onComplete(String.valueOf(0), result);
        }

        /**
         * A failed task ends the diagnosis with code -1.
         *
         * @param data failure data
         */
        @Override
        public void onFail(String data) {
            callback.onComplete(String.valueOf(-1), data);
        }

        @Override
        public void onResult(String taskId, int code, String resultData) {
            Log.i(TAG, "onStartTaskComplete  taskId = " + taskId + " , code = " + code);
            // The data is sent as progress first, then again with the task's own code as the
            // completion status.
            callback.onProcess(taskId, resultData);
            callback.onComplete(String.valueOf(code), resultData);
        }

        /**
         * 任务进度回调
         *
         * @param deviceType device type
         * @param status status
         * @param message message
         */
        @Override
        public void onMessage(String deviceType, int status, String message) {
            // Intermediate messages go only to onProcess; the status appears only in the log.
            callback.onProcess(deviceType, message);
            Log.i(TAG, "onTaskProcess taskId, " + deviceType + ",code:" + status + "msg:" + message);
        }

        /**
         * @param progress progress
         */
        @Override
        public void onProgress(int progress) {
            Log.i(TAG, "onTaskDone:" + progress);
            // Tells the base class that the task for this pid or progress value has ended.
            DiagnosisTaskManager.this.onTaskFinished(progress);
        }
    }
}
