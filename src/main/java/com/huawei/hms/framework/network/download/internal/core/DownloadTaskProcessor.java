/*
 * Runs one download task on a worker thread. It validates the task's URLs and size, splits the
 * file into byte-range slices (restored from the data source or freshly divided), submits a slice
 * processor per unfinished slice to the slice executor, and waits on a shared lock until every
 * slice is done or one has recorded an error. Slice processors call back through the listener
 * methods: the first error is recorded, other slices may be cancelled, the waiting thread is
 * woken, and progress reports are throttled. A finished round is checked for length and SHA-256,
 * and a failed check or a slice error other than 1101 triggers one more round on the first backup
 * URL. The final status decides whether stored records are kept or deleted, and metrics are
 * collected and uploaded from the finally block of run().
 */
package com.huawei.hms.framework.network.download.internal.core;

import com.huawei.hms.framework.network.download.DownloadException;
import com.huawei.hms.framework.network.download.DownloadTaskBean;
import com.huawei.hms.framework.network.download.DownloadTaskHandler;
import com.huawei.hms.framework.network.download.internal.constants.ExceptionCode;
import com.huawei.hms.framework.network.download.internal.storage.DownloadDataSource;
import com.huawei.hms.framework.network.download.internal.transporter.DownloadUtils;
import com.huawei.hms.framework.network.download.internal.transporter.NetworkUtil;
import com.huawei.hms.framework.network.download.internal.utils.CollectUtil;
import com.huawei.hms.framework.network.download.internal.utils.CreateFileUtil;
import com.huawei.hms.framework.network.download.internal.utils.FileUtil;
import com.huawei.hms.framework.network.upload.internal.utils.HiAnalyticLog;
import com.huawei.hms.framework.network.download.internal.utils.HiAppLog;
import com.huawei.hms.framework.network.download.internal.utils.StringUtils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

/**
 * Acts both as the Runnable an executor runs for the whole task and as the DownloadListener its
 * slice processors report to, so its fields are read and written from the task thread and from
 * slice threads.
 */
public class DownloadTaskProcessor implements Runnable, DownloadListener {
    private static final String TAG = "DownloadTaskProcessor";

    // (1)MB
    private static final int ONE_MB = 1024 * 1024;

    /**
     * Handed unchanged to each slice processor created in startSliceThread.
     */
    DownloadUtils downloadUtils;

    // (2)thread pool
    private ExecutorService sliceExecutor;

    /**
     * Progress, completion and exception callbacks are submitted here, so handler code runs off
     * the task and slice threads; the result strings of the submitted callables are not read here.
     */
    private ExecutorService callExecutor;

    // (3)persistant interface
    DownloadDataSource dataSource = null;

    // (4)map<task id, future>
    private Map<?, ?> cachedTaskList = null;

    // (5)future list for monitor the status of the thread
    private List<DownloadSliceProcessor> downloadSliceProcessorList = new ArrayList<>();

    // (6)current task
    private DownloadTask downloadTask;

    // (7)task done or not
    private boolean isTaskDone = false;

    // (8)all service lock
    private Object taskLock = new byte[0];

    // (9)use backup url flag
    private boolean restartUseBackupUrl = false;

    // (10)round count
    private int roundCount = 0;

    /**
     * Baseline for choosing the report interval in updateProgress; it is only ever set to 0, so it
     * stands for "below 5 percent overall".
     */
    private int originalPercent = 0;

    /**
     * Last percent passed to the task; a percent report is sent only when the new percent is
     * higher than this.
     */
    private int lastReportPercent = 0;

    /**
     * Time of the last report and the start of the next rate interval.
     */
    private long lastReportTime = 0;

    /**
     * Sum of finished slice bytes at the last report; the rate is the growth of this sum divided
     * by the elapsed time.
     */
    private long lastReportTotal = 0;

    /**
     * Taken from the task; getSomeVariable and the error paths fill it in, and uploadCollection
     * sends its values.
     */
    private CollectUtil collectUtil;

    /**
     * Only stores references. The task must be non-null, because its collect util is read right
     * away; the data source stays null, and nothing is stored or resumed, until setDataSource is
     * called.
     */
    public DownloadTaskProcessor(ExecutorService sliceExecutorParam, DownloadTask downloadTaskParam,
        Map<?, ?> cachedTaskListParam, ExecutorService callExecutorParam, DownloadUtils downloadUtilsParam) {
        sliceExecutor = sliceExecutorParam;
        downloadTask = downloadTaskParam;
        cachedTaskList = cachedTaskListParam;
        callExecutor = callExecutorParam;
        collectUtil = downloadTaskParam.getCollectUtil();
        downloadUtils = downloadUtilsParam;
    }

    /**
     * Hashes the temp file and compares the result with the expected hash, ignoring case. A blank
     * expected hash skips the check and returns true, leaving the checked flag false; only a match
     * sets it to true.
     */
    private boolean checkWithFileSha256() {
        String sha256 = downloadTask.getSha256();
        if (!StringUtils.isBlank(sha256)) {
            String sha256File = FileUtil.getFileHashData(downloadTask.getTmpFilePath(), "SHA-256");
            if (!sha256.equalsIgnoreCase(sha256File)) {
                HiAppLog.e(TAG, "file sha256 check failed, expect:" + sha256 + ", actual:" + sha256File);
                return false;
            } else {
                HiAppLog.i(TAG, "file sha256 check succeed");
                downloadTask.setSha256Checked(true);
            }
        } else {
            HiAppLog.w(TAG, "checkDownloadedFile warning: file sha256 is null");
        }
        return true;
    }

