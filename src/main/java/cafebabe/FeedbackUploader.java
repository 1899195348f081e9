/*
 * Starts a feedback upload for one of three feedback types, driven by the FeedbackInterface stored
 * through setFeedbackImpl, which supplies the UI bean, device list, attachments and compressed
 * logs. submitFeedback checks its inputs and then dispatches. Device feedback tells each device to
 * upload logs, and app feedback goes straight to the upload service. Other feedback first runs a
 * ParallelDeviceTask whose result may replace the bean held in an AtomicReference.
 * startUploadService packs the bean, paths, a fresh AES-GCM key and IV and the encrypted contact
 * email into a Bundle, then starts the log upload service with an Intent. resumeUploadIfNeeded
 * restarts that service when records remain in LogUploadTable.
 */
package cafebabe;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.PackageUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.StringUtil;
import com.huawei.smarthome.iotlogupload.openapi.FeedbackInterface;
import com.huawei.smarthome.iotlogupload.openapi.FeedbackSubmitCallback;
import com.huawei.smarthome.iotlogupload.openapi.bean.FeedbackType;
import com.huawei.smarthome.iotlogupload.openapi.bean.FeedbackUiInfoBean;
import com.huawei.smarthome.iotlogupload.openapi.bean.LogPathsBean;
import com.huawei.smarthome.iotlogupload.openapi.bean.UploadDeviceLogBean;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;

public class FeedbackUploader {
    public static final String LOG_TAG = "p6e";

    /**
     * Every submit path shares this field, so setFeedbackImpl must run before submitFeedback;
     * otherwise the callback receives -1 with "feedbackImpl is null". The other public methods
     * dereference it directly, so they also need it set first.
     */
    public static FeedbackInterface feedbackImpl;

    /**
     * set FeedbackInterface implementation
     *
     * @param feedbackInterface FeedbackInterface
     */
    public static void setFeedbackImpl(@NonNull FeedbackInterface feedbackInterface) {
        feedbackImpl = feedbackInterface;
    }

    /**
     * submit Feedback
     *
     * @param submitCallback FeedbackSubmitCallback
     */
    public static void submitFeedback(FeedbackSubmitCallback submitCallback) {
        ToastLog.debugWithFlag(true, LOG_TAG, "submitFeedback begin");
        // A null callback leaves no way to report the failure, so the method only logs and
        // returns.
        if (submitCallback == null) {
            ToastLog.error(LOG_TAG, "callback is null");
            return;
        }

        if (feedbackImpl == null) {
            ToastLog.debugWithFlag(true, LOG_TAG, "feedbackImpl is null");
            submitCallback.onStartUploadResult(-1, "feedbackImpl is null");
            return;
        }

        if (LogUploadHelper.getContext() == null) {
            ToastLog.debugWithFlag(true, LOG_TAG, "AppContext is null");
            // Failed to initialize the AppContext.
            submitCallback.onStartUploadResult(-1, "AppContext is null");
            return;
        }

        FeedbackType feedbackType = feedbackImpl.getFeedbackType();
        ToastLog.debugWithFlag(true, LOG_TAG, "feedbackType is ", feedbackType);
        // The constant is on the left of each comparison, so a null type from getFeedbackType
        // falls through to submitOtherFeedback instead of throwing.
        if (FeedbackType.DEVICE_FEEDBACK.equals(feedbackType)) {
            submitDeviceFeedback(submitCallback);
        } else if (FeedbackType.APP_FEEDBACK.equals(feedbackType)) {
            submitAppFeedback(submitCallback);
        } else {
            submitOtherFeedback(submitCallback);
        }
    }

    public static void submitDeviceFeedback(FeedbackSubmitCallback submitCallback) {
        FeedbackUiInfoBean uiInfoBean = feedbackImpl.getFeedbackInfo();
        // When the bean's log report type is 1, the devices are only told to upload their logs and
        // the upload service is not started. Otherwise uploadDeviceFeedback starts that service as
        // well.
        if (isLogReportEnabled(uiInfoBean)) {
            uploadDeviceLogsOnly(submitCallback, uiInfoBean);
        } else {
            uploadDeviceFeedback(submitCallback, uiInfoBean);
        }
    }

