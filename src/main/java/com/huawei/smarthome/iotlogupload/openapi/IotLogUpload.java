/*
 * Entry point of the log upload SDK: a lazily created shared instance whose fluent setters store
 * host adapters in static holders, namely FeedbackUploader, PatchPolicyStore, IotUploadLog and
 * LogUploadHelper. The comm config must be set before reuploadFeedbackLog, submitFeedback or
 * uploadLogFileToObs, because each first reads it from LogUploadHelper and stops early when it is
 * null. setContext must also run first, and LogUploadService calls it from its onCreate.
 */
package com.huawei.smarthome.iotlogupload.openapi;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import cafebabe.FeedbackUploader;
import cafebabe.IotUploadLog;
import cafebabe.LogUploadHelper;
import cafebabe.LogUploader;
import cafebabe.PatchPolicyStore;

import com.huawei.iotplatform.appcommon.base.openapi.HwIotSdk;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SecretKeyUtils;
import com.huawei.smarthome.iotlogupload.openapi.bean.FileUploadResult;
import com.huawei.smarthome.iotlogupload.openapi.bean.LogServiceType;

import java.io.File;

/**
 * 日志上传Sdk入口类
 *
 */
public class IotLogUpload {
    public static final String TAG = "IotLogUpload";

    /**
     * Guards the first creation of the shared instance in getInstance.
     */
    public static final Object INSTANCE_LOCK = new Object();

    /**
     * volatile so a thread reading it outside the lock sees a fully built object once another
     * thread has published it.
     */
    public static volatile IotLogUpload instance;

    /**
     * 返回IotLogUpload唯一实例
     *
     * @return 返回IotLogUpload唯一实例
     */
    @NonNull
    public static IotLogUpload getInstance() {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check stops two racing threads from each creating one.
        if (instance == null) {
            synchronized (INSTANCE_LOCK) {
                if (instance == null) {
                    instance = new IotLogUpload();
                }
            }
        }
        return instance;
    }

    public IotLogUpload() {
        // For the shared instance this runs once, on the first getInstance call, so the root key
        // is set up before any upload.
        SecretKeyUtils.initByRootKey();
    }

    /**
     * 设置反馈适配类
     *
     * @param fi 反馈适配类
     * @return IotLogUpload
     */
    public IotLogUpload setFeedbackImpl(FeedbackInterface fi) {
        // Each setter returns this, so calls can be chained, for example
        // getInstance().setContext(c).setCommConfigImpl(cfg).
        FeedbackUploader.setFeedbackImpl(fi);
        return this;
    }

    /**
     * 设置KV存储类
     *
     * @param kvdi 存储类
     * @return IotLogUpload
     */
    public IotLogUpload setDatabaseImpl(KeyValueDbInterface kvdi) {
        PatchPolicyStore.setDbImpl(kvdi);
        return this;
    }

    /**
     * 设置日志类
     *
     * @param li 日志类
     * @return IotLogUpload
     */
    public IotLogUpload setLogImpl(LogInterface li) {
        IotUploadLog.setLogger(li);
        return this;
    }

    /**
     * 设置通信适配类
     *
     * @param cci 通信适配类
     * @return IotLogUpload
     */
    public IotLogUpload setCommConfigImpl(CommConfigInterface cci) {
        LogUploadHelper.setCommConfig(cci);
        return this;
    }

    /**
     * 设置自定义的语言机构提供器
     *
     * @param provider 提供器
     * @return IotLogUpload
     */
    @NonNull
    public IotLogUpload setAppLocaleSupplier(@Nullable final LogUploadHelper.LocaleProvider provider) {
        LogUploadHelper.setLocaleProvider(provider);
        return this;
    }

    /**
     * 设置历史存储
     *
     * @param cache 历史存储类
     * @return IotLogUpload
     */
    public IotLogUpload setHistoryCacheImpl(@Nullable HistoryCache cache) {
        LogUploadHelper.setHistoryCache(cache);
        return this;
    }

    /**
     * 重传日志
     */
    public void reuploadFeedbackLog() {
        // Without a comm config the resume is skipped and only logged; no error reaches the
        // caller.
        CommConfigInterface commConfig = LogUploadHelper.getCommConfig();
        if (null == commConfig) {
            IotUploadLog.infoWithFlag(true, TAG, "commConfigImpl is null");
            return;
        }
        FeedbackUploader.resumeUploadIfNeeded();
    }

    /**
     * 提交反馈
     *
     * @param callback 提交回调
     */
    public void submitFeedback(FeedbackSubmitCallback callback) {
        CommConfigInterface commConfig = LogUploadHelper.getCommConfig();
        if (null == commConfig) {
            IotUploadLog.infoWithFlag(true, TAG, "don't set CommConfigImpl");
            if (null != callback) {
                // The callback is optional. When present it gets code -1 and the same message that
                // was logged.
                callback.onStartUploadResult(-1, "don't set CommConfigImpl");
            }
            return;
        }
        FeedbackUploader.submitFeedback(callback);
    }

    /**
     * 上传单个文件
     *
     * @param filePath 文件
     * @param logServiceType 日志服务类型
     * @return FileUploadResult
     */
    @WorkerThread
    public FileUploadResult uploadLogFileToObs(File filePath, @Nullable LogServiceType logServiceType) {
        CommConfigInterface commConfig = LogUploadHelper.getCommConfig();
        if (null == commConfig) {
            IotUploadLog.infoWithFlag(true, TAG, "commConfigImpl is null, init failed");
            // With no comm config this returns a result built from code 105 and 0 instead of
            // uploading. Per @WorkerThread, callers should invoke the method off the main thread.
            return new FileUploadResult(105, 0L);
        }
        return LogUploader.uploadLogFile(filePath, logServiceType);
    }

    /**
     * 设置Context上下文
     *
     * @param context Context
     * @return IotLogUpload
     */
    public IotLogUpload setContext(@NonNull Context context) {
        // Despite @NonNull, a null argument is tolerated: it is logged and nothing is initialised.
        if (context == null) {
            IotUploadLog.errorWithFlag(true, TAG, "context is null");
            return this;
        }
        // getApplicationContext gives the process-wide context, so what HwIotSdk and
        // LogUploadHelper keep is not tied to the Activity or Service passed in.
        Context applicationContext = context.getApplicationContext();
        HwIotSdk.init(applicationContext);
        LogUploadHelper.setContext(applicationContext);
        return this;
    }
}