    /**
     * Builds diagnostic text for error messages: the task comment, the expected size, and for each
     * slice processor of the current round its range, finished count, read and write counters and
     * host.
     */
    private String getDownloadInfo() {
        StringBuilder downloadInfo = new StringBuilder();
        downloadInfo.append(" package=");
        downloadInfo.append(downloadTask.getComment());
        downloadInfo.append(", storesize=");
        downloadInfo.append(downloadTask.getFileSize());
        downloadInfo.append(", hasSliceData=");
        for (DownloadSliceProcessor sliceProcessor : downloadSliceProcessorList) {
            downloadInfo.append(" [threadDownloadInfo start=");
            downloadInfo.append(sliceProcessor.getDownloadSlice().getStart());
            downloadInfo.append(", end=");
            downloadInfo.append(sliceProcessor.getDownloadSlice().getEnd());
            downloadInfo.append(", finished=");
            downloadInfo.append(sliceProcessor.getDownloadSlice().getFinished());
            downloadInfo.append(", totalRead=");
            downloadInfo.append(sliceProcessor.totalRead);
            downloadInfo.append(", totalWrite=");
            downloadInfo.append(sliceProcessor.totalWrite);
            downloadInfo.append(", lengthCheckedBeforeDownload=");
            downloadInfo.append(sliceProcessor.lengthCheckedBeforeDownload);
            downloadInfo.append(", hostStr=");
            downloadInfo.append(sliceProcessor.hostStr);
            downloadInfo.append("] ");
        }
        return downloadInfo.toString();
    }

    /**
     * Returns false after storing an error on the task (1105 for a wrong length, 1104 for a wrong
     * hash) and setting the backup flag, so doDownlod may run a second round. An I/O failure is
     * thrown as 1109 instead, which ends the task without a retry.
     */
    private boolean checkDownloadedFile() throws DownloadException {
        downloadTask.throwIfInterrupt();

        HiAppLog.i(TAG, "begin checkDownloadedFile, task:" + downloadTask.getName());
        RandomAccessFile tmpFile = null;
        // Cleared first, so the flag is true only if this check itself matched the hash.
        downloadTask.setSha256Checked(false);
        try {
            // (1)open temp filefd
            tmpFile = CreateFileUtil.newRandomAccessFile(downloadTask.getTmpFilePath(), "r");

            // (2)check file size
            if (downloadTask.getFileSize() > 0 && tmpFile.length() != downloadTask.getFileSize()) {
                // Reached only when the size is known. For example, an expected 5,000,000 bytes
                // against a temp file of 4,999,000 bytes fails here, and the message carries the
                // actual length and the slice details.
                String message = "checkDownloadedFile error: file length wrong "
                    + new StringBuilder(" fileSize= ").append(tmpFile.length()).append(getDownloadInfo()).toString();
                HiAppLog.e(TAG, "downloadTask name: " + downloadTask.getName() + message);

                // setup the flag for restart
                restartUseBackupUrl = true;

                // prepare error info
                downloadTask.setDownloadException(new DownloadException(1105, message));

                return false;
            }

            // (3)check file uniq code
            if (!checkWithFileSha256()) {
                StringBuilder sb = new StringBuilder();
                sb.append("checkDownloadedFile error : file hash error.  , fullHash=");
                sb.append(StringUtils.isBlank(downloadTask.getSha256()) ? "null" : downloadTask.getSha256());
                sb.append(getDownloadInfo());

                String logMessage = sb.toString();
                HiAppLog.e(TAG, "downloadTask name: " + downloadTask.getName() + logMessage);

                // setup the flag for restart
                restartUseBackupUrl = true;

                downloadTask.setDownloadException(new DownloadException(1104, logMessage));

                return false;
            }

            HiAppLog.i(TAG, "downloadTask name: " + downloadTask.getName() + "checkDownloadedFile succeed");

            return true;
        } catch (IOException e) {
            // Clearing the flag means that, had a retry been pending, the exception still ends the
            // run; it propagates through doDownloadOnce and doDownlod to the catch in run().
            restartUseBackupUrl = false;

            HiAppLog.e(TAG, "downloadTask name: " + downloadTask.getName() + "checkDownloadedFile IOException:", e);
            throw new DownloadException(1109, e.getMessage());
        } finally {
            // Runs on every exit, including the early returns and the thrown exception, so the
            // read handle is always released.
            FileUtil.close(tmpFile);
        }
    }

    /**
     * Checks a case-insensitive prefix; Locale.ROOT keeps the lowercasing independent of the
     * device locale. A null URL is rejected.
     */
    private static boolean isHttpDownload(String url) {
        if (url == null) {
            return false;
        }
        return url.toLowerCase(Locale.ROOT).startsWith("http") || url.toLowerCase(Locale.ROOT).startsWith("https");
    }