    /**
     * The steps run in this order: the progress service is ensured, the device log beans are
     * handed to the callback, and then the app upload starts.
     */
    public static void uploadDeviceFeedback(FeedbackSubmitCallback submitCallback,
                                            FeedbackUiInfoBean uiInfoBean) {
        LogUploadHelper.ensureProgressServiceRunning(LogUploadHelper.getContext());
        List<? extends HiLinkDeviceEntity> deviceEntityList = feedbackImpl.getHiLinkDevices();
        List<UploadDeviceLogBean> uploadDeviceLogBeans = new ArrayList<>(
                DeviceLogReporter.noticeEveryDevice(deviceEntityList, uiInfoBean));
        submitCallback.triggerDeviceUploadLog(uploadDeviceLogBeans);
        startUploadService(submitCallback, uiInfoBean);
        if (uiInfoBean != null) {
            submitCallback.onStartUploadResult(0, "startUpload success");
        }
    }

    public static void submitAppFeedback(FeedbackSubmitCallback submitCallback) {
        LogUploadHelper.ensureProgressServiceRunning(LogUploadHelper.getContext());
        FeedbackUiInfoBean uiInfoBean = feedbackImpl.getFeedbackInfo();
        startUploadService(submitCallback, uiInfoBean);
        if (uiInfoBean != null) {
            submitCallback.onStartUploadResult(0, "startUpload success");
        }
    }

    public static void uploadDeviceLogsOnly(FeedbackSubmitCallback submitCallback,
                                            FeedbackUiInfoBean uiInfoBean) {
        List<? extends HiLinkDeviceEntity> deviceEntityList = feedbackImpl.getHiLinkDevices();
        List<UploadDeviceLogBean> uploadDeviceLogBeans = new ArrayList<>(
                DeviceLogReporter.noticeEveryDevice(deviceEntityList, uiInfoBean));
        submitCallback.triggerDeviceUploadLog(uploadDeviceLogBeans);
    }

    public static void submitOtherFeedback(FeedbackSubmitCallback submitCallback) {
        // The bean sits in an AtomicReference so that the ParallelDeviceTask callback can swap in
        // the bean rebuilt by handleDeviceLogs.
        AtomicReference<FeedbackUiInfoBean> uiInfoBeanRef = new AtomicReference<>(
                feedbackImpl.getFeedbackInfo());
        List<? extends HiLinkDeviceEntity> deviceEntityList = feedbackImpl.getHiLinkDevices();
        if (deviceEntityList != null) {
            ToastLog.debugWithFlag(true, LOG_TAG, "Get devices size: ", deviceEntityList.size());
        }
        // Log report type 1 takes the path whose callback only handles device logs. Any other
        // type, or a null bean, takes the path that also starts the app upload.
        if (isLogReportEnabled(uiInfoBeanRef.get())) {
            uploadWithHiLinkDevices(submitCallback, uiInfoBeanRef, deviceEntityList);
        } else {
            uploadWithHouseLogs(submitCallback, uiInfoBeanRef, deviceEntityList);
        }
    }

    public static void uploadWithHouseLogs(FeedbackSubmitCallback submitCallback,
                                           AtomicReference<FeedbackUiInfoBean> uiInfoBeanRef,
                                           List<? extends HiLinkDeviceEntity> deviceEntityList) {
        LogUploadHelper.ensureProgressServiceRunning(LogUploadHelper.getContext());
        // Whatever its errorCode, the task result goes to onHiLinkDeviceError, which handles the
        // returned logs and then starts the upload service.
        new ParallelDeviceTask((errorCode, msg, logs) -> onHiLinkDeviceError(submitCallback,
                uiInfoBeanRef, deviceEntityList, errorCode, msg, logs)).executeParallel();
    }

