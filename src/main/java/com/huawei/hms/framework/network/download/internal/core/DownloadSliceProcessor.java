/*
 * Downloads one byte range (a slice) of a task's file over HTTP on a background thread and writes
 * it into the task's temporary file at the matching offset. run() calls downloadOneSlice, which on
 * each pass builds a range request from the slice start plus the bytes already finished, connects
 * through DownloadUtils, and copies the response headers and status into the task's response
 * object. It then checks the status code, opens and seeks the temp file, and hands the stream to
 * readStream. readStream batches network reads into a large buffer, writes them out, and advances
 * the slice's finished count, so a later pass resumes after the last written byte. IOExceptions go
 * through doWithIOException, which either allows another pass or throws a coded DownloadException.
 * Completion, failure and progress are reported to the listener while holding its monitor.
 */
package com.huawei.hms.framework.network.download.internal.core;

import android.os.Process;

import com.huawei.hms.framework.network.download.DownloadException;
import com.huawei.hms.framework.network.download.internal.constants.ExceptionCode;
import com.huawei.hms.framework.network.download.internal.transporter.DownloadUtils;
import com.huawei.hms.framework.network.download.internal.transporter.HttpConnectParams;
import com.huawei.hms.framework.network.download.internal.utils.CollectUtil;
import com.huawei.hms.framework.network.download.internal.utils.CreateFileUtil;
import com.huawei.hms.framework.network.download.internal.utils.FileUtil;
import com.huawei.hms.framework.network.download.internal.utils.HiAppLog;
import com.huawei.hms.framework.network.download.internal.utils.StringUtils;
import com.huawei.hms.framework.network.restclient.Headers;
import com.huawei.hms.framework.network.restclient.hwhttp.Response;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Each instance keeps its own counters, retry count and readFinish flag. When the task's file size
 * is zero, run() uses readFinish instead of the byte count to decide whether the slice completed.
 */
public class DownloadSliceProcessor implements Runnable {
    private static final String TAG = "DownloadSliceProcessor";

    /**
     * Used as zero for counters and buffer offsets, and as the end-of-stream limit for read().
     */
    private static final int FIRST_INIT = 0;

    /**
     * Bytes received from the network. They are only logged at the end of run(), next to
     * totalWrite.
     */
    long totalRead = 0;

    long totalWrite = 0;

    private DownloadTask downloadTask = null;

    private DownloadSlice downloadSlice = null;

    private DownloadListener listener = null;

    /**
     * Volatile, so other threads calling isSliceDone() see the value that run() sets when it ends.
     */
    private volatile boolean isSliceDone = false;

    /**
     * Counts consecutive failed passes. It is reset at the start of downloadOneSlice and on every
     * successful read, and doWithIOException gives up once it passes 2.
     */
    private int sliceRetryCount = 0;

    private String urlStr = "";

    /**
     * Cleared at the start of each pass and set to the host only after a connect result passes its
     * checks, so error messages from earlier failures show it empty.
     */
    String hostStr = "";

    String httpVersion = "";

    /**
     * Set when the stream is read to its end, or when the status has no body to read.
     */
    private boolean readFinish = false;

    private CollectUtil collectUtil;
    DownloadUtils downloadUtils;

    public DownloadSliceProcessor(DownloadTask downloadTask, DownloadSlice downloadSlice,
                                  DownloadListener listener, DownloadUtils downloadUtils) {
        this.downloadTask = downloadTask;
        this.downloadSlice = downloadSlice;
        this.listener = listener;
        this.collectUtil = downloadTask.getCollectUtil();
        this.downloadUtils = downloadUtils;
    }

    public DownloadSlice getDownloadSlice() {
        return downloadSlice;
    }

    public boolean isSliceDone() {
        return isSliceDone;
    }

    public void setSliceDone(boolean isSliceDone) {
        this.isSliceDone = isSliceDone;
    }

    /**
     * Expected length uses an inclusive end: start 0 and end 999 give 1000 bytes. If the stored
     * status is readable and finished is only 800, this returns true and run() reports error 1100.
     */
    private boolean needContinueDownload() {
        boolean bNeeded = false;
        // the slice's finished size not enough
        long readLen = downloadSlice.getEnd() - downloadSlice.getStart() + 1;
        if (StringUtils.checkReadableStream(downloadTask.getResponse().getStatus())
                && readLen > downloadSlice.getFinished()) {
            bNeeded = true;
        }
        return bNeeded;
    }

