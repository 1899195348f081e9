/*
 * Runs one upload task on a background thread from start to finish and reports how it ended. run()
 * first lets the task's callback fill in a missing URL or headers, then checks the URL and file
 * ranges. It then drives one or more HTTP attempts through mutiUpload() and startUpload(),
 * retrying only failures classed as network errors while the round count stays within the task's
 * retry limit. Progress arrives through onUploadProgress() and is throttled before being
 * forwarded. Completion, failure and progress notices are copied into the task bean and submitted
 * to the shared callback executor, and the task is always removed from the shared cache and
 * summarised to the analytics log.
 */
package com.huawei.hms.framework.network.upload.internal.core;

import com.huawei.hms.framework.common.IoUtils;
import com.huawei.hms.framework.network.restclient.Headers;
import com.huawei.hms.framework.network.restclient.hwhttp.Response;
import com.huawei.hms.framework.network.upload.FileBean;
import com.huawei.hms.framework.network.upload.UploadException;
import com.huawei.hms.framework.network.upload.UploadTaskBean;
import com.huawei.hms.framework.network.upload.UploadTaskHandler;
import com.huawei.hms.framework.network.upload.internal.constants.ExceptionCode;
import com.huawei.hms.framework.network.upload.internal.transporter.HttpConnectParams;
import com.huawei.hms.framework.network.upload.internal.transporter.NetworkUtil;
import com.huawei.hms.framework.network.upload.internal.transporter.UploadUtils;
import com.huawei.hms.framework.network.upload.internal.utils.CollectUtil;
import com.huawei.hms.framework.network.upload.internal.utils.FileUtil;
import com.huawei.hms.framework.network.upload.internal.utils.HiAnalyticLog;
import com.huawei.hms.framework.network.upload.internal.utils.HiAppLog;
import com.huawei.hms.framework.network.upload.internal.utils.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/**
 * upload runnable
 */
public class UploadTaskProcessor implements Runnable, UploadListener {
    private static final String TAG = "UploadTaskProcessor";
    /**
     * Task being processed; the methods below read and update its status, progress, byte counts
     * and response holder.
     */
    private UploadTask uploadTask = null;

    /**
     * List which caches upload task
     */
    private Map<?, ?> cachedTaskList = null;

    /**
     * Performs the actual connection attempt in startUpload(); it is supplied by the caller, not
     * created here.
     */
    UploadUtils uploadUtils;

    /**
     * whether the uploadTask is done
     */
    private boolean isTaskDone = false;

    /**
     * The thread pool that executes the network callback
     */
    private ExecutorService callExecutor;

    /**
     * Milliseconds per second, used to turn the elapsed report interval into seconds when
     * computing the byte rate.
     */
    private static final double CONST_DOUBLE = 1000.0;

    /**
     * Initial progress.
     */
    private int originalPercent = 0;

    /** Last report percent */
    private int lastReportPercent = 0;

    /** Last report time */
    private long lastReportTime = 0;

    /** Last report total finish raw file size */
    private long lastReportTotal = 0;

    /** In this round */
    private int roundCount = 0;

    /**
     * Retry limit read from the task at construction; mutiUpload() allows up to retryTime + 1
     * rounds in total, so 0 means a single attempt.
     */
    private int retryTime;

    /**
     * Statistics holder taken from the task; error code, retries, size, timing and address are
     * written into it and read back by uploadCollection().
     */
    private CollectUtil collectUtil;


    /**
     * Constructor of UploadTaskProcessor
     *
     * @param uploadTask uploadTask
     * @param cachedTaskList cachedTaskList
     * @param callExecutor callExecutor
     * @param uploadUtils uploadUtils
     */
    public UploadTaskProcessor(UploadTask uploadTask, Map<?, ?> cachedTaskList, ExecutorService callExecutor,
        UploadUtils uploadUtils) {
        // The task must be non-null here, because getCollectUtil() and getTaskRetryTime() are
        // called on it straight away.
        this.uploadTask = uploadTask;
        this.cachedTaskList = cachedTaskList;
        this.callExecutor = callExecutor;
        this.collectUtil = uploadTask.getCollectUtil();
        this.uploadUtils = uploadUtils;
        retryTime = uploadTask.getTaskRetryTime();
    }

