/*
 * Gathers log files and packs them into one zip for upload. collectAppLog and waitForUiLog poll
 * the file system, sleeping the calling thread, until a log appears or they give up.
 * zipUploadFiles then compresses the collected paths into a temporary zip, deletes the sources and
 * renames the zip to the output path. Compression and deletion each make at most two attempts.
 */
package cafebabe;

import android.text.TextUtils;

import java.io.File;
import java.util.List;

/**
 * 日志压缩
 */
public class LogZipUtil {
    public static final String TAG = "lof";

    /**
     * 将已生成的日志文件进行zip压缩
     *
     * @param uploadFiles 待压缩的文件
     * @param resultZipFilePath 压缩结果文件路径
     * @param outputPath zip输出文件路径
     * @return 返回输出文件
     */
    public static File zipUploadFiles(String[] uploadFiles, String resultZipFilePath, String outputPath) {
        // Returns null on a null array or empty paths. Otherwise it always returns a File for
        // outputPath, which this method does not create when the array is empty.
        if (uploadFiles == null || TextUtils.isEmpty(resultZipFilePath) || TextUtils.isEmpty(outputPath)) {
            IotUploadLog.warnWithFlag(true, TAG, "zipUploadFiles params is null");
            return null;
        }
        File resultZipFile = new File(outputPath);
        int filesLength = uploadFiles.length;
        if (filesLength > 0) {
            File[] uploadFileArray = new File[filesLength];
            // Null paths are skipped and valid ones are packed to the front. Example: {"a", null,
            // "b"} fills [a, b, null] with fileValidLength 2, and the zipper gets the whole array,
            // trailing nulls included.
            int fileValidLength = 0;
            for (int i = 0; i < filesLength; i++) {
                String filePath = uploadFiles[i];
                if (filePath != null) {
                    uploadFileArray[fileValidLength] = new File(filePath);
                    fileValidLength++;
                }
            }
            File waitUploadZipfile = new File(resultZipFilePath);
            IotUploadLog.infoWithFlag(true, TAG, "begin compressLogFile uploadFiles size is ",
                fileValidLength);
            compressFilesWithRetry(uploadFileArray, waitUploadZipfile);
            // Runs over all filesLength slots; trailing null slots end in deleteFileWithRetry's
            // null check. Sources are deleted whether or not compression succeeded.
            for (int i = 0; i < filesLength; i++) {
                deleteFileWithRetry(uploadFileArray[i]);
            }
            // Compression success is judged only by whether the temporary zip exists.
            if (waitUploadZipfile.exists()) {
                boolean isRenameOk = waitUploadZipfile.renameTo(resultZipFile);
                IotUploadLog.infoWithFlag(true, TAG,
                    "resultZipFile exists , now do the encrypt operation isRenameOk=", isRenameOk);
                deleteFileWithRetry(waitUploadZipfile);
            }
        }
        return resultZipFile;
    }

    /**
     * 删除文件，最多尝试2次
     *
     * @param deleteFile 待删除文件
     */
    public static void deleteFileWithRetry(File deleteFile) {
        if (deleteFile == null) {
            return;
        }
        // At most two delete attempts, stopping at the first that returns true; failure is not
        // reported.
        for (int retry = 0; retry < 2; retry++) {
            boolean isDelete = deleteFile.delete();
            if (isDelete) {
                break;
            }
        }
    }

    /**
     * 日志压缩，最多尝试2次
     *
     * @param uploadFiles 待压缩文件的数组
     * @param waitUploadZipfile 压缩结果
     */
    public static void compressFilesWithRetry(File[] uploadFiles, File waitUploadZipfile) {
        boolean isZipFileOk = false;
        // At most two attempts. The outcome is only logged, so callers find out through the target
        // file.
        for (int retry = 0; retry < 2; retry++) {
            isZipFileOk = FeedbackUiLogZipper.zipFiles(uploadFiles, waitUploadZipfile);
            if (isZipFileOk) {
                IotUploadLog.infoWithFlag(true, TAG, "waitUploadZipfile zipflag good.");
                break;
            }
            IotUploadLog.warnWithFlag(true, TAG, "compress file fail!");
        }
    }

    /**
     * 等待app日志生成
     *
     * @param filePath 日志文件生成路径
     * @param uploadFileList 待压缩文件列表
     */
    public static void collectAppLog(String filePath, List<String> uploadFileList) {
        if (TextUtils.isEmpty(filePath) || uploadFileList == null) {
            IotUploadLog.warnWithFlag(true, TAG, "filePath or uploadFileList is null");
            return;
        }
        // An existing file is added at once. Otherwise the path is checked every 500 ms up to 30
        // times, blocking for about 15 s, and the list stays unchanged if the file never appears.
        // An interrupt is logged and polling goes on.
        if (filePath != null && new File(filePath).exists()) {
            uploadFileList.add(filePath);
            IotUploadLog.infoWithFlag(true, TAG, "app log generated done!");
        } else {
            IotUploadLog.infoWithFlag(true, TAG, "app log not found, so try to find it");
            int trytimes = 30;
            int time = 0;
            while (time < trytimes) {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    IotUploadLog.error(TAG, "thread sleep error");
                }
                time++;
                if (filePath != null && new File(filePath).exists()) {
                    uploadFileList.add(filePath);
                    IotUploadLog.infoWithFlag(true, TAG, "app log generated done!");
                    break;
                }
            }
        }
    }

    /**
     * 等待ui日志生成
     *
     * @param srcUiFiles ui日志生成路径
     */
    public static void waitForUiLog(String[] srcUiFiles) {
        if (srcUiFiles == null || srcUiFiles[0] == null) {
            IotUploadLog.warnWithFlag(true, TAG, "srcUiFiles is null");
            return;
        }
        // Looks only at srcUiFiles[0], which counts as present when it exists and its name ends
        // with FeedbackUILOG.zip. It is polled every 500 ms for up to 12 rounds, about 6 s.
        // Nothing is returned, so the caller has to check the file itself.
        int retryTime = 12;
        int time = 0;
        File ui = new File(srcUiFiles[0]);
        if (ui.exists() && ui.getName().endsWith("FeedbackUILOG.zip")) {
            IotUploadLog.infoWithFlag(true, TAG, "FeedbackUILOG.zip generated succeed ");
            return;
        }
        IotUploadLog.warnWithFlag(true, TAG, "UI log not found, so try to find it");
        while (time < retryTime) {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                IotUploadLog.errorWithFlag(true, TAG, "thread sleep error");
            }
            time++;
            if (ui.exists() && ui.getName().endsWith("FeedbackUILOG.zip")) {
                IotUploadLog.infoWithFlag(true, TAG, "FeedbackUILOG.zip generated succeed ");
                break;
            }
        }
    }
}
