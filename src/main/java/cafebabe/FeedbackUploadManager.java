/*
 * Configures the feedback log-upload library and keeps the local feedback history table in step
 * with it. initIotLogUpload marks setup as done. When feedback upload is supported, it then moves
 * cached history records into the database and configures the uploader with context, logging,
 * locale, key-value storage, server settings and a status callback. initIotLogUploadIfNeed uses
 * the shared flag to skip repeat setup. One progress broadcast receiver is registered and
 * unregistered through the static field.
 */
package cafebabe;

import android.content.Context;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.feedbacktable.FeedbackHistory;
import com.huawei.smarthome.common.db.feedbacktable.FeedbackHistoryTableManager;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.iotlogupload.openapi.CommConfigInterface;
import com.huawei.smarthome.iotlogupload.openapi.IotLogUpload;
import com.huawei.smarthome.iotlogupload.openapi.KeyValueDbInterface;
import com.huawei.smarthome.iotlogupload.openapi.bean.FeedbackUploadInfo;
import com.huawei.smarthome.iotlogupload.openapi.bean.LogPathsBean;
import com.huawei.smarthome.local.feedback.FeedbackUploadReceiver;

import java.util.ArrayList;
import java.util.List;

/**
 * 反馈日志上传管理
 *
 */
public class FeedbackUploadManager {
    public static final String TAG = "di6";

    public static volatile FeedbackUploadReceiver sReceiver;

    /**
     * Set before the support check, so a device without feedback upload still counts as
     * initialized and initIotLogUploadIfNeed does not try again.
     */
    public static volatile boolean iotLogUploadInit = false;

    /**
     * 初始化iotLogUpload，并恢复反馈历史
     */
    public static void initIotLogUpload() {
        iotLogUploadInit = true;
        if (!CustCommUtil.isFeedbackUploadSupported()) {
            return;
        }
        restoreHistory();
        iotLogUpload();
    }

    /**
     * 未初始化时初始化iotLogUpload
     */
    public static void initIotLogUploadIfNeed() {
        Logger4.info(true, TAG, "has iotLogUpload init = ", iotLogUploadInit);
        if (!iotLogUploadInit) {
            initIotLogUpload();
        }
    }

    /**
     * 将上传信息转换为反馈历史对象
     *
     * @param uploadInfo 上传历史上报的数据
     * @return 反馈历史数据
     */
    @Nullable
    public static FeedbackHistory convertToHistory(FeedbackUploadInfo uploadInfo) {
        // Restored records are always marked as uploaded successfully. Only the id, content and
        // question time are copied across.
        if (uploadInfo == null) {
            return null;
        }
        FeedbackHistory feedbackHistory = new FeedbackHistory();
        feedbackHistory.setUploadSuccess(true);
        feedbackHistory.setCustomFeedbackId(uploadInfo.getCustomFeedbackId());
        feedbackHistory.setContent(uploadInfo.getContent());
        feedbackHistory.setQuestionTimestamp(uploadInfo.getQuestionTimestamp());
        return feedbackHistory;
    }

    /**
     * 注册日志上传进度回调广播
     *
     * @param context context
     * @return true：注册成功， false：注册失败或者已经注册
     */
    public static boolean registerUploadReceiver(Context context) {
        // A non-null receiver means one is already registered, so a second call returns false
        // without registering again.
        if (sReceiver != null) {
            return false;
        }
        if (context == null) {
            return false;
        }
        String receiverPermission = BroadcastUtils2.getPermissionName(".permission.FEEDBACK");
        // Registration is skipped when no permission name resolves. Otherwise only senders holding
        // that permission can reach the receiver.
        if (TextUtils.isEmpty(receiverPermission)) {
            Logger4.warn(true, TAG, "receiverPermission is empty");
            return false;
        }
        sReceiver = new FeedbackUploadReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.example.logupload.progress");
        // Registered on the application context, the same context unregisterUploadReceiver uses.
        context.getApplicationContext().registerReceiver(sReceiver, intentFilter, receiverPermission, null);
        return true;
    }