    /**
     * check task
     *
     * @throws UploadException UploadException
     */
    private void checkTask() throws UploadException {
        // Every failure in this check raises error code 1103 before any network work is done.
        String urlList = uploadTask.getUploadUrl();
        if (urlList == null || urlList.isEmpty()) {
            HiAppLog.e(TAG, "TASK[" + uploadTask.getName() + "]"
                + "before Upload, check task failed:" + "urlList or backupUrlList is null");
            throw new UploadException(1103, "urlList or backupUrlList is null");
        }

        // check urlList valid or not, just support https
        if (!urlList.toLowerCase(Locale.ROOT).startsWith("https")) {
            HiAppLog.e(TAG, "TASK[" + uploadTask.getName() + "]"
                + "before Upload, check task failed:" + "urlList or backupUrlList is not https");
            throw new UploadException(1103,
                "urlList or backupUrlList is not https");
        }
        // The prefix test above ignores case, so an upper-case HTTPS scheme passes; a string that
        // starts with https but cannot be parsed as a URL is rejected here instead.
        try {
            new URL(urlList);
        } catch (MalformedURLException e) {
            HiAppLog.e(TAG, "before Upload, check task failed:" + "url is wrong ");
            throw new UploadException(1103, "url is wrong ");
        }
        // Each file range must have a positive length and a non-negative start; for example, a
        // length of 0 or a start of -1 fails the whole task.
        for (FileBean fileInfo : uploadTask.getFileBean()) {
            if (fileInfo.getUploadLength() <= 0 || fileInfo.getStarPosition() < 0) {
                String errorMessage = "startpos or upload length is wrong : " + "startPos"
                    + fileInfo.getStarPosition() + ", length:" + fileInfo.getUploadLength();
                HiAppLog.e(TAG,
                    "TASK[" + uploadTask.getName() + "]" + "before Upload, check task failed:" + errorMessage);
                throw new UploadException(1103, errorMessage);
            }
        }
    }

    /**
     * UploadException is caught on its own so its error code reaches the callback and statistics,
     * while any other Throwable is reported as 1100.
     */
    @Override
    public void run() {
        // Run at background priority
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        try {
            // If the task is empty, print log and quit
            if (uploadTask == null) {
                HiAppLog.e(TAG, "task is null, Upload terminate");
                return;
            }

            // Throw the exception when canceled or paused
            uploadTask.throwIfInterrupt();

            // Record log
            HiAppLog.d(TAG, "task id:" + uploadTask.getId() + " begin to upload");

            // Runs before checkTask(), so a URL or headers supplied by the callback are the ones
            // that get checked.
            updateTaskBean();

            // Throw the exception when canceled or paused
            uploadTask.throwIfInterrupt();

            // Check task and throw the exception when task checking fails
            checkTask();

            // doUpload() sets isTaskDone only when the uploaded byte count equals the expected
            // length; a 2xx response with fewer bytes falls to the failure branch below.
            doUpload();

            // A pause or cancel that arrives during the upload still sends a finished upload down
            // the UploadException path.
            uploadTask.throwIfInterrupt();

            // Set upload complete status
            if (isTaskDone) {
                HiAppLog.i(TAG, "TASK[" + uploadTask.getName()
                    + "]quit Uploadrunnalbe, result : succeed , name:" + uploadTask.getName());
                // Status 2 marks success; copyToTaskBean() refreshes the bean before the handler
                // reads it on an executor thread.
                uploadTask.setStatus(2);
                if (uploadTask
                    .getTaskBean().getCallback() != null) {
                    uploadTask.copyToTaskBean();
                    final UploadTaskHandler handler1 =
                        uploadTask
                            .getTaskBean().getCallback();
                    // Callbacks run on callExecutor rather than on the upload thread, so the
                    // handler may run after run() has returned and the finally block has executed.
                    callExecutor.submit(new Callable<String>() {
                        @Override
                        public String call() {
                            handler1.onCompleted(uploadTask.getTaskBean());
                            return "Task name: " + uploadTask.getName() + " completed";
                        }
                    });
                }
            } else { // Set upload fail status
                HiAppLog.e(TAG, "TASK[" + uploadTask.getName()
                    + "]quit Upload runnalbe, result : failed , name:" + uploadTask.getName());
                // Status 3 with error code 1100 covers an upload that returned without an
                // exception but whose byte counts do not match.
                uploadTask.setStatus(3);
                collectUtil.setErrorCode(1100);
                if (uploadTask
                    .getTaskBean().getCallback() != null) {
                    uploadTask.copyToTaskBean();
                    final UploadTaskHandler handler2 =
                        uploadTask
                            .getTaskBean().getCallback();
                    callExecutor.submit(new Callable<String>() {
                        @Override
                        public String call() {
                            handler2.onException(uploadTask.getTaskBean(),
                                new UploadException(1100, "UNKNOW ERROR"));
                            return "Task name: " + uploadTask.getName() + " exception";
                        }
                    });
                }
            }


        } catch (UploadException e) {
            final UploadTaskHandler handler3 =
                uploadTask
                    .getTaskBean().getCallback();
            // The exception's own code is recorded for statistics and passed unchanged to
            // onException.
            uploadTask.setStatus(3);
            collectUtil.setErrorCode(e.getErrorCode());
            if (handler3 != null) {
                uploadTask.copyToTaskBean();
                callExecutor.submit(new Callable<String>() {
                    @Override
                    public String call() {
                        handler3.onException(uploadTask.getTaskBean(), e);
                        return "Task name: " + uploadTask.getName() + " exception";
                    }
                });
            }
            HiAppLog.e(TAG, "TASK[" + uploadTask.getName() + "]"
                + "quit Uploadrunnalbe, result : failed, errorcode:" + e.getErrorCode() + ",  name:"
                + uploadTask.getName(), e);
        } catch (Throwable t) {
            doWithThrowable(uploadTask, t);
            collectUtil.setErrorCode(1100);
        } finally {
            // The cache entry keyed by the task id is removed on every outcome; a null or empty
            // cache is skipped.
            if (cachedTaskList != null && !cachedTaskList.isEmpty() && uploadTask != null) {
                cachedTaskList.remove(uploadTask.getId());
            }
            // The statistics must be filled in before uploadCollection() reads them, so this order
            // has to be kept.
            getSomeVariable();
            uploadCollection();
            // Record log
            if (uploadTask != null) {
                HiAppLog.i(TAG, "task id:" + uploadTask.getId() + " upload finished");
            }
        }
    }