    /**
     * Validates everything before any network use, and each failure throws code 1103. The primary
     * list must be non-empty, while the backup list may be empty but not null. Every entry must be
     * non-blank, start with the http prefix and parse as a java.net.URL.
     */
    private void checkTask() throws DownloadException {
        List<String> urlList = downloadTask.getUrls();
        List<String> bakUrlList = downloadTask.getBackupUrls();
        if (urlList == null || urlList.isEmpty() || bakUrlList == null) {
            HiAppLog.e(TAG, "downloadTask name: " + downloadTask.getName() + "before download, check task failed:"
                + "urlList or backupUrlList is null");
            throw new DownloadException(1103, "urlList or backupUrlList is null");
        }

        for (String urlstr : urlList) {
            if (StringUtils.isBlank(urlstr)) {
                HiAppLog.e(TAG, "downloadTask name: " + downloadTask.getName() + "before download, check task failed:"
                    + "dispatchUrl is null");
                throw new DownloadException(1103, "dispatchUrl is null");
            }
            if (!isHttpDownload(urlstr)) {
                HiAppLog.e(TAG, "downloadTask name: " + downloadTask.getName() + "before Upload, check task failed:"
                    + "url is not http or https");
                throw new DownloadException(1103, "url is not http or https");
            }
            try {
                new URL(urlstr);
            } catch (MalformedURLException e) {
                HiAppLog.e(TAG, "downloadTask name: " + downloadTask.getName() + "before download, check task failed:"
                    + "url is wrong ");
                throw new DownloadException(1103, "url is wrong ");
            }
        }

        for (String bakUrlStr : bakUrlList) {
            if (StringUtils.isBlank(bakUrlStr)) {
                HiAppLog.e(TAG, "downloadTask name: " + downloadTask.getName() + "before download, check task failed:"
                    + "dispatchbakUrl is null");
                throw new DownloadException(1103, "dispatchbakUrl is null");
            }
            if (!isHttpDownload(bakUrlStr)) {
                HiAppLog.e(TAG, "downloadTask name: " + downloadTask.getName() + "before Upload, check task failed:"
                    + "bakUrl is not http or https");
                throw new DownloadException(1103, "bakUrl is not http or https");
            }
            try {
                new URL(bakUrlStr);
            } catch (MalformedURLException e) {
                HiAppLog.e(TAG, "downloadTask name: " + downloadTask.getName() + "before download, check task failed:"
                    + "bakUrl is wrong ");
                throw new DownloadException(1103, "bakUrl is wrong ");
            }
        }

        // Zero passes this check. A size of 0 means an unknown size: progress then reports only a
        // rate, slice ranges are not bounded, and the length check is skipped.
        if (downloadTask.getFileSize() < 0) {
            StringBuilder sb = new StringBuilder();
            sb.append("[fileSize=");
            sb.append(downloadTask.getFileSize());

            sb.append(", backupFileSize=");
            sb.append(downloadTask.getBackupFileSize());

            sb.append(", alreadyDownloadSize=");
            sb.append(downloadTask.getAlreadDownloadSize());

            sb.append(", roundCount=");
            sb.append(roundCount);
            sb.append("]");

            String downloadInfo = sb.toString();

            HiAppLog.e(TAG, "downloadTask name: " + downloadTask.getName() + "before download, check task failed:"
                + "fileSize is wrong " + downloadInfo);

            throw new DownloadException(1103, "fileSize is wrong " + downloadInfo);
        }
    }

    /**
     * Runs one round. It prepares slices, marks the task running, starts the slice threads, blocks
     * until they end or fail, stores the slice offsets, and then sets isTaskDone only when the
     * round counts as complete.
     */
    private void doDownloadOnce() throws DownloadException {
        HiAppLog.i(TAG, "downloadTask name: " + downloadTask.getName() + "enter doDownloadOnece");

        // (1)init download slice
        initDownloadSlices();

        // Status 1 means running. If an unexpected Throwable ends the run, this status stays, and
        // doClearBasedOnStatus then deletes the file and records as it does for a failure.
        downloadTask.setStatus(1);

        // getSomeVariable measures total time from this moment.
        downloadTask.setTaskStartTime(System.currentTimeMillis());
        // (2)start slice download thread
        startSliceThread();

        // (3)wait slice finish
        waitAllDownloadThreadsDone();

        // (4)save slice info
        saveSliceInfo();

        // (5)judge down finish
        if (!StringUtils.checkReadableStream(downloadTask.getResponse().getStatus())) {
            // When the response status does not pass the readable-stream check, the round is
            // treated as finished without any length or hash check, and a forced progress report
            // is sent.
            updateProgress(true);
            isTaskDone = true;
            HiAppLog.i(TAG, "downloadTask name: " + downloadTask.getName() + " All Slice is Done,and noNeedCheckFile");
        } else if (isAllSliceDone()) {
            HiAppLog.i(TAG, "downloadTask name: " + downloadTask.getName() + " all slice is done.");

            if (checkDownloadedFile()) {
                HiAppLog.i(TAG, "downloadTask name: " + downloadTask.getName() + " doDownloadOnece succeed!");

                updateProgress(true);

                isTaskDone = true;
            } else {
                HiAppLog.i(TAG, "downloadTask name: " + downloadTask.getName()
                    + " check downloadfile size and hash failed.");
            }
        } else {
            // Usually follows a slice failure. Whether a backup round follows depends on the flag
            // set in onDownloadFailed.
            HiAppLog.i(TAG, "downloadTask name: " + downloadTask.getName() + " All Slice is not Done");
        }

        HiAppLog.i(TAG, "downloadTask name: " + downloadTask.getName() + " exit doDownloadOnece");
    }

    /*************************************************************************************************************
     *
     * post status management
     *************************/
    protected void doInterrupt() {
        // Maps the interrupt reason to a final status. Reason 1 becomes 2, and its file and
        // records are kept for resuming. Reason 2 becomes 3 and any other reason becomes 5, and
        // both are deleted by doClearBasedOnStatus.
        switch (downloadTask.getInterruptReason()) {
            case 1:
                downloadTask.setStatus(2);
                break;
            case 2:
                downloadTask.setStatus(3);
                break;
            default:
                downloadTask.setStatus(5);
                break;
        }

    }

