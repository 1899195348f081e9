/*
 * Turns feedback UI info and HiLink devices into UploadDeviceLogBean requests that ask devices to
 * send their logs. noticeDeviceSendLog picks a builder by device type, and for three types also by
 * whether logReportType is 1. Each builder fills a parameter map, wraps it with buildUploadBean
 * and then sets a service id on the bean. noticeEveryDevice and buildRouterLogBeans apply this
 * across a device list, and findLogDevice picks one device of type 001 or 061. All members are
 * static, and the only fields are two constants.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.iotlogupload.openapi.bean.FeedbackUiInfoBean;
import com.huawei.smarthome.iotlogupload.openapi.bean.UploadDeviceLogBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 设备日志上报的特殊处理类
 */
public class DeviceLogReporter {
    /**
     * Tag passed to every ToastLog call in this class.
     */
    public static final String LOG_TAG = "pcf";

    /**
     * Exact spellings accepted by getLogReportServiceId. List.contains uses equals, so matching is
     * case-sensitive and any other casing is not recognized.
     */
    public static final List<String> REPORT_SERVICE_IDS = Arrays.asList("logReport", "logreport");

    /**
     * 查找支持日志上传的设备
     *
     * @param hiLinkDevices hiLinkDevices
     * @return 如果有符合条件的设备，返回值不为null；否则返回null
     */
    public static HiLinkDeviceEntity findLogDevice(List<HiLinkDeviceEntity> hiLinkDevices) {
        // A null or empty list yields null, the same result as a list with no matching device.
        if (hiLinkDevices == null || hiLinkDevices.isEmpty()) {
            return null;
        }
        // Returns the first non-null device of type 001 or 061 in list order, and later matches
        // are ignored.
        for (HiLinkDeviceEntity device : hiLinkDevices) {
            if (device == null) {
                continue;
            }
            String deviceType = device.getDeviceType();
            if (TextUtils.equals(deviceType, "001")
                    || TextUtils.equals(deviceType, "061")) {
                return device;
            }
        }
        return null;
    }

    /**
     * 填入通知设备需要的参数
     *
     * @param hiLinkDevice hiLinkDevice
     * @param uiInfo       uiInfo
     * @return 设备和反馈信息实体bean
     */
    public static UploadDeviceLogBean noticeDeviceSendLog(HiLinkDeviceEntity hiLinkDevice, FeedbackUiInfoBean uiInfo) {
        // Missing input returns a fresh empty bean rather than null, so callers always get a
        // non-null bean.
        if (hiLinkDevice == null || uiInfo == null) {
            ToastLog.warnWithFlag(true, LOG_TAG, "Params null");
            return new UploadDeviceLogBean();
        }
        String deviceType = hiLinkDevice.getDeviceType();
        String faultType = uiInfo.getFaultType();
        ToastLog.infoWithFlag(true, LOG_TAG, "noticeDeviceSendLog,deviceType:", deviceType, ",faultType:", faultType);
        // Fault type falls back to the level-3 issue type and then to "0". For example, an empty
        // faultType with lv3IssueType "12" gives "12", and both empty gives "0". Only the builders
        // that take faultType as a parameter see this fallback, while the others read
        // uiInfo.getFaultType() themselves.
        if (TextUtils.isEmpty(faultType)) {
            faultType = uiInfo.getLv3IssueType();
        }
        if (TextUtils.isEmpty(faultType)) {
            faultType = "0";
        }

        // A value of 1 is the only one that enables the 158, A13 and A23 branches below.
        boolean isLogReport = uiInfo.getLogReportType() == 1;

        // This guard is needed because a switch on a null String throws NullPointerException. Null
        // or empty types go straight to the default bean.
        if (!TextUtils.isEmpty(deviceType)) {
            switch (deviceType) {
                case "00A":
                    return buildSmartSpeakerBean(hiLinkDevice, uiInfo, faultType);
                case "02E":
                case "09C":
                    return buildLogReportBean(hiLinkDevice, uiInfo, faultType);
                case "A03":
                    return buildDiagnoseCrashBean(hiLinkDevice, uiInfo, faultType);
                case "A0A":
                    return buildBetaFeedbackBean(hiLinkDevice.getDeviceType(), hiLinkDevice.getDeviceId(), uiInfo);
                case "A0B":
                case "A10":
                case "A15":
                    return buildServiceIdBean(hiLinkDevice, uiInfo);
                case "A17":
                    return buildBleGatewayBean(hiLinkDevice, uiInfo);
                // Types 158, A13 and A23 get their own beans only when logReportType is 1.
                // Otherwise they, like every unlisted type, fall through to buildDefaultLogBean.
                default:
                    if (isLogReport) {
                        switch (deviceType) {
                            case "158":
                                return buildLogIdBean(hiLinkDevice, uiInfo);
                            case "A13":
                                return buildDtsLogBean(hiLinkDevice, uiInfo);
                            case "A23":
                                return buildLogReportTypeBean(hiLinkDevice, uiInfo);
                            default:
                                break;
                        }
                    }
                    break;
            }
        }
        // The shared-log flag is passed as the isLogReport argument, so the default map is filled
        // only when isSharedLog() equals "1".
        return buildDefaultLogBean(hiLinkDevice, faultType, uiInfo.isSharedLog(), uiInfo);
    }