    /**
     * Handles errors other than UploadException: a null task is only logged, otherwise status 3 is
     * set and onException receives a generic 1100 error.
     */
    private void doWithThrowable(UploadTask uploadTask, Throwable t) {
        if (uploadTask == null) {
            HiAppLog.e(TAG, "[TASK: D" + "uploadTask is null]" + "quit Uploadrunnalbe, cause fatal error:", t);
        } else {
            HiAppLog.e(TAG, "[TASK:" + uploadTask.getName() + "]quit Uploadrunnalbe, cause fatal error:", t);
            uploadTask.setStatus(3);

            if (uploadTask
                .getTaskBean().getCallback() != null) {
                final UploadTaskHandler handler =
                    uploadTask
                        .getTaskBean().getCallback();
                uploadTask.copyToTaskBean();
                callExecutor.submit(new Callable<String>() {
                    @Override
                    public String call() {
                        handler.onException(uploadTask.getTaskBean(),
                            new UploadException(1100, "UNKNOW ERROR"));
                        return "Task name: " + uploadTask.getName() + " exception";
                    }
                });
            }
        }
    }

    /**
     * mutiUpload
     *
     * @throws UploadException mutiUpload exception
     */
    public void mutiUpload() throws UploadException {
        // Each call is one round; a failed round that qualifies for retry calls this method again
        // recursively, so roundCount, not a loop, bounds the attempts.
        uploadTask.throwIfInterrupt();
        HiAppLog.i(TAG, "TASK:[" + uploadTask.getName()
            + "]begin Uploadrunnable Upload, name:" + uploadTask.getName());

        // Progress bookkeeping starts fresh each round, so rate and throttling are measured from
        // the start of this attempt.
        resetLastReportData();
        // roundCount is never reset, so it counts rounds across the whole run and is later
        // recorded as connect_retry = roundCount - 1.
        roundCount++;
        HiAppLog.i(TAG, "uploadTask name: " + uploadTask.getName() + ", roundCount= " + roundCount);

        // Call the start method to upload files
        try {
            this.lastReportTime = System.currentTimeMillis();
            startUpload();
        } catch (UploadException e) {
            HiAppLog.e(TAG, "TASK[" + uploadTask.getName() + "failed, errorcode:" + e.getErrorCode()
                + ",  name:" + uploadTask.getName(), e);

            // Only retry when the retry limit has not been reached and cause of failure is
            // network exception
            if (roundCount > retryTime || !ExceptionCode.isNetworkException(e.getErrorCode())) {
                // With retryTime 2, network-class failures in rounds 1 and 2 are retried, and a
                // failure in round 3 is rethrown because 3 > 2; non-network codes are rethrown at
                // once.
                throw e;
            }

            mutiUpload();

        }
    }


