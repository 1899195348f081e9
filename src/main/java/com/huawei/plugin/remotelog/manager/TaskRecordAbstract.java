/*
 * Holds the state shared by remote log tasks: a private "feedback" preferences store, a database
 * manager, the transaction ID, server URL, a timeout tip text and deadline, and a single-thread
 * executor. init sets the ID, URL and timeout values, and setCurrentTask keeps the previous task
 * alongside the new one. Subclasses decide what happens when a task ends by implementing
 * onTaskDone.
 */
package com.huawei.plugin.remotelog.manager;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hwdiagnosis.remotelogaar.R;
import com.huawei.plugin.remotelog.database.DatabaseManager;
import com.huawei.plugin.remotelog.params.TaskRecord;

import java.util.concurrent.ExecutorService;

/**
 * 任务状态基类
 *
 */
public abstract class TaskRecordAbstract {
    protected static final String EMPTY_STRING = "";
    SharedPreferences mSharedPreferences;
    DatabaseManager mDatabaseManager;
    String mTransactionId = EMPTY_STRING;
    String mTipText = EMPTY_STRING;
    String mServerUrl = EMPTY_STRING;

    private static final int HOUR_MINUTES = 60;
    private static final long MINUTE_MILLS = 60 * 1000;

    Context mContext;
    /**
     * Every instance gets the same executor, because ThreadManager hands out one static instance.
     */
    ExecutorService mExecutor = ThreadManager.getSingleExecutor();

    // to ms
    long mEndTime;
    private TaskRecord.LogTask mLastTask;
    private TaskRecord.LogTask mCurrentTask;

    public TaskRecordAbstract(@NonNull Context context) {
        this.mContext = context;
        mSharedPreferences = context.getSharedPreferences("feedback", Context.MODE_PRIVATE);
        mDatabaseManager = new DatabaseManager(context, true);
    }

    public TaskRecord.LogTask getCurrentTask() {
        return mCurrentTask;
    }

    public TaskRecord.LogTask getLastTask() {
        return mLastTask;
    }

    @NonNull
    public String getTipText() {
        return mTipText;
    }

    /**
     * 任务结束之后要执行的操作
     */
    public abstract void onTaskDone();

    /**
     * 初始化
     *
     * @param transactionId 事务ID
     * @param timeoutMinutes 超时时间(分钟)
     * @param serverUrl server请求URL
     */
    public void init(@NonNull String transactionId, int timeoutMinutes, String serverUrl) {
        this.mTransactionId = transactionId;
        this.mServerUrl = serverUrl;
        // With zero or negative minutes, the tip text and end time keep their earlier values; on a
        // new object mEndTime stays 0.
        if (timeoutMinutes > 0) {
            // Integer division truncates: 150 minutes gives 2 hours, and anything under 60 gives
            // 0.
            int hours = timeoutMinutes / HOUR_MINUTES;
            mTipText = mContext.getResources().getQuantityString(
                    R.plurals.rl_open_log_switch_time_out, hours, hours);
            // MINUTE_MILLS is a long, so the product is computed in long arithmetic: 150 minutes
            // adds 9,000,000 ms.
            mEndTime = System.currentTimeMillis() + timeoutMinutes * MINUTE_MILLS;
        }
    }

    public void setCurrentTask(@Nullable TaskRecord.LogTask currentTask) {
        // The outgoing task moves to mLastTask before it is replaced; passing null clears the
        // current task.
        mLastTask = mCurrentTask;
        mCurrentTask = currentTask;
    }
}
