/*
 * A Runnable that writes a UI feedback log to a file under the app's external files path, zips
 * that file with any attachments, notifies a listener and then deletes the plain log. run builds
 * the path <external>/phoneservice/<feedbackId>_feedbackui.log and then calls writeLog and finish,
 * in that order. The order matters because finish zips the file that writeLog produced and then
 * removes it. The logDir given to the constructor is overwritten in run.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.utils.FileUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

/**
 * Description: 写入并压缩UI界面的反馈日志
 *
 */
public class FeedbackCaptureTask implements Runnable {
    public static final String TAG = "mfe";

    public String logDir;
    public String logContent;
    public File[] attachments;
    public String zipPath;
    public String feedbackId;
    public Action2 listener;

    public FeedbackCaptureTask(String logDir, String logContent, File[] attachments, String zipPath, String feedbackId) {
        this.logDir = logDir;
        this.logContent = logContent;
        if (attachments != null) {
            // The array is cloned shallowly, so later changes to the caller's array do not alter
            // the set of files to zip; the File objects themselves are shared.
            this.attachments = attachments.clone();
        } else {
            this.attachments = null;
        }
        this.zipPath = zipPath;
        this.feedbackId = feedbackId;
    }

    public void setListener(Action2 listener) {
        this.listener = listener;
    }

    /**
     * 写入日志内容
     */
    public final void writeLog(File captureUIFile) {
        OutputStream uiFiler = null;
        BufferedWriter localWriter = null;
        try {
            FeedbackUiLogZipper.deleteZipFile(captureUIFile);
            uiFiler = FileUtil.getSecureOutputStream(captureUIFile);
            localWriter = new BufferedWriter(new OutputStreamWriter(uiFiler, StandardCharsets.UTF_8));
            localWriter.append(logContent);
            localWriter.append(System.lineSeparator());
            localWriter.flush();
        } catch (IOException err) {
            // A write failure is only logged; run still calls finish, which zips whatever is on
            // disk.
            ToastLog.errorWithFlag(true, TAG, "createCaptureUILog IOException");
        } finally {
            // The raw stream and the writer that wraps it are both closed here; the content was
            // already flushed inside the try block.
            StreamUtils.closeOutputStream(uiFiler, TAG);
            if (localWriter != null) {
                try {
                    localWriter.close();
                } catch (IOException e) {
                    ToastLog.errorWithFlag(true, TAG, "shutdown IOException");
                }
            }
        }
    }

    /**
     * 压缩文件
     */
    public final void finish(File uiFeedbackFile) {
        // zip反馈页面日志
        File[] files;
        if (attachments != null && attachments.length > 0) {
            files = new File[attachments.length + 1];
            // The log file always goes at index 0 and the attachments move to indices 1..n, so two
            // attachments give [log, a1, a2].
            System.arraycopy(attachments, 0, files, 1, attachments.length);
        } else {
            files = new File[1];
        }
        files[0] = uiFeedbackFile;
        // With no zipPath nothing is zipped, but the listener is still called and the log file is
        // still deleted.
        if (zipPath != null) {
            File uiZipFile = new File(zipPath);
            ToastLog.debugWithFlag(true, TAG, "feedbackCapture UI data, start to zip ui file!");
            boolean zipFlag = FeedbackUiLogZipper.zipFiles(files, uiZipFile);
            if (zipFlag) {
                ToastLog.debugWithFlag(true, TAG, "feedbackCaptureUIZIPFile zipFlag good");
            } else {
                ToastLog.warnWithFlag(true, TAG, "zipFlag fail!");
            }
        }
        if (listener != null) {
            // The listener runs after the zip attempt whether or not zipping succeeded.
            listener.execute();
        }
        // The log file is deleted only after zipping, because zipFiles has to read it first.
        deleteFile(uiFeedbackFile);
    }

    public final void deleteFile(File uiFeedbackFile) {
        try {
            // 删除本地抓取的日志文件
            if (uiFeedbackFile != null && !uiFeedbackFile.delete()) {
                ToastLog.warnWithFlag(true, TAG, "delete feedbackUIFile failure");
            }
        } catch (SecurityException err) {
            ToastLog.errorWithFlag(true, TAG, "File delete Exception ...");
        }
    }

    @Override
    public void run() {
        // With no external path, nothing is written or zipped and the listener is never called.
        if (TextUtils.isEmpty(FeedbackUiLogZipper.getAppExternalFilePath())) {
            ToastLog.warnWithFlag(true, TAG, "file path is empty");
            return;
        }
        logDir = FeedbackUiLogZipper.getAppExternalFilePath() + "/phoneservice";
        File captureUIFile = new File(logDir + "/" + feedbackId + "_feedbackui.log");

        // 创建日志
        writeLog(captureUIFile);
        // 压缩文件
        finish(captureUIFile);
    }
}
