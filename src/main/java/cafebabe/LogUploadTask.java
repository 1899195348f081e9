/*
 * Uploads a list of log files one after another through the owner connection passed to the
 * superclass, and reports progress along the way. handle sets each item's file and MIME type on
 * uploadInfo, then calls executeUpload, which maps the outcome of uploadWithRetry to 0 or 101.
 * uploadWithRetry opens the request through innerUpload, streams the file in writeFile and reads
 * the reply status, retrying up to three times. uploadOffset counts bytes written across all files
 * and sentBytes counts bytes of finished files, so a retry rewinds progress to the last finished
 * file.
 */
package cafebabe;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.util.List;

public class LogUploadTask extends ConfigStep {
    public static final String TAG = "eye";

    /**
     * Sum of the lengths of files that received HTTP 200.
     */
    public long sentBytes = 0L;

    public long uploadOffset;

    public int retryCount;

    /**
     * Number of progress steps already reported in the current handle run; reportProgress advances
     * it by one per report.
     */
    public int progressStep;

    public LogUploadInfo uploadInfo = null;

    public LogUploadTask(@NonNull HttpsTransferBase connection) {
        super(connection);
    }

    private static String getUploadProgress(LogUploadInfo uploadInfo) {
        String contentRange = uploadInfo.getContentRange();
        if (!TextUtils.isEmpty(contentRange)) {
            // The stored range has the form [0,N] as written by reportProgress, so the second
            // comma part is N] and dropping its last character leaves N.
            String[] range = contentRange.split(",");
            if (range.length >= 2 && !TextUtils.isEmpty(range[1])
                    && (range[1].length() - 1 >= 0)) {
                contentRange = range[1].substring(0, range[1].length() - 1);
            }
        } else {
            contentRange = Integer.toString(0);
        }

        int total = 45;
        try {
            long fileSize = uploadInfo.getFileSize();
            int offset = Integer.parseInt(contentRange);
            if (fileSize > 0) {
                // Maps the upload onto the 45..100 band: an offset of 500 in a 1000-byte file
                // gives 500/1000*55 + 45 = 72.5, truncated to 72. A missing range, a non-positive
                // size or an unparsable range all leave 45.
                total = (int) ((float) offset / fileSize * 55.0F + 45.0F);
            }
        } catch (NumberFormatException e) {
            ToastLog.errorWithFlag(true, TAG, "getUploadProgress fail");
        }
        return Integer.toString(total);
    }

    @Override
    public int handle(LogUploadInfo uploadInfo) {
        this.uploadInfo = uploadInfo;
        if (uploadInfo == null || owner == null) {
            ToastLog.warnWithFlag(true, TAG, "LogUploadInfo or Connection is null");
            return 101;
        }

        List<LogUploadInfo.UploadInfoItem> uploadInfos = uploadInfo.getUploadInfoList();
        if (uploadInfos == null) {
            ToastLog.warnWithFlag(true, TAG, "patchUploadInfoList is null");
            return 101;
        }

        // An empty list, or a null or pathless first item, leaves 101 as the result; such an item
        // later in the list stops the loop but keeps the 0 from the earlier files.
        int result = 101;
        uploadOffset = 0;
        progressStep = 0;
        int currentIndex = 0;
        for (LogUploadInfo.UploadInfoItem uploadInfoItem : uploadInfos) {
            if (uploadInfoItem == null || TextUtils.isEmpty(uploadInfoItem.getFilePath())) {
                break;
            }

            // The retry budget is per file, so each file gets its own three retries.
            this.uploadInfo.setCurrentIndex(currentIndex++);
            retryCount = 0;
            this.uploadInfo.setFile(new File(uploadInfoItem.getFilePath()));
            this.uploadInfo.setMimeType(uploadInfoItem.getMimeType());
            result = executeUpload();
            if (result != 0) {
                ToastLog.warnWithFlag(true, TAG, "upload error: ", result);
                break;
            }
        }
        return result;
    }

