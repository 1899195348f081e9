/*
 * Does the same job as BleScanResultParser for frame bytes given as a hex string.
 * CommonLibUtil.parseHexStringToByte converts the string, BleSpecData's header parser splits it,
 * and the processor picked by the BleSpecHandlerSelector singleton produces the result. Each
 * failing stage logs a warning and returns null.
 */
package com.huawei.iotplatform.appcommon.deviceadd.protocol;

import cafebabe.BleSpecHandlerSelector;
import cafebabe.BleSpecProcessor;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;

public class HexSpecDataParser {
    public static final String TAG = "c";

    public final String hexString;

    public HexSpecDataParser(String hex) {
        hexString = hex;
    }

    public static HexSpecDataParser of(String hex) {
        return new HexSpecDataParser(hex);
    }

    /**
     * Null when no processor matches the frame; otherwise the processor's own result.
     */
    public final BleSpecData resolveSpecData(BleSpecData data) {
        BleSpecProcessor processor = BleSpecHandlerSelector.getInstance().selectHandler(data);
        if (processor == null)
            return null;
        return processor.process(data);
    }

    public BleSpecData parse() {
        if (hexString == null) {
            Log.warn(true, TAG, new Object[]{"processScanResult is null"});
            return null;
        }
        byte[] specBytes = CommonLibUtil.parseHexStringToByte(hexString);
        if ((specBytes == null) || (specBytes.length == 0)) {
            Log.warn(true, TAG, new Object[]{"hwSpecData is empty."});
            return null;
        }
        BleSpecData specData = BleSpecData.newParser(specBytes).parse();
        // Null here means fewer than three bytes were decoded, too few for the header.
        if (specData == null) {
            Log.warn(true, TAG, new Object[]{"Build bleSpecData error."});
            return null;
        }
        return resolveSpecData(specData);
    }
}