    /**
     * Runs at most two rounds: first on the primary URL, then once on the first backup URL if the
     * first round failed in a way that set the backup flag.
     */
    private void doDownlod() throws DownloadException {
        HiAppLog.i(TAG, "downloadTask name: " + downloadTask.getName() + " begin downloadrunnable");

        isTaskDone = false;

        downloadTask.reset();
        // initDownloadSlices and getSomeVariable read the first entry of this list as the URL in
        // use.
        downloadTask.getDownloadUrls().add(downloadTask.getUrls().get(0));
        // getSomeVariable reports roundCount - 1 as the connect retry count, so 0 after one round
        // and 1 after a backup round.
        roundCount = 1;

        HiAppLog.i(TAG, "downloadTask name: " + downloadTask.getName() + ", roundCount=" + roundCount);

        // Starting the rate interval now keeps the first rate from being measured against a zero
        // timestamp.
        lastReportTime = System.currentTimeMillis();

        this.doDownloadOnce();
        if (isTaskDone) {
            HiAppLog.i(TAG, "downloadTask name: " + downloadTask.getName() + " download runnable is success");
            return;
        }

        // check interrupt
        downloadTask.throwIfInterrupt();

        // (2)check if restart by bakup
        if (restartUseBackupUrl && !downloadTask.getBackupUrls().isEmpty()
            && !StringUtils.isBlank(downloadTask.getBackupUrls().get(0))) {
            // Cleared so the backup round happens only once. Entry needs the flag plus a non-blank
            // first backup URL.
            restartUseBackupUrl = false;

            // (2.1)delete downloaded history
            if (!ExceptionCode.isNetworkException(downloadTask.getDownloadException() == null
                ? 1100 : downloadTask.getDownloadException().getErrorCode())) {
                // When the stored error is not a network error (a missing error counts as 1100),
                // the partial file and slice rows are dropped, so round two starts from zero.
                // After a network error they are kept, and initDownloadSlices may resume them.
                downloadTask.deleteDownloadFile();
                if (dataSource != null) {
                    dataSource.deleteSlice(downloadTask.getId());
                }
            }
            // Emptying the list limits isAllSliceDone and onDownloadFailed to round-two
            // processors. A late failure callback from a round-one slice is then ignored by the
            // contains check.
            downloadSliceProcessorList.clear();
            downloadTask.reset();
            if (dataSource != null) {
                // Stores the reset task so a crash before the next save does not leave stale
                // progress in storage.
                dataSource.updateTask(downloadTask);
            }
            // (2.2)use backup url
            downloadTask.getDownloadUrls().add(downloadTask.getBackupUrls().get(0));
            // Reported later as one connect retry.
            roundCount = 2;
            lastReportPercent = 0;
            HiAppLog.i(TAG, "doDownloadOnece: downloadTask name: " + downloadTask.getName() + ", roundCount=" + roundCount);

            // (2.3)reset report progress date
            resetLastReportDate();

            // (2.4)re-enter download
            this.doDownloadOnce();

            // check interrupt
            downloadTask.throwIfInterrupt();
        }
    }

    /**
     * Zeroes the throttling state for a new round. A total of 0 matches a restart from byte zero,
     * so the first rate of the round is not negative.
     */
    private void resetLastReportDate() {
        originalPercent = 0;
        lastReportPercent = 0;
        lastReportTime = System.currentTimeMillis();
        lastReportTotal = 0;
    }

    /**
     * Resumes from stored slices when a data source exists and checkDownloadSlices accepts them;
     * otherwise it divides the file anew and stores the new slices. Either way, the result
     * replaces the task's slice list.
     */
    private void initDownloadSlices() throws DownloadException {
        HiAppLog.i(TAG, "downloadTask name: " + downloadTask.getName() + "begin initDownloadSlices");

        // check interrupt
        downloadTask.throwIfInterrupt();

        List<DownloadSlice> downloadSliceList = new ArrayList<>();

        // (1)query download slices from db
        if (dataSource != null) {
            downloadSliceList = dataSource.querySlice(downloadTask.getId());

            for (DownloadSlice slice : downloadSliceList) {
                // Resumed slices are pointed at the current URL, so a resumed second round fetches
                // from the backup URL.
                slice.setDownloadUrl(downloadTask.getDownloadUrls().get(0));
            }

            checkDownloadSlices(downloadSliceList);
        }

        // (2)if no download slice info detected, divide index
        if (downloadSliceList.size() == 0) {
            // cleanup db
            if (dataSource != null) {
                // Removes any stale rows before new slices are inserted under the same task id.
                dataSource.deleteSlice(downloadTask.getId());
            }

            // create slice info
            int sliceCount = 2; // default be 2 slices
            long fileSize = downloadTask.getFileSize();
            // For example, a 10 MB file gets two slices, while a 1.5 MB file or an unknown size of
            // 0 gets one.
            if (fileSize < 2 * ONE_MB) {
                sliceCount = 1;
            }

            String url = downloadTask.getDownloadUrls().get(0);
            // Trace for a size of 5,000,001 with two slices: the average is 2,500,000, slice 0
            // covers 0..2,499,999, and slice 1 covers 2,500,000..5,000,000. The last slice ends at
            // size - 1, so it absorbs the remainder of the division.
            long averageSize = fileSize / sliceCount;
            for (int index = 0; index < sliceCount; index++) {
                // averageSize is a long, so the product is computed in long arithmetic and cannot
                // overflow int.
                long startPosition = index * averageSize;
                long endPosition =
                    index == sliceCount - 1 ? fileSize - 1 : startPosition + averageSize - 1;
                // Both ends are shifted by the task's start position, which is why
                // checkDownloadSlices bounds ranges by size plus start position.
                startPosition += downloadTask.getStartPostition();
                endPosition += downloadTask.getStartPostition();
                DownloadSlice slice = new DownloadSlice(downloadTask.getId(), index, startPosition, endPosition);
                slice.setDownloadUrl(url);
                slice.setTaskId(downloadTask.getId());
                slice.setManagerName(downloadTask.getManagerName());
                // add to map
                downloadSliceList.add(slice);

                // store to db
                if (dataSource != null) {
                    dataSource.inserSlice(slice);
                }
            }
        }

        // The list is replaced in place, because startSliceThread, stopAllSliceThread,
        // updateProgress and saveSliceInfo all read the task's own list.
        downloadTask.getDownloadSliceList().clear();
        downloadTask.getDownloadSliceList().addAll(downloadSliceList);

        HiAppLog.i(TAG, "downloadTask name: " + downloadTask.getName() + " initDownloadSlices finish, slice size="
            + downloadTask.getDownloadSliceList().size());
    }

