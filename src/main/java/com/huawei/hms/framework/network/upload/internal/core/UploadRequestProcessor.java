/*
 * Streams a task's files as an HTTP request body. Nothing is held in body(); writeTo reads each
 * FileBean's byte range from disk and copies it to the output stream in chunks of at most 1 MB.
 * After each chunk it records the running byte total on the UploadTask and calls the listener. It
 * checks the task's interrupt flag before opening each file, before each write and after each
 * file, turning a cancel into an InterruptedIOException. contentLength reports the task's summed
 * upload length, the content type comes from the task's headers, and timing values go into the
 * task response's extends map.
 */
package com.huawei.hms.framework.network.upload.internal.core;

import com.huawei.hms.framework.network.restclient.hwhttp.RequestBody;
import com.huawei.hms.framework.network.upload.FileBean;
import com.huawei.hms.framework.network.upload.UploadException;
import com.huawei.hms.framework.network.upload.internal.utils.CreateFileUtil;
import com.huawei.hms.framework.network.upload.internal.utils.FileUtil;
import com.huawei.hms.framework.network.upload.internal.utils.HiAppLog;
import com.huawei.hms.framework.network.upload.internal.utils.StringUtils;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.List;
import java.util.Map;

public class UploadRequestProcessor extends RequestBody {
    private static final String TAG = "UploadRequestProcessor";

    /**
     * Upper bound of the read buffer; a range shorter than this gets a buffer of exactly its
     * length.
     */
    private static final int ONE_MB = 1048576;
    private static final int INIT_ZERO = 0;
    private UploadListener listener = null;
    private UploadTask uploadTask;

    public UploadRequestProcessor(UploadTask uploadTask, UploadListener callback) {
        this.uploadTask = uploadTask;
        this.listener = callback;
    }

    @Override
    public byte[] body() {
        // Returns an empty array; the bytes are produced only through writeTo.
        return new byte[0];
    }

    @Override
    public String contentType() {
        // 设置content type
        Map<String, String> headers = uploadTask.getHeaders();
        if (headers != null && !headers.isEmpty()) {
            // Only a non-empty value under the exact key "Content-Type" overrides the octet-stream
            // default.
            if (!StringUtils.isEmpty(headers.get("Content-Type"))) {
                return headers.get("Content-Type");
            }
        }

        return "application/octet-stream";
    }

