package com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.interfaces;

import androidx.annotation.NonNull;

/**
 * A finished task delivers a result plus output bytes; a halted one, on failure, delivers only the
 * result code.
 */
public interface TaskFeedback
{
    /**
     * called when the task finishes
     *
     * @param result result
     * @param outData out data
     */
    void onTaskFinished(int result, @NonNull byte[] outData);

    /**
     * for process fail
     *
     * @param result result
     */
    void onTaskHalted(int result);
}
