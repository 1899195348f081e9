/*
 * Picks one of two BLE spec processors for given spec data, through one shared instance holding
 * both. A null result means no processor applies, either because the data is null or because it
 * matches neither check.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.deviceadd.protocol.BleSpecData;

public final class BleSpecHandlerSelector {
    public static final BleSpecHandlerSelector INSTANCE = new BleSpecHandlerSelector();
    public final BleSpecProcessor legacyHandler;
    public final BleSpecProcessor newHandler;

    public BleSpecHandlerSelector() {
        this.legacyHandler = new BleProtocolFactory();
        this.newHandler = new NewSpecHandler();
    }

    public static BleSpecHandlerSelector getInstance() {
        return INSTANCE;
    }

    public BleSpecProcessor selectHandler(BleSpecData data) {
        if (data == null) {
            return null;
        }

        // Tested before the flag check, so data matching both gets the legacy handler.
        if (data.isBusinessSix()) {
            return this.legacyHandler;
        }

        if (data.isBusinessOneFlagged()) {
            return this.newHandler;
        }

        return null;
    }
}