    public static void onHouseDeviceError(FeedbackSubmitCallback callback,
                                          AtomicReference uiInfoBeanRef,
                                          List deviceEntityList, int errorCode, String msg,
                                          String logs) {
        // errorCode and msg are only logged. The logs are handled the same way for any code, and
        // no app upload is started here.
        ToastLog.debugWithFlag(true, LOG_TAG, "error code: ", errorCode, ", msg: ", msg);
        handleDeviceLogs(callback, uiInfoBeanRef, deviceEntityList, logs);
    }

    public static void uploadWithHiLinkDevices(FeedbackSubmitCallback submitCallback,
                                               AtomicReference<FeedbackUiInfoBean> uiInfoBeanRef,
                                               List<? extends HiLinkDeviceEntity> deviceEntityList) {
        new ParallelDeviceTask((errorCode, msg, logs) -> onHouseDeviceError(submitCallback,
                uiInfoBeanRef, deviceEntityList, errorCode, msg, logs)).executeParallel();
    }

    public static void onHiLinkDeviceError(FeedbackSubmitCallback submitCallback,
                                           AtomicReference uiInfoBeanRef,
                                           List deviceEntityList, int errorCode, String msg,
                                           String logs) {
        ToastLog.debugWithFlag(true, LOG_TAG, "error code: ", errorCode, ", msg: ", msg);
        handleDeviceLogs(submitCallback, uiInfoBeanRef, deviceEntityList, logs);
        // This read comes after handleDeviceLogs, so the upload uses any bean that it filled with
        // device info.
        FeedbackUiInfoBean uiInfoBean = (FeedbackUiInfoBean) uiInfoBeanRef.get();
        startUploadService(submitCallback, uiInfoBean);
        if (uiInfoBean != null) {
            submitCallback.onStartUploadResult(0, "startUpload success");
        }
    }

    public static void handleDeviceLogs(FeedbackSubmitCallback callback,
                                        AtomicReference<FeedbackUiInfoBean> uiInfoBeanRef,
                                        List<? extends HiLinkDeviceEntity> deviceEntityList,
                                        String logs) {
        // Empty or null logs, or a null bean, change nothing: the bean stays as fetched and no
        // device upload is triggered.
        if (TextUtils.isEmpty(logs) || uiInfoBeanRef.get() == null) {
            return;
        }

        List<UploadDeviceLogBean> uploadDeviceLogBeans = new ArrayList<>();
        try {
            // A JSONException anywhere in this block is only logged, and the reference keeps its
            // previous bean.
            List<String> typeBeanList = FeedbackDeviceUtil.getUploadDeviceTypes(logs);
            // 过滤出是同一户下的所有设备
            List<HiLinkDeviceEntity> houseDeviceList = FeedbackDeviceUtil.filterAndDeduplicateDevices(
                    typeBeanList, deviceEntityList);
            ToastLog.debugWithFlag(true, LOG_TAG, "Get house device size: ", houseDeviceList.size());
            HiLinkDeviceEntity houseDeviceEntity =
                    FeedbackDeviceUtil.findFirstA0aDevice(houseDeviceList);
            // The device from findFirstA0aDevice is preferred. Without one, the first house device
            // is used, and with an empty list the entity stays null.
            if (houseDeviceEntity == null && !houseDeviceList.isEmpty()) {
                ToastLog.debugWithFlag(true, LOG_TAG, "House entity is null.");
                houseDeviceEntity = houseDeviceList.get(0);
            }
            /* 通知设备备份日志 */
            uploadDeviceLogBeans.addAll(
                    DeviceLogReporter.noticeEveryDevice(houseDeviceList, uiInfoBeanRef.get()));
            uploadDeviceLogBeans.addAll(
                    DeviceLogReporter.buildRouterLogBeans(houseDeviceList, uiInfoBeanRef.get()));
            ToastLog.debugWithFlag(true, LOG_TAG,
                    "Upload device log beans size: ", uploadDeviceLogBeans.size());
            callback.triggerDeviceUploadLog(uploadDeviceLogBeans);

            FeedbackUiInfoBean uiInfoBean = FeedbackDeviceUtil.fillFeedbackDeviceInfo(
                    uiInfoBeanRef.get(), DeviceLogReporter.findLogDevice(houseDeviceList),
                    houseDeviceEntity);
            // Replacing the referenced bean is how the filled-in device info reaches the caller
            // that later starts the upload.
            uiInfoBeanRef.set(uiInfoBean);
        } catch (JSONException e) {
            ToastLog.errorWithFlag(true, LOG_TAG, "json error");
        }
    }

