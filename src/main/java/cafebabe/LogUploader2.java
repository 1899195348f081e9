/*
 * Serves remote requests to collect and upload the app's logs through a diagnose interface stub.
 * registerCallback gathers the log files and compresses them into a zip named with a timestamp. It
 * keeps that zip in fields and reports its name and size. startDiagnose uploads that zip only when
 * the caller passes back the same file name, and deletes it after a successful upload.
 * unregisterCallback deletes the zip. setCallbackForId and cancelDiagnose only answer OK. Because
 * the zip lives in instance fields, registerCallback has to run before the other calls have a file
 * to work on.
 */
package cafebabe;

import android.os.RemoteException;
import android.text.TextUtils;

import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 日志上传服务
 *
 */
public class LogUploader2 extends DiagnoseInterface.DiagnoseInterfaceStub {
    private static final String TAG = "y13";
    private File compressedZipFile;
    private String zipFilePath;

    @Override
    public void registerCallback(IRemoteCallback callback) throws RemoteException {
        if (callback == null) {
            LogUtil4.errorWithFile(true, TAG, "callback is empty.");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "collectLog start ...");

        // The zip is placed in the log directory itself. The current time in milliseconds in its
        // name keeps one collection's zip from overwriting an earlier one.
        String logFilePath = LogUtil4.getLogFilePath();
        // A failed log load reports -1 and returns without compressing, so the callback is
        // called once.
        if (!LogUploadManager2.getInstance().loadLogFiles(logFilePath)) {
            callback.onResult(-1, "collectUploadFiles failed.", "");
            LogUtil4.infoWithFile(true, TAG, "collectLog failed.");
            return;
        }

        // 打包之前的文件准备
        zipFilePath = logFilePath
                + "SmarthomeApp_"
                + LogFileManager.getAppVersionName()
                + "_"
                + System.currentTimeMillis()
                + ".zip";

        // Stored before compressing, so the field names this path whether or not compressLogs
        // succeeds. startDiagnose later compares file names against it.
        compressedZipFile = new File(zipFilePath);
        if (!LogUploadManager2.getInstance().compressLogs(compressedZipFile)) {
            callback.onResult(-1, "collectLog failed.", "");
            LogUtil4.infoWithFile(true, TAG, "collectLog failed when compressLogToZip ",
                    " fileName = ", CommonLibUtil.toHashString(zipFilePath));
        } else {
            // Reports the zip's name and its size in bytes. If a put fails, the callback still
            // gets code 0 with whatever keys were added before the failure.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("logFileName", compressedZipFile.getName());
                jsonObject.put("logFileSize", compressedZipFile.length());
            } catch (JSONException | SecurityException e) {
                LogUtil4.errorWithFile(true, TAG, "put json object failed!");
            }
            callback.onResult(0, "collectLog success.", jsonObject.toString());
            LogUtil4.infoWithFile(true, TAG, "collectLog success.");
        }
    }

    @Override
    public void setCallbackForId(int id, IRemoteCallback callback) throws RemoteException {
        if (callback == null) {
            LogUtil4.errorWithFile(true, TAG, "callback is empty.");
            return;
        }
        callback.onResult(0, "OK", "");
        LogUtil4.infoWithFile(true, TAG, "closeLogSwitch");
    }

    @Override
    public void startDiagnose(String fileName, int type, IRemoteCallback callback)
            throws RemoteException {
        LogUtil4.infoWithFile(true, TAG, "uploadLog start ... "
                + CommonLibUtil.toHashString(fileName)
                + " type = " + type);
        // A null callback, or no registerCallback run earlier, makes this return without calling
        // back at all.
        if (callback == null || compressedZipFile == null) {
            LogUtil4.errorWithFile(true, TAG, "callback or mCompressedZipFile is empty.");
            return;
        }

        // The name must equal the logFileName that registerCallback reported; any other name is
        // refused with -1 and nothing is uploaded.
        if (!TextUtils.equals(fileName, compressedZipFile.getName())) {
            LogUtil4.errorWithFile(true, TAG, "fileName changed, not allowed.");
            callback.onResult(-1, "fileName changed, not allowed", "");
            return;
        }

        int resultCode = LogUploadManager2
                .getInstance()
                .uploadLogFile(compressedZipFile);
        // Any non-zero upload result is reported as -1. The zip is deleted only after a successful
        // upload, so after a failure the same name can be sent again.
        int code = -1;
        if (resultCode == 0) {
            code = 0;
            callback.onResult(code, "upload log success", "");
            LogUploadManager2.getInstance().deleteLogFile(compressedZipFile);
        } else {
            callback.onResult(code, "upload log failed", "");
        }
        LogUtil4.infoWithFile(true, TAG, "upload result = ",
                resultCode, " fileName = ", CommonLibUtil.toHashString(fileName));
    }

    @Override
    public void unregisterCallback(IRemoteCallback callback) throws RemoteException {
        if (callback == null) {
            LogUtil4.errorWithFile(true, TAG, "callback is empty.");
            return;
        }

        // Passes the current zip, which is null if registerCallback never ran. The field itself is
        // not cleared here.
        LogUploadManager2.getInstance().deleteLogFile(compressedZipFile);
        callback.onResult(0, "OK", "");
        LogUtil4.infoWithFile(true, TAG, "cancelUploadLog");
    }

    @Override
    public void cancelDiagnose(IRemoteCallback callback) throws RemoteException {
        if (callback == null) {
            LogUtil4.errorWithFile(true, TAG, "callback is empty.");
            return;
        }
        // Replies OK with no further work.
        callback.onResult(0, "OK", "");
        LogUtil4.infoWithFile(true, TAG, "openLogSwitch");
    }

}