    boolean lengthCheckedBeforeDownload = false;

    /**
     * Reads 8 KB chunks into a 1 MB buffer and writes the buffer when the next chunk would
     * overflow it or more than a second has passed since the last write. The slice's finished
     * count only grows after a write succeeds.
     */
    private void readStream(BufferedInputStream bufferedInputStream, RandomAccessFile raf)
        throws IOException, DownloadException {
        int read = FIRST_INIT;
        // 8KB input buffer.
        byte[] streamBuf = new byte[8192];

        // write if deltaRead + buffered portion > convBufSize, or last write > writeTimeInterval
        final int convBufSize = 1024 * 1024;
        byte[] convBuffer = new byte[convBufSize];
        int length = FIRST_INIT;
        // Starting 500 ms in the past lets the first time-based write happen after about half a
        // second instead of a full second.
        long lastWrite = System.currentTimeMillis() - 500;
        // between two writes, the minmum time interval
        final long writeTimeInterval = 1000;
        try {
            while ((read = bufferedInputStream.read(streamBuf)) > FIRST_INIT) {
                // Any data received counts as progress, so the consecutive-failure count starts
                // over.
                sliceRetryCount = FIRST_INIT;
                totalRead += read;

                // Write the data to the local file.
                if (length + read > convBufSize || System.currentTimeMillis() > lastWrite + writeTimeInterval) {
                    if (length > FIRST_INIT) {
                        try {
                            raf.write(convBuffer, FIRST_INIT, length);
                            lastWrite = System.currentTimeMillis();
                            downloadSlice.setFinished(downloadSlice.getFinished() + length);
                            totalWrite += length;
                        } catch (IOException e) {
                            HiAppLog.e(TAG, "downloadTask name: " + downloadTask.getName()
                                    + "write file failed:", e);
                            // A local write failure becomes code 1108, which downloadOneSlice
                            // rethrows without another pass.
                            throw new DownloadException(1108, e.getMessage());
                        }
                        // Progress is reported only after data reaches the file, not on every
                        // network read.
                        notifyProgress();
                    }
                    length = FIRST_INIT;
                }
                System.arraycopy(streamBuf, FIRST_INIT, convBuffer, length, read);
                length += read;

                // check whether the given task interrupted by user.
                downloadTask.throwIfInterrupt();

                // check failed exception.
                downloadTask.throwIfException();
            }
            // End of stream: write whatever is still buffered.
            if (length > FIRST_INIT) {
                try {
                    raf.write(convBuffer, FIRST_INIT, length);
                    downloadSlice.setFinished(downloadSlice.getFinished() + length);
                    totalWrite += length;
                } catch (IOException e) {
                    HiAppLog.e(TAG, "downloadTask name: " + downloadTask.getName()
                            + "write file failed:", e);
                    throw new DownloadException(1108, e.getMessage());
                }
                notifyProgress();
                length = FIRST_INIT;
            }
            // Reached only when read() returns end of stream, not when an exception leaves the
            // loop.
            readFinish = true;
        } finally {
            // When an interrupt, a task failure or a network error leaves the loop, the buffered
            // bytes are still written so the next range starts after them. A write error here is
            // only logged so the original exception keeps propagating. On the normal path length
            // is already zero.
            if (length > FIRST_INIT) {
                try {
                    raf.write(convBuffer, FIRST_INIT, length);
                    downloadSlice.setFinished(downloadSlice.getFinished() + length);
                    totalWrite += length;
                    notifyProgress();
                } catch (IOException e) {
                    HiAppLog.e(TAG, "downloadTask name: " + downloadTask.getName()
                            + "write file failed:", e);
                }
            }
        }
    }

