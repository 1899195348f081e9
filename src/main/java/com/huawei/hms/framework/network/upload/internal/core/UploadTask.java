package com.huawei.hms.framework.network.upload.internal.core;

import com.huawei.hms.framework.network.upload.FileBean;
import com.huawei.hms.framework.network.upload.UploadException;
import com.huawei.hms.framework.network.upload.UploadResponse;
import com.huawei.hms.framework.network.upload.UploadTaskBean;
import com.huawei.hms.framework.network.upload.internal.utils.CollectUtil;
import com.huawei.hms.framework.network.upload.internal.utils.HiAppLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

/**
 * The mutable runtime state of one upload. The manager, the processor and the request body all
 * share it, and copyToTaskBean exposes it back to the caller's bean.
 */
public class UploadTask {
    private static final String TAG = "UploadTask";
    private static final int PROGRESS_DONE_NUM = 100;

    /**
     * task id, used to tell if the task is repeated
     */
    protected long id = -1L;
    /**
     * to rescord the time when the request start
     */
    protected long requestStartTime;
    /**
     * name is just for identitfy a task, can be filename
     */
    protected String name;
    /**
     * 1~100;
     */
    protected int progress = 0;

    /**
     * the uploadUrl for the file.
     */
    protected String uploadUrl = null;
    /**
     * the upload task headers
     */
    protected Map<String, String> headers = new HashMap<String, String>();
    /**
     * already upload file count, so if breakpoint upload, the number can't be 0
     */
    protected long alreadyUploadSize = 0L;
    /**
     * upload speed, B/s can be transfer to KB/s or others
     */
    protected int uploadRate;
    /**
     * upload task
     */
    protected Future<?> taskFuture = null;
    /**
     * task status, can be uploadCode pending or succes Code
     */
    protected int status = 0;
    /**
     * task comment
     */
    protected String comment;
    /**
     * time when the task was submitted
     */
    protected long taskSubmitTime = 0L;
    /**
     * upload task response obj
     */
    protected UploadResponse response = new UploadResponse();
    private List<FileBean> fileBean;
    protected long uploadLength = 0L;

    private int taskRetryTime;

    public int getTaskRetryTime() {
        return taskRetryTime;
    }

    public void setTaskRetryTime(int taskRetryTime) {
        this.taskRetryTime = taskRetryTime;
    }

    /**
     * whether the task is interrupted
     */
    private volatile boolean isInterrupt = false;
    private int interruptReason = 0;

    /**
     * copy from task bean.
     */
    private UploadTaskBean taskBean = null;
    private CollectUtil collectUtil = new CollectUtil();

    public void reset() {
        progress = 0;
        alreadyUploadSize = 0;
        uploadRate = 0;
        status = 0;
    }

    /**
     * Called between chunks to abort cooperatively. The reason set by setInterrupt, such as 2 for
     * a cancel, goes into the message.
     */
    public void throwIfInterrupt() throws UploadException {
        if (isInterrupt) {
            throw new UploadException(1101, "upload interrputed : " + interruptReason);
        }
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        if (status == 3) {
            HiAppLog.i("uploadtask", "set uploadCode.uploadfailed");
        }
        this.status = status;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Values above 100 are clamped when read, but they are stored unchanged.
     */
    public int getProgress() {
        if (progress > PROGRESS_DONE_NUM) {
            return PROGRESS_DONE_NUM;
        }
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    public long getAlreadyUploadSize() {
        return alreadyUploadSize;
    }

    public void setAlreadyUploadSize(long alreadyUploadSize) {
        this.alreadyUploadSize = alreadyUploadSize;
    }

    public int getUploadRate() {
        return uploadRate;
    }

    public void setUploadRate(int uploadRate) {
        this.uploadRate = uploadRate;
    }

    public boolean isInterrupt() {
        return isInterrupt;
    }

    public void setInterrupt(boolean isInterrupt, int reason) {
        this.isInterrupt = isInterrupt;
        this.interruptReason = reason;
        HiAppLog.i("UploadTask", "setInterrupt,package:" + getComment() + ", isInterrupt:"
            + isInterrupt + ",reason:" + interruptReason);

    }

    public Future<?> getTaskFuture() {
        return taskFuture;
    }

    public void setTaskFuture(Future<?> taskFuture) {
        this.taskFuture = taskFuture;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public long getTaskSubmitTime() {
        return taskSubmitTime;
    }

    public void setTaskSubmitTime(long taskSubmitTime) {
        this.taskSubmitTime = taskSubmitTime;
    }

    public UploadTaskBean getTaskBean() {
        return taskBean;
    }

    public void setTaskBean(UploadTaskBean taskBean) {
        this.taskBean = taskBean;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> obj_headers) {
        headers = obj_headers;
    }

    /**
     * Return the progress of the current task
     *
     * @return progress in percent, at most 100
     */
    public int calculateProgress() {
        // For example, 512 of 2048 bytes gives 25. A zero upload length gives NaN, which rounds to
        // 0, or infinity when some bytes were uploaded, which is capped at 100.
        double d = getAlreadyUploadSize() / (double) getUploadLength();
        long iProgress = Math.round(d * PROGRESS_DONE_NUM);

        if (iProgress > PROGRESS_DONE_NUM) {
            return PROGRESS_DONE_NUM;
        }

        return (int) iProgress;
    }

    public UploadResponse getResponse() {
        return response;
    }

    public void setResponse(UploadResponse response) {
        this.response = response;
    }

    public long getRequestStartTime() {
        return requestStartTime;
    }

    public void setRequestStartTime(long requestStartTime) {
        this.requestStartTime = requestStartTime;
    }

    public List<FileBean> getFileBean() {
        return fileBean;
    }

    /**
     * Recomputes the total upload length from the list. A null list throws NullPointerException.
     */
    public void setFileBean(List<FileBean> fileBean) {
        this.fileBean = fileBean;
        this.uploadLength = 0;
        for (FileBean fb : getFileBean()) {
            uploadLength += fb.getUploadLength();
        }
    }

    public long getUploadLength() {
        return uploadLength;
    }

    public CollectUtil getCollectUtil() {
        return collectUtil;
    }

    /**
     * Requires a non-null task bean. The response object is shared with the bean, not copied.
     */
    public void copyToTaskBean() {
        taskBean.setId(getId());
        taskBean.setUploadRate(getUploadRate());
        taskBean.setProgress(getProgress());
        taskBean.setAlreadyUploadSize(getAlreadyUploadSize());
        taskBean.setStatus(getStatus());
        taskBean.setResponse(getResponse());
    }
}