    /**
     * originalPercent is set to 0 here, so the throttle in updateProgress() measures progress
     * against 0% in every round.
     */
    private void resetLastReportData() {
        this.originalPercent = 0;
        this.lastReportPercent = 0;
        this.lastReportTime = System.currentTimeMillis();
        this.lastReportTotal = 0;
    }


    private void startUpload() throws UploadException {
        HiAppLog.i(TAG, "TASK[" + uploadTask.getName() + "]" + " entry startUpload()");
        // The task and its response holder are reset before each attempt, so a retry does not
        // carry over the previous attempt's response.
        uploadTask.reset();
        uploadTask.getResponse().reset();

        String host;
        try {
            // The host is parsed here because it goes into the connection parameters; a malformed
            // URL maps to 1103.
            URL url = new URL(uploadTask.getUploadUrl());
            host = url.getHost();
        } catch (MalformedURLException e) {
            HiAppLog.e(TAG, "TASK[" + uploadTask.getName() + "] get host from url failed, cause");
            throw new UploadException(1103, "get host from url failed");
        }

        HiAppLog.i(TAG, "TASK[" + uploadTask.getName() + "] host: " + host);

        HttpConnectParams connParams = new HttpConnectParams();
        connParams.url = uploadTask.getUploadUrl();
        connParams.host = host;
        // Redirects are followed automatically, and the headers come from the task, including any
        // merged in by updateTaskBean().
        connParams.autoRedirect = true;
        connParams.headers = uploadTask.getHeaders();

        uploadTask.throwIfInterrupt();

        // Status 1 is set just before the request is sent; updateProgress() sets it again on each
        // report.
        uploadTask.setStatus(1);

        // The request processor receives this object as its UploadListener, which is the path by
        // which onUploadProgress() can be reached during sending.
        UploadRequestProcessor processor = new UploadRequestProcessor(uploadTask, this);

        // If connection fail, result is null.
        final UploadUtils.ConnectResult result = uploadUtils.tryConnect(processor, connParams);

        uploadTask.throwIfInterrupt();

        // A null result, or a failed result that carries no exception, gives no cause to classify,
        // so it becomes a generic 1100.
        if (result == null || (!result.isResultOK() && result.getException() == null)) {
            HiAppLog.e(TAG, "TASK[" + uploadTask.getName()
                + "]try connect failed, cause result is null");
            throw new UploadException(1100,
                "upload result or exception is null");
        }

        if (!result.isResultOK()) { // Connection fails for many reasons.
            Throwable exception = result.getException();
            HiAppLog.e(TAG, "TASK[" + uploadTask.getName() + "] upload result isn't ok:", exception);
            // IOExceptions are mapped to specific codes by doWithIOException(), which always
            // throws, so a failed result never reaches the response handling below.
            if (exception instanceof IOException) {
                doWithIOException((IOException) exception);
            } else {
                throw new UploadException(1100, exception.getMessage());
            }
        }

        // Get Response
        Response response = result.getResponse();
        if (response == null) {
            HiAppLog.i(TAG, "TASK[" + uploadTask.getName() + "] Response is null!");
            throw new UploadException(1100, "Response is null");
        }

        HiAppLog.i(TAG, "TASK[" + uploadTask.getName() + "] httpversion: " + response.getCode());

        // The body is read and stored before the response is closed and before the status is
        // checked, so the task's response holds the server body even for error codes.
        parseResponse(response);
        IoUtils.closeSecure(response);
        int responseCode = response.getCode();
        // The HTTP status is recorded as the statistics error code, even on success.
        collectUtil.setErrorCode(response.getCode());
        HiAppLog.i(TAG, "TASK[" + uploadTask.getName() + "] upload responseCode:"
                + responseCode);
        doWithResponseCode(responseCode);
        HiAppLog.i(TAG, "TASK[" + uploadTask.getName() + "] upload success !!!");
    }

