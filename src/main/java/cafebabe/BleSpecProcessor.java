/*
 * Declares one operation that maps a BleSpecData value to a BleSpecData result.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.deviceadd.protocol.BleSpecData;

public interface BleSpecProcessor {
    BleSpecData process(BleSpecData bleSpecData);
}