    public final void reportProgress(long fileSize, final LogUploadInfo uploadInfo) {
        // fileSize here is the step width from writeFile, one tenth of the total plus 1. With a
        // 1000-byte total the width is 101, so the first report comes once uploadOffset exceeds
        // 101 and the next once it exceeds 202. Only one step is counted per call, even if a chunk
        // crosses several.
        if (uploadOffset <= fileSize * (progressStep + 1)) {
            return;
        }
        progressStep++;
        // No progress is reported once the offset reaches the full size.
        if (uploadOffset < uploadInfo.getFileSize()) {
            Message message = Message.obtain();
            message.what = 1001;
            message.obj = uploadInfo.getTaskId();

            Bundle data = new Bundle();
            data.putLong("size", uploadInfo.getFileSize());
            final StringBuilder contentRange = new StringBuilder(3);
            contentRange.append("[0,");
            contentRange.append(String.valueOf(uploadOffset));
            contentRange.append("]");
            data.putString("contentRange", contentRange.toString());
            message.setData(data);

            uploadInfo.setContentRange(contentRange.toString());
            UploadProgressBroadcaster.sendProgress(uploadInfo.getTaskId(), "0",
                getUploadProgress(uploadInfo));
        }
    }

    public final void writeFile(final LogUploadInfo uploadInfo) throws IOException {
        final File uploadFile = uploadInfo.getFile();
        final byte[] bytes = new byte[1024];
        FileInputStream fis = null;
        int position;
        // Step width for reportProgress; the +1 keeps it above zero for files under 10 bytes.
        long fileSize = uploadInfo.getFileSize() / 10 + 1;
        try {
            fis = new FileInputStream(uploadFile);
            while ((position = fis.read(bytes)) != -1) {
                // A failed chunk write ends the loop early without an exception, so the reply
                // status decides the result.
                if (!owner.writeChunk(bytes, 0, position)) {
                    break;
                }
                uploadOffset += position;
                if (uploadInfo.isNeedReport()) {
                    reportProgress(fileSize, uploadInfo);
                }
            }
        } finally {
            // The connection is released even when reading or writing throws.
            owner.release();
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    ToastLog.errorWithFlag(true, TAG, "writeFile fail");
                }
            }
        }
    }

    public final int executeUpload() {
        int result = uploadWithRetry();
        ToastLog.infoWithFlag(true, TAG, "executeUpload result = ", Integer.valueOf(result));
        if (result != HttpURLConnection.HTTP_OK) {
            return 101;
        }
        return 0;
    }

    public final int uploadWithRetry() {
        int resultCode = 101;
        try {
            // The status is the string returned by innerUpload; a non-numeric value skips the
            // retry and yields 101.
            int result = Integer.parseInt(innerUpload());
            if (result != HttpURLConnection.HTTP_OK) {
                if (retryCount < 3) {
                    retryCount++;
                    uploadOffset = sentBytes;
                    resultCode = uploadWithRetry();
                } else {
                    ToastLog.warnWithFlag(true, TAG, "upload fail, mRetryTime over MAX_RETRY_TIMES");
                }
            } else {
                File uploadFile = uploadInfo.getFile();
                if (uploadFile != null) {
                    sentBytes += uploadFile.length();
                }
                resultCode = result;
            }
        } catch (IOException e) {
            ToastLog.errorWithFlag(true, TAG, "upload fail");
            if (retryCount < 3) {
                retryCount++;
                // Like the non-200 branch, this path rewinds uploadOffset to the succeeded files.
                uploadOffset = sentBytes;
                resultCode = uploadWithRetry();
            }
        } catch (NumberFormatException e) {
            ToastLog.errorWithFlag(true, TAG, "upload fail, NumberFormatException");
        }
        return resultCode;
    }

    public final String innerUpload() throws IOException {
        if (owner.handleRequest(uploadInfo) == 101) {
            ToastLog.warnWithFlag(true, TAG, "innerUpload connect fail");
            // A failed request becomes a ConnectException, so uploadWithRetry treats it like any
            // other IOException and retries.
            throw new ConnectException();
        }
        writeFile(uploadInfo);
        return owner.getUrl();
    }
}