    /**
     * -1 maps to 1110, while 416 and every other non-2xx code are thrown with the HTTP status
     * itself as the error code; for example, 204 / 100 = 2 passes and 302 / 100 = 3 throws.
     */
    private void doWithResponseCode(int responseCode) throws UploadException {
        if (responseCode == -1) {
            throw new UploadException(1110,
                " upload failed,response null");
        } else if (responseCode == 416) {
            // Notify to update server file
            String errorStr = "server file is wrong : " + 416
                + " response [name= " + uploadTask.getName() + ", uploadSize=" + uploadTask.getUploadLength()
                + "]";

            throw new UploadException(responseCode, errorStr);
        } else if (responseCode / 100 != 2) {
            String errorStr = "thread Upload failed:" + "bad http response [" + "responseCode=" + responseCode
                + "]";

            throw new UploadException(responseCode, errorStr);
        }
    }

    /**
     * Whether upload is complete.
     *
     * @return true if finished, otherwise false.
     */
    private boolean isUploadFinish() {
        // Completion needs exact equality, so both more and fewer bytes than the expected length
        // count as unfinished.
        return uploadTask.getUploadLength() == uploadTask.getAlreadyUploadSize();
    }

    @Override
    public void onUploadProgress() {
        // Not forced; whether anything is reported depends on the throttle in updateProgress().
        updateProgress(false);
    }

    private void updateProgress(boolean isForce) {
        final long curFileSize = uploadTask.getUploadLength();

        final long currentTime = System.currentTimeMillis();
        final long current = uploadTask.getAlreadyUploadSize();
        final int progress = uploadTask.calculateProgress();

        // While progress is less than 5 points above originalPercent, which is 0 after a reset,
        // reports may come every 800 ms and later every 1500 ms; at 3% the interval is 800, at 40%
        // it is 1500.
        final int calculateReportTimeOut =
            (progress - originalPercent < 5) ? 800
                : 1500;
        // Report when the timeout has passed, progress jumped by 10% or the report is forced
        if (progress - this.lastReportPercent > 0
            && ((currentTime - this.lastReportTime >= calculateReportTimeOut)
                || progress - this.lastReportPercent >= 10 || isForce)) {

            // The rate is bytes sent since the last report divided by elapsed seconds: 600000
            // bytes over 1500 ms gives 600000 / 1.5 = 400000 bytes per second.
            double lastRate = (currentTime - this.lastReportTime) / CONST_DOUBLE;
            uploadTask.setUploadRate((int) ((current - lastReportTotal) / (lastRate)));
            uploadTask.setProgress(progress);
            uploadTask.setStatus(1);
            // These three values are the baseline for the next report's interval, rate and
            // percentage checks.
            this.lastReportTime = currentTime;
            this.lastReportTotal = current;
            this.lastReportPercent = progress;
            HiAppLog.i(TAG, "["
                + "TASK:" + uploadTask.getName() + "|" + uploadTask.getId() + " Progress]" + "FileSize:"
                + curFileSize + ", " + "Finished:" + current + ", " + "Progress" + progress + "%, "
                + "Rate:" + uploadTask.getUploadRate() + " byte/sec");

            // Notify upper application to update progress
            if (uploadTask
                .getTaskBean().getCallback() != null) {
                final UploadTaskHandler handler =
                    uploadTask
                        .getTaskBean().getCallback();
                // The bean is refreshed from the task before submitting, so the handler reads the
                // progress and rate just set.
                uploadTask.copyToTaskBean();
                callExecutor.submit(new Callable<String>() {

                    @Override
                    public String call() {
                        handler.onProgress(uploadTask.getTaskBean());
                        return "Task name: " + uploadTask.getName() +
                            " progress: "+ uploadTask.getProgress();
                    }
                });

            }
        }
    }

    private void doUpload() throws UploadException {
        // Cleared first, so a failure anywhere in mutiUpload() leaves the task marked as not done.
        isTaskDone = false;

        mutiUpload();

        if (isUploadFinish()) {
            HiAppLog.i(TAG, "TASK:[" + uploadTask.getName() + "] upload is done.");
            // The forced report still needs progress above the last reported percentage, so it
            // sends the final value only if that value has not already been reported.
            updateProgress(true); // Force report and update progress
            isTaskDone = true;
        }
    }


