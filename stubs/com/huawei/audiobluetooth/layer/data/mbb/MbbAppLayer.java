// Stand-in for the maker's audio-accessory Bluetooth SDK MbbAppLayer: reads the file bytes out of a log-file data message (here the payload is the file bytes).
package com.huawei.audiobluetooth.layer.data.mbb;

public final class MbbAppLayer {
    private MbbAppLayer() {
    }

    public static byte[] parseLogFileDataSetResult(byte[] appData) {
        return appData == null ? new byte[0] : appData.clone();
    }
}
