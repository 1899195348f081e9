/*
 * Static helpers for a network diagnosis feature: they turn fault and advice ids into readable
 * text through DiagnoseXmlParser, fetch and cache a diagnosis config from the cloud, unpack Base64
 * gzip payloads, and build repair descriptions from a TaskInfo while pruning its repair list. Some
 * state lives in static fields shared by every caller: the remote-finish and agent-refresh flags,
 * plus the device total and start time that reportSelfDiagnosisResult reads, so those two setters
 * need to run before the report. Other values go to internal storage by key: the UI type, the
 * agent account and the raw config. Device checks read services and service data from
 * AiLifeDeviceEntity.
 */
package cafebabe;

import android.text.TextUtils;
import android.util.Base64;

import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilinkcomp.common.lib.except.TooBigZipDataException;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.diagnose.bean.DeviceRepairData;
import com.huawei.smarthome.diagnose.bean.DeviceRepairInfo;
import com.huawei.smarthome.diagnose.bean.ResultDataBean;
import com.huawei.smarthome.diagnose.bean.TaskInfo;
import com.huawei.smarthome.operation.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.IllegalFormatConversionException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingFormatArgumentException;
import java.util.zip.GZIPInputStream;

public class DiagnoseHelper {
    public static final String TAG = "l33";
    /**
     * Starts false; read and written through isAgentNeedRefresh and setIsAgentNeedRefresh.
     */
    public static boolean agentNeedRefresh;
    /**
     * Starts true until setIsRemoteFinish changes it.
     */
    public static boolean remoteFinish = true;
    public static int selfDiagnoseDevTotal;
    /**
     * Epoch milliseconds, since reportSelfDiagnosisResult subtracts it from
     * System.currentTimeMillis.
     */
    public static long selfDiagnoseStartTime;

    /**
     * Splits comma-separated parameters for String.format, e.g. "-70,5G" gives ["-70", "5G"]; null
     * or empty input yields an array of ten nulls instead of a split result.
     */
    public static Object[] splitParams(String str) {
        Object[] objArr = new Object[10];
        if (TextUtils.isEmpty(str)) {
            return objArr;
        }
        return str.split(",");
    }

    /**
     * Looks up the format text for textId and fills it with the split parameters; e.g. a text "%s
     * dBm on %s" with paraText "-70,5G" becomes "-70 dBm on 5G". Locale.ROOT keeps number
     * formatting independent of the device locale. A conversion that does not fit its argument, or
     * fewer parameters than placeholders, logs the parameters and returns an empty string, while
     * extra parameters are ignored by String.format.
     */
    public static String formatWithParams(String productId, String textId, String paraText) {
        try {
            return String.format(Locale.ROOT, DiagnoseXmlParser.getFaultDescription(productId, textId),
                splitParams(paraText));
        } catch (IllegalFormatConversionException | MissingFormatArgumentException e) {
            Logger4.errorWithFile(true, TAG, "Para error", paraText);
            return "";
        }
    }

    /**
     * 根据问题id 构造问题描述和优化方式描述
     *
     * @param productId 产品标识
     * @param faultInfo 需要做处理的问题
     * @return 问题描述和优化方式描述
     */
    public static List<String> buildFaultAndAdviceTexts(String productId, ResultDataBean.ResultItem faultInfo) {
        // The result holds the fault text at index 0 and the advice text at index 1, or stays
        // empty when the product id or item is missing.
        ArrayList arrayList = new ArrayList(10);
        if (TextUtils.isEmpty(productId) || faultInfo == null) {
            return arrayList;
        }
        // A plain lookup is used when there are no parameters, so formatWithParams is never handed
        // an empty parameter string.
        if (TextUtils.isEmpty(faultInfo.getFaultPara())) {
            arrayList.add(DiagnoseXmlParser.getFaultDescription(productId, faultInfo.getFaultId()));
        } else {
            arrayList.add(formatWithParams(productId, faultInfo.getFaultId(), faultInfo.getFaultPara()));
        }
        if (TextUtils.isEmpty(faultInfo.getAdvicePara())) {
            arrayList.add(DiagnoseXmlParser.getFaultDescription(productId, faultInfo.getAdviceId()));
        } else {
            arrayList.add(formatWithParams(productId, faultInfo.getAdviceId(), faultInfo.getAdvicePara()));
        }
        return arrayList;
    }

