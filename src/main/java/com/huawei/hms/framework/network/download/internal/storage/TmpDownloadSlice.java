package com.huawei.hms.framework.network.download.internal.storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

/**
 * 对应下载任务分片表，存储多线程分段下载每个线程任务
 */
public class TmpDownloadSlice {
    /** 任务id */
    private long taskId = 0;

    /** 切片id */
    private long sliceId = 0;

    /** 切片下载区间起点 */
    private long start = 0;

    /** 切片下载区间结束点 */
    private long end = 0;

    /** 该切片已完成字节数 */
    private long finished = 0;

    /** 管理器名称 */
    private String managerName = "";

    /**
     * The no-argument constructor is used when the fields are filled from a database cursor by
     * toBean.
     */
    public TmpDownloadSlice() {
    }

    /**
     * 构造函数
     *
     * @param taskId 任务id
     * @param sliceId 切片id
     * @param start 切片下载区间起点
     * @param end 切片下载区间结束点
     * @param finished 该切片已完成字节数
     */
    public TmpDownloadSlice(final int taskId, final int sliceId, final int start, final int end,
        final int finished) {
        this.taskId = taskId;
        this.sliceId = sliceId;
        this.start = start;
        this.end = end;
        this.finished = finished;
    }

    /**
     * getter
     * @return taskId 任务id
     */
    public long getTaskId() {
        return taskId;
    }

    /**
     * getter
     * @return sliceId 片段编号id
     */
    public long getSliceId() {
        return sliceId;
    }

    /**
     * getter
     * @return start 开始位置
     */
    public long getStart() {
        return start;
    }

    /**
     * getter
     * @return end 结束位置
     */
    public long getEnd() {
        return end;
    }

    /**
     * getter
     * @return finished 片段下载完成的字节数
     */
    public long getFinished() {
        return finished;
    }

    public String getManagerName() {
        return managerName;
    }

    /**
     * setter
     * @param taskId 任务id
     */
    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    /**
     * setter
     * @param sliceId 片段编号id
     */
    public void setSliceId(long sliceId) {
        this.sliceId = sliceId;
    }

    /**
     * setter
     * @param start 区间起点
     */
    public void setStart(long start) {
        this.start = start;
    }

    /**
     * setter
     * @param end 区间结束点
     */
    public void setEnd(long end) {
        this.end = end;
    }

    /**
     * setter
     * @param finished 已完成的字节数
     */
    public void setFinished(long finished) {
        this.finished = finished;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    /**
     * 将{@code TmpDownloadSlice}设置成{@code android.database.sqlite.SQLiteStatement}
     *
     * @param statement 需要设置的{@code android.database.sqlite.SQLiteStatement}
     */
    public void toRecord(SQLiteStatement statement) {
        // The bind indices are 1-based and must match the column order of the insert statement.
        // Reordering the columns here without changing the SQL would put values in the wrong
        // columns.
        statement.bindLong(1, getTaskId());
        statement.bindLong(2, getSliceId());
        statement.bindLong(3, getStart());
        statement.bindLong(4, getEnd());
        statement.bindLong(5, getFinished());
        // bindString rejects null, so the manager name must not be set to null before a record is
        // written. The field defaults to an empty string for this reason.
        statement.bindString(6, getManagerName());
    }

    /**
     * 将{@code android.database.Cursor}转为{@code TmpDownloadSlice}
     *
     * @param cursor 需要转换的{@code android.database.Cursor}
     */
    public void toBean(Cursor cursor) {
        // The cursor column indices are 0-based and assume the query selects taskId, sliceId,
        // start, end, finished and managerName in that order.
        setTaskId(cursor.getLong(0));
        setSliceId(cursor.getLong(1));
        setStart(cursor.getLong(2));
        setEnd(cursor.getLong(3));
        setFinished(cursor.getLong(4));
        setManagerName(cursor.getString(5));
    }

    /**
     * The manager name is left out of this string.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TmpDownloadSlice ");
        sb.append("taskId: ");
        sb.append(taskId);
        sb.append(" sliceId: ");
        sb.append(sliceId);
        sb.append(" start: ");
        sb.append(start);
        sb.append(" end: ");
        sb.append(end);
        sb.append(" finished: ");
        sb.append(finished);
        return sb.toString();
    }
}
