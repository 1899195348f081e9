/*
 * Holds the mutable state of one download: the source URL lists, the target and temporary file
 * paths, size and progress counters, a status code, the slice list for ranged downloads, and the
 * futures of running work. Worker code polls throwIfInterrupt and throwIfException to abort.
 * setInterrupt sets the volatile flag and cancels the async request. reset clears the per-run
 * state before the task is run again. copyToTaskBean pushes a snapshot into the caller-facing
 * bean, which must be set first. clone copies each slice but shares most other references.
 */
package com.huawei.hms.framework.network.download.internal.core;

import com.huawei.hms.framework.network.download.DownloadException;
import com.huawei.hms.framework.network.download.DownloadResponse;
import com.huawei.hms.framework.network.download.DownloadTaskBean;
import com.huawei.hms.framework.network.download.internal.transporter.NetworkUtil;
import com.huawei.hms.framework.network.download.internal.utils.CollectUtil;
import com.huawei.hms.framework.network.download.internal.utils.CreateFileUtil;
import com.huawei.hms.framework.network.download.internal.utils.HiAppLog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;

/**
 * 下载任务
 */
public class DownloadTask implements Cloneable {
    /**
     * Log tag used only by setInterrupt and deleteDownloadFile; the other log calls pass their own
     * tag strings.
     */
    private static final String TAG = "DownloadTask";

    /** 任务Id */
    private long id = -1;

    /** 文件名称 */
    private String name;

    /** 下载进度 */
    private int progress = 0;

    /** 下载链接*/
    private List<String> urls = new ArrayList<>();

    /**
     * Backup URL list, kept apart from urls; the file size seen on the backup server is tracked
     * separately in bakFileSize.
     */
    private List<String> backupUrls = new ArrayList<>();

    /** 真实下载使用的url信息 */
    private List<String> downloadUrls = new ArrayList<>();

    /** 文件总大小 **/
    private long fileSize = 0;

    /** 备份服务器的文件总大小 **/
    private long bakFileSize = 0;

    /** 文件下载起始位置 **/
    private long startPostition;

    /** 已经下载的文件大小 **/
    private long alreadyDownloadSize = 0;

    /** 文件保存路径 **/
    private String filePath;

    /** 下载任务的task **/
    private Future<?> taskFuture = null;

    /** 异步请求回调future,用于请求取消 */
    private Future<?> asyncFuture = null;

    /** 下载任务的状态 **/
    private int status = 0;

    /** 供断点下载时分割下载文件，分成多个slice，每个slice进行多点下载 **/
    private List<DownloadSlice> downloadSliceList = new CopyOnWriteArrayList<>();

    /** 任务提交的时间 */
    private long taskSubmitTime = 0;

    /**
     * Set only through its setter and cleared back to false by reset.
     */
    private boolean failToPause = false;

    /** 下载完成后的sha256 */
    private String fileSha256;

    /** sha256是否已经校验 */
    private boolean isSha256Checked = false;

    /** 下载时使用的服务器的IP */
    private String serverIp = "";

    /** 请求头信息 */
    private Map<String, String> requestHeaders = new HashMap<>();

    /** 下载任务的comment信息 */
    private String comment;

    /** 下载速率 */
    private int downloadRate;

    /** 检测是否中断  true-中断  false-未中断（默认） */
    private volatile boolean isInterrupt = false;

    /** 中断原因 */
    private int interruptReason = 0;

    /** 下载异常 */
    private DownloadException downloadException = null;

    /** 提供给调用方的任务类对象 */
    private DownloadTaskBean taskBean = null;

    /** 是否需要删除下载目录的残留文件 */
    private boolean isDeleteDirtyFile = true;

    /**
     * Not touched by reset, so it keeps its value across runs of the same task.
     */
    private boolean isCurrentActiveTask = false;

    private long taskStartTime;

    /**
     * Grows through addPauseTime and is not cleared by reset, so it totals pauses over the task's
     * whole life.
     */
    private long pauseTime;