    /**
     * Status -1 gives code 1110. Status 416 throws with code 416 and the range and size details.
     * Any status other than 200, 206 or 304 throws with the status itself as the code.
     */
    private void checkResponseCode(final int httpResponseCode, final long start, final long end)
        throws DownloadException {
        HiAppLog.i(TAG, "downloadTask name: " + downloadTask.getName()
            + ", the httpResponseCode is:" +  httpResponseCode);
        if (httpResponseCode == -1) {
            String errorMsg = " thread download failed,response null, hostStr=" + hostStr;
            throw new DownloadException(1110, errorMsg);
        }
        if (httpResponseCode == 416) {
            StringBuilder errBuffer = new StringBuilder();
            errBuffer.append("server file is wrong : ")
                .append(416)
                .append(" response [package= ")
                .append(downloadTask.getComment())
                .append(", storeSize=")
                .append(downloadTask.getFileSize())
                .append(", fullSize=")
                .append(downloadTask.getBackupFileSize())
                .append(", rangeStart=")
                .append(start)
                .append(", rangeEnd=")
                .append(end)
                .append(", hostStr=")
                .append(hostStr)
                .append("]");
            throw new DownloadException(httpResponseCode, errBuffer.toString());
        }
        if (httpResponseCode != 200
            && httpResponseCode != 206
            && httpResponseCode != 304) {
                StringBuilder errBuffer = new StringBuilder();
                errBuffer.append("thread download failed:bad http response [responseCode=")
                    .append(httpResponseCode)
                    .append(", hostStr=")
                    .append(hostStr)
                    .append("]");
                throw new DownloadException(httpResponseCode, errBuffer.toString());
        }
    }

    /**
     * Loops while retry is true. It stays true only when an IOException was handled by
     * doWithIOException without a throw. A DownloadException or any other exception ends the
     * slice, while a break ends it quietly and lets run() judge the result.
     */
    private void downloadOneSlice() throws DownloadException {
        // check whether the given task interrupted by user.
        downloadTask.throwIfInterrupt();

        // check failed exception.
        downloadTask.throwIfException();
        HiAppLog.i(TAG, "downloadOneSlice begin, task:" + downloadTask.getName());
        sliceRetryCount = FIRST_INIT;

        urlStr = downloadSlice.getDownloadUrl();
        URL urlObj = null;
        String host = null;
        try {
           // A malformed URL is only logged. The host stays null and the connection is still
           // attempted with urlStr.
           urlObj = new URL(urlStr);
           host = urlObj.getHost();
        } catch (MalformedURLException e) {
            HiAppLog.e(TAG, "downloadTask name: " + downloadTask.getName() + "downloadOneRangeWithOkHttp");
        }

        boolean retry = true;
        RandomAccessFile raf = null;
        InputStream inputStream = null;
        BufferedInputStream bufferedInputStream = null;
        Response response = null;

        do {
            response = null;
            try {
                hostStr = "";
                // check whether the given task interrupted by user.
                downloadTask.throwIfInterrupt();

                // check failed exception.
                downloadTask.throwIfException();
                // Resumes after the bytes already written: with start 1000 and finished 300, the
                // request covers 1300 through the end.
                long rangeStart = downloadSlice.getStart() + downloadSlice.getFinished();
                long rangeEnd = downloadSlice.getEnd();
                HiAppLog.i(TAG, "downloadOneRange before connect, task:" + downloadTask.getName()
                    + ", host =" + host + ", protocol= " + " range:" + rangeStart + "---" + rangeEnd);
                HttpConnectParams httpConnectParams = new HttpConnectParams();
                httpConnectParams.url = urlStr;
                httpConnectParams.host = host;
                httpConnectParams.start = rangeStart;
                httpConnectParams.end = rangeEnd;
                httpConnectParams.autoRedirect = true;
                httpConnectParams.requestHeaders = downloadTask.getRequestHeaders();
                DownloadUtils.ConnectResult connectResult = downloadUtils.tryConnect(downloadTask, httpConnectParams);
                // check whether the given task interrupted by user.
                downloadTask.throwIfInterrupt();

                // check failed exception.
                downloadTask.throwIfException();
                // A failed connect rethrows its stored exception. An IOException then takes the
                // retry path and anything else becomes code 1100.
                checkConnectResult(connectResult);
                response = connectResult.getResponse();

                int httpResponseCode = response.getCode();
                hostStr = host;
                collectUtil.setErrorCode(response.getCode());
                Headers headers = response.getHeaders();
                // Response headers are merged into the task-level response map with lower-cased
                // keys, replacing entries of the same name.
                Map<String, List<String>> headerFields = downloadTask.getResponse().getHeaders();
                if (headers != null) {
                    Map<String, List<String>> map = headers.toMultimap();
                    if ((map != null) && (!map.isEmpty())) {
                        for (Map.Entry<String, List<String>> entry : map.entrySet()) {
                            headerFields.put(entry.getKey().toLowerCase(Locale.ROOT), entry.getValue());
                        }
                    }
                }
                // needContinueDownload later reads this stored status.
                downloadTask.getResponse().setStatus(response.getCode());
                HiAppLog.i(TAG, "hostStr=" + hostStr + " httpVersion:" + httpVersion);
                checkResponseCode(httpResponseCode, rangeStart, rangeEnd);
                // When StringUtils.checkReadableStream rejects the status, nothing is read and the
                // slice is marked as finished reading.
                if (!StringUtils.checkReadableStream(httpResponseCode)) {
                    readFinish = true;
                    break;
                }

                inputStream = response.getBody().getInputStream();
                if (inputStream == null) {
                    HiAppLog.e(TAG, "get inputStream from response failed,  in == null");
                    // Breaks without setting readFinish, so run() fails an unknown-size task and
                    // checks the byte count otherwise.
                    break;
                }
                bufferedInputStream = new BufferedInputStream(inputStream);

                try {
                    // use randomaccessfile to write file
                    raf = CreateFileUtil.newRandomAccessFile(downloadTask.getTmpFilePath(), "rwd");
                    // The temp file begins at the task's start position, so the offset is relative
                    // to it: task start 5000 and range start 6300 give offset 1300. Mode "rwd"
                    // makes each content write go to the device synchronously.
                    raf.seek(rangeStart - downloadTask.getStartPostition());
                } catch (IOException ioException) {
                    HiAppLog.e(TAG, "downloadTask name: " + downloadTask.getName()
                            + "get file failed", ioException);
                    throw new DownloadException(1107, ioException.getMessage());
                }
                readStream(bufferedInputStream, raf);
                // Ends the loop only after readStream returns normally.
                retry = false;
            } catch (IOException e) {
                HiAppLog.e(TAG, "downloadTask name: " + downloadTask.getName()
                        + "catch IO exception in downloadOneSlice: hostStr = " + hostStr + ", Cause:", e);
                // Returns normally only when another pass is allowed, and that pass recomputes the
                // range from the updated finished count.
                doWithIOException(e);
            } catch (DownloadException e) {
                HiAppLog.e(TAG, "downloadTask name: " + downloadTask.getName()
                        + "catch DownloadException in downloadOneSlice");
                throw e;
            } catch (Exception e) {
                HiAppLog.e(TAG, "downloadTask name: " + downloadTask.getName()
                        + "catch Exception in downloadOneSlice, error:", e);
                throw new DownloadException(1100, e.getMessage());
            } finally {
                // close the connection
                FileUtil.close(raf);
                FileUtil.close(inputStream);
                FileUtil.close(bufferedInputStream);
                if (response != null) {
                    try {
                        response.close();
                    } catch (IOException e) {
                        HiAppLog.w(TAG, "the response hasn't been closed!");
                    }
                }
                collectUtil.setReadRetry(sliceRetryCount);
            }
        } while (retry);
    }

