/*
 * Turns business-six BLE spec data into a touch-protocol object: the input is wrapped, a parser is
 * run on that wrapper, and the same wrapper is returned.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.deviceadd.protocol.BleSpecData;
import com.huawei.iotplatform.appcommon.deviceadd.protocol.BleTouchProtocol;
import com.huawei.iotplatform.appcommon.deviceadd.protocol.BleTouchProtocolParser;

public class BleProtocolFactory implements BleSpecProcessor {
    @Override // cafebabe.BleSpecProcessor
    public BleSpecData process(BleSpecData bleSpecData) {
        // Null input, or input that is not business six, gives null, so callers must handle a null
        // result.
        if (bleSpecData == null || !bleSpecData.isBusinessSix()) {
            return null;
        }
        BleTouchProtocol bleTouchProtocol = new BleTouchProtocol(bleSpecData);
        new BleTouchProtocolParser(bleTouchProtocol).execute();
        return bleTouchProtocol;
    }
}
