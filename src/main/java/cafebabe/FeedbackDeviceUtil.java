/*
 * Prepares device data for feedback log upload and tidies up afterwards. getUploadDeviceTypes
 * reads qualifying device types from a JSON config, filterAndDeduplicateDevices uses them to pick
 * devices, and fillFeedbackDeviceInfo with buildDetailInfo copies device details, several masked
 * with CommonLibUtil.fuzzyData, into a FeedbackUiInfoBean. After an upload, handleUploadResult
 * deletes the zip and record as the result code dictates, then calls onUploadFinished, which
 * removes the task and, only once no task is running, deletes the split folders and posts message
 * 0 to a main-thread handler.
 */
package cafebabe;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.smarthome.iotlogupload.bean.MultiDeviceFeedbackBean;
import com.huawei.smarthome.iotlogupload.openapi.bean.FeedbackUiInfoBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 反馈设备工具类
 */
public class FeedbackDeviceUtil {
    public static final String TAG = "e1f";

    /**
     * 查找第一个A0A设备
     *
     * @param entityList 设备列表
     * @return 结果
     */
    public static HiLinkDeviceEntity findFirstA0aDevice(List<HiLinkDeviceEntity> entityList) {
        // Returns null for a null or empty list and when no non-null entry has device type "A0A";
        // otherwise the first match in list order.
        if (entityList == null || entityList.isEmpty()) {
            return null;
        }
        for (HiLinkDeviceEntity entity : entityList) {
            if (entity == null) {
                continue;
            }
            if ("A0A".equals(entity.getDeviceType())) {
                return entity;
            }
        }
        return null;
    }

    /**
     * 填充反馈设备信息
     *
     * @param uiInfo         数据对象
     * @param hiLinkDevice1  链接设备1
     * @param hiLinkDevice2  链接设备2
     * @return 数据对象
     */
    public static FeedbackUiInfoBean fillFeedbackDeviceInfo(FeedbackUiInfoBean uiInfo,
        HiLinkDeviceEntity hiLinkDevice1, HiLinkDeviceEntity hiLinkDevice2) {
        // With both devices null the bean is returned as given, even if it is null; the null check
        // on uiInfo only matters once a device exists.
        if (hiLinkDevice1 == null && hiLinkDevice2 == null) {
            return uiInfo;
        }
        if (uiInfo == null) {
            return null;
        }
        List<FeedbackUiInfoBean.DetailInfoBean> detailInfoList = uiInfo.getDetailInfo();
        // A missing detail list is created and set on the bean so the additions below are kept in
        // it.
        if (detailInfoList == null) {
            detailInfoList = new ArrayList<>();
            uiInfo.setDetailInfo(detailInfoList);
        }
        // Details are appended in argument order, device 1 before device 2, and a null device adds
        // nothing.
        FeedbackUiInfoBean.DetailInfoBean deviceDetail1 = buildDetailInfo(hiLinkDevice1);
        if (deviceDetail1 != null) {
            detailInfoList.add(deviceDetail1);
        }
        FeedbackUiInfoBean.DetailInfoBean deviceDetail2 = buildDetailInfo(hiLinkDevice2);
        if (deviceDetail2 != null) {
            detailInfoList.add(deviceDetail2);
        }
        // Only device 1 sets the current-device fields; its name and id are masked, while product
        // id, model and firmware version are copied only when its device info exists.
        if (hiLinkDevice1 != null) {
            uiInfo.setCurrentDevName(CommonLibUtil.fuzzyData(hiLinkDevice1.getDeviceName()));
            uiInfo.setCurrentDevId(CommonLibUtil.fuzzyData(hiLinkDevice1.getDeviceId()));
            if (hiLinkDevice1.getDeviceInfo() != null) {
                uiInfo.setCurrentProdId(hiLinkDevice1.getDeviceInfo().getProductId());
                uiInfo.setDevModel(hiLinkDevice1.getDeviceInfo().getModel());
                uiInfo.setDevVersion(getFirmwareVersion(hiLinkDevice1));
            }
        }
        return uiInfo;
    }

    public static FeedbackUiInfoBean.DetailInfoBean buildDetailInfo(HiLinkDeviceEntity deviceInfo) {
        if (deviceInfo == null) {
            return null;
        }
        FeedbackUiInfoBean.DetailInfoBean detailInfo = new FeedbackUiInfoBean.DetailInfoBean();
        detailInfo.setProdId(deviceInfo.getProdId());
        String deviceName = deviceInfo.getDeviceName();
        if (TextUtils.isEmpty("")) {
            deviceName = CommonLibUtil.fuzzyData(deviceName);
        } else {
            deviceName = "";
        }
        detailInfo.setDeviceName(deviceName);
        detailInfo.setDeviceType(deviceInfo.getDeviceType());
        // Model, firmware version and masked MAC are set only when device info exists; product id,
        // name and type are set regardless.
        if (deviceInfo.getDeviceInfo() != null) {
            detailInfo.setDeviceMode(deviceInfo.getDeviceInfo().getModel());
            detailInfo.setDeviceVersion(getFirmwareVersion(deviceInfo));
            detailInfo.setDeviceMac(CommonLibUtil.fuzzyData(deviceInfo.getDeviceInfo().getMac()));
        }
        return detailInfo;
    }

