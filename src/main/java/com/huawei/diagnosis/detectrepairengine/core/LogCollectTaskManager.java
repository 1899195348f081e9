package com.huawei.diagnosis.detectrepairengine.core;

import android.content.Context;

import cafebabe.EngineTaskDispatcher;
import cafebabe.LogCollectionCallback;
import cafebabe.ResultHead;
import cafebabe.SkillResultCallback;

import com.huawei.diagnosis.detectrepairengine.task.BaseCommand;

import java.util.ArrayList;

/**
 * Manages the log gatherer main entrance
 *
 */
public class LogCollectTaskManager extends TaskManager {

    /**
     * constructor
     *
     * @param context context
     */
    public LogCollectTaskManager(Context context) {
        super(context);
    }

    /**
     * log collection entrance
     *
     * @param command log collection command
     * @param callback callback
     */
    public void startLogCollect(BaseCommand command, LogCollectionCallback callback) {
        // callback is unused here
        NoOpTaskCallback blankCallback = new NoOpTaskCallback();
        loadTasks(command, blankCallback,
            new EngineTaskDispatcher(1, command, context, blankCallback), new ArrayList<>(1));
    }

    @Override
    public boolean isRepairComplete() {
        return true;
    }

    // callback that ignores all events
    private static class NoOpTaskCallback implements SkillResultCallback {
        NoOpTaskCallback() {}

        @Override
        public void onDataLoaded(ResultHead head) {
            // not used for now.
        }

        @Override
        public void onProgress(int progress) {
            // not used for now.
        }

        @Override
        public void onSuccess(String result) {
            // not used for now.
        }

        @Override
        public void onFail(String reason) {
            // not used for now.
        }
    }
}