    private String managerName;

    /**
     * One instance per task; clone is shallow for this field, so a cloned task shares the same
     * CollectUtil.
     */
    private CollectUtil collectUtil = new CollectUtil();

    /**
     * Starts non-null so copyToTaskBean hands the bean a response object unless setResponse(null)
     * was called; clones share this instance.
     */
    private DownloadResponse response = new DownloadResponse();

    public DownloadTask() {
    }

    /**
     * The urls list is stored by reference, not copied; addStatisticsParam later calls set(0, ...)
     * on it, so the list passed in must support set.
     */
    public DownloadTask(String name, List<String> urls, long fileSize, String filePath, String fileSha256) {
        this.name = name;
        this.urls = urls;
        this.fileSize = fileSize;
        this.filePath = filePath;
        this.fileSha256 = fileSha256;
    }

    /**
     * Returns the live list. By default it is a CopyOnWriteArrayList, so iteration sees a snapshot
     * while other threads add slices; clone and setDownloadSliceList may install a plain list
     * instead.
     */
    public List<DownloadSlice> getDownloadSliceList() {
        return downloadSliceList;
    }

    public void setResponse(DownloadResponse response) {
        this.response = response;
    }

    public DownloadResponse getResponse() {
        return response;
    }

    public void setDownloadSliceList(List<DownloadSlice> downloadSliceList) {
        this.downloadSliceList = downloadSliceList;
    }

    public boolean isCurrentActiveTask() {
        return isCurrentActiveTask;
    }

    public void setCurrentActiveTask(boolean currentActiveTask) {
        isCurrentActiveTask = currentActiveTask;
    }

    public void addStatisticsParam() {
        String urlStr = this.urls.get(0);
        if (urlStr == null) {
            return;
        }

        String baseUrl = urlStr;
        int index = urlStr.lastIndexOf("&");
        if (index != -1) {
            String lastParam = baseUrl.substring(index + 1).trim();

            if (lastParam.startsWith("net")) {
                baseUrl = urlStr.substring(0, index);
            }
        }

        int net = NetworkUtil.getNetworkType();
        String newUrl = baseUrl + "&net=" + net;
        urls.set(0, newUrl);
    }

    public boolean isDeleteDirtyFile() {
        return isDeleteDirtyFile;
    }

    public void setDeleteDirtyFile(boolean deleteDirtyFile) {
        isDeleteDirtyFile = deleteDirtyFile;
    }

    /**
     * cancel(true) may interrupt the thread running the request. The method does nothing when no
     * async future was set, and any exception from cancelling is only logged, never thrown.
     */
    public void cancel() {
        if (asyncFuture == null) {
            return;
        }

        try {
            asyncFuture.cancel(true);
            HiAppLog.i("HiAppDownload", "abort http request, pacakge:" + comment);
        } catch (Exception e) {
            HiAppLog.e("HiAppDownload", "downloadTask name: " + getName() + "abort http request exception:", e);
        }
    }

    public DownloadException getDownloadException() {
        return downloadException;
    }

    public void setDownloadException(DownloadException downloadException) {
        this.downloadException = downloadException;
    }

    public boolean hasException() {
        return downloadException != null;
    }

    /**
     * Rethrows the same stored instance each time; it stays set until reset or
     * setDownloadException(null).
     */
    public void throwIfException() throws DownloadException {
        if (downloadException != null) {
            throw downloadException;
        }
    }

    /**
     * Builds a fresh exception with code 1101 on each call and puts the recorded reason in the
     * message, so callers can tell why the task stopped.
     */
    public void throwIfInterrupt() throws DownloadException {
        if (isInterrupt) {
            DownloadException temp = new DownloadException(1101,
                "download interrputed : " + interruptReason);
            throw temp;
        }
    }

    public int getInterruptReason() {
        return interruptReason;
    }

    public long getBackupFileSize() {
        return bakFileSize;
    }

