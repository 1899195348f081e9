package cafebabe;

import android.bluetooth.le.ScanResult;

import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.entity.SleScanDeviceEntity;
import com.huawei.iotplatform.appcommon.deviceadd.protocol.BleSpecData;

import java.util.List;

/**
 * 扫描结果解析器
 *
 */
public interface BleScanResultParser {
    /**
     * 解析广播数据
     *
     * @param scanResult  广播数据
     * @param bleSpecData ble协议数据
     * @return 设备数据实体类数据
     */
    List<AddDeviceInfo> parseScanResult(ScanResult scanResult, BleSpecData bleSpecData);

    /**
     * 过滤列表
     *
     * @param filterDeviceSns filterDeviceSns
     * @param list            设备列表
     */
    void updateDeviceList(List<String> filterDeviceSns, List<AddDeviceInfo> list);

    /**
     * 解析SLE扫描结果
     *
     * @param sleDev SLE扫描结果
     * @return 解析结果
     */
    List<AddDeviceInfo> parseSleScanEntity(SleScanDeviceEntity sleDev);
}
