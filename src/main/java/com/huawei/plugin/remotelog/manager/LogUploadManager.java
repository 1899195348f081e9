/*
 * Prepares and uploads diagnostic logs. generateZipFiles clears a dump directory and copies the
 * detection report, field log and recorded audio into a temporary folder through FileProvider
 * URIs. It builds the report zip from that folder, then dumps the Dubai database and stores the
 * detect-log zip name in mDetectLogZipFile. uploadZipLogFiles uploads the report zip and then that
 * stored zip. If generateZipFiles has not run on the same instance, mDetectLogZipFile is still
 * null and only the report zip is sent. judgeNeedUpload is a separate check that callers can make
 * first.
 */
package com.huawei.plugin.remotelog.manager;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import cafebabe.LogUtil;
import cafebabe.AppEnvironment2;

import com.huawei.diagnosis.commonutil.CommonUtils;
import com.huawei.plugin.remotelog.constant.FieldLogConstant;
import com.huawei.plugin.remotelog.utils.FeedbackLogUtils;
import com.huawei.plugin.remotelog.utils.FileUtils;
import com.huawei.plugin.remotelog.utils.Utils;

import java.io.File;

/**
 * 提供压缩与上传日志文件的类
 *
 */
public class LogUploadManager {
    private static final String FILE_PROVIDER_AUTHORITIES = "com.huawei.hwdiagnosis.fileprovider";

    private static final String AUDIO_RECORD_DIR = "audio";

    private static final String HWDETECTREPAIR_PACKAGE = "com.huawei.hwdetectrepair";

    private static final String TAG = LogUploadManager.class.getSimpleName();

    private Context mContext;

    private String mDetectLogZipFile;

    /**
     * Constructor
     *
     * @param context 上下文
     */
    public LogUploadManager(@NonNull Context context) {
        mContext = context;
    }

    /**
     * 生成Zip日志文件
     */
    public void generateZipFiles() {
        // Old dump output is removed before the new database dump in sendCaptureLogCmd.
        FeedbackLogUtils.deleteDirOrFile("/data/log/dubai/dump");
        compressLogFolder();
        sendCaptureLogCmd();
    }

    /**
     * 判断是否能上传日志文件
     *
     * @return bool
     */
    public boolean judgeNeedUpload() {
        // True only when the newer EMUI version check passes and the app is not in test mode.
        boolean emuiChip = (CommonUtils.isNewEmuiVersion() && !AppEnvironment2.isTestMode());
        // Requires a Wi-Fi connection, and isAp must also be false.
        boolean onlyWifiNet = (Utils.getNetType(mContext) == ConnectivityManager.TYPE_WIFI && !Utils.isAp(mContext));
        return emuiChip && onlyWifiNet;
    }

    /**
     * 上传zip日志文件
     */
    public void uploadZipLogFiles() {
        uploadNffReportZipFile();
        sendUploadLogCmd();
    }

    // 用于打包检测日志
    private void compressLogFolder() {
        // 数字健康的path
        File logDir = new File(FieldLogConstant.FIELD_LOG_PATH);
        // A failed mkdirs is only logged; the later copy steps still run.
        if (!logDir.exists() && !logDir.mkdirs()) {
            LogUtil.warn(TAG, "LogPath mk fail");
        }

        // 创建临时目录
        String targetDir = FieldLogConstant.WIFI_TEMP_FOLDER_PATH;
        if (!FeedbackLogUtils.isFileExist(targetDir) && !FeedbackLogUtils.makeDirs(targetDir)) {
            LogUtil.warn(TAG, "TempFolder mk fail ");
        }

        // 拷贝检测报告文件至临时目录
        File detectReportFile = new File(FieldLogConstant.WIFI_DETECT_REPORT_FILE);
        if (detectReportFile.exists()) {
            copyFileToTempDir(detectReportFile);
        } else {
            LogUtil.warn(TAG, "detectReportFile is not exists");
        }

        // 拷贝field log文件至临时目录
        File flUUidFile = new File(FieldLogConstant.FIELD_LOG_FILE);
        if (flUUidFile.exists()) {
            copyFileToTempDir(flUUidFile);
        } else {
            LogUtil.warn(TAG, "fieldLogFile is not exists");
        }

        // Recordings are read from the app's private files directory.
        File audioDir = new File(mContext.getFilesDir(), AUDIO_RECORD_DIR);
        if (audioDir.exists()) {
            if (!FeedbackLogUtils.isFileExist(targetDir + AUDIO_RECORD_DIR)
                && !FeedbackLogUtils.makeDirs(targetDir + AUDIO_RECORD_DIR)) {
                LogUtil.warn(TAG, "TempAudioDir mk fail");
            }
            File[] fileList = audioDir.listFiles();
            if (fileList != null && fileList.length > 0) {
                for (File file : fileList) {
                    copyFileToTempDir(file);
                }
            }
        } else {
            LogUtil.debug(TAG, "audioDir not exists");
        }

        // The audio directory is deleted once the copy loop has run, so a later run does not copy
        // the same recordings again.
        if (!FileUtils.deleteDirOrFile(audioDir)) {
            LogUtil.warn(TAG, "delete audioDir fail");
        }
        FileUtils.generateNffReportZipFile(FieldLogConstant.WIFI_TEMP_FOLDER_PATH);
    }

    /**
     * 复制文件至临时文件
     *
     * @param file  源文件路径
     */
    private void copyFileToTempDir(File file) {
        // The URI is made under the app's FileProvider authority, and read access is granted to
        // the repair package before FeedbackLogUtils receives the URI string.
        Uri uri = FileProvider.getUriForFile(mContext, FILE_PROVIDER_AUTHORITIES, file);

        mContext.grantUriPermission(HWDETECTREPAIR_PACKAGE, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        FeedbackLogUtils.copyFileToTempDir(uri.toString());
    }

    /**
     * 发送收集日志命令
     */
    private void sendCaptureLogCmd() {
        if (!FileUtils.dumpDubaiDatabase(true)) {
            LogUtil.warn(TAG, "dumpDubaiDatabase fail");
        }

        // Stores null when no zip is returned, which makes sendUploadLogCmd skip the second
        // upload.
        mDetectLogZipFile = FileUtils.getDetectLogZip(Utils.getNetType(mContext)).orElse(null);
    }

    private void sendUploadLogCmd() {
        if (mDetectLogZipFile != null) {
            LogUtil.info(TAG, "uploadDetectLogZip");
            FileUtils.uploadDetectLogZip(mDetectLogZipFile);
        }
    }

    /**
     * Get file and upload.
     */
    private void uploadNffReportZipFile() {
        String filePath = FileUtils.getWifiZipFile();
        if (TextUtils.isEmpty(filePath)) {
            LogUtil.info(TAG, "Log file path is empty in wifi mode.");
            return;
        }

        if (FeedbackLogUtils.isFileExist(filePath)) {
            LogUtil.info(TAG, "WifiZipFile is exist.");
            // Only the name after the last separator is passed, so "/x/y/log.zip" becomes
            // "log.zip"; a path with no separator is passed whole, because lastIndexOf returns -1
            // and the substring starts at 0.
            FileUtils.uploadDetectLogZip(filePath.substring(filePath.lastIndexOf(File.separator) + 1));
        }
    }
}