    /**
     * Empties the caller's list in place when stored slices can't be trusted, which makes
     * initDownloadSlices divide the file again. It also deletes the temp file and zeroes the size
     * and progress. An unknown size of 0 skips the range check.
     */
    private void checkDownloadSlices(List<DownloadSlice> downloadSliceList) {
        if (downloadSliceList == null || downloadSliceList.isEmpty()) {
            return;
        }
        File tmpFile = CreateFileUtil.newFile(downloadTask.getTmpFilePath());
        if (!tmpFile.exists()) {
            HiAppLog.i(TAG, "downloadTask name: " + downloadTask.getName() + "tmpFile is not exists");
            downloadSliceList.clear();
            doTaskFailedClear();
            return;
        }
        if (downloadTask.getFileSize() == 0) {
            return;
        }
        boolean isCorrectRange = true;
        for (DownloadSlice downloadSlice : downloadSliceList) {
            // With a size of 1000 and a start of 0, an end of 999 is accepted and an end of 1000
            // rejects all stored slices.
            if (downloadSlice.getStart() >= downloadTask.getFileSize() + downloadTask.getStartPostition()
                || downloadSlice.getEnd() >= downloadTask.getFileSize() + downloadTask.getStartPostition()) {
                isCorrectRange = false;
                break;
            }
        }
        if (!isCorrectRange) {
            downloadSliceList.clear();
            doTaskFailedClear();
            HiAppLog.i(TAG, "downloadTask name: " + downloadTask.getName() + "range is wrong ,reset");
        }
    }

    /**
     * check out whether all slice reach end line
     *
     * @return true if all slice reach end line,false if not
     */
    private boolean isAllSliceDone() {
        // Looks only at processors started in this round; with none, for example when every slice
        // was already finished, it returns true.
        for (DownloadSliceProcessor sliceProcessor : downloadSliceProcessorList) {
            if (!sliceProcessor.isSliceDone()) {
                return false;
            }
        }
        return true;
    }

    /**
     * notifyAll ends the wait in waitAllDownloadThreadsDone early. Because that wait also times
     * out every 400 ms, a missed notify delays the task by at most that long.
     */
    private void wakeUpTaskThread() {
        synchronized (taskLock) {
            taskLock.notifyAll();
        }
    }

    /**
     * slice callback for finished
     */
    @Override
    public void onDownloadCompleted() {
        wakeUpTaskThread();
    }

    /**
     * slice callback for failed
     *
     * @param errorCode the download exception of the slice
     * @param downloadSliceProcessor download slice processor
     */
    @Override
    public void onDownloadFailed(DownloadException errorCode, DownloadSliceProcessor downloadSliceProcessor) {
        // A processor no longer in the list belongs to an earlier round and is ignored, and only
        // the first error of a round is stored. With 1101 the other slices are not cancelled and
        // no backup round follows; the wait loop still ends at its next check, since an exception
        // is now set.
        if (!downloadSliceProcessorList.contains(downloadSliceProcessor)) {
            HiAppLog.i(TAG, "the download has remove from the list.");
            return;
        }
        if (downloadTask.hasException()) {
            HiAppLog.i(TAG, "the download has set exception,and return this time directly");
            return;
        }
        downloadTask.setDownloadException(errorCode);

        if (errorCode.getErrorCode() == 1101) {
            // no need to use backup url
            restartUseBackupUrl = false;
        } else {
            // need to use backup url
            restartUseBackupUrl = true;
            // cancel(true) interrupts slice threads that are running. The wake-up then lets the
            // task thread see the stored exception at once.
            stopAllSliceThread();
            wakeUpTaskThread();
        }
    }

    /**
     * Goes over the task's slice list. Slices skipped as finished, or never submitted, have no
     * future, hence the null check.
     */
    private void stopAllSliceThread() {
        for (DownloadSlice sliceInfo : downloadTask.getDownloadSliceList()) {
            Future<?> future = sliceInfo.getSliceFuture();
            if (future != null) {
                future.cancel(true);
            }
        }
    }

    /**
     * slice progress callback
     */
    @Override
    public void onDownloadProgress() {
        updateProgress(false);
    }

    /**
     * Resets the stored progress together with the file, so a fresh division is not reported as
     * partly done.
     */
    private void doTaskFailedClear() {
        downloadTask.deleteDownloadFile();
        downloadTask.setAlreadDownloadSize(0);
        downloadTask.setProgress(0);
    }

    /**
     * Synchronized because every slice thread calls it through onDownloadProgress. The total sums
     * the finished bytes of every slice in the task's list, including slices skipped as already
     * finished.
     */
    private synchronized void updateProgress(boolean isForce) {
        long reportDate = System.currentTimeMillis();
        long resultFileSize = downloadTask.getFileSize();
        long reportTotalValue = 0;

        for (DownloadSlice downloadSlice : downloadTask.getDownloadSliceList()) {
            reportTotalValue += downloadSlice.getFinished();
        }

        int percent;

        // update progress info.
        if (resultFileSize == 0) {
            // (1)size is 0, use rate to report progress
            if ((reportDate - lastReportTime < 1500) && !isForce) {
                // Without a known size, reports are limited to one every 1.5 s unless forced.
                return;
            }

            double interval = Math.max(reportDate - lastReportTime, 1L) / 1000.0;
            // The rate is bytes per second since the last report. For example, 300,000 new bytes
            // over 1.5 s gives 200,000 byte/sec. The interval is at least 1 ms, so a forced call in
            // the same millisecond does not divide by zero.
            downloadTask.setDownloadRate((int) ((reportTotalValue - lastReportTotal) / interval));
            // A percentage cannot be computed without a size, so only the rate and byte count
            // change.
            downloadTask.setProgress(0);
            downloadTask.setAlreadDownloadSize(reportTotalValue);

            lastReportTime = reportDate;
            lastReportTotal = reportTotalValue;

            // Storing slice offsets at each report is what lets a later run resume near this
            // point.
            saveSliceInfo();

            HiAppLog.i(TAG,
                "[TASK:" + downloadTask.getName() + "|" + downloadTask.getId() + " Progress]" + "FileSize:"
                    + resultFileSize + ", Finished:" + reportTotalValue + ", Progress0%, Rate:"
                    + downloadTask.getDownloadRate() + " byte/sec");

            onProgress();
        } else {
            // (2)report progress by percent
            percent = (int) (reportTotalValue / ((double) resultFileSize) * 100);

            // For example, 3,000,000 of 10,000,000 bytes gives 30 percent. Below 5 percent the
            // interval is 800 ms, and from there on it is 1500 ms.
            int internal = 1500;

            if (percent - originalPercent < 5) {
                internal = 800;
            }

            // Runs before the force check, so a forced report at the end of a round is skipped
            // when 100 percent was already reported.
            if ((percent - lastReportPercent) <= 0) {
                return;
            }

            // Example: 40 percent reported, then 45 percent one second later gives 1000 < 1500 and
            // 5 < 10, so it is skipped; 52 percent is sent at once because it gained 12 points.
            if ((reportDate - lastReportTime < internal) && (percent - lastReportPercent < 10) && !isForce) {
                return;
            }

            double interval = Math.max(reportDate - lastReportTime, 1L) / 1000.0;
            downloadTask.setDownloadRate((int) ((reportTotalValue - lastReportTotal) / interval));
            downloadTask.setProgress(percent);
            downloadTask.setAlreadDownloadSize(reportTotalValue);

            lastReportTime = reportDate;
            lastReportTotal = reportTotalValue;
            lastReportPercent = percent;

            HiAppLog.i(TAG,
                "[TASK:" + downloadTask.getName() + "|" + downloadTask.getId() + " Progress]" + "FileSize:"
                    + resultFileSize + ", Finished:" + reportTotalValue + ", Progress" + percent + "%, Rate:"
                    + downloadTask.getDownloadRate() + " byte/sec");

            saveSliceInfo();

            onProgress();
        }
    }

