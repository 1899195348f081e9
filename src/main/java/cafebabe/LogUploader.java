/*
 * Uploads one log file on a worker thread. It builds upload info from the file, tags it with the
 * optional service type and lets UploadRetryStrategy choose the request that uploads it. The
 * result code is returned together with the file size.
 */
package cafebabe;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.huawei.smarthome.iotlogupload.openapi.bean.FileUploadResult;
import com.huawei.smarthome.iotlogupload.openapi.bean.LogServiceType;

import java.io.File;

/**
 * 上传日志文件
 *
 */
public class LogUploader {
    public static final String LOG_TAG = "ule";

    /**
     * uploadLogFile
     *
     * @param logFile logFile
     * @param fileType 日志服务类型，可为null
     * @return 返回上传结果
     */
    @WorkerThread
    public static FileUploadResult uploadLogFile(File logFile, @Nullable LogServiceType fileType) {
        LogUploadInfo logUploadInfo = LogUploadInfo.fromFile(logFile);
        if (logUploadInfo == null) {
            IotUploadLog.errorWithFlag(true, LOG_TAG, "logUploadInfo is null");
            // If no upload info can be built from the file, code 102 with size 0 is returned and
            // no upload is attempted.
            return new FileUploadResult(102, 0L);
        }
        logUploadInfo.setServiceType(fileType);
        // The strategy picks the request object for this info; its upload result code is passed
        // back unchanged.
        int resultCode = UploadRetryStrategy.getInstance().convertRequest(logUploadInfo)
            .upload(logUploadInfo);
        IotUploadLog.infoWithFlag(true, LOG_TAG, "log file upload result:", resultCode);
        return new FileUploadResult(resultCode, logUploadInfo.getFileSize());
    }
}