    /**
     * 获取需要上传的设备信息：按上传类型过滤，并按设备id去重
     *
     * @param uploadTypes 实际上传的类型
     * @param entityList 设备列表
     * @return 设备列表
     */
    public static List<HiLinkDeviceEntity> filterAndDeduplicateDevices(List<String> uploadTypes, List<? extends HiLinkDeviceEntity> entityList) {
        // Filtering returns a new list, so deduplication rewrites that list and never the
        // caller's.
        List<HiLinkDeviceEntity> outEntityList = filterDevices(uploadTypes, entityList);
        removeDuplicateDevices(outEntityList);
        return outEntityList;
    }

    /**
     * Keeps non-null devices whose type is in uploadTypes or that have a log report service. An
     * empty or null type list returns an empty list even for devices with that service.
     */
    public static List<HiLinkDeviceEntity> filterDevices(List<String> uploadTypes, List<? extends HiLinkDeviceEntity> entityList) {
        List<HiLinkDeviceEntity> outEntityList = new ArrayList<>(10);
        if (uploadTypes == null || uploadTypes.isEmpty() || entityList == null || entityList.isEmpty()) {
            return outEntityList;
        }
        for (HiLinkDeviceEntity entity : entityList) {
            if (entity == null) {
                continue;
            }
            // The || short-circuits, so the log report service id is looked up only for devices
            // whose type is not listed.
            if (uploadTypes.contains(entity.getDeviceType()) || !TextUtils.isEmpty(DeviceLogReporter.getLogReportServiceId(entity))) {
                outEntityList.add(entity);
            }
        }
        return outEntityList;
    }

    /**
     * Keeps the first device for each id in list order and drops null entries; ids [a, b, a] leave
     * [a, b]. The list must be non-null and modifiable, since it is cleared and refilled in place.
     */
    public static void removeDuplicateDevices(List<HiLinkDeviceEntity> outEntityList) {
        Set<String> deviceIdSet = new HashSet<>(outEntityList.size());
        List<HiLinkDeviceEntity> removeEntityList = new ArrayList<>(outEntityList.size());
        for (HiLinkDeviceEntity entity : outEntityList) {
            if (entity == null) {
                continue;
            }
            // A HashSet also accepts a null id, so a second device with a null id is dropped too.
            if (deviceIdSet.contains(entity.getDeviceId())) {
                continue;
            }
            deviceIdSet.add(entity.getDeviceId());
            removeEntityList.add(entity);
        }
        outEntityList.clear();
        outEntityList.addAll(removeEntityList);
    }

    /**
     * 获取需要上传日志类型
     *
     * @param obj 配置对象(JSON)
     * @return 上传日志类型
     * @throws JSONException json解析异常
     */
    @NonNull
    public static List<String> getUploadDeviceTypes(Object obj) throws JSONException {
        if (obj == null) {
            return new ArrayList<>();
        }
        // Throws JSONException when the object's string form is not valid JSON; a missing or
        // non-array key instead yields an empty list from parseDeviceTypes.
        JSONObject jsonObject = new JSONObject(obj.toString());
        List<String> commonDeviceTypes = parseDeviceTypes(jsonObject, "commonDevices");
        List<String> customDeviceTypes = parseDeviceTypes(jsonObject, "customDevices");
        // Common types come first, then custom ones; duplicates across both lists are kept.
        commonDeviceTypes.addAll(customDeviceTypes);
        return commonDeviceTypes;
    }

    public static List<String> parseDeviceTypes(JSONObject jsonObject, String commonDevicesStr) {
        JSONArray jsonArray;
        try {
            jsonArray = jsonObject.getJSONArray(commonDevicesStr);
        } catch (JSONException | NumberFormatException | ClassCastException | IllegalStateException e) {
            ToastLog.errorWithFlag(true, TAG, "get info json parse error");
            return new ArrayList<>();
        }
        List<String> commonDeviceTypes = new ArrayList<>();
        List<MultiDeviceFeedbackBean> jsTagList = JsonUtil.parseArray(jsonArray.toString(), MultiDeviceFeedbackBean.class);
        if (jsTagList == null || jsTagList.isEmpty()) {
            return commonDeviceTypes;
        }
        for (MultiDeviceFeedbackBean bean : jsTagList) {
            if (bean == null) {
                continue;
            }
            // Only entries whose upload type is "1" or "2" contribute their device type; other
            // values and null beans are skipped.
            if ("1".equals(bean.getDeviceLogUploadType()) || "2".equals(bean.getDeviceLogUploadType())) {
                commonDeviceTypes.add(bean.getDeviceType());
            }
        }
        return commonDeviceTypes;
    }