    /**
     * Copies task state into the bean before submitting, and the handler reads that bean later on
     * the call executor. With no handler, nothing is copied.
     */
    private void onProgress() {
        final DownloadTaskHandler handler = downloadTask.getTaskBean().getCallback();
        if (handler != null) {
            downloadTask.copyToTaskBean();
            callExecutor.submit(new Callable<String>() {
                @Override
                public String call() {
                    handler.onProgress(downloadTask.getTaskBean());
                    return "Task name: " + downloadTask.getName() + " progress: " + downloadTask.getProgress();
                }
            });
        }
    }

    /**
     * Final cleanup by status. Status 2 keeps the temp file and stores the task and slices for
     * resuming. Statuses 1, 3 and 5 delete the temp file, the stored rows and the cache entry.
     * Status 4 removes the rows and cache entry but leaves the renamed file.
     */
    private void doClearBasedOnStatus() {
        if (downloadTask == null) {
            HiAppLog.i(TAG, "doClearBasedOnStatus: downloadTask is null");
            return;
        }
        int status = downloadTask.getStatus();

        HiAppLog.i(TAG, "doClearBasedOnStatus, task:" + downloadTask.getName() + "Status:" + status);
        switch (status) {
            case 2: {
                if (dataSource != null) {
                    saveTaskInfo();
                    saveSliceInfo();
                }
                break;
            }
            case 1:
            case 3:
            case 5: {
                downloadTask.deleteDownloadFile();
                if (dataSource != null) {
                    dataSource.deleteSlice(downloadTask.getId());
                    dataSource.deleteTask(downloadTask.getId());
                }
                cachedTaskList.remove(downloadTask.getId());
                break;
            }
            case 4: {
                if (dataSource != null) {
                    dataSource.deleteSlice(downloadTask.getId());
                    dataSource.deleteTask(downloadTask.getId());
                }
                cachedTaskList.remove(downloadTask.getId());
                break;
            }
            default:
                break;
        }
    }

    /**
     * Order matters: the bean is refreshed, interruption and task data are checked, the rounds
     * run, and then the result is posted. The finally block always cleans up by status, then fills
     * the metrics, then uploads them, so the metrics see the final status and times.
     */
    @Override
    public void run() {
        try {
            if (downloadTask == null) {
                HiAppLog.e(TAG, "task is null, download terminate");
                return;
            }
            HiAppLog.i(TAG, "task id:" + downloadTask.getId() + " begin to download");

            // (1) update task bean
            this.updateTaskBean();

            // check interrupt
            downloadTask.throwIfInterrupt();

            // (2)check task info
            this.checkTask();

            // (3)start download
            this.doDownlod();

            // (4)post result
            if (isTaskDone) {
                HiAppLog.i(TAG,
                    "downloadTask name: " + downloadTask.getName() + "quit downloadrunnalbe, result : succeed");
                // Success is marked before the temp file is renamed to the final path. The rename
                // result is only logged, and the status stays 4 either way.
                downloadTask.setStatus(4);
                HiAppLog.i(TAG, "the rename is:" + (CreateFileUtil.newFile(downloadTask.getTmpFilePath()))
                    .renameTo(CreateFileUtil.newFile(downloadTask.getFilePath())));

                final DownloadTaskHandler handler = downloadTask.getTaskBean().getCallback();
                if (handler != null) {
                    downloadTask.copyToTaskBean();
                    callExecutor.submit(new Callable<String>() {
                        @Override
                        public String call() {
                            handler.onCompleted(downloadTask.getTaskBean());
                            return "Task name: " + downloadTask.getName() + " completed";
                        }
                    });
                }
            } else {
                // A pending interrupt is thrown here, so it is handled by doWithDownloadException
                // and doInterrupt rather than by the failure path below.
                downloadTask.throwIfInterrupt();
                HiAppLog.i(TAG, "quit downloadrunnalbe, result : failed " + ", name:" + downloadTask.getName()
                    + ", error:" + downloadTask.getDownloadException());

                // A network error ends in status 2, so doClearBasedOnStatus keeps the file and
                // records for a later resume. Any other error, or none stored, ends in status 5.
                if (downloadTask.getDownloadException() == null
                    || !ExceptionCode.isNetworkException(downloadTask.getDownloadException().getErrorCode())) {
                    downloadTask.setStatus(5);
                } else {
                    downloadTask.setStatus(2);
                }
                collectUtil.setErrorCode(downloadTask.getDownloadException().getErrorCode());
                final DownloadTaskHandler handler = downloadTask.getTaskBean().getCallback();
                if (handler != null) {
                    DownloadException e = downloadTask.getDownloadException();
                    // The handler always gets a non-null exception; 1100 stands in when none was
                    // stored.
                    if (e == null) {
                        e = new DownloadException(1100, "UNKNOW ERROR");
                    }
                    final DownloadException callException = e;
                    downloadTask.copyToTaskBean();
                    callExecutor.submit(new Callable<String>() {
                        @Override
                        public String call() {
                            handler.onException(downloadTask.getTaskBean(), callException);
                            return "Task name: " + downloadTask.getName() + " exception";
                        }
                    });
                }
            }

        } catch (DownloadException e) {
            doWithDownloadException(downloadTask, e);
        } catch (Throwable e) {
            // Only logged. The status stays as it was, often 1, so doClearBasedOnStatus then
            // deletes the file and records.
            doWithThrowable(downloadTask, e);
        } finally {
            doClearBasedOnStatus();
            getSomeVariable();
            uploadCollection();
            if (downloadTask != null) {
                HiAppLog.i(TAG, "task id:" + downloadTask.getId() + " download finished");
            }
        }

    }

