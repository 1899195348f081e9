/*
 * Mutable holder pairing an ExecuteStatus with a float progress value. The no-argument constructor
 * leaves the status at INITIAL and the progress at 0; the two-argument constructor sets both.
 */
package com.huawei.hiscenario.service.common.execute;

public class ExecuteBundle {
    ExecuteStatus mExecuteStatus = ExecuteStatus.INITIAL;

    float progress = 0;

    public ExecuteStatus getExecuteStatus() {
        return mExecuteStatus;
    }

    public float getProgress() {
        return progress;
    }

    public void setExecuteStatus(ExecuteStatus executeStatus) {
        mExecuteStatus = executeStatus;
    }

    /**
     * Replaces the stored progress outright; it does not add to the previous value.
     */
    public void setProgress(float addProgress) {
        progress = addProgress;
    }

    public ExecuteBundle(ExecuteStatus executeState, float execProgress) {
        mExecuteStatus = executeState;
        progress = execProgress;
    }

    public ExecuteBundle() {

    }
}