    /**
     * 构建日志上传的方法体和参数
     *
     * @param hiLinkDevice device
     * @param uiInfo       uiInfo
     * @return bean
     */
    public static UploadDeviceLogBean buildDefaultLogBean(HiLinkDeviceEntity hiLinkDevice,
            String faultType, CharSequence isLogReport, FeedbackUiInfoBean uiInfo) {
        // serviceId：logreport或者logReport
        String serviceId = getLogReportServiceId(hiLinkDevice);
        // The service id comes from the device's services and may be empty. The bean is still
        // built and receives that empty id.
        HashMap<String, Object> map = buildLogReportParams(hiLinkDevice, faultType, isLogReport, uiInfo, serviceId);
        UploadDeviceLogBean uploadBean = buildUploadBean(hiLinkDevice.getDeviceType(), hiLinkDevice.getDeviceId(),
                map, uiInfo.getDiagnoseTag());
        uploadBean.setServiceId(serviceId);
        return uploadBean;
    }

    /**
     * Bean for types A0B, A10 and A15. It uses the lowercase keys logreporttype, faultnumber and
     * faulttype, takes the raw getFaultType() defaulted to "0" without the lv3 fallback, and reads
     * its service id from the device's services.
     */
    public static UploadDeviceLogBean buildServiceIdBean(@NonNull HiLinkDeviceEntity hiLinkDevice,
            FeedbackUiInfoBean uiInfo) {
        String faultType = uiInfo.getFaultType();
        if (TextUtils.isEmpty(faultType)) {
            faultType = "0";
        }
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("logreporttype", uiInfo.getLogReportType());
        map.put("faultnumber", uiInfo.getDiagnoseTag());
        map.put("faulttype", faultType);
        String serviceId = getLogReportServiceId(hiLinkDevice);
        UploadDeviceLogBean uploadBean = buildUploadBean(hiLinkDevice.getDeviceType(), hiLinkDevice.getDeviceId(), map,
                uiInfo.getDiagnoseTag());
        uploadBean.setServiceId(serviceId);
        return uploadBean;
    }

    /**
     * Bean for type A03, with the fixed service id logReport and a nested request body built by
     * buildDiagnoseCrashParams.
     */
    public static UploadDeviceLogBean buildDiagnoseCrashBean(HiLinkDeviceEntity hiLinkDevice, FeedbackUiInfoBean uiInfo,
            String faultType) {
        HashMap<String, Object> map = buildDiagnoseCrashParams(uiInfo, faultType, hiLinkDevice);
        UploadDeviceLogBean uploadBean = buildUploadBean(hiLinkDevice.getDeviceType(), hiLinkDevice.getDeviceId(), map,
                uiInfo.getDiagnoseTag());
        uploadBean.setServiceId("logReport");
        return uploadBean;
    }

    /**
     * Bean for types 02E and 09C. It always uses the lowercase service id logreport, whatever the
     * device lists.
     */
    public static UploadDeviceLogBean buildLogReportBean(HiLinkDeviceEntity hiLinkDevice, FeedbackUiInfoBean uiInfo,
            String faultType) {
        HashMap<String, Object> paramMap = buildLogReportTypeParams(uiInfo, faultType);
        UploadDeviceLogBean uploadBean = buildUploadBean(hiLinkDevice.getDeviceType(), hiLinkDevice.getDeviceId(),
                paramMap, uiInfo.getDiagnoseTag());
        uploadBean.setServiceId("logreport");
        return uploadBean;
    }