    /**
     * Fetches the config JSON from the cloud root path plus "operation/diagnose/Diagnose.json"
     * with an authorized request and reports through resultCallback with code 0 on success or -1
     * on failure; a null callback logs a warning and sends no request.
     */
    public static void requestDiagnoseConfig(final ResultCallback14 resultCallback) {
        if (resultCallback == null) {
            Logger4.warnWithFile(true, TAG, "getDiagnoseConfigFromCloud param error");
            return;
        }
        StringBuilder sb = new StringBuilder(IotHostManager.getInstance().getCloudUrlRootPath());
        sb.append("operation/diagnose/Diagnose.json");
        RestfulService2.getAuthorized(sb.toString(), null, new RequestCallback2() {
            @Override
            public void onRequestFailure(int statusCode, Object objectResp) {
                // The failure body is passed through unchanged so the caller can inspect it.
                resultCallback.onResult(-1, "getDiagnoseConfigFromCloud fail", objectResp);
            }

            @Override
            public void onRequestSuccess(int statusCode, Object objectResp) {
                Logger4.infoWithFile(true, DiagnoseHelper.getTag(),
                    "getDiagnoseConfigFromCloud onRequestSuccess statusCode : ", statusCode);
                if (objectResp == null) {
                    Logger4.warnWithFile(true, DiagnoseHelper.getTag(),
                        "getDiagnoseConfigFromCloud onRequestSuccess response null");
                    resultCallback.onResult(-1, "getDiagnoseConfigFromCloud fail", null);
                    return;
                }
                // The raw response is cached under "diagnose_config" before the callback runs. A
                // null body logs a warning and reports failure to the callback.
                DataBaseApi.setInternalStorage("diagnose_config", objectResp.toString());
                resultCallback.onResult(0, "getDiagnoseConfigFromCloud success", objectResp);
            }
        });
    }

    /**
     * 解压接口
     *
     * @param zipData 压缩数据
     * @return 解压之后的数据对象
     * @throws TooBigZipDataException 压缩文件太大异常
     */
    public static String decompressData(String zipData) throws TooBigZipDataException {
        // Expects Base64 text of gzip data and returns the inflated content as UTF-8; empty input,
        // invalid Base64 or a stream that cannot be read as gzip all return an empty string.
        if (TextUtils.isEmpty(zipData)) {
            return "";
        }
        byte[] bytes = null;
        try {
            bytes = Base64.decode(zipData, Base64.DEFAULT);
            if (bytes == null) {
                return "";
            }
            for (int index = 0; index < bytes.length; index++) {
                if (bytes[index] < 0) {
                    bytes[index] = (byte) (bytes[index] + 256);
                }
            }
        } catch (IllegalArgumentException e) {
            Logger4.errorWithFile(true, TAG, "uncompress failed: decode error");
        }

        // Reached when Base64 decoding threw, because bytes then stays null.
        if (bytes == null) {
            return "";
        }
        // 初始化输入输出流
        try (ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
             GZIPInputStream gzipInputStream = new GZIPInputStream(byteArrayInputStream);
             ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream()) {
            // 读取缓冲区
            byte[] buffer = new byte[256];
            // totalSize counts inflated bytes, not compressed ones, so the limit below bounds what
            // the output stream can hold.
            int totalSize = 0;
            int size = gzipInputStream.read(buffer);
            while (size >= 0) {
                totalSize += size;
                // 定义了50M的阈值，最大不能解压超过50M的内容
                if (totalSize > 50 * 1024 * 1024) {
                    throw new TooBigZipDataException("zip is too big");
                }
                byteArrayOutputStream.write(buffer, 0, size);
                size = gzipInputStream.read(buffer);
            }
            // read returns -1 at end of stream, which ends the loop; decoding as UTF-8 only after
            // all bytes are collected keeps multi-byte characters intact when they span two reads.
            return byteArrayOutputStream.toString("UTF-8");
        } catch (IOException e) {
            Logger4.errorWithFile(true, TAG, "uncompress error");
            return "";
        }
    }