    private void updateTaskBean() {
        UploadTaskBean taskBean = uploadTask.getTaskBean();
        // The callback is asked only when the bean lacks a URL or headers; if both are already
        // set, nothing here changes.
        if (taskBean.getUrl() == null || taskBean.getRequestHeaders() == null) {
            UploadTaskHandler handler = uploadTask
                .getTaskBean().getCallback();
            if (handler != null) {
                // Unlike the other callbacks, this handler is called synchronously on the upload
                // thread, so it can fill the bean in place before the task is checked.
                handler.updateTaskBean(taskBean);
                // Only a non-empty URL replaces the task's URL; bean headers are added to the
                // task's headers and overwrite entries with the same key.
                if (taskBean.getUrl() != null && !taskBean.getUrl().isEmpty()) {
                    uploadTask.setUploadUrl(taskBean.getUrl());
                }
                Map<String, String> headers = uploadTask.getHeaders();
                Map<String, String> taskBeanHeaderes = taskBean.getRequestHeaders();
                if (taskBeanHeaderes != null && !taskBeanHeaderes.isEmpty()) {
                    for (Map.Entry<String, String> entry : taskBeanHeaderes.entrySet()) {
                        headers.put(entry.getKey(), entry.getValue());
                    }
                }
            }
        }
    }

    private void parseResponse(Response response) {
        // The whole body is buffered in memory in 1 KB reads; an IOException while reading is
        // logged, and the part read so far is kept.
        InputStream is = response.getBody().getInputStream();
        ByteArrayOutputStream sb = new ByteArrayOutputStream();
        byte[] bytes = new byte[1024];
        int len;
        try {
            while ((len = is.read(bytes)) != -1) {
                sb.write(bytes, 0, len);
            }
        } catch (IOException e) {
            HiAppLog.e(TAG, "TASK[" + uploadTask.getName() + " body ]", e);
        } finally {
            FileUtil.close(is);
        }
        uploadTask.getResponse().setStatus(response.getCode());
        uploadTask.getResponse().getExtendsMap().put("totalTime",
            String.valueOf(System.currentTimeMillis() - uploadTask.getRequestStartTime()));
        // Body bytes are decoded as UTF-8 whatever charset the server declares.
        uploadTask.getResponse().setBody(new String(sb.toByteArray(), Charset.forName("utf-8")));

        Headers headers = response.getHeaders();
        Map<String, List<String>> responseHeaders = uploadTask.getResponse().getHeaders();
        if (headers != null) {
            Map<String, List<String>> headerMap = headers.toMultimap();
            if (headerMap != null && !headerMap.isEmpty()) {
                for (Map.Entry<String, List<String>> entry2 : headerMap.entrySet()) {
                    // Header names are lowercased so lookups do not depend on the server's casing;
                    // names that differ only in case collapse into one entry, and the later one
                    // wins.
                    responseHeaders.put(entry2.getKey().toLowerCase(Locale.ROOT), entry2.getValue());
                }
            }
        }
    }

    private void doWithIOException(IOException e) throws UploadException {
        String errorMsg = e.getMessage();
        int errorCode;
        // Socket timeouts get the fixed code 110200; other IOExceptions are classified by their
        // message and then by their type.
        if (e instanceof SocketTimeoutException) {
            errorCode = 110200;
        } else {
            errorCode = getErrorCodeFromException(e);
        }
        HiAppLog.e(TAG, "[TASK:" + uploadTask.getName() + "] error: doWithIOException" + " code="
            + errorCode, e);

        // An empty message is replaced, so the thrown UploadException always carries text.
        errorMsg = StringUtils.isEmpty(errorMsg) ? "IO exception" : errorMsg;
        throw new UploadException(errorCode, errorMsg);
    }