    /**
     * A null result, or a failure with no exception attached, gives code 1100. A failure with an
     * exception rethrows that exception unchanged.
     */
    private void checkConnectResult(DownloadUtils.ConnectResult connectResult) throws Exception {
        if (connectResult == null || (!connectResult.isReultOk() && connectResult.getException() == null)) {
            HiAppLog.e(TAG, "try connect failed, cause result is null");
            throw new DownloadException(1100, "tryConnect result == null");
        }
        if (!connectResult.isReultOk()) {
            throw connectResult.getException();
        }
    }

    /**
     * Timeouts are always retryable, and other IOExceptions only when their mapped code is in
     * needRetryByErrorCode. With the count reset to zero, the first and second timeouts allow a
     * new pass. The third raises the count to 3 and throws 110200 with the exception message, or
     * "IO exception" when the message is empty.
     */
    private void doWithIOException(IOException e) throws DownloadException {
        String ipStr = e.getMessage();
        boolean scanFile = false;
        boolean needRetry = false;
        final int outTimeErrorCode = 110200;
        int failedCode = FIRST_INIT;
        if (e instanceof SocketTimeoutException) {
            needRetry = ++sliceRetryCount <= 2 ? true : false;
            scanFile = !needRetry;

            failedCode = outTimeErrorCode;
        } else {
            failedCode = getErrorCodeFromException(e);
            needRetry = needRetryByErrorCode(failedCode);
            // Short-circuit: the count only grows when the code is retryable, so a non-retryable
            // code throws at once.
            needRetry = (needRetry && ++sliceRetryCount <= 2) ? true : false;
            scanFile = !needRetry;
        }

        if (scanFile) {
            HiAppLog.e(TAG, "downloadTask name: " + downloadTask.getName()
                    + "DownloadSlice faile, retrycount="
                    + sliceRetryCount + ", code=" + failedCode);
            if (StringUtils.isEmpty(ipStr)) {
                HiAppLog.e(TAG, "downloadTask name: " + downloadTask.getName()
                        + " , and the Exception is:" + e);
                ipStr = "IO exception";
            }
            throw new DownloadException(failedCode, ipStr);
        }
    }

