/*
 * Collects log files from a directory, zips them, uploads the zip as a diagnose log and deletes
 * local files, all through one shared singleton. loadLogFiles fills the shared logFiles list, and
 * compressLogs reads that list, so a load must come before compressing. uploadLogFile and
 * deleteLogFile work on whatever file they are given and do not touch the list.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.iotlogupload.openapi.IotLogUpload;
import com.huawei.smarthome.iotlogupload.openapi.bean.LogServiceType;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LogUploadManager2 {
    /**
     * TAG
     */
    public static final String TAG = "g23";

    /**
     * Mutable state kept across calls; each load that passes the path check replaces its contents.
     */
    public List<File> logFiles = new ArrayList<File>();

    public static LogUploadManager2 instance = new LogUploadManager2();

    public static LogUploadManager2 getInstance() {
        return instance;
    }

    /**
     * 从指定路径加载日志文件列表，异常处理
     *
     * @param logFilePath 指定路径
     * @return 是否找到日志文件
     */
    public boolean loadLogFiles(String logFilePath) {
        if (TextUtils.isEmpty(logFilePath)) {
            Logger4.errorWithFile(true, TAG, "logFilePath is empty.");
            return false;
        }
        // The list is cleared before the directory checks, so loading from a missing path or a
        // plain file leaves it empty and a later compressLogs returns false.
        logFiles.clear();
        File file = new File(logFilePath);
        if (!file.isDirectory()) {
            return false;
        }
        File[] fileList = file.listFiles();
        // listFiles returns null when the directory cannot be read.
        if (fileList == null) {
            return false;
        }

        for (File itemFile : fileList) {
            if (itemFile == null || TextUtils.isEmpty(itemFile.getName())) {
                continue;
            }
            // The whole name must be one digit, any single character and then "log", so "3.log"
            // matches but "12.log" does not.
            if (itemFile.isFile() && itemFile.getName().matches("\\d.log")) {
                logFiles.add(itemFile);
            }
        }
        // Returns true only if at least one file matched.
        return !logFiles.isEmpty();
    }

    /**
     * 打包log文件进zip包，失败自动重试
     *
     * @param targetZipFile 指定打包文件
     */
    public boolean compressLogs(File targetZipFile) {
        if (targetZipFile == null) {
            Logger4.errorWithFile(true, TAG, "compressLogToZip: targetZipFile is not valid");
            return false;
        }
        int size = logFiles.size();
        if (size == 0) {
            return false;
        }

        boolean zipResult;
        File[] zipSourceFiles = logFiles.toArray(new File[0]);
        // Makes two zip attempts in total and returns on the first one that succeeds.
        for (int sum = 0; sum < 2; sum++) {
            zipResult = FileUtil2.zipFiles(zipSourceFiles, targetZipFile);
            if (zipResult) {
                return zipResult;
            }
        }
        Logger4.errorWithFile(true, TAG, "zip fail!");
        return false;
    }

    /**
     * 删除指定文件本身及同目录下的encryptsplit，异常处理
     *
     * @param file 指定文件
     */
    public void deleteLogFile(File file) {
        if (file == null || !file.isFile() || !file.exists()) {
            return;
        }
        try {
            // Removes the "encryptsplit" entry next to the file, recursively, before removing the
            // file itself.
            File segmentationFile = new File(file.getParent() + File.separator + "encryptsplit");
            if (segmentationFile.exists()) {
                FileUtils.deleteRecursively(segmentationFile);
            }
            file.delete();
        } catch (SecurityException | IOException exp) {
            Logger4.warnWithFile(true, TAG, "delete file failed.");
        }
    }

    /**
     * 上传文件
     *
     * @param targetFile 指定文件
     * @return 上传响应码，文件无效时返回-1
     */
    public int uploadLogFile(File targetFile) {
        if (targetFile == null || !targetFile.isFile() || !targetFile.exists()) {
            Logger4.errorWithFile(true, TAG, "startUpload: targetZipFile is not valid");
            return -1;
        }
        // Returns the response code from the upload service, tagged with the DIAGNOSE_LOG service
        // type.
        return IotLogUpload.getInstance().uploadLogFileToObs(targetFile, LogServiceType.DIAGNOSE_LOG).getResponseCode();
    }
}