    /**
     * 获取翻译之后的云端提供的描述字符串
     *
     * @param taskInfo   taskInfo
     * @return 维修项描述
     */
    public static String collectRepairDescriptions(TaskInfo taskInfo) {
        // Returns one line of text per repair item it recognizes and, as a side effect, replaces
        // the task's repair list with just those items in their original order, dropping null
        // entries and unknown keys. A null task or an empty list returns an empty string and
        // leaves the task unchanged.
        if (taskInfo == null) {
            return "";
        }
        if (taskInfo.getDeviceRepairList() == null || taskInfo.getDeviceRepairList().isEmpty()) {
            return "";
        }
        List<DeviceRepairInfo> deviceRepairList = taskInfo.getDeviceRepairList();
        List<DeviceRepairInfo> arrayList = new ArrayList<>(deviceRepairList.size());
        StringBuilder sb = new StringBuilder(16);
        for (DeviceRepairInfo deviceRepairInfo : deviceRepairList) {
            if (deviceRepairInfo == null) {
                continue;
            } else {
                String serviceKey = deviceRepairInfo.getRepairItem();
                // wlanBasic and wlanradio get a fixed text whatever their repair data holds; other
                // keys depend on an open or close value.
                if ("wlanBasic".equals(serviceKey)) {
                    sb.append(AppGlobals.getAppContext()
                        .getString(R.string.diagnose_remote_repair_wifi_info_config));
                    sb.append(System.lineSeparator());
                    arrayList.add(deviceRepairInfo);
                } else if ("wlanradio".equals(serviceKey)) {
                    sb.append(AppGlobals.getAppContext()
                        .getString(R.string.diagnose_remote_repair_signal_config));
                    sb.append(System.lineSeparator());
                    arrayList.add(deviceRepairInfo);
                } else {
                    appendSwitchRepairText(deviceRepairInfo, serviceKey, sb, arrayList);
                }
            }
        }
        // Writing back the pruned list means later steps see only the items whose text was
        // produced here.
        taskInfo.setDeviceRepairList(arrayList);
        return sb.toString();
    }

    /**
     * 追加开关类维修项的描述，描述追加成功时将维修项加入列表
     *
     * @param deviceRepairInfo 维修项
     * @param serviceKey 维修项名称
     * @param sb 描述
     * @param arrayList 保留的维修项
     */
    public static void appendSwitchRepairText(DeviceRepairInfo deviceRepairInfo, String serviceKey, StringBuilder sb,
        List<DeviceRepairInfo> arrayList) {
        // Both ids start at 0, so an unknown key fails the check below and its item is neither
        // described nor kept.
        int resId = 0;
        int closeResId = 0;
        if ("guest_network".equals(serviceKey)) {
            resId = R.string.diagnose_remote_repair_open_guest_wifi;
            closeResId = R.string.diagnose_remote_repair_close_guest_wifi;
        } else if ("wlanintelligent".equals(serviceKey)) {
            // For wlanintelligent the text variant depends on whether the repair data carries a
            // hiLinkEnable key, not on that key's value.
            if (hasHiLinkEnable(deviceRepairInfo.getRepairData())) {
                resId = R.string.diagnose_remote_repair_open_intelligent;
            } else {
                resId = R.string.diagnose_remote_repair_open_intelligent_sync;
            }
            if (hasHiLinkEnable(deviceRepairInfo.getRepairData())) {
                closeResId = R.string.diagnose_remote_repair_close_intelligent;
            } else {
                closeResId = R.string.diagnose_remote_repair_close_intelligent_sync;
            }
        } else if ("ipv6_enable".equals(serviceKey)) {
            resId = R.string.diagnose_remote_repair_open_ipv6;
            closeResId = R.string.diagnose_remote_repair_close_ipv6;
        } else if ("autoupgrade".equals(serviceKey)) {
            resId = R.string.diagnose_remote_repair_open_auto_upgrade;
            closeResId = R.string.diagnose_remote_repair_close_auto_upgrade;
        } else if ("userbehavior".equals(serviceKey)) {
            resId = R.string.diagnose_remote_repair_open_user_behavior;
            closeResId = R.string.diagnose_remote_repair_close_user_behavior;
        } else {
            Logger4.warnWithFile(true, TAG, "other branch");
        }
        // The item is kept only when a text was actually appended, which needs at least one
        // non-null repair data entry.
        if (resId != 0 && closeResId != 0
            && appendRepairValueText(deviceRepairInfo.getRepairData(), sb, resId, closeResId)) {
            arrayList.add(deviceRepairInfo);
        }
    }