    /**
     * An empty message gives 1100. Otherwise the lower-cased message is matched first, and 1102
     * from that lookup means no match, so the exception itself is examined next. A null exception
     * yields 1102.
     */
    private int getErrorCodeFromException(IOException e) {
        int failedCode = 1102;
        if (e != null) {
            String message = e.getMessage();
            if (StringUtils.isEmpty(message)) {
                return 1100;
            }
            String errorMessage = message.toLowerCase(Locale.ROOT);
            failedCode = ExceptionCode.getErrorCodeFromMsg(errorMessage);
            HiAppLog.i(TAG, "downloadTask name: " + downloadTask.getName()
                + ",the resultCode from errorMessage is:" + failedCode);
            if (failedCode != 1102) {
                return failedCode;
            }
            failedCode = ExceptionCode.getErrorCodeFromException(e, errorMessage);
        }
        HiAppLog.i(TAG, "downloadTask name: " + downloadTask.getName() + ",the last resultCode is:" + failedCode);
        return failedCode;
    }

    /**
     * After downloadOneSlice returns, the result is checked a second time: an unknown size (0)
     * needs readFinish, and a known size needs finished to cover the range. Other Throwables are
     * wrapped as 1100, and failures pass this processor to the listener.
     */
    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        HiAppLog.i(TAG, "one download thread begin: " + downloadTask.getName()
                + " thread:" + Thread.currentThread().getId() + " start pos= " + downloadSlice.getStart());
        try {
            downloadOneSlice();
            // With no known file size the byte count can't be checked, so completion rests on
            // readFinish.
            if (downloadTask.getFileSize() == 0) {
                if (!readFinish) {
                    throw new DownloadException(1100, "download slice is not finish");
                }
            } else {
                if (needContinueDownload()) {
                    throw new DownloadException(1100, "download slice size is error");
                }
            }
            isSliceDone = true;
            notifySucceed();
        } catch (DownloadException dex) {
            HiAppLog.e(TAG, "DownloadException one download slice failed: task="
                    + downloadTask.getName() + ", error:", dex);
            isSliceDone = false;
            notifyFailed(dex);
        } catch (Throwable ex) {
            HiAppLog.e(TAG, "Throwable one download slice failed: task=" + downloadTask.getName()
                    + ", error:", ex);
            DownloadException finalE =
                    new DownloadException(1100, ex.getMessage());
            isSliceDone = false;
            notifyFailed(finalE);
        } finally {
            HiAppLog.i(TAG, "one download thread end: task=" + downloadTask.getName()
                    + ", sliceId= " + downloadSlice.getSliceId() + ", start = " + downloadSlice.getStart()
                    + " , totalRead = " + totalRead + ", totalWrite=" + totalWrite);
        }
    }

    /**
     * Callbacks run while holding the listener's monitor, so processors sharing one listener never
     * call it at the same time.
     */
    private void notifySucceed() {
        synchronized (listener) {
            listener.onDownloadCompleted();
        }
    }

    private void notifyFailed(DownloadException e) {
        synchronized (listener) {
            listener.onDownloadFailed(e, this);
        }
    }

    private void notifyProgress() {
        synchronized (listener) {
            listener.onDownloadProgress();
        }
    }

    /**
     * Only these codes allow another pass after a non-timeout IOException. Any other code ends the
     * slice on its first failure.
     */
    private boolean needRetryByErrorCode(final int errorCode) {
        return (errorCode == 110203 || errorCode == 110204
                || errorCode == 110205 || errorCode == 110201
                || errorCode == 110210);
    }
}