    /**
     * resume upload
     */
    public static void resumeUploadIfNeeded() {
        // 检查上报开关
        if (!LogUploadHelper.isEnabled()) {
            ToastLog.debugWithFlag(true, LOG_TAG, "current feature not support and return.");
            return;
        }
        // Pending records in LogUploadTable decide whether to resume; a null or empty result
        // starts nothing.
        List<LogUploadInfo> allLogUploadInfoList = LogUploadTable.queryAllRecords();
        if (allLogUploadInfoList != null && !allLogUploadInfoList.isEmpty()) {
            startReuploadService();
        }
    }

    public static boolean isLogReportEnabled(FeedbackUiInfoBean uiInfoBean) {
        if (uiInfoBean == null) {
            return false;
        }
        // For example, type 1 gives true, while 0 or 2 give false, as does a null bean.
        return uiInfoBean.getLogReportType() == 1;
    }

    public static void startUploadService(FeedbackSubmitCallback submitCallback,
                                          FeedbackUiInfoBean uiInfoBean) {
        ToastLog.debugWithFlag(true, LOG_TAG, "startUploadService");
        // A null bean is reported as -1; uploadDeviceFeedback, submitAppFeedback and
        // onHiLinkDeviceError then skip reporting 0.
        if (uiInfoBean == null) {
            ToastLog.errorWithFlag(true, LOG_TAG, "uiInfoBean is null");
            submitCallback.onStartUploadResult(-1, "uiInfoBean is null");
            return;
        }
        // This runs before JSON.toJSONString builds feedbackData, as does the contact email
        // replacement in addEncryptionParams. The serialized bean therefore carries the processed
        // user id and email, not the raw ones.
        uiInfoBean.setCurrentUserId(CommonLibUtil.fuzzyData(uiInfoBean.getCurrentUserId()));
        String packageName = LogUploadHelper.getAppPackageName();
        String versionName = PackageUtil.getVersionName();
        // An empty version from PackageUtil falls back to the bean's app version, and both zip
        // names are built from whichever value is chosen.
        if (TextUtils.isEmpty(versionName)) {
            ToastLog.warnWithFlag(true, LOG_TAG, "Version is empty.");
            versionName = uiInfoBean.getAppVersion();
        }
        String zipAppLogPath = FeedbackUiLogZipper.buildIndexedZipName(
                packageName, versionName, uiInfoBean.getAppId());
        Bundle bundle = new Bundle();
        addEncryptionParams(uiInfoBean, bundle);
        bundle.putSerializable("attachFilePaths", feedbackImpl.getAttachFiles());
        bundle.putString("feedbackData", JSON.toJSONString(uiInfoBean));
        bundle.putString("zipAppLogPath", zipAppLogPath);
        bundle.putString("dataZipFilePath",
                FeedbackUiLogZipper.buildFeedbackZipName(packageName, versionName));
        bundle.putString("feedback_id", uiInfoBean.getCustomFeedbackId());
        bundle.putString("diagnoseTag", uiInfoBean.getDiagnoseTag());
        bundle.putString("devLogFilePath", "");
        bundle.putString("logServerDomain", LogUploadHelper.getServerDomain());
        bundle.putString("userInstallTag", LogUploadHelper.getOrCreateUuid());
        bundle.putBoolean("isFeatureEnabled", LogUploadHelper.isEnabled());
        bundle.putStringArrayList("devLogFileList", new ArrayList<>());
        // isLogcat is true only when isSharedLog is exactly "1"; with TextUtils.equals, a null
        // value gives false.
        bundle.putBoolean("isLogcat", TextUtils.equals(uiInfoBean.isSharedLog(), "1"));

        List<LogPathsBean> appLogPaths = LogUploadHelper.getLogPaths();
        // A null or empty path list only logs a warning, and the upload still starts.
        if (CollectionUtil.isListEmpty(appLogPaths)) {
            ToastLog.warnWithFlag(true, LOG_TAG, "LogPathsBean list is null or empty");
        }
        // appLogInfo is left out when the list is null or is not Serializable.
        if (appLogPaths instanceof Serializable) {
            bundle.putSerializable("appLogInfo", (Serializable) appLogPaths);
        }
        // getCompressedLogs must return an ArrayList or null, otherwise this cast throws
        // ClassCastException.
        bundle.putStringArrayList("compressedLogFileList",
                (ArrayList<String>) feedbackImpl.getCompressedLogs());

        Intent intent = new Intent("com.huawei.lcagent.UPLOAD_REQUEST");
        intent.putExtras(bundle);
        LogUploadHelper.startServiceSafely(intent, "com.huawei.smarthome.iotlogupload.logic."
                + "LogUploadService");
    }