    /**
     * Appends the open text when the first non-null entry has repair value "1" and the close text
     * for any other value, null included, then returns true; later entries are not consulted.
     * Returns false without appending when the list is null, empty or all null, or sb is null.
     */
    public static boolean appendRepairValueText(List<DeviceRepairData> list, StringBuilder sb, int openResId,
        int closeResId) {
        if (list == null || list.isEmpty() || sb == null) {
            return false;
        }
        for (DeviceRepairData deviceRepairData : list) {
            if (deviceRepairData == null) {
                continue;
            } else {
                sb.append(TextUtils.equals(deviceRepairData.getRepairValue(), "1") ? AppGlobals.getAppContext()
                    .getString(openResId) : AppGlobals.getAppContext().getString(closeResId));
                sb.append(System.lineSeparator());
                return true;
            }
        }
        return false;
    }

    /**
     * True as soon as any non-null entry has the repair key hiLinkEnable; the entry's value is not
     * checked.
     */
    public static boolean hasHiLinkEnable(List<DeviceRepairData> list) {
        if (list == null || list.isEmpty()) {
            return false;
        }
        for (DeviceRepairData deviceRepairData : list) {
            if (deviceRepairData == null || !TextUtils.equals(deviceRepairData.getRepairKey(), "hiLinkEnable")) {
                continue;
            } else {
                return true;
            }
        }
        return false;
    }

    public static boolean isRemoteFinish() {
        return remoteFinish;
    }

    public static void setIsRemoteFinish(boolean isRemoteFinish) {
        remoteFinish = isRemoteFinish;
    }

    public static boolean isAgentNeedRefresh() {
        return agentNeedRefresh;
    }

    public static void setIsAgentNeedRefresh(boolean isAgentNeedRefresh) {
        agentNeedRefresh = isAgentNeedRefresh;
    }

    /**
     * Stores the type as decimal text under task_type; getUiType returns that text, so callers
     * parse it back themselves.
     */
    public static void setUiType(int i) {
        Logger4.infoWithFile(true, TAG, "setUiType type : ", i);
        DataBaseApi.setInternalStorage("task_type", String.valueOf(i));
    }

    /**
     * The account is logged masked but stored as given; a null account is stored as the text
     * "null" by String.valueOf.
     */
    public static void setAgentAccount(String accountName) {
        Logger4.infoWithFile(true, TAG, "setUiType type : ", StringUtils3.maskText(accountName));
        DataBaseApi.setInternalStorage("agent_account", String.valueOf(accountName));
    }

    public static String getAgentAccount() {
        String internalStorage = DataBaseApi.getInternalStorage("agent_account");
        Logger4.infoWithFile(true, TAG, "getAgentAccount ", StringUtils3.maskText(internalStorage));
        return internalStorage;
    }

    public static String getUiType() {
        String internalStorage = DataBaseApi.getInternalStorage("task_type");
        Logger4.infoWithFile(true, TAG, "getUiType type : ", internalStorage);
        return internalStorage;
    }