    /**
     * Bean for type 00A under service id smartspeaker. faultType arrives already defaulted by
     * noticeDeviceSendLog.
     */
    public static UploadDeviceLogBean buildSmartSpeakerBean(HiLinkDeviceEntity hiLinkDevice, FeedbackUiInfoBean uiInfo,
            String faultType) {
        HashMap<String, Object> paramMap = buildSmartSpeakerParams(uiInfo, faultType);
        UploadDeviceLogBean uploadBean = buildUploadBean(hiLinkDevice.getDeviceType(), hiLinkDevice.getDeviceId(),
                paramMap, uiInfo.getDiagnoseTag());
        uploadBean.setServiceId("smartspeaker");
        return uploadBean;
    }

    /**
     * 内测版本日志上传
     *
     * @param deviceType     deviceType
     * @param deviceId       deviceId
     * @param feedbackUIInfo feedbackUIInfo
     * @return bean
     */
    public static UploadDeviceLogBean buildBetaFeedbackBean(String deviceType, String deviceId, FeedbackUiInfoBean feedbackUIInfo) {
        HashMap<String, Object> paramsMap = new HashMap<>(1);
        String tag;
        // With logReportType 1 the tag gets a prefix, so diagnose tag 4567 becomes QUES4567. The
        // prefixed tag is both the map value and the bean's diagnose tag, while the other builders
        // store the raw tag on the bean.
        if (feedbackUIInfo.getLogReportType() == 1) {
            tag = "QUES" + feedbackUIInfo.getDiagnoseTag();
        } else {
            tag = feedbackUIInfo.getDiagnoseTag();
        }
        paramsMap.put("diagnoseTag", tag);
        UploadDeviceLogBean uploadBean = buildUploadBean(deviceType, deviceId, paramsMap, tag);
        uploadBean.setServiceId("setBetaFeedBack");
        return uploadBean;
    }

    /**
     * Shared assembly step for every builder here. It leaves the service id unset, so each caller
     * sets it afterwards.
     */
    @NonNull
    public static UploadDeviceLogBean buildUploadBean(String deviceType, String deviceId,
            HashMap<String, Object> paramMap, String diagnoseTag) {
        UploadDeviceLogBean uploadBean = new UploadDeviceLogBean();
        uploadBean.setDeviceType(deviceType);
        uploadBean.setDeviceId(deviceId);
        uploadBean.setMap(paramMap);
        uploadBean.setDiagnoseTag(diagnoseTag);
        return uploadBean;
    }

    /**
     * Produces the four common keys plus a uri/method pair, and a body of the form {action:
     * update, data: {...}}.
     */
    @NonNull
    public static HashMap<String, Object> buildDiagnoseCrashParams(@NonNull FeedbackUiInfoBean uiInfo,
            Object faultType, HiLinkDeviceEntity hiLinkDevice) {
        HashMap<String, Object> params = buildCommonParams(uiInfo, faultType);
        params.put("uri", "/cfg/system/diagnose_crash");
        params.put("method", "post");
        HashMap<String, Object> data = new HashMap<>();
        data.put("CrashAction", "BetaClubFeedBack");
        // Follows the same QUES prefix rule as buildBetaFeedbackBean.
        data.put("DiagnoseTag", uiInfo.getLogReportType() == 1 ? "QUES" + uiInfo.getDiagnoseTag()
                : uiInfo.getDiagnoseTag());
        // The MAC is added only when device info is present. Otherwise data carries just
        // CrashAction and DiagnoseTag.
        if (hiLinkDevice.getDeviceInfo() != null) {
            data.put("DiagnoseMac", hiLinkDevice.getDeviceInfo().getMac());
        }
        HashMap<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("data", data);
        bodyMap.put("action", "update");
        params.put("body", bodyMap);
        return params;
    }