    public void setBackupFileSize(long bakFileSize) {
        this.bakFileSize = bakFileSize;
    }

    public String getSha256() {
        return fileSha256;
    }

    public void setSha256(String sha256) {
        this.fileSha256 = sha256;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        // Status 5 gets an extra log line that, by its text, marks the download as failed; every
        // value is stored as given.
        if (status == 5) {
            HiAppLog.i("downloadtask", "downloadTask name: " + getName() + "set DownloadCode.downloadfailed");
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
     * setProgress stores any value, so a caller can store more than 100; the cap is applied only
     * here on read.
     */
    public int getProgress() {
        if (progress > 100) {
            return 100;
        }
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public List<String> getUrls() {
        return urls;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }

    public List<String> getBackupUrls() {
        return backupUrls;
    }

    public void setBackupUrls(List<String> backupUrls) {
        this.backupUrls = backupUrls;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public long getStartPostition() {
        return startPostition;
    }

    public void setStartPostition(long startPostition) {
        this.startPostition = startPostition;
    }

    public long getAlreadDownloadSize() {
        return alreadyDownloadSize;
    }

    public void setAlreadDownloadSize(long alreadyDownloadSize) {
        this.alreadyDownloadSize = alreadyDownloadSize;
    }

    public String getFilePath() {
        return filePath;
    }

    /**
     * For "/a/b.apk" this gives "/a/b.apk.tmp"; if filePath is null the result is the string
     * "null.tmp".
     */
    public String getTmpFilePath() {
        return filePath + ".tmp";
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * "/a/b.apk" gives "b.apk". A path with no separator returns null rather than the whole path,
     * and a path ending in a separator returns "".
     */
    public String getFileName() {
        if (filePath == null) {
            return null;
        }

        int lastSeparator = filePath.lastIndexOf(File.separator);
        if (lastSeparator == -1) {
            return null;
        }

        return filePath.substring(lastSeparator + 1);
    }

    /**
     * Clears only per-run state. It keeps the id, URLs, sizes, paths, hash, headers, bean, comment
     * and timing. isInterrupt is not cleared either, so throwIfInterrupt keeps throwing until
     * setInterrupt(false, ...) is called.
     */
    public void reset() {
        this.downloadException = null;
        this.progress = 0;
        this.downloadUrls.clear();
        this.alreadyDownloadSize = 0;
        this.downloadRate = 0;
        this.taskFuture = null;
        this.asyncFuture = null;
        this.status = 0;
        this.failToPause = false;
        this.downloadSliceList.clear();
        this.isSha256Checked = false;
        this.serverIp = "";
    }

    public int getDownloadRate() {
        return downloadRate;
    }

    public void setDownloadRate(int downloadRate) {
        this.downloadRate = downloadRate;
    }

    public boolean isInterrupt() {
        return isInterrupt;
    }

    /**
     * The flag is written before cancel() runs, so a worker woken by the cancelled request already
     * sees isInterrupt as true. Clearing the flag (interrupt false) never cancels anything.
     */
    public void setInterrupt(boolean interrupt, int interruptReason) {
        isInterrupt = interrupt;
        this.interruptReason = interruptReason;
        HiAppLog.i(TAG, "setInterrupt,package:" + getComment() + ", isInterrupt:" + interrupt + ",reason:"
            + interruptReason);

        if (interrupt) {
            cancel();
        }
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

    /**
     * 删除临时文件
     */
    public void deleteDownloadFile() {
        // Only the ".tmp" file is removed, never the final file at filePath. The method skips
        // everything when dirty-file deletion is turned off, and a failed delete is only logged.
        if (!isDeleteDirtyFile) {
            return;
        }

        File tmpFile = CreateFileUtil.newFile(getTmpFilePath());
        if (!tmpFile.exists()) {
            return;
        }

        HiAppLog.i(TAG, "delete temp file, task:" + getName());
        boolean deleteResult = tmpFile.delete();
        if (!deleteResult) {
            HiAppLog.i(TAG, "downloadTask name: " + getName() + "file delete failed!");
        }
    }

    public long getTaskSubmitTime() {
        return taskSubmitTime;
    }

    public void setTaskSubmitTime(long taskSubmitTime) {
        this.taskSubmitTime = taskSubmitTime;
    }

    public boolean isFailToPause() {
        return failToPause;
    }

    public void setFailToPause(boolean failToPause) {
        this.failToPause = failToPause;
    }

    public boolean isSha256Checked() {
        return isSha256Checked;
    }

    public void setSha256Checked(boolean sha256Checked) {
        isSha256Checked = sha256Checked;
    }

    public String getServerIp() {
        return serverIp;
    }

    public void setServerIp(String serverIp) {
        this.serverIp = serverIp;
    }

    public Future<?> getAsyncFuture() {
        return asyncFuture;
    }

    public void setAsyncFuture(Future<?> asyncFuture) {
        this.asyncFuture = asyncFuture;
    }

    /**
     * Live list that reset empties in place; this class never fills it, so callers add the URLs
     * actually used.
     */
    public List<String> getDownloadUrls() {
        return downloadUrls;
    }

    public DownloadTaskBean getTaskBean() {
        return taskBean;
    }

    public void setTaskBean(DownloadTaskBean taskBean) {
        this.taskBean = taskBean;
    }

    public Map<String, String> getRequestHeaders() {
        return requestHeaders;
    }

    public void setRequestHeaders(Map<String, String> requestHeaders) {
        this.requestHeaders = requestHeaders;
    }

    public String getManagerName() {
        return managerName;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public int calculateProgress() {
        // If the file size is 0, the double division gives NaN or Infinity. Math.round then yields
        // 0 or Long.MAX_VALUE, and the cap of 100 applied before the cast to int bounds the result.
        // For example, 512 of 2048 bytes gives 25.
        int downloadProgress = (int) Math.min(
            Math.round((double) getAlreadDownloadSize() / (double) getFileSize() * 100), 100L);
        if (downloadProgress > 100) {
            return 100;
        } else {
            return downloadProgress;
        }
    }

    /**
     * taskBean must be set first or this throws NullPointerException. Progress goes through
     * getProgress, so the bean never receives more than 100, and the response is passed by
     * reference.
     */
    public void copyToTaskBean() {
        taskBean.setId(getId());
        taskBean.setDownloadRate(getDownloadRate());
        taskBean.setProgress(getProgress());
        taskBean.setAlreadyDownloadSize(getAlreadDownloadSize());
        taskBean.setStatus(getStatus());
        taskBean.setResponse(getResponse());
    }

    /**
     * super.clone copies fields shallowly, so the URL lists, downloadUrls, futures, response and
     * collectUtil stay shared with the original. Only the slices are copied one by one, into a
     * plain ArrayList rather than a CopyOnWriteArrayList.
     */
    public Object clone() throws CloneNotSupportedException {
        DownloadTask cloneTask = (DownloadTask) super.clone();

        List<DownloadSlice> slices = new ArrayList<>();
        for (DownloadSlice slice : downloadSliceList) {
            slices.add((DownloadSlice) slice.clone());
        }
        cloneTask.setDownloadSliceList(slices);
        // The clone gets its own empty header map, so the headers of the original task are kept.
        cloneTask.setRequestHeaders(new HashMap<>());

        return cloneTask;
    }

    public long getTaskStartTime() {
        return taskStartTime;
    }

    public void setTaskStartTime(long taskStartTime) {
        this.taskStartTime = taskStartTime;
    }

    public long getPauseTime() {
        return pauseTime;
    }

    /**
     * Adds each pause length to the running total, e.g. pauses of 300 and 200 leave pauseTime at
     * 500.
     */
    public void addPauseTime(long pauseDuration) {
        this.pauseTime += pauseDuration;
    }

    public CollectUtil getCollectUtil() {
        return collectUtil;
    }
}