    /**
     * True when any non-null service on the device has the id networkDiagnosis; a null device or
     * an empty service list gives false.
     */
    public static boolean hasNetworkDiagnosisService(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null) {
            return false;
        }
        List<ServiceEntity> services = aiLifeDeviceEntity.getServices();
        if (services != null && !services.isEmpty()) {
            for (ServiceEntity serviceEntity : services) {
                if (serviceEntity != null && TextUtils.equals(serviceEntity.getServiceId(), "networkDiagnosis")) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isHostSupportNetworkDiagnosis(AiLifeDeviceEntity liteData) {
        if (liteData == null) {
            return false;
        }
        // The capability is read from the homeGatewayCap field of the homeGatewayCap service as
        // decimal text.
        String gateWayCap = DeviceUtil2.getServiceDataValue(liteData, "homeGatewayCap", "homeGatewayCap");
        if (TextUtils.isEmpty(gateWayCap)) {
            Logger4.warnWithFile(true, TAG, "isHostSupportNetworkDiagnosis gatewayCap is empty");
            return false;
        }
        Logger4.infoWithFile(true, TAG, "isHostSupportNetworkDiagnosis gatewayCap: ", gateWayCap);
        try {
            // 网关能力位中的诊断能力标志
            if ((Integer.parseInt(gateWayCap) & 0x2000) == 0x2000) {
                return true;
            }
            return false;
        } catch (NumberFormatException e) {
            Logger4.errorWithFile(true, TAG, "isHostSupportNetworkDiagnosis error");
            return false;
        }
    }

    public static int getSelfDiagnoseDevTotal() {
        return selfDiagnoseDevTotal;
    }

    public static void setSelfDiagnoseDevTotal(int devTotal) {
        selfDiagnoseDevTotal = devTotal;
    }

    public static void setSelfDiagnoseStartTime(long startTime) {
        selfDiagnoseStartTime = startTime;
    }

    /**
     * 重点关注的设备MAC是否匹配
     *
     * @param mac 重点关注的设备MAC
     * @param aiLifeDeviceEntity 设备信息
     * @return 是否匹配
     */
    public static boolean isSpeakerWifiMacMatch(String mac, AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (TextUtils.isEmpty(mac) || aiLifeDeviceEntity == null) {
            return false;
        }
        // Reads the wifiMac field of the smartspeaker service and leaves the comparison rule to
        // StringUtils3.isSameMac; an empty mac or null device returns false before any lookup.
        String wifiMac = DeviceUtil2.getServiceDataValue(aiLifeDeviceEntity, "smartspeaker", "wifiMac");
        return StringUtils3.isSameMac(wifiMac, mac);
    }

    /**
     * 一键诊断结果上报
     *
     * @param normalNum 健康数（无需优化）
     * @param unhealthNum 强烈不健康（建议优化）
     * @param isOneKey 是否一键诊断
     */
    public static void reportSelfDiagnosisResult(int normalNum, int unhealthNum, boolean isOneKey) {
        // Duration is milliseconds since selfDiagnoseStartTime, e.g. a start of 1000 and a current
        // time of 4500 report "3500"; if the start time was never set it is 0 and the duration
        // becomes the whole current epoch time. isOneKey is sent as 1 or 0 alongside the four
        // values, which keep insertion order.
        Map<String, String> linkedHashMap = new LinkedHashMap<>(1);
        linkedHashMap.put("dev_count_diagnosis_total", String.valueOf(selfDiagnoseDevTotal));
        linkedHashMap.put("duration", String.valueOf(System.currentTimeMillis() - selfDiagnoseStartTime));
        linkedHashMap.put("dev_count_diagnosis_normal", String.valueOf(normalNum));
        linkedHashMap.put("dev_count_diagnosis_abnormal", String.valueOf(unhealthNum));
        CloudReporter.getInstance(AppGlobals.getAppContext())
            .trackBiEvent("key_device_self_diagnosis", isOneKey ? 1 : 0, linkedHashMap);
    }

    /**
     * Gives the anonymous callback in requestDiagnoseConfig access to TAG for its log calls.
     */
    public static String getTag() {
        return TAG;
    }
}