    /**
     * Bean for type A17. Only hw_betaDtsNumber is sent unless logReportType is 1, which adds the
     * log id, the report type and two fixed keys, and switches the service id from diagnoseTag to
     * BleGateway.
     */
    public static UploadDeviceLogBean buildBleGatewayBean(HiLinkDeviceEntity hiLinkDevice, FeedbackUiInfoBean uiInfo) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("hw_betaDtsNumber", uiInfo.getDiagnoseTag());
        int logReportType = uiInfo.getLogReportType();
        boolean isLogReport = logReportType == 1;
        if (isLogReport) {
            // hw_logId carries the raw fault type, not the defaulted value computed in
            // noticeDeviceSendLog.
            map.put("hw_logId", uiInfo.getFaultType());
            map.put("logreporttype", uiInfo.getLogReportType());
            map.put("key_1", "1001");
            map.put("key_2", "A17");
        }
        UploadDeviceLogBean uploadBean = buildUploadBean(hiLinkDevice.getDeviceType(), hiLinkDevice.getDeviceId(),
                map, uiInfo.getDiagnoseTag());
        if (isLogReport) {
            uploadBean.setServiceId("BleGateway");
        } else {
            uploadBean.setServiceId("diagnoseTag");
        }
        return uploadBean;
    }

    /**
     * Extra bean that noticeEveryDevice adds for devices StsSessionUtil reports as supported. Its
     * map holds cmd and faultnumber only when the shared-log flag is "1", and is empty otherwise.
     */
    public static UploadDeviceLogBean buildStsSessionBean(HiLinkDeviceEntity hiLinkdevice, FeedbackUiInfoBean uiInfo) {
        HashMap<String, Object> params =
            buildFeedbackCmdParams(uiInfo.isSharedLog(), uiInfo.getDiagnoseTag(), "stsSession");
        UploadDeviceLogBean uploadBean = buildUploadBean(hiLinkdevice.getDeviceType(), hiLinkdevice.getDeviceId(),
                params, uiInfo.getDiagnoseTag());
        uploadBean.setServiceId("stsSession");
        return uploadBean;
    }

    /**
     * Bean for type A13 when logReportType is 1. Its map has the entries of buildBleGatewayBean's
     * report branch minus logreporttype, under the camel-case service id logReport.
     */
    public static UploadDeviceLogBean buildDtsLogBean(HiLinkDeviceEntity hiLinkDevice, FeedbackUiInfoBean uiManager) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("hw_betaDtsNumber", uiManager.getDiagnoseTag());
        map.put("hw_logId", uiManager.getFaultType());
        map.put("key_1", "1001");
        map.put("key_2", "A17");
        UploadDeviceLogBean uploadBean = buildUploadBean(hiLinkDevice.getDeviceType(), hiLinkDevice.getDeviceId(),
                map, uiManager.getDiagnoseTag());
        uploadBean.setServiceId("logReport");
        return uploadBean;
    }

    /**
     * Bean for type A23 when logReportType is 1, under the lowercase service id logreport.
     */
    public static UploadDeviceLogBean buildLogReportTypeBean(HiLinkDeviceEntity hiLinkDevice, FeedbackUiInfoBean uiInfo) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("hw_betaDtsNumber", uiInfo.getDiagnoseTag());
        map.put("hw_logId", uiInfo.getFaultType());
        map.put("logreporttype", uiInfo.getLogReportType());
        UploadDeviceLogBean uploadBean = buildUploadBean(hiLinkDevice.getDeviceType(), hiLinkDevice.getDeviceId(),
                map, uiInfo.getDiagnoseTag());
        uploadBean.setServiceId("logreport");
        return uploadBean;
    }

    /**
     * Bean for type 158 when logReportType is 1. It carries only the diagnose tag and the raw
     * fault type, under service id logreport.
     */
    public static UploadDeviceLogBean buildLogIdBean(HiLinkDeviceEntity hiLinkDevice, FeedbackUiInfoBean uiInfo) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("hw_betaDtsNumber", uiInfo.getDiagnoseTag());
        map.put("hw_logId", uiInfo.getFaultType());
        UploadDeviceLogBean uploadBean = buildUploadBean(hiLinkDevice.getDeviceType(), hiLinkDevice.getDeviceId(), map,
                uiInfo.getDiagnoseTag());
        uploadBean.setServiceId("logreport");
        return uploadBean;
    }

    /**
     * Produces four keys, with the diagnose tag stored twice, under diagnoseTag and faultnumber.
     */
    @NonNull
    public static HashMap<String, Object> buildCommonParams(@NonNull FeedbackUiInfoBean uiInfo, Object faultType) {
        HashMap<String, Object> map = new HashMap<>();
        String diagnoseTag = uiInfo.getDiagnoseTag();
        map.put("logreporttype", uiInfo.getLogReportType());
        map.put("diagnoseTag", diagnoseTag);
        map.put("faultnumber", diagnoseTag);
        map.put("faulttype", faultType);
        return map;
    }

    /**
     * Produces the same four keys and values as buildCommonParams.
     */
    @NonNull
    public static HashMap<String, Object> buildSmartSpeakerParams(@NonNull FeedbackUiInfoBean uiInfo, Object faultType) {
        HashMap<String, Object> map = new HashMap<>();
        int logReportType = uiInfo.getLogReportType();
        String diagnoseTag = uiInfo.getDiagnoseTag();
        map.put("logreporttype", logReportType);
        map.put("diagnoseTag", diagnoseTag);
        map.put("faultnumber", diagnoseTag);
        map.put("faulttype", faultType);
        return map;
    }

    /**
     * Keys here are camel case (logReportType, faultNumber, faultType), unlike the lowercase keys
     * of the other builders. The map stays empty unless the flag equals "1" and a service id was
     * found, so flag "1" with service id "" still gives an empty map. A null device also gives an
     * empty map.
     */
    @NonNull
    public static HashMap<String, Object> buildLogReportParams(HiLinkDeviceEntity deviceEntity, String faultType,
            CharSequence isLogReport, @NonNull FeedbackUiInfoBean uiInfo, String serviceId) {
        if (deviceEntity == null) {
            return new HashMap<>();
        }
        HashMap<String, Object> map = new HashMap<>();
        // Repeats the "0" default, so callers that bypass noticeDeviceSendLog still send a fault
        // type.
        if (TextUtils.isEmpty(faultType)) {
            faultType = "0";
        }
        if (TextUtils.equals(isLogReport, "1")) {
            if (!TextUtils.isEmpty(serviceId)) {
                map.put("logReportType", uiInfo.getLogReportType());
                map.put("faultNumber", uiInfo.getDiagnoseTag());
                map.put("faultType", faultType);
            }
        }
        return map;
    }

    @NonNull
    public static HashMap<String, Object> buildFeedbackCmdParams(CharSequence isLogReport, String diatag, String serviceId) {
        HashMap<String, Object> map = new HashMap<>();
        // Both conditions must hold. A null flag fails TextUtils.equals and gives an empty map.
        if (TextUtils.equals(isLogReport, "1") && !TextUtils.isEmpty(serviceId)) {
            map.put("cmd", "setFeedBack");
            map.put("faultnumber", diatag);
        }
        return map;
    }

    /**
     * Same three lowercase keys as buildServiceIdBean, with faultType passed through exactly as
     * given.
     */
    @NonNull
    public static HashMap<String, Object> buildLogReportTypeParams(@NonNull FeedbackUiInfoBean uiInfo, Object faultType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("logreporttype", uiInfo.getLogReportType());
        map.put("faultnumber", uiInfo.getDiagnoseTag());
        map.put("faulttype", faultType);
        return map;
    }

    /**
     * 获取日志上传的service id，可能值为logreport和logReport
     *
     * @param deviceEntity deviceEntity
     * @return serviceid
     */
    public static String getLogReportServiceId(HiLinkDeviceEntity deviceEntity) {
        // 设备返回的serviceId大小写可能不一致
        if (deviceEntity == null) {
            ToastLog.warnWithFlag(true, LOG_TAG, "getLogReportType, deviceEntity is null");
            return "";
        }
        List<ServiceEntity> serviceEntities = deviceEntity.getServices();
        if (serviceEntities == null) {
            ToastLog.warnWithFlag(true, LOG_TAG, "getLogReportType, serviceEntities is null");
            return "";
        }
        // Returns the first non-null service whose id exactly matches an entry of
        // REPORT_SERVICE_IDS. The empty string means none matched, as it does for a null device or
        // a null service list.
        for (ServiceEntity serviceEntity : serviceEntities) {
            if (serviceEntity == null) {
                continue;
            }
            String serviceId = serviceEntity.getServiceId();
            if (serviceId != null && REPORT_SERVICE_IDS.contains(serviceId)) {
                return serviceId;
            }
        }
        return "";
    }

    /**
     * Like buildUploadBean but leaves both the map and the service id unset. buildRouterLogBeans
     * uses it.
     */
    @NonNull
    public static UploadDeviceLogBean newUploadBean(String deviceType, String deviceId, String diagTag) {
        UploadDeviceLogBean uploadBean = new UploadDeviceLogBean();
        uploadBean.setDeviceType(deviceType);
        uploadBean.setDeviceId(deviceId);
        uploadBean.setDiagnoseTag(diagTag);
        return uploadBean;
    }

    /**
     * 给每一个日志上报数据实体加上deviceType，deviceId
     *
     * @param hiLinkDeviceList hiLinkDeviceList
     * @param uiInfo           uiInfo
     * @return 设备和反馈信息实体bean
     */
    @NonNull
    public static List<UploadDeviceLogBean> noticeEveryDevice(
            List<? extends HiLinkDeviceEntity> hiLinkDeviceList, FeedbackUiInfoBean uiInfo) {
        // Invalid input yields an empty, non-null list after a warning.
        List<UploadDeviceLogBean> uploadBeans = new ArrayList<>();
        if (hiLinkDeviceList == null || hiLinkDeviceList.isEmpty() || uiInfo == null) {
            ToastLog.warnWithFlag(true, LOG_TAG, "noticeEveryDeviceInList param is invalid");
            return uploadBeans;
        }
        for (HiLinkDeviceEntity hiLinkDevice : hiLinkDeviceList) {
            if (hiLinkDevice == null) {
                continue;
            }
            ToastLog.infoWithFlag(true, LOG_TAG, "SendLog device type: ", hiLinkDevice.getDeviceType(), ". diagnose tag: ",
                    uiInfo.getDiagnoseTag());
            // A device that supports an STS session contributes two beans, the session bean first
            // and then its type-specific bean, so the result can be longer than the input list.
            if (StsSessionUtil.isSupportStsSession(hiLinkDevice)) {
                uploadBeans.add(buildStsSessionBean(hiLinkDevice, uiInfo));
            }
            uploadBeans.add(noticeDeviceSendLog(hiLinkDevice, uiInfo));
        }
        return uploadBeans;
    }

    /**
     * 更新日志上传的入参信息，只负责上传路由器日志
     *
     * @param hiLinkDeviceList hiLinkDeviceList
     * @param uiInfo           uiInfo
     * @return bean
     */
    public static List<UploadDeviceLogBean> buildRouterLogBeans(
            List<HiLinkDeviceEntity> hiLinkDeviceList, FeedbackUiInfoBean uiInfo) {
        // A null or empty list, or a null uiInfo, gives an empty list without logging.
        List<UploadDeviceLogBean> uploadBeans = new ArrayList<>();
        if (hiLinkDeviceList == null || hiLinkDeviceList.isEmpty() || uiInfo == null) {
            return uploadBeans;
        }
        // 没有同意上传路由器日志，直接返回
        if (!TextUtils.equals(uiInfo.isSharedLog(), "1")) {
            ToastLog.info(LOG_TAG, "not agree to uploadRouter");
            return uploadBeans;
        }
        // Only devices of type 001 or 061, the same types findLogDevice accepts, produce beans.
        // Those beans carry the device type, id and diagnose tag, but no parameter map or service
        // id.
        for (HiLinkDeviceEntity hiLinkDevice : hiLinkDeviceList) {
            if (hiLinkDevice == null) {
                continue;
            }
            ToastLog.infoWithFlag(true, LOG_TAG, "SendLog device type: ", hiLinkDevice.getDeviceType(), ". diagnose tag: ",
                    uiInfo.getDiagnoseTag());
            String deviceType = hiLinkDevice.getDeviceType();
            // 只上传路由器
            if (TextUtils.equals(deviceType, "001")
                    || TextUtils.equals(deviceType, "061")) {
                uploadBeans.add(newUploadBean(hiLinkDevice.getDeviceType(), hiLinkDevice.getDeviceId(),
                        uiInfo.getDiagnoseTag()));
            }
        }
        return uploadBeans;
    }
}