    /**
     * Returns the firmware version, falling back to the software version when firmware is empty,
     * and "" when the entity or its device info is null.
     */
    public static String getFirmwareVersion(HiLinkDeviceEntity deviceEntity) {
        String fVersion = "";
        if (deviceEntity == null) {
            return fVersion;
        }
        if (deviceEntity.getDeviceInfo() != null) {
            String firmWareVersion = deviceEntity.getDeviceInfo().getFirmwareVersion();
            if (TextUtils.isEmpty(firmWareVersion)) {
                firmWareVersion = deviceEntity.getDeviceInfo().getSoftwareVersion();
            }
            fVersion = firmWareVersion;
        }
        return fVersion;
    }

    /**
     * 上传完毕的清除动作
     * @param feedBackId id
     * @param file zip文件
     */
    public static void onUploadFinished(long feedBackId, File file) {
        // The id is removed first so hasRunningTask treats this upload as finished; cleanup then
        // runs only for the last running task, leaving split files in place for uploads still in
        // progress.
        TaskStatusHelper.removeTask(String.valueOf(feedBackId));
        if (!TaskStatusHelper.hasRunningTask()) {
            if (file != null) {
                deleteSplitFiles(file);
            }
            Handler uiHandler = new TaskStatusHelper.UiHandler2(Looper.getMainLooper());
            uiHandler.sendMessage(uiHandler.obtainMessage(0));
        }
    }

    /*
     * 获取zip文件对应的分片文件夹并删除：
     * 优先使用encryptsplit文件夹，不存在时使用split文件夹
     */
    public static void deleteSplitFiles(File sourceFileZip) {
        if (sourceFileZip == null) {
            return;
        }

        // Split folders sit beside the zip in its parent directory: "encryptsplit" is preferred
        // and "split" is used only when the first does not exist.
        File feedbackSplitDir = new File(sourceFileZip.getParent() + File.separator + "encryptsplit");

        if (!feedbackSplitDir.exists()) {

            feedbackSplitDir = new File(sourceFileZip.getParent() + File.separator + "split");
        }
        //删除分片
        deleteRecursively(feedbackSplitDir);
    }

    /**
     * 递归删除
     *
     * @param file 文件或文件夹
     */
    public static void deleteRecursively(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        // Children are deleted before their directory because File.delete fails on a non-empty
        // directory.
        if (file.isFile()) {
            if (file.delete()) {
                ToastLog.debugWithFlag(true, TAG, "delete success");
            } else {
                ToastLog.debugWithFlag(true, TAG, "delete fail");
            }
        } else {
            File[] files = file.listFiles();
            // If the directory cannot be listed it is left undeleted and no child is touched.
            if (files == null) {
                return;
            }
            for (File child : files) {
                if (child == null) {
                    continue;
                }
                deleteRecursively(child);
            }
            if (file.delete()) {
                ToastLog.debugWithFlag(true, TAG, "delete success");
            } else {
                ToastLog.debugWithFlag(true, TAG, "delete fail");
            }
        }
    }

    public static void reportFeedbackSuccess(String id) {
        // A null or empty id is ignored; otherwise the history entry is marked successful.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        ToastLog.infoWithFlag(true, TAG, "feedbackSuccess feedbackId is ", id);
        LogUploadHelper.updateHistoryStatus(id, true);
    }

    public static void handleUploadResult(LogUploadInfo info, long feedBackId) {
        ToastLog.infoWithFlag(true, TAG, "prepareForUpload");
        if (info == null) {
            return;
        }
        int uploadResultCode = UploadRetryStrategy.getInstance().convertRequest(info).upload(info);
        // The zip handle is built once and used both for deletion here and for cleanup in
        // onUploadFinished; it is null when the info has no zip path, which both calls accept.
        File eprojectZipFile = info.getZipFilePath() != null ? new File(info.getZipFilePath()) : null;
        // Result code 0 deletes the zip, removes the upload record and, if progress is reported,
        // sends "3" and "100"; any other code keeps the record, and deletes the zip with progress
        // "2" and "45" only when progress is reported.
        if (uploadResultCode == 0) {
            FeedbackDeviceUtil.deleteRecursively(eprojectZipFile);
            LogUploadTable.removeRecord(info);
            if (info.isReportProgress()) {
                UploadProgressBroadcaster.sendProgressWithFeedback(info.getTaskId(), "3", "100", info.getFeedbackId());
            }
            ToastLog.infoWithFlag(true, TAG, "feedback upload success");
        } else {
            if (info.isReportProgress()) {
                FeedbackDeviceUtil.deleteRecursively(eprojectZipFile);
                UploadProgressBroadcaster.sendProgress(info.getTaskId(), "2", "45");
            }
            ToastLog.warnWithFlag(true, TAG, "feedback upload failed, result code is ", uploadResultCode);
        }
        // Runs once upload returns, for success and failure alike, so the task is removed from
        // TaskStatusHelper in both cases.
        FeedbackDeviceUtil.onUploadFinished(feedBackId, eprojectZipFile);
    }
}