    public static void startReuploadService() {
        // The resume request carries only the server domain, the install tag and the feature flag.
        Intent intent = new Intent("com.huawei.lcagent.RESUME_UPLOAD");
        Bundle bundle = new Bundle();
        bundle.putString("logServerDomain", LogUploadHelper.getServerDomain());
        bundle.putString("userInstallTag", LogUploadHelper.getOrCreateUuid());
        bundle.putBoolean("isFeatureEnabled", LogUploadHelper.isEnabled());
        intent.putExtras(bundle);
        LogUploadHelper.startServiceSafely(intent, "com.huawei.smarthome.iotlogupload.logic."
                + "LogUploadService");
        ToastLog.debugWithFlag(true, LOG_TAG, "startReuploadService startServiceProcess");
    }

    public static void addEncryptionParams(FeedbackUiInfoBean uiInfoBean, Bundle bundle) {
        // With a null bean or bundle, no key, IV or contact is added, and the email stays as it
        // is.
        if (uiInfoBean == null || bundle == null) {
            return;
        }
        // Each call makes a new IV and key, and both are written into the bundle in Base64, so the
        // key, IV and ciphertext travel in the same bundle.
        byte[] iv = AesGcmUtil.generateIv();
        SecretKeySpec secretKey = generateSecretKey();
        try {
            bundle.putString("iv_random_key", Base64.encodeToString(iv, Base64.DEFAULT));
            bundle.putString("secret_key_spec", Base64.encodeToString(
                    secretKey.getEncoded(), Base64.DEFAULT));
            bundle.putString("algorithm_spec", Base64.encodeToString(
                    "AES/GCM/NoPadding".getBytes("UTF-8"), Base64.DEFAULT));
        } catch (UnsupportedEncodingException e) {
            // Only getBytes("UTF-8") declares this exception. The IV and key puts before it have
            // already run, and the email is still encrypted afterwards.
            ToastLog.error(LOG_TAG, "handleContactEmail UnsupportedEncodingException fail");
        }
        String email = CryptoUtils2.encryptString(uiInfoBean.getContactEmail(),
                secretKey, iv);
        // An empty or null result from encryptString leaves the bean's original email in place.
        uiInfoBean.setContactEmail(TextUtils.isEmpty(email) ? uiInfoBean.getContactEmail() : email);
        bundle.putString("contact", email);
    }

    public static SecretKeySpec generateSecretKey() {
        // The key comes from CryptoUtils2.getHmacHexString over the current time in milliseconds
        // and the string from StringUtil.getCharAndNumberRandom(32). The resulting hex string is
        // passed to CryptoUtils2.buildAesKey.
        String random = StringUtil.getCharAndNumberRandom(32);
        String hexString = CryptoUtils2.getHmacHexString(String.valueOf(System.currentTimeMillis()),
                random);
        return CryptoUtils2.buildAesKey(hexString);
    }
}