    public static void iotLogUpload() {
        // Attaches adapters to the shared upload instance. Storage goes to the internal key-value
        // table, and the CDN root, server domain and log paths come from the host and install
        // helpers.
        IotLogUpload.getInstance().setContext(AppGlobals.getAppContext()).setLogImpl(new LogAdapter())
                .setAppLocaleSupplier(LanguageUtil::getCrossProcessLocale).setDatabaseImpl(new KeyValueDbInterface() {
                    @Override
                    public String getInternalStorage(String key) {
                        return DataBaseApi.getInternalStorage(key);
                    }

                    @Override
                    public void setInternalStorage(String key, String value) {
                        DataBaseApi.setInternalStorage(key, value);
                    }
                }).setCommConfigImpl(new CommConfigInterface() {
                    @Override
                    public String getCdn() {
                        return IotHostManager.getInstance().getCloudUrlRootPath();
                    }

                    @Override
                    public String getServerDomain() {
                        return AppInstallInfo.getReqDomainUrlBusiness();
                    }

                    @Override
                    public List<LogPathsBean> getLogPaths() {
                        return LogPathsHelper.buildLogPaths(AppGlobals.getAppContext());
                    }

                    @Override
                    public boolean isEnabled() {
                        // Enabled when feedback upload or log upload is allowed, or when the
                        // restricted-service check holds and the current country code equals the
                        // CN code.
                        return CustCommUtil.isFeedbackUploadSupported() || CustCommUtil.isLogUploadAllowed()
                                || (ServiceChecker.isRestricted()
                                && TextUtils.equals(CustCommUtil.getCnCountryCode(), CustCommUtil.getCurrentCountryCode(
                                        AppGlobals.getAppContext())));
                    }

                    @Override
                    public String getOrCreateUuid() {
                        return AppInstallInfo.getOrCreateUuid();
                    }
                }).setHistoryCacheImpl((String feedbackId, boolean isUploadSuccess) -> {
                    // Receives a feedback id and an upload result, and writes that result into the
                    // matching history row.
                    Logger4.info(true, TAG, "update status");
                    FeedbackHistory feedbackHistory = FeedbackHistoryTableManager.getInstance()
                            .getById(feedbackId);
                    if (feedbackHistory != null) {
                    feedbackHistory.setUploadSuccess(isUploadSuccess);
                }
                    FeedbackHistoryTableManager.getInstance().update(feedbackHistory);
                });
    }

    public static void restoreHistory() {
        List<FeedbackUploadInfo> historyList = FeedbackFileUtils.getFaqHistoryList();
        // A non-empty cache is converted, with null entries skipped, and inserted in one batch.
        // The cache is cleared either way, so three cached records become three rows and are not
        // restored twice.
        if (!historyList.isEmpty()) {
            Logger4.info(true, TAG, "restoreHistory size=", historyList.size());
            List<FeedbackHistory> feedbackHistories = new ArrayList<>();
            for (FeedbackUploadInfo info : historyList) {
                FeedbackHistory feedbackHistory = convertToHistory(info);
                if (feedbackHistory != null) {
                    feedbackHistories.add(feedbackHistory);
                }
            }
            FeedbackHistoryTableManager.getInstance().batchInsert(feedbackHistories);
        }
        FeedbackFileUtils.clearFeedbackHistoryCache();
    }

    /**
     * 反注册回调
     *
     * @param context context
     */
    public static void unregisterUploadReceiver(Context context) {
        if (sReceiver == null || context == null) {
            return;
        }
        try {
            // An IllegalArgumentException from unregistering is logged. The field is still
            // cleared, so a later registerUploadReceiver call can succeed.
            context.getApplicationContext().unregisterReceiver(sReceiver);
        } catch (IllegalArgumentException e) {
            Logger4.error(TAG, "unregisterUploadReceiver IllegalArgumentException");
        }
        sReceiver = null;
    }
}
