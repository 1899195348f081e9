/*
 * Builds a diagnosis report string for one device. buildResultXml fills a DeviceResult with three
 * parts: a head whose product name is empty, the device id, name and product id, and the detection
 * results parsed from the check result text. It then passes a one-element list to
 * DetectionReportWriter.buildDeviceResultList. Each fill method sets a different part of the
 * DeviceResult.
 */
package cafebabe;

import com.huawei.plugin.smarthomediagnosis.entity.TroubleDetectionResult;
import com.huawei.smarthome.diagnose.bean.DisplayDeviceInfoData;

import java.util.ArrayList;
import java.util.List;

/**
 * XML助手
 *
 */
public class DiagnosisXmlBuilder {
    public static final String TAG = "f9a";

    /**
     * 生成xml
     *
     * @param checkResult   检测结果
     * @param displayDeviceInfo 显示设备信息
     * @return xml
     */
    public static String buildResultXml(String checkResult, DisplayDeviceInfoData displayDeviceInfo) {
        LogUtil4.infoWithFile(true, TAG, "getResultXmlData");
        // A null device info gives an empty string instead of a report, so callers must treat ""
        // as no result.
        if (displayDeviceInfo == null) {
            LogUtil4.warnWithFile(true, TAG, "detectItem null");
            return "";
        }
        String deviceId = displayDeviceInfo.getDeviceId();
        String deviceName = displayDeviceInfo.getDeviceName();
        String productId = displayDeviceInfo.getProductId();
        DeviceResult deviceResult = new DeviceResult();
        fillResultHead(deviceResult);
        fillDeviceInfo(deviceResult, deviceId, deviceName, productId);
        fillDetectionResults(deviceResult, deviceId, checkResult);
        // The list holds exactly one result; 10 is only its initial capacity.
        List<DeviceResult> deviceResults = new ArrayList<>(10);
        deviceResults.add(deviceResult);
        return DetectionReportWriter.buildDeviceResultList(deviceResults);
    }

    /**
     * 填充结果
     *
     * @param deviceResult  设备报表
     * @param deviceId      设备ID
     * @param checkResult   检测结果
     */
    public static void fillDetectionResults(DeviceResult deviceResult, String deviceId, String checkResult) {
        // TroubleDetectionResult turns the device id and the check result text into the detection
        // list stored on the report.
        TroubleDetectionResult troubleDetectionResult = new TroubleDetectionResult(deviceId, checkResult);
        deviceResult.setDetectionResults(troubleDetectionResult.getDetectionResultList());
    }

    /**
     * 填充设备信息
     *
     * @param deviceResult  设备报表
     * @param deviceId      设备ID
     * @param deviceName    设备名称
     * @param productId     产品ID
     */
    public static void fillDeviceInfo(DeviceResult deviceResult, String deviceId, String deviceName,
                                       String productId) {
        // The product id is stored as the product type, and the device id as the uuid.
        DeviceInfo9 deviceInfo = new DeviceInfo9();
        deviceInfo.setUuid(deviceId);
        deviceInfo.setName(deviceName);
        deviceInfo.setProductType(productId);
        deviceResult.setDeviceInfo(deviceInfo);
    }

    /**
     * 填充报头信息
     *
     * @param deviceResult 设备报表
     */
    public static void fillResultHead(DeviceResult deviceResult) {
        ResultHead resultHead = new ResultHead();
        // The product name is set to an empty string rather than left null.
        resultHead.setProductName("");
        deviceResult.setResultHead(resultHead);
    }
}