    @Override
    public void writeTo(OutputStream bufferedSink) throws IOException {
        HiAppLog.i(TAG, "TASK[" + uploadTask.getName() + "] entry UploadRequestProcessor.writeTo()");
        long time = System.currentTimeMillis();
        // requestTime is the delay from the task's request start time until the body begins
        // writing.
        uploadTask.getResponse().getExtendsMap().put(
                "requestTime", String.valueOf(time - uploadTask.getRequestStartTime()));
        RandomAccessFile randomAccessFile;
        // Counts bytes across all files, so progress reported during a later file includes the
        // earlier ones.
        long allUploadCount = 0L;

        List<FileBean> fileBeans = uploadTask.getFileBean();
        for (FileBean fileBean : fileBeans) {
            long uploadSize = fileBean.getUploadLength();
            // For example 2621440 bytes gives a 1048576-byte buffer while 300 bytes gives a
            // 300-byte one; a zero length gives an empty buffer, the first read returns 0 and
            // nothing is written for that file.
            int bufSize = uploadSize > ONE_MB ? ONE_MB : (int) uploadSize;
            byte[] buf = new byte[bufSize];
            int bufCount = 0;
            randomAccessFile = null;

            HiAppLog.i(TAG, "TASK[" + uploadTask.getName()
                + "]begin to read file and upload to server[bufSize:" + buf.length
                + ", uploadSize:" + uploadSize + "]");

            try {
                uploadTask.throwIfInterrupt();
                randomAccessFile = CreateFileUtil.newRandomAccessFile(fileBean.getFilePath(), "r");
                // A range running past the end of the file throws an IOException, which the
                // generic catch below turns into an InterruptedIOException.
                if (fileBean.getStarPosition() + fileBean.getUploadLength() > randomAccessFile.length()) {
                    HiAppLog.e(TAG, "TASK[" + uploadTask.getName() + "]"
                        + "uploadTask pos + upload length is outoff filesize"
                        + ", FileSize:" + randomAccessFile.length()
                        + ", startPos:" + fileBean.getStarPosition()
                        + ", uploadLength:" + fileBean.getUploadLength());
                    throw new IOException("uploadTask pos + upload length outof filesize");
                }
                randomAccessFile.seek(fileBean.getStarPosition());
                int r;
                long tmpUploadSize = 0L;
                int size = bufSize;

                // Each read asks for at most size bytes, the space left in the buffer capped by
                // the bytes left in the range, so the loop ends when size reaches 0 and the read
                // returns 0, or at end of file. Tracing 2621440 bytes: two full 1048576-byte
                // buffers are written, size becomes 524288, that read leaves bufCount at 524288,
                // size drops to 0 and the loop exits.
                while ((r = randomAccessFile.read(buf, bufCount, size)) > 0) {
                    tmpUploadSize += r;
                    bufCount += r;
                    allUploadCount += r;

                    if (bufCount >= bufSize) {
                        uploadTask.throwIfInterrupt();
                        bufCount = 0;
                        HiAppLog.i(TAG, "TASK[" + uploadTask.getName() + "] buffer is full, upload to server");
                        try {
                            // Write failures are wrapped so the catch below can rethrow the
                            // original stream IOException instead of an InterruptedIOException.
                            bufferedSink.write(buf, 0, buf.length);
                        } catch (IOException e) {
                            throw new OkIOException(e);
                        }

                        // Progress is set to the cumulative total only after the bytes are
                        // written, then the listener is notified.
                        uploadTask.setAlreadyUploadSize(allUploadCount);
                        listener.onUploadProgress();
                        size = bufSize;
                    } else {
                        size = bufSize - bufCount;
                    }

                    long left = uploadSize - tmpUploadSize;
                    if (left < size) {
                        size = (int) left;
                    }
                }
                // Writes the partial last buffer, the 524288-byte tail in the example above.
                if (bufCount > 0) {
                    uploadTask.throwIfInterrupt();
                    try {
                        bufferedSink.write(buf, 0, bufCount);
                    } catch (IOException e) {
                        throw new OkIOException(e);
                    }
                    uploadTask.setAlreadyUploadSize(allUploadCount);
                    listener.onUploadProgress();
                }
                uploadTask.throwIfInterrupt();
                HiAppLog.i(TAG, "TASK[" + uploadTask.getName() + "]success:read file and upload to server");
            } catch (OkIOException e) {
                HiAppLog.e(TAG, "TASK[" + uploadTask.getName() + "]error:read file and upload to server, cause:",
                    e.getCause());
                throw (IOException) e.getCause();
            } catch (UploadException e) {
                HiAppLog.e(TAG, "TASK[" + uploadTask.getName() + "]error:read file and upload to server, cause UploadException:",
                    e);
                throw new InterruptedIOException(e.getMessage());
            } catch (Exception e) {
                HiAppLog.e(TAG, "TASK[" + uploadTask.getName()
                    + "]error:read file and upload to server, unknow exception:", e);
                throw new InterruptedIOException(e.getMessage());
            } finally {
                // Closes each file after its range is processed, also when reading fails or the
                // task is interrupted.
                FileUtil.close(randomAccessFile);
            }
        }
        HiAppLog.i(TAG, "TASK[" + uploadTask.getName() + "]end read file and upload to server ...");
        // responseTime is the duration of writeTo itself, and is recorded only when every file was
        // written without an exception.
        uploadTask.getResponse().getExtendsMap().put(
                "responseTime", String.valueOf(System.currentTimeMillis() - time));
    }

    @Override
    public long contentLength() throws IOException {
        // Equals the sum of the FileBeans' upload lengths computed in UploadTask.setFileBean,
        // which matches the bytes writeTo writes when every range fits its file.
        HiAppLog.i(TAG, "TASK[" + uploadTask.getName() + "] contentLength() " + uploadTask.getUploadLength());
        return uploadTask.getUploadLength();
    }

    public UploadTask getUploadTask() {
        return uploadTask;
    }

    /**
     * Wraps IO exceptions thrown while writing to the output stream,
     * so they can be told apart from errors while reading the file.
     */
    public class OkIOException extends Exception {
        OkIOException(Throwable cause) {
            super(cause);
        }
    }
}