    private void doWithThrowable(DownloadTask task, Throwable error) {
        if (task == null) {
            HiAppLog.e(TAG, "downloadTask is null]quit downloadrunnalbe, cause fatal error:", error);
            return;
        }
        HiAppLog.e(TAG, "downloadTask name: " + task.getName() + "quit downloadrunnalbe, cause fatal error:", error);
    }

    /**
     * An interrupted task gets its status from the interrupt reason; any other exception gives
     * status 5. The error code goes to the metrics, and the handler is called on the call
     * executor.
     */
    private void doWithDownloadException(DownloadTask downloadTask, DownloadException e) {
        // (1)post error msg to service
        final DownloadTaskHandler handler = downloadTask.getTaskBean().getCallback();
        if (downloadTask.isInterrupt()) {
            this.doInterrupt();
        } else {
            downloadTask.setStatus(5);
        }
        collectUtil.setErrorCode(e.getErrorCode());
        if (handler != null) {
            downloadTask.copyToTaskBean();
            callExecutor.submit(new Callable<String>() {
                @Override
                public String call() {
                    handler.onException(downloadTask.getTaskBean(), e);
                    return "Task name: " + downloadTask.getName() + " exception";
                }
            });
        }
        HiAppLog.e(TAG,
            "quit download_runnable, result : failed, " + "error_code:" + e.getErrorCode() + ",  name:"
                + downloadTask.getName(),
            e);
    }

    /**
     * Runs only when the bean lacks URLs, failover URLs or headers. The handler is asked on this
     * thread to fill the bean; only non-empty lists replace the task's lists, and the headers are
     * merged into the task's headers, with equal keys overwritten. Without a handler, nothing
     * changes and checkTask may then reject the task.
     */
    private void updateTaskBean() {
        DownloadTaskBean taskBean = downloadTask.getTaskBean();
        if (taskBean.getUrls() == null || taskBean.getFailoverUrls() == null || taskBean.getRequestHeaders() == null) {
            DownloadTaskHandler handler = downloadTask.getTaskBean().getCallback();
            if (handler != null) {
                handler.updateTaskBean(taskBean);
                if (taskBean.getUrls() != null && !taskBean.getUrls().isEmpty()) {
                    downloadTask.setUrls(taskBean.getUrls());
                }
                if (taskBean.getFailoverUrls() != null && !taskBean.getFailoverUrls().isEmpty()) {
                    downloadTask.setBackupUrls(taskBean.getFailoverUrls());
                }
                Map<String, String> taskHeader = downloadTask.getRequestHeaders();
                Map<String, String> headerToChange = taskBean.getRequestHeaders();
                if (headerToChange != null && !headerToChange.isEmpty()) {
                    for (Map.Entry<String, String> entry : headerToChange.entrySet()) {
                        taskHeader.put(entry.getKey(), entry.getValue());
                    }
                }
            }
        }
    }

    private void startSliceThread() throws DownloadException {
        HiAppLog.i(TAG, "downloadTask name: " + downloadTask.getName() + " begin startSliceThread");

        // check interrupt
        downloadTask.throwIfInterrupt();

        for (DownloadSlice sliceInfo : downloadTask.getDownloadSliceList()) {

            HiAppLog.i(TAG,
                sliceInfo.getStart() + "|" + sliceInfo.getEnd() + "|" + sliceInfo.getFinished());

            // skip slices already finished in an earlier run
            if ((downloadTask.getFileSize() > 0)
                && (sliceInfo.getStart() + sliceInfo.getFinished() > sliceInfo.getEnd())) {
                HiAppLog.i(TAG, "downloadTask name: " + downloadTask.getName()
                    + "one thread already download finished before, ingnore");
                continue;
            }

            DownloadSliceProcessor downloadSliceProcessor =
                new DownloadSliceProcessor(downloadTask, sliceInfo, this, downloadUtils);

            // Added before submission, so a failure reported right away still passes the contains
            // check in onDownloadFailed.
            downloadSliceProcessorList.add(downloadSliceProcessor);

            // summit task to execute
            try {
                Future<?> taskFuture = sliceExecutor.submit(downloadSliceProcessor);
                // Kept so stopAllSliceThread can cancel this slice.
                sliceInfo.setSliceFuture(taskFuture);
            } catch (RejectedExecutionException e) {
                HiAppLog.w(TAG, "This Task has taskExecutor RejectedExecutionException!");
                // A rejected submission counts as slice error 1100. That sets the backup flag,
                // cancels the slices already submitted and wakes the task thread, and the break
                // stops the remaining slices from being submitted.
                onDownloadFailed(new DownloadException(1100, "slice submit rejected"), downloadSliceProcessor);
                break;
            }

            HiAppLog.i(TAG,
                "summit task:" + downloadTask.getName() + " slice thread, start=" + sliceInfo.getStart() + " end="
                    + sliceInfo.getEnd() + " finished=" + sliceInfo.getFinished());
        }

        HiAppLog.i(TAG, "end startSliceThread");
    }

