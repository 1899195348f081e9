/*
 * Adapts AsyncTask to a parameterless doInBackground returning a SyncResult. A subclass writes
 * that one method, and callers run it inline with executeSync or on ThreadPoolUtil's executor with
 * executeParallel.
 */
package com.huawei.iotplatform.appcommon.base.openapi.task;

import android.os.AsyncTask;

import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;

/**
 * Base task.
 *
 */
public abstract class BaseTask<Result> extends AsyncTask<Void, Void, SyncResult<Result>>
{
    @Override
    public SyncResult<Result> doInBackground(Void... params)
    {
        return doInBackground();
    }

    public abstract SyncResult<Result> doInBackground();

    /**
     * 同步执行方法
     */
    public SyncResult<Result> executeSync()
    {
        // Runs on the calling thread and skips the AsyncTask lifecycle, so no onPostExecute fires.
        return doInBackground();
    }

    /**
     * 异步执行方法，并行方式
     */
    public void executeParallel()
    {
        // Uses the shared executor instead of AsyncTask's default serial one, so several tasks can
        // run at once.
        executeOnExecutor(ThreadPoolUtil.getExecutor());
    }

}