    private int getErrorCodeFromException(IOException e) {
        // 1102 is both the default and the result when message matching finds nothing, which is
        // why a 1102 from the message falls through to the type-based check.
        int lastErrorCode = 1102;
        if (e != null) {
            String errorMessage = e.getMessage();
            if (StringUtils.isEmpty(errorMessage)) {
                // An exception with no message cannot be classified and is reported as the generic
                // 1100.
                lastErrorCode = 1100;
                return lastErrorCode;
            } else {
                String errorMessageTmp = errorMessage.toLowerCase(Locale.ROOT);
                // First judge according to the errorMessage in IOException
                int resultCode = ExceptionCode.getErrorCodeFromMsg(errorMessageTmp);
                HiAppLog.i(TAG, "downloadTask name: " + uploadTask.getName()
                    + ",the resultCode from errorMessage is:" + resultCode);

                if (resultCode != 1102) {
                    lastErrorCode = resultCode;
                    return lastErrorCode;
                }

                lastErrorCode = ExceptionCode.getErrorCodeFromException(e, errorMessageTmp);
            }

        }
        HiAppLog.i(TAG, "downloadTask name: " + uploadTask.getName()
            + ",the last resultCode is:" + lastErrorCode);
        return lastErrorCode;
    }

    private void uploadCollection() {
        // LinkedHashMap keeps the keys in insertion order for the analytics record.
        LinkedHashMap<String, String> infoMap = new LinkedHashMap<>();
        infoMap.put("sdk_type", collectUtil.getSdkType());
        infoMap.put("sdk_name", collectUtil.getSdkName());
        infoMap.put("sdk_version", collectUtil.getSdkVersion());
        infoMap.put("domain", collectUtil.getDomain());
        infoMap.put("server_ip", collectUtil.getServerIp());
        infoMap.put("total_time", String.valueOf(collectUtil.getTotalTime()));
        infoMap.put("file_size", String.valueOf(collectUtil.getFileSize()));
        infoMap.put("error_code", collectUtil.getErrorCode());
        infoMap.put("protocol", collectUtil.getProtocol());
        infoMap.put("protocol_impl", collectUtil.getProtocolImpl());
        HiAppLog.i(TAG, "error_code: " + collectUtil.getErrorCode());
        infoMap.put("network_type", String.valueOf(collectUtil.getNetworkType()));
        infoMap.put("connect_retry", String.valueOf(collectUtil.getConnectRetry()));
        infoMap.put("read_retry", String.valueOf(collectUtil.getReadRetry()));
        infoMap.put("request_retry", String.valueOf(collectUtil.getRequestRetry()));
        infoMap.put("task_num", String.valueOf(collectUtil.getTaskNum()));

        if (uploadTask != null) {
            Map<String, String> taskInfo = uploadTask.getTaskBean().getLogInfo();
            // When the task's log info has no trace_id, a random UUID is used and the rest of the
            // log info is left out; otherwise all log info is merged and can overwrite the SDK
            // fields above.
            if (taskInfo.get("trace_id") == null) {
                infoMap.put("trace_id", UUID.randomUUID().toString());
            } else {
                infoMap.putAll(taskInfo);
            }
        }

        HiAnalyticLog.upload(infoMap);
    }

    private void getSomeVariable() {
        if (uploadTask == null) {
            HiAppLog.e(TAG, "task is null, getSomeVariable terminate");
            return;
        }
        // connect_retry is roundCount - 1, so a task that succeeded in its first round reports 0.
        collectUtil.setNetworkType(NetworkUtil.getNetworkType());
        collectUtil.setConnectRetry(roundCount - 1);
        collectUtil.setFileSize(uploadTask.getAlreadyUploadSize());
        collectUtil.setTotalTime(System.currentTimeMillis() - uploadTask.getRequestStartTime());
        String mUrl = uploadTask.getUploadUrl();
        // With no URL, the domain and server IP keep whatever values CollectUtil already held.
        if (StringUtils.isEmpty(mUrl)) {
            return;
        }
        String host = "";
        String serverIp = "";
        try {
            URL netUrl = new URL(mUrl);
            host = netUrl.getHost();
            // This performs a DNS lookup on the calling thread; on failure, the host or the IP
            // stays an empty string.
            serverIp = InetAddress.getByName(host).getHostAddress();
        } catch (MalformedURLException e) {
            HiAppLog.e(TAG, "uploadTask name: " + uploadTask.getName() + "MalformedURLException", e);
        } catch (UnknownHostException e) {
            HiAppLog.e(TAG, "uploadTask name: " + uploadTask.getName() + "UnknownHostException", e);
        } finally {
            // The finally block stores whatever was resolved, so a failed lookup still records the
            // host with an empty server IP.
            collectUtil.setDomain(host);
            collectUtil.setServerIp(serverIp);
        }
    }
}