    /**
     * Writes each slice row and recomputes the downloaded size from the stored offsets; without a
     * data source it does neither.
     */
    private void saveSliceInfo() {
        if (dataSource != null) {
            long downloadSize = 0;
            for (DownloadSlice sliceInfo : downloadTask.getDownloadSliceList()) {
                // sum up finished bytes of all slices
                downloadSize += sliceInfo.getFinished();
                dataSource.updateSlice(sliceInfo);
            }
            downloadTask.setAlreadDownloadSize(downloadSize);
        }
    }

    private void saveTaskInfo() {
        if (dataSource != null) {
            dataSource.updateTask(downloadTask);
        }
    }

    /**
     * waiting for all slice thread finish
     *
     * @throws DownloadException if the task is interrupted while waiting
     */
    private void waitAllDownloadThreadsDone() throws DownloadException {
        // The wait releases taskLock, so wakeUpTaskThread can take it and notify. The 400 ms
        // timeout makes the loop check completion, errors and interruption again even without a
        // notify. An InterruptedException is only logged, and interruption is then noticed through
        // throwIfInterrupt.
        synchronized (taskLock) {
            while (true) {
                if (isAllSliceDone() || downloadTask.hasException()) {
                    break;
                }
                // check interrupt
                downloadTask.throwIfInterrupt();
                try {
                    taskLock.wait(400);
                } catch (InterruptedException e) {
                    HiAppLog.i(TAG,
                        "downloadTask name: " + downloadTask.getName() + " waitAllDownloadThreadsDone interrupted");
                }
            }
        }

        HiAppLog.i(TAG, "downloadTask name: " + downloadTask.getName() + " waitAllDownloadThreadsDone finished");
    }

    public DownloadDataSource getDataSource() {
        return dataSource;
    }

    /**
     * Must be set before run() for slices and task records to be stored and resumed; while it is
     * null, every storage step is skipped.
     */
    public void setDataSource(DownloadDataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Builds the metrics in a fixed key order and hands them to HiAnalyticLog. If the bean's log
     * info has no trace_id, a random UUID is sent and no other log info is added; otherwise all
     * log info entries are added, overwriting any earlier key with the same name.
     */
    private void uploadCollection() {
        LinkedHashMap<String, String> extra = new LinkedHashMap<>();
        extra.put("sdk_type", collectUtil.getSdkType());
        extra.put("sdk_name", collectUtil.getSdkName());
        extra.put("sdk_version", collectUtil.getSdkVersion());
        extra.put("domain", collectUtil.getDomain());
        extra.put("server_ip", collectUtil.getServerIp());
        extra.put("total_time", String.valueOf(collectUtil.getTotalTime()));
        extra.put("file_size", String.valueOf(collectUtil.getFileSize()));
        extra.put("error_code", collectUtil.getErrorCode());
        extra.put("protocol", collectUtil.getProtocol());
        extra.put("protocol_impl", collectUtil.getProtocolImpl());
        HiAppLog.i(TAG, "error_code: " + collectUtil.getErrorCode());
        extra.put("network_type", String.valueOf(collectUtil.getNetworkType()));
        extra.put("connect_retry", String.valueOf(collectUtil.getConnectRetry()));
        extra.put("read_retry", String.valueOf(collectUtil.getReadRetry()));
        extra.put("request_retry", String.valueOf(collectUtil.getRequestRetry()));
        extra.put("task_num", String.valueOf(collectUtil.getTaskNum()));
        if (null != downloadTask) {
            Map<String, String> logInfo = downloadTask.getTaskBean().getLogInfo();
            if (logInfo.get("trace_id") == null) {
                String traceId = UUID.randomUUID().toString();
                extra.put("trace_id", traceId);
            } else {
                extra.putAll(logInfo);
            }
        }
        HiAnalyticLog.upload(extra);
    }

    /**
     * Must run before uploadCollection, which reads what it sets. Total time is the time since the
     * round started plus the stored pause time; when the task ends in status 2, this run's time is
     * added to the pause time.
     */
    private void getSomeVariable() {
        collectUtil.setNetworkType(NetworkUtil.getNetworkType());
        // After one round this is 0 and after a backup round 1; if the run ends before any round,
        // it is -1.
        collectUtil.setConnectRetry(roundCount - 1);
        String domain = "";
        if (downloadTask != null) {
            collectUtil.setFileSize(downloadTask.getAlreadDownloadSize());
            long currTime = System.currentTimeMillis() - downloadTask.getTaskStartTime();
            collectUtil.setTotalTime(currTime + downloadTask.getPauseTime());
            if (2 == downloadTask.getStatus()) {
                downloadTask.addPauseTime(currTime);
            }
            // Domain and server IP come from the first download URL, and with no URL they stay
            // unset.
            String url = downloadTask.getDownloadUrls().isEmpty() ? "" : downloadTask.getDownloadUrls().get(0);
            if (StringUtils.isEmpty(url)) {
                return;
            }
            try {
                domain = new URL(url).getHost();
                // Resolves the host by name lookup on this thread. If the lookup or URL parsing
                // fails, the server IP is set to an empty string.
                InetAddress inetAddress = InetAddress.getByName(domain);
                collectUtil.setDomain(domain);
                collectUtil.setServerIp(inetAddress.getHostAddress());
            } catch (MalformedURLException e) {
                HiAppLog.e(TAG, "downloadTask name: " + downloadTask.getName() + "MalformedURLException", e);
                collectUtil.setDomain(domain);
                collectUtil.setServerIp("");
            } catch (UnknownHostException e) {
                HiAppLog.e(TAG, "downloadTask name: " + downloadTask.getName() + "UnknownHostException", e);
                collectUtil.setDomain(domain);
                collectUtil.setServerIp("");
            }
        }
    }
}
